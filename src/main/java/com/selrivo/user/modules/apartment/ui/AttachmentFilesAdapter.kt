/*
 * RecyclerView adapter whose holders inflate the attachment-upload item layout and register
 * themselves as the click listener on the item's root view.
 */
package com.selrivo.user.modules.apartment.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selrivo.user.databinding.ItemAttachmentUploadBinding
import com.selrivo.user.utilities.logging.Log

class AttachmentFilesAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return ViewHolder(
      ItemAttachmentUploadBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
    )
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

  }


  override fun getItemCount(): Int = 0


  inner class ViewHolder(private val binding: ItemAttachmentUploadBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
      binding.attachmentIcon
      binding.root.setOnClickListener(this@ViewHolder)
    }

    /**
     * Logs the click, then stops when the holder has no adapter position, which RecyclerView
     * reports for an item that is being removed or is not yet laid out.
     */
    override fun onClick(v: View) {

      Log.debug(TAG, "onClick: ")

      if (RecyclerView.NO_POSITION == absoluteAdapterPosition) {
        return
      }
    }
  }

  interface AdapterCallback

  companion object {
    /**
     * The class's simple name, used as the log tag in onClick.
     */
    val TAG: String = AttachmentFilesAdapter::class.java.simpleName
    const val viewType = 0
  }
}
