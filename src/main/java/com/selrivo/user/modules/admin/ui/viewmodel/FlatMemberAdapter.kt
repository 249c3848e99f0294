/*
 * Shows flat members in a RecyclerView, with one ItemFlatMemberBinding row per BasicDetails entry
 * showing name, avatar and registration-type text. The adapter keeps the list it was given and
 * reads it by position on each bind. Taps on a row's icon are reported back through
 * ButtonClickListener with that row's BasicDetails.
 */
package com.selrivo.user.modules.admin.ui.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.adapter.BaseViewHolder
import com.selrivo.user.databinding.ItemFlatMemberBinding
import com.selrivo.user.modules.admin.entity.BasicDetails
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.GlideApp

class FlatMemberAdapter(items: ArrayList<BasicDetails>, private val context: Context, buttonClickListener: ButtonClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    interface ButtonClickListener {
        fun onMemberClicked(basicDetails: BasicDetails)
    }

    /**
     * The same list object is held, not copied, so changes the caller makes to it appear on the
     * next bind.
     */
    private val items : ArrayList<BasicDetails> = items
    val clickListener: ButtonClickListener = buttonClickListener

    inner class ViewHolder: BaseViewHolder {
        private val binding: ItemFlatMemberBinding

        override fun bindContent() {}
        constructor(binding: ItemFlatMemberBinding): super(binding.root){
            this.binding = binding

        }

        override fun onBind(position: Int) {
            super.onBind(position)
            val data: BasicDetails = items[position]

            if (!TextUtils.isEmpty(data.uname))
                binding.nameText.text = data.uname
            else
                binding.nameText.text = ""
            // The item is stored as the icon's tag and read back in the click listener, so a
            // recycled row reports the item it was last bound to.
            binding.iconImage.setTag(data)
            binding.iconImage.setOnClickListener { view -> clickListener.onMemberClicked(view.tag as BasicDetails) }
            // Glide loads with the application context, and the same drawable is used as both
            // placeholder and error image.
            GlideApp.with(AppController.getAppContext()).load(data.pic).placeholder(R.drawable.ic_brokenimage_white).error(R.drawable.ic_brokenimage_white).into(binding.avatarImage)
            // An empty utype leaves the text blank instead of asking for a category.
            if (data.utype.length > 0) {
                binding.flatText.text = CommonUtility.getRegTypeCategory(data.utype)
            } else {
                binding.flatText.text = ""
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only ViewHolder instances are created below, so the cast to BaseViewHolder holds for this
     * adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemFlatMemberBinding = ItemFlatMemberBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
}
