/*
 * Lists the guards of one gate, showing each guard's photo, name, the gate name and a call button.
 * Call taps go to `ISecurityGuardCallback` with the guard and the gate name. The guard's
 * `isLoggedOut` flag sets three things together: the badge visibility, the call button's
 * accessibility description and its tint color. The gate name is the same for every row, since it
 * is given once to the adapter.
 */
package com.selrivo.user.modules.apartment.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.loadImage
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setTextOrHide
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.GuardDetailItemBinding
import com.selrivo.user.modules.apartment.entity.GuardDetail

class SecurityGuardItemAdapter (
    val guardDetails: ArrayList<GuardDetail>,
    val callback: ISecurityGuardCallback,
    val gateName: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is reassigned on every `onCreateViewHolder`, so it points at the most recently inflated
     * row only. Each holder keeps and uses its own binding.
     */
    lateinit var binding: GuardDetailItemBinding

    override fun getItemCount(): Int = this.guardDetails.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder as GuardDetailsViewHolder
        val guardDetail = guardDetails[position]
        view.bind(guardDetail)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = GuardDetailItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return GuardDetailsViewHolder(binding)
    }

    inner class GuardDetailsViewHolder(val binding: GuardDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(guardDetail: GuardDetail) {
            // A null `guardPic` is passed as an empty string, and the placeholder drawable and a
            // center crop are passed with it.
            binding.icon.loadImage(
                guardDetail.guardPic ?: "",
                R.drawable.placeholder_image,
                R.drawable.placeholder_image, listOf(CenterCrop())
            )

            val showCall = guardDetail.isLoggedOut
            if (showCall) {
                binding.badge.setGone()
                binding.callButton.contentDescription = "Disabled Call"
            } else {
                binding.badge.setVisible()
                binding.callButton.contentDescription = "Call"
            }
            // `mutate()` gives this background its own drawable state, so the tint does not spread
            // to other views that share the same background resource. A view with no background
            // skips tinting.
            val drawable = binding.callButton.background?.mutate()
            if (drawable != null) {
                // The tint is the call-green color when `showCall` is true and grey otherwise,
                // resolved through the application context.
                DrawableCompat.setTint(
                    drawable,
                    ContextCompat.getColor(
                        AppController.getAppContext(),
                        if (showCall) R.color.green_call else R.color.off_grey
                    )
                )
                binding.callButton.background = drawable
            }
            val details = guardDetail.guardName
            // `setTextOrHide` is given the name first, and the text is assigned again only when it
            // returns true.
            if(binding.title.setTextOrHide(details)){
                binding.title.text = details
            }
            if(binding.subTitle.setTextOrHide(gateName)){
                binding.subTitle.text = gateName
            }
            // The listener is replaced on every bind, so a recycled row calls back with the guard
            // it currently shows.
            binding.callButton.setOnClickListener {
                callback.onCallClicked(guardDetail, gateName)
            }

        }
    }


    /**
     * This callback is implemented by the host, which receives the guard tapped and its gate name,
     * possibly null.
     */
    interface ISecurityGuardCallback {
            fun onCallClicked(guardDetail: GuardDetail, gateName: String?)
        }
    }
