/*
 * Configures a bottom sheet dialog's sheet view when the dialog appears, with type choosing the
 * setup. Type 0 casts the fragment to CompanySelectionBottomSheet and attaches a
 * BottomSheetStateCallback to the sheet's behavior. Any other type casts it to
 * ResidentProfileEditBottomSheet, then sizes, expands and clears the background of the sheet. Each
 * path casts both the fragment and the dialog, so a mismatched type value throws
 * ClassCastException when the dialog is shown.
 */
package com.selrivo.user.modules.notifygate.ui

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrivo.user.modules.userprofile.ui.communityprofile.ResidentProfileEditBottomSheet
import com.selrivo.user.utilities.CommonUtility

class BottomSheetShowListener(val bottomSheetDialogFragment: BottomSheetDialogFragment, val type:
Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        when (type) {
           0 -> {
              with(bottomSheetDialogFragment as CompanySelectionBottomSheet){
                  val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
                  // design_bottom_sheet is the Material library's id for the sheet container; if
                  // the view is not found, the let block is skipped and no callback is added.
                  val bottomSheet : FrameLayout? = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                  bottomSheet?.let {
                      val behavior = BottomSheetBehavior.from(it)
                      behavior.addBottomSheetCallback(BottomSheetStateCallback(this))
                  }
              }
           }

            else -> {
                with(bottomSheetDialogFragment as ResidentProfileEditBottomSheet){
                    val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog

                    val bottomSheet : View? = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                    bottomSheet?.let {
                        val behavior = BottomSheetBehavior.from(bottomSheet)

                        val layoutParams = bottomSheet.layoutParams
                        // The height is the full screen height minus the pixel value of 100 dp,
                        // leaving a gap above the sheet.
                        layoutParams.height = CommonUtility.getScreenHeight(context) - CommonUtility.dpToPx(100f, context)

                        // The changed params are assigned back so the view lays itself out again
                        // at the new height.
                        bottomSheet.layoutParams = layoutParams

                        // Forcing the expanded state opens the sheet at its full height rather
                        // than at its collapsed peek height.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED

                        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
        }
    }
}
