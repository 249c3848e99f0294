/*
 * Mirrors the move-in checkbox into the shared view model's date-picker visibility flag. It acts
 * only on a user press, and each such press also records a sign-up metrics event that carries the
 * role label for the fragment's current occupancy code.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.widget.CompoundButton
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils

class OccupancySelectionCheckedListener(
    private val fragment: OccupancySelectionFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // isPressed is true only while the user is touching the button, so a setChecked call from
        // code neither logs a metric nor shows or hides the picker.
        if (buttonView.isPressed)
        {
            val occupancyCode=fragment.getOccupancyCode()
            fragment.saveMetricsProperty(
                "sign up",
                CommonUtility.buildOccupancyMap(
                    "i agree to rules",
                    "moving in",
                    KotlinUtils.getUserRoleLabel(occupancyCode),
                    "add flat page",
                    null
                )
            )
            fragment.addYourHomeViewModel.isDatePickerVisible.value = isChecked

        }
    }
}
