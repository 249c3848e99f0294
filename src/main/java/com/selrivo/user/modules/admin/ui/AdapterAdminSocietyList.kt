/*
 * Shows AdminSocietyListItem entries as rows with a society name, a pending-approval count and a
 * Glide-loaded image. The row views are looked up by id once per holder in an inflated
 * item_admin_society_list layout. The adapter is its own click listener. Tapping a row container
 * passes the view to the caller's AdapterCallback, with the row position stored as the view's tag.
 * filteredList is read in place, so any change the caller makes to it needs a matching notify
 * call.
 */
package com.selrivo.user.modules.admin.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.bumptech.glide.Glide
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.admin.entity.AdminSocietyListItem

class AdapterAdminSocietyList(
    private val filteredList: ArrayList<AdminSocietyListItem>,
    private val context: Context,
    private val callback: AdapterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() ,View.OnClickListener{

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val holder = viewHolder as ViewHolder
        val position = pos
        val admin = filteredList[position]

        val society_name = admin.societyName
        holder.societyName.text = society_name


        // The count is shown only when it is positive. For example, pendingApproval 3 sets the
        // text to "3" and calls setVisible, while 0 or less takes the setGone branch. Every bind
        // therefore sets the count's state explicitly, so a recycled row never keeps an old count.
        val pending = admin.pendingApproval.toString()
        if (!TextUtils.isEmpty(pending)) {
            if (admin.pendingApproval > 0) {
                holder.pendingCount.text = pending
                holder.pendingCount.setVisible()
            } else {
                holder.pendingCount.setGone()
            }
        }
        else {
            holder.pendingCount.setGone()
        }

        val i = position
        // The receiver of the callback can use this tag to index filteredList; position 4, for
        // example, is tagged as 4.
        holder.container.tag = i
        holder.container.setOnClickListener(this)

        // While the image loads, and whenever societyImage fails to load, default_avatar is shown.
        Glide.with(AppController.appContext)
            .load(admin.societyImage)
            .error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)
            .into(holder.icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_admin_society_list, parent, false)
        )

    override fun getItemCount(): Int = filteredList.size

    interface AdapterCallback {
        fun onClick(view: View?)
    }

    companion object

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * With !!, a missing id in item_admin_society_list throws a NullPointerException when the
         * holder is created, not later during binding.
         */
        val icon: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.icon)!!
        val container: LinearLayout = view.findViewById<LinearLayout>(R.id.textContainer)!!
        val pendingCount: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.pending_count)!!
        val societyName: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.society_name)!!

    }

    override fun onClick(v: View) {
        callback.onClick(v)
    }
}
