/*
 * Handles taps on the bottom sheet's suggestion list, with behaviour that depends on the sheet's
 * data type. For interests, the first row becomes a new selected chip and the search box is
 * cleared. Any other interest row only checks chips that already exist. For every other type, the
 * tapped text is copied into the search box.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.view.View
import android.widget.AdapterView
import com.google.android.material.chip.Chip
import com.selrivo.user.modules.userprofile.manager.RStaticDataType

class EditBottomSheetItemClickListener(private val bottomSheet: ResidentProfileEditBottomSheet) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedItem: String? = parent.adapter.getItem(position) as String?
        if (bottomSheet.staticDataType == RStaticDataType.INTERESTS) {
            // Only position 0 adds a chip, and an empty or null entry there adds nothing.
            if (position == 0) {
                if (!selectedItem.isNullOrEmpty()) {
                    bottomSheet.binding.searchInput.setText("")
                    bottomSheet.addChip(selectedItem, isSelected = true)
                }
            } else {
                // Every chip whose text matches is checked, so duplicate labels all become
                // checked.
                for (i in 0 until bottomSheet.binding.chipGroup.childCount) {
                    val chip = bottomSheet.binding.chipGroup.getChildAt(i) as Chip
                    if (chip.text.toString() == selectedItem) {
                        chip.isChecked = true
                    }
                }
            }
        } else {
            bottomSheet.binding.searchInput.setText(selectedItem)
            // This puts the cursor after the copied text; a null selection gives position 0.
            bottomSheet.binding.searchInput.setSelection(selectedItem?.length ?: 0)
        }
    }
}
