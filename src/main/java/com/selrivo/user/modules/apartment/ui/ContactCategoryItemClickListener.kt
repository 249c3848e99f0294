/*
 * When a dropdown entry is picked, copies its text into the name field with the cursor at the end
 * and marks on the sheet whether an existing category was chosen.
 */
package com.selrivo.user.modules.apartment.ui

import android.view.View
import android.widget.AdapterView

class ContactCategoryItemClickListener (val sheet: SocietyInfoCentreAddContactBottomSheet): AdapterView.OnItemClickListener{
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        // every entry but the first one is an existing category
        sheet.flag =  (position != 0)

        val selectedName = parent.adapter.getItem(position) as String?
        sheet.binding.nameDropdown.setText(selectedName)
        // A null item leaves the cursor at 0.
        sheet.binding.nameDropdown.setSelection(selectedName?.length ?: 0)
    }
}
