/*
 * Binds a list of flat residents into rows showing a name, a type, a circular avatar and an action
 * icon. Every row is inflated from one layout and filled by the holder's onBind, which reads
 * filteredList by position, so that list is the live data source and changes to it need a notify
 * call before rows update. Taps on the action icon go to SwitchClickListener with code 9, this
 * adapter and the holder. The owner's ResidentDirectoryItemCallback is kept in
 * adapterCheckListCallback.
 */
package com.selrivo.user.modules.helpservices.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.google.android.material.snackbar.SwitchClickListener
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.adapter.BaseViewHolder
import com.selrivo.user.modules.helpservices.entity.FlatResident
import com.selrivo.user.utilities.GlideApp

class FlatResidentsAdapter(activity : FragmentActivity,val filteredList : ArrayList<FlatResident>,val adapterCheckListCallback: ResidentDirectoryItemCallback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned once in init from the constructor parameter and used as the inflater context in
     * onCreateViewHolder.
     */
    val activity : Activity
    override fun getItemViewType(position: Int): Int {
        // Every row shares one layout, so a single view type is enough.
        return 0
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    inner class ViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * Each !! asserts that the id exists in list_item_flat_resident; a missing view throws
         * when the holder is created.
         */
        val nameView: TextView = view.findViewById<TextView>(R.id.nameText)!!
        val avatarView: ImageView = view.findViewById<ImageView>(R.id.avatarImageView)!!
        val typeView: TextView = view.findViewById<TextView>(R.id.typeText)!!
        val actionView: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.action)!!

        override fun onBind(position: Int) {
            super.onBind(position)
            val resident = filteredList[position]
            val name = resident.rName
            val type = resident.rTypeName
            // The name is shown only if, after trimming characters up to space, it is non-empty
            // and does not contain "null" in any case; otherwise the text becomes empty. Example:
            // "null null" gives "".
            StringBuilder().also {
                if(name != null && name.trim { c -> c <= ' ' }.isNotEmpty() && !name.contains("null",true)) it.append(name)
                nameView.text = it.toString()
            }
            // When the type fails this check, typeView is set to an empty string.
            typeView.text = if(type != null && type.trim { c -> c <= ' ' }.isNotEmpty() && !type.contains("null",true) ) type else ""
            // The male avatar drawable shows while the image loads and whenever the load fails,
            // including a missing URL.
            GlideApp.with(AppController.getAppContext()).load(resident.rImgURL)
                .circleCrop().placeholder(R.drawable.img_avatar_male).error(R.drawable.img_avatar_male).into(avatarView)


            // Opted-in residents get a red close icon that is clickable; others get the add icon
            // with the view disabled, so its click listener does not fire.
            if(resident.optedIn){
                actionView.setImageResource(R.drawable.close_circle_red)
                actionView.isEnabled = true
            }else {
                actionView.setImageResource(R.drawable.ic_security_add_car)
                actionView.isEnabled = false
            }

            // Set on every bind so a recycled holder reports the row it now shows.
            actionView.setOnClickListener(SwitchClickListener(9,this@FlatResidentsAdapter,this))
        }

        /**
         * Left empty; all binding happens in onBind.
         */
        override fun bindContent() {

        }


    }

    init {
        this.activity = activity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.list_item_flat_resident, parent, false)
        return ViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only returns ViewHolder, a BaseViewHolder, so this cast holds.
        val viewHolder = holder as BaseViewHolder
        viewHolder.onBind(position)
    }

    /**
     * Implemented by the adapter's owner to react to a resident row, given its position.
     */
    interface ResidentDirectoryItemCallback{
        fun onResidentClick(pos: Int)
    }

}
