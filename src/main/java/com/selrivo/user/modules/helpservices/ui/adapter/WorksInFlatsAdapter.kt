/*
 * Lists flat names as rounded text chips, each with an optional "For <tenure>" line. The tenure
 * comes from houseTenures at the same position, so houseTenures and flatIds are read as parallel
 * to items by index. houseTenures may be shorter than items; positions past its end show no
 * tenure. A tap on the flat name is passed to SwitchClickListener with code 11, this adapter and
 * the holder. AdapterCheckListCallback.onFlatSelected takes a tenure and a flat id, both nullable.
 */
package com.selrivo.user.modules.helpservices.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.SwitchClickListener
import com.selrivo.user.R
import com.selrivo.user.common.adapter.BaseViewHolder
import com.selrivo.user.common.ui.CommonBaseActivity
import com.selrivo.user.databinding.LayoutTextRoundWhiteFillWithGrayBorderBinding

class WorksInFlatsAdapter(activity : CommonBaseActivity,
                                  val items: ArrayList<String>,
                                   val houseTenures : List<String>,
                                   val flatIds : List<String>,
                                   val callback: AdapterCheckListCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    val activity : Activity
    override fun getItemViewType(position: Int): Int {
        // A constant type, since all rows share one layout.
        return ITEM_VIEW_TYPE
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface AdapterCheckListCallback{
        fun onFlatSelected(tenure : String?,
        flatId : String?)
    }

    inner class ViewHolder(val binding : LayoutTextRoundWhiteFillWithGrayBorderBinding) : BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            super.onBind(position)
            val flatName = items[position]
            // Index guard: with 3 items and 2 tenures, position 2 gets null instead of reading
            // past the end.
            val houseTenure : String? = if(position < houseTenures.size) houseTenures[position]

             else null

            binding.apply {
                secondaryText.text = flatName
                // A null or empty tenure clears primaryText, so no earlier text is kept.
                primaryText.text = houseTenure?.takeIf { it.isNotEmpty() }?.let { "For $houseTenure" } ?: ""
                // Reset on every bind so a recycled holder reports the position it now shows.
                secondaryText.setOnClickListener(SwitchClickListener(11,this@WorksInFlatsAdapter,this@ViewHolder))
            }



        }

        override fun bindContent() {

        }


    }

    init {
        // Used as the inflater context in onCreateViewHolder.
        this.activity = activity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.layout_text_round_white_fill_with_gray_border, parent, false)
        // Inflated without attaching to parent, then bound, so RecyclerView attaches the row root
        // itself.
        return ViewHolder(LayoutTextRoundWhiteFillWithGrayBorderBinding.bind(itemView))

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        viewHolder.onBind(position)
    }

    companion object {
        private const val ITEM_VIEW_TYPE = 0
    }

}
