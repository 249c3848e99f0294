/*
 * Connects the header holder of the frequent-entry log list to the views of its inflated layout,
 * and later releases them. The constructor finds fifteen views in the header by resource id and
 * stores each one in the matching field of the holder, which bindHeaderHolder then uses. unbind
 * clears those fields, and it may run only once. ButterKnife.bind in the holder's constructor
 * finds this class by adding _ViewBinding to the holder's binary name, so renaming either class
 * breaks that lookup.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;

public class FrequentEntryLogAdapter$HeaderViewModel_ViewBinding implements Unbinder {
    /**
     * This is the holder whose fields the binding fills. It becomes null after unbind, and that
     * null is how a second unbind call is detected.
     */
    public FrequentEntryLogAdapter.HeaderViewModel target;

    /**
     * Must run on the UI thread. Each lookup throws if the id is not in view or if the view found
     * is of another class. The quoted field name is used only in that error message.
     */
    @UiThread
    public FrequentEntryLogAdapter$HeaderViewModel_ViewBinding(FrequentEntryLogAdapter.HeaderViewModel headerViewModel, View view) {
        this.target = headerViewModel;
        headerViewModel.mainImageView = (CircularImageView) Utils.findRequiredViewAsType(view, R.id.main_image_view, "field 'mainImageView'", CircularImageView.class);
        headerViewModel.titleView = (TextView) Utils.findRequiredViewAsType(view, R.id.title_view, "field 'titleView'", TextView.class);
        headerViewModel.subTitleView = (TextView) Utils.findRequiredViewAsType(view, R.id.sub_title_view, "field 'subTitleView'", TextView.class);
        headerViewModel.descView1 = (TextView) Utils.findRequiredViewAsType(view, R.id.desc_view1, "field 'descView1'", TextView.class);
        headerViewModel.descImageView2 = (ImageView) Utils.findRequiredViewAsType(view, R.id.desc_image_view2, "field 'descImageView2'", ImageView.class);
        headerViewModel.descView2 = (TextView) Utils.findRequiredViewAsType(view, R.id.desc_view2, "field 'descView2'", TextView.class);
        headerViewModel.subdescImageView2 = (ImageView) Utils.findRequiredViewAsType(view, R.id.subdesc_image_view2, "field 'subdescImageView2'", ImageView.class);
        headerViewModel.descView3 = (TextView) Utils.findRequiredViewAsType(view, R.id.desc_view3, "field 'descView3'", TextView.class);
        headerViewModel.callButton = (ImageView) Utils.findRequiredViewAsType(view, R.id.call_button, "field 'callButton'", ImageView.class);
        headerViewModel.callButtonLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.call_button_layout, "field 'callButtonLayout'", ConstraintLayout.class);
        headerViewModel.deleteButtonLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.delete_button_layout, "field 'deleteButtonLayout'", ConstraintLayout.class);
        headerViewModel.editButtonLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.edit_button_layout, "field 'editButtonLayout'", ConstraintLayout.class);
        headerViewModel.buttonsLayout = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.buttons_layout, "field 'buttonsLayout'", LinearLayout.class);
        headerViewModel.imageView4 = (ImageView) Utils.findRequiredViewAsType(view, R.id.image_view4, "field 'imageView4'", ImageView.class);
        headerViewModel.textView4 = (TextView) Utils.findRequiredViewAsType(view, R.id.text_view4, "field 'textView4'", TextView.class);
    }

    /**
     * A subclass that overrides unbind must call this version, so that the fields here are still
     * cleared.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copies target into a local and clears target before touching the fields, so any later
        // call falls through to the exception.
        FrequentEntryLogAdapter.HeaderViewModel headerViewModel = this.target;
        if (headerViewModel != null) {
            this.target = null;
            // Nulls every view field so that the holder no longer keeps the header views
            // reachable.
            headerViewModel.mainImageView = null;
            headerViewModel.titleView = null;
            headerViewModel.subTitleView = null;
            headerViewModel.descView1 = null;
            headerViewModel.descImageView2 = null;
            headerViewModel.descView2 = null;
            headerViewModel.subdescImageView2 = null;
            headerViewModel.descView3 = null;
            headerViewModel.callButton = null;
            headerViewModel.callButtonLayout = null;
            headerViewModel.deleteButtonLayout = null;
            headerViewModel.editButtonLayout = null;
            headerViewModel.buttonsLayout = null;
            headerViewModel.imageView4 = null;
            headerViewModel.textView4 = null;
            return;
        }
        // Reached only when unbind is called a second time on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
