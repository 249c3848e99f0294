/*
 * Binds AdminDashBoardUIModel items to ItemAdminDashboardListBinding rows. For each row it chooses
 * between a one-line and a two-line header layout and loads the row's icon through Glide. A tap on
 * a row's text container reaches the adapter, which passes the tapped view unchanged to the
 * caller's AdapterCallback. The row position travels as that view's tag. The list is read in
 * place, so a caller that changes mAdapterList must also call the matching notify method.
 */
package com.selrivo.user.modules.admin.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.bumptech.glide.Glide
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.ItemAdminDashboardListBinding
import com.selrivo.user.modules.admin.entity.AdminDashBoardUIModel

class AdapterAdminDashboardKotlin(
    private val mAdapterList: ArrayList<AdminDashBoardUIModel>,
    context: Context,
    private val callback: AdapterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        val adapterList = mAdapterList[position]
        // TextUtils.isEmpty counts both null and "" as empty, so a row with no description shows
        // only its name in societyNameMiddle. Any non-empty description switches the row to the
        // name in societyNameTop plus the description in subHeader.
        if (TextUtils.isEmpty(adapterList.blockDesc)) {
            holder.binding.societyNameTop.setGone()
            holder.binding.societyNameMiddle.setVisible()
            holder.binding.subHeader.setGone()
            holder.binding.societyNameMiddle.setText(adapterList.blockName)
        } else {
            holder.binding.societyNameTop.setVisible()
            holder.binding.societyNameMiddle.setGone()
            holder.binding.subHeader.setVisible()
            holder.binding.societyNameTop.setText(adapterList.blockName)
            holder.binding.subHeader.setText(adapterList.blockDesc)
        }
        // Glide shows default_avatar while the image loads and again if imageIcon fails to load.
        // Rebinding a recycled holder replaces the earlier request for the same ImageView.
        Glide.with(AppController.appContext)
            .load(adapterList.imageIcon)
            .error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)
            .into(holder.binding.icon)
        val i = position
        // The callback receives only the view, so this tag tells the receiver which item was
        // tapped; for example, tag 2 means mAdapterList[2].
        holder.binding.textContainer.setTag(i)
        holder.binding.textContainer.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        callback.onClick(v)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            ItemAdminDashboardListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = mAdapterList.size

    interface AdapterCallback {
        fun onClick(view: View?)
    }

    companion object

    inner class ViewHolder(
        val binding: ItemAdminDashboardListBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
