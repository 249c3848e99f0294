/*
 * Passes a tap on a building row's flats label to the owning adapter's callback as onFlatsClicked,
 * taking the building from the clicked view's tag; a tag of another type throws
 * ClassCastException.
 */
package com.selrivo.user.modules.apartment.ui;

import android.view.View;

import com.selrivo.user.modules.apartment.entity.Buildings;

class BuildingFlatsClickListener implements View.OnClickListener {
    public final RDCatalogAdapter adapter;

    public BuildingFlatsClickListener(final RDCatalogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        final Buildings building = (Buildings) view.getTag();
        this.adapter.callback.onFlatsClicked(building);
    }
}
