/*
 * Assigns the six view fields of an RDCatalogAdapter.ViewHolder from an inflated row and clears
 * them on unbind. Each lookup fails with an exception naming the field if the id is absent, or,
 * for typed lookups, if the view has another type. unbind throws IllegalStateException when the
 * bindings were already cleared.
 */
package com.selrivo.user.modules.apartment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.selrivo.user.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RDCatalogAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RDCatalogAdapter.ViewHolder target;

    @UiThread
    public RDCatalogAdapter$ViewHolder_ViewBinding(final RDCatalogAdapter.ViewHolder target, final View source) {
        this.target = target;
        target.imgbuiling = Utils.findRequiredViewAsType(source, R.id.imgbuiling, "field 'imgbuiling'", ImageView.class);
        target.rdBName = Utils.findRequiredViewAsType(source, R.id.rdBName, "field 'rdBName'", TextView.class);
        target.nextImage = Utils.findRequiredViewAsType(source, R.id.nextImage, "field 'nextImage'", ImageView.class);
        target.selectBox = Utils.findRequiredViewAsType(source, R.id.selectBox, "field 'selectBox'", AppCompatCheckBox.class);
        // flatSep is a plain View, so it is fetched without a type check and any view kind under
        // that id is accepted.
        target.flatSep = Utils.findRequiredView(source, R.id.flatsSep, "field 'flatSep'");
        target.flatsLabel = Utils.findRequiredViewAsType(source, R.id.flatsLabel, "field 'flatsLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final RDCatalogAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes a repeated unbind fail at the check above.
        this.target = null;
        target.imgbuiling = null;
        target.rdBName = null;
        target.nextImage = null;
        target.selectBox = null;
        target.flatSep = null;
        target.flatsLabel = null;
    }
}
