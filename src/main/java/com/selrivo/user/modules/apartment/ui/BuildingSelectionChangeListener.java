/*
 * Reports a checkbox toggle to the adapter's callback as onSelectionChanged with the new checked
 * state, taking the building from the checkbox's tag. The callback is read from the adapter at
 * each change, and a tag of another type throws ClassCastException.
 */
package com.selrivo.user.modules.apartment.ui;

import android.widget.CompoundButton;

import com.selrivo.user.modules.apartment.entity.Buildings;

class BuildingSelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RDCatalogAdapter adapter;

    public BuildingSelectionChangeListener(final RDCatalogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final Buildings building = (Buildings) compoundButton.getTag();
        this.adapter.callback.onSelectionChanged(building, isChecked);
    }
}
