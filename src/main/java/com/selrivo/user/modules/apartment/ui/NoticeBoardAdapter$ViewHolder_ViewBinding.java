/*
 * Fills the fourteen view fields of a NoticeBoardAdapter.ViewHolder from an inflated row and later
 * clears them. The constructor finds each view in source by its resource id and casts it to the
 * field's type. A missing view or a wrong type stops binding with an exception whose message
 * carries the quoted field description. unbind drops every reference so the holder no longer keeps
 * the row's views reachable, and the bindings can be cleared only once.
 */
package com.selrivo.user.modules.apartment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrivo.user.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NoticeBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
    public NoticeBoardAdapter.ViewHolder target;

    @UiThread
    public NoticeBoardAdapter$ViewHolder_ViewBinding(final NoticeBoardAdapter.ViewHolder target, final View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleView'", TextView.class);
        target.dateTimeView = Utils.findRequiredViewAsType(source, R.id.dateTime_text, "field 'dateTimeView'", TextView.class);
        target.descView = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descView'", TextView.class);
        target.readMoreView = Utils.findRequiredViewAsType(source, R.id.readmore_text, "field 'readMoreView'", TextView.class);
        target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'noticeLayout'", ConstraintLayout.class);
        target.attachmentImage = Utils.findRequiredViewAsType(source, R.id.attach_image, "field 'attachmentImage'", ImageView.class);
        target.attachmentName = Utils.findRequiredViewAsType(source, R.id.attach_name, "field 'attachmentName'", TextView.class);
        target.newdotView = Utils.findRequiredViewAsType(source, R.id.notice_newdot_image, "field 'newdotView'", ImageView.class);
        target.publishedByView = Utils.findRequiredViewAsType(source, R.id.publishedby_text, "field 'publishedByView'", TextView.class);
        target.buildingListView = Utils.findRequiredViewAsType(source, R.id.building_text, "field 'buildingListView'", TextView.class);
        target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttons_layout, "field 'buttonLayout'", ConstraintLayout.class);
        // The edit and delete buttons are looked up as ConstraintLayout, so the layout must
        // declare those ids on ConstraintLayout elements or subclasses, or the type check fails.
        target.editButton = Utils.findRequiredViewAsType(source, R.id.edit_button, "field 'editButton'", ConstraintLayout.class);
        target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", ConstraintLayout.class);
        target.categoryTV = Utils.findRequiredViewAsType(source, R.id.notice_category, "field 'categoryTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final NoticeBoardAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind call hit the check above.
        this.target = null;
        target.titleView = null;
        target.dateTimeView = null;
        target.descView = null;
        target.readMoreView = null;
        target.noticeLayout = null;
        target.attachmentImage = null;
        target.attachmentName = null;
        target.newdotView = null;
        target.publishedByView = null;
        target.buildingListView = null;
        target.buttonLayout = null;
        target.editButton = null;
        target.deleteButton = null;
        target.categoryTV = null;
    }
}
