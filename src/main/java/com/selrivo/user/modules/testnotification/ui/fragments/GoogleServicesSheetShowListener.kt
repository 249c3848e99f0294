/*
 * Styles the Google services bottom sheet as its dialog appears. It gives the design_bottom_sheet
 * container a transparent, top-rounded background and opens it fully expanded. The sheet is passed
 * in only so its resources can load the drawable.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.content.DialogInterface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrivo.user.R

class GoogleServicesSheetShowListener(
    val dialog: BottomSheetDialog,
    val sheet: TestNotificationGoogleServicesBottomSheet
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        // When the dialog has no such view, both steps are skipped and the dialog keeps its
        // default look and state.
        if (bottomSheet != null) {
            bottomSheet.background = ResourcesCompat.getDrawable(
                sheet.resources,
                R.drawable.bg_top_radius_transparent,
                null
            )
            // STATE_EXPANDED shows the sheet at full height rather than at its peek height.
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
