/*
 * Swaps the name field's hint as focus moves: gaining focus shows the longer prompt, and losing
 * focus restores the short hint only when the typed name is blank.
 */
package com.selrivo.user.modules.apartment.ui

import android.view.View
import com.selrivo.user.R

class AddContactFocusListener(val sheet: SocietyInfoCentreAddContactBottomSheet) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            sheet?.binding?.nameLayout?.hint = sheet?.getString(R.string.name_for_concated_person)
        } else {
            if (sheet?.binding?.nameDropdown?.text.toString().trim().isEmpty()) {
                sheet?.binding?.nameLayout?.hint = sheet?.getString(R.string.name)
            }
        }
    }
}
