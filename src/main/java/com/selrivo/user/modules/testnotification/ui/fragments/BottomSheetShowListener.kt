/*
 * Makes a bottom sheet dialog open fully expanded as soon as it is shown and clears its
 * container's background, so only the inflated content's own background is seen. The sheetType
 * value chooses a branch, but all five branches, including else, run the same steps.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrivo.user.R

/**
 * Acts only once registered as a dialog's show listener, which runs after the dialog window
 * becomes visible.
 */
class BottomSheetShowListener (private val sheetType: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        when (sheetType) {
            0 -> {
                // The cast throws if the dialog is null or is not a BottomSheetDialog, so this
                // listener must only be attached to bottom sheet dialogs.
                val d = dialogInterface as BottomSheetDialog
                // design_bottom_sheet is the Material library's id for the sheet container; if the
                // lookup returns null, nothing is changed and the sheet keeps its default state.
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // Expanding here skips the collapsed peek height, so the whole sheet is
                    // visible at once.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                }
            }

            1 -> {
                val d = dialogInterface as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                }
            }

            2 -> {
                val d = dialogInterface as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                }
            }

            3 -> {
                val d = dialogInterface as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                }
            }

            else -> {

                val d = dialogInterface as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                }
            }

        }


    }



}
