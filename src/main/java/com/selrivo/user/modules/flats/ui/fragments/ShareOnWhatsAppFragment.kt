/*
 * Shows a share-on-WhatsApp popup whose close icon records a metric and pops the parent back
 * stack, while its WhatsApp button only records a metric. onCreateView checks six views of the
 * layout in turn and throws, naming the first one that is missing.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.selrivo.user.R

import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.utilities.CommonUtility

@StabilityInferred(parameters = 0)
class ShareOnWhatsAppFragment : CommonBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_share_on_whatsapp, container, false)
        // The root is cast before any check, so a root that is not a ConstraintLayout fails with a
        // cast error instead of the missing-view message.
        val root = view as ConstraintLayout
        // Required views of the layout, checked the way generated view binding does
        var missingId = R.id.share_header_layout
        // Each step sets missingId first. For example, with header, close and icon present but
        // whatsapp_button absent, the message names whatsapp_button.
        if (ViewBindings.findChildViewById<RelativeLayout>(view, missingId) != null) {
            missingId = R.id.close
            val closeAction = ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (closeAction != null) {
                missingId = R.id.whatsapp_icon
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) != null) {
                    missingId = R.id.whatsapp_button
                    val whatsappButton = ViewBindings.findChildViewById<AppCompatButton>(view, missingId)
                    if (whatsappButton != null) {
                        missingId = R.id.title
                        // Title, subtitle, header and icon are only checked for presence;
                        // closeAction and whatsappButton are the only views given listeners.
                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                            missingId = R.id.subtitle
                            if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                // The share button only records a metric; X also closes the popup.
                                whatsappButton.setOnClickListener {

                                    saveMetricsProperty("Add Home", CommonUtility.buildAddressDetailsMap(null, "Share on Whatsapp Clicked", null, null))


                                }

                                // The metric is recorded before popBackStack, which is
                                // asynchronous, so the popup is removed only after this listener
                                // returns.
                                closeAction.setOnClickListener {

                                    saveMetricsProperty("Add Home", CommonUtility.buildAddressDetailsMap(null, "Click on X", null, null))
                                    parentFragmentManager.popBackStack()


                                }

                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object
}
