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
        // The layout root must be a ConstraintLayout, otherwise the cast below throws
        // ClassCastException.
        val view = inflater.inflate(2131558699, container, false)
        val root = view as ConstraintLayout
        // Required views of the layout, checked the way generated view binding does
        var missingId = 2131362156
        if (ViewBindings.findChildViewById<RelativeLayout>(view, missingId) != null) {
            missingId = 2131362461
            val closeAction = ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (closeAction != null) {
                missingId = 2131363852
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) != null) {
                    missingId = 2131364811
                    val whatsappButton = ViewBindings.findChildViewById<AppCompatButton>(view, missingId)
                    if (whatsappButton != null) {
                        missingId = R.id.title
                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                            missingId = 2131365294
                            if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                // The share button only records a metric; X also closes the popup.
                                whatsappButton.setOnClickListener {

                                    saveMetricsProperty("Add Home", CommonUtility.buildAddressDetailsMap(null, "Share on Whatsapp Clicked", null, null))


                                }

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
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object
}
