/*
 * Once the add-contact dialog is shown, sizes its Material bottom-sheet container to the screen
 * height minus 100 dp, opens it fully expanded and makes the container background transparent.
 */
package com.selrivo.user.modules.apartment.ui

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrivo.user.R
import com.selrivo.user.utilities.CommonUtility

class BottomSheetShowListener(val sheet: SocietyInfoCentreAddContactBottomSheet) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)

        // If the dialog has no design_bottom_sheet view, nothing is resized.
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)

            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = CommonUtility.getScreenHeight(sheet.context) - CommonUtility.dpToPx(100f, sheet.context)

            bottomSheet.layoutParams = layoutParams
            // Expanding right away skips the partly shown peek state, so the whole fixed height is
            // visible at once.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With this cleared, only the sheet layout's own background is seen.
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
