/*
 * Binds the community screen's views into the activity's fields and wires the add-flat and
 * request-callback buttons to its click methods through debouncing listeners. The two clickable
 * views are also held here, so unbind can still detach their listeners after the activity's fields
 * are cleared.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class ChooseCommunityActivity_ViewBinding implements Unbinder {
	public ChooseCommunityActivity target;

	/**
	 * Kept because unbind nulls the activity's button fields but still has to remove this view's
	 * listener.
	 */
	public View viewChooseCommunity;

	public View viewRequestCallback;

	@UiThread
	public ChooseCommunityActivity_ViewBinding(final ChooseCommunityActivity target, View source) {
		this.target = target;

		target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_welcome_header, "field 'nameView'", TextView.class);
		View view;
		// For clickable views, the raw view is found first and then cast, so one lookup serves
		// both the field and the listener. A missing id or a wrong type throws with the quoted
		// description.
		view = Utils.findRequiredView(source, R.id.new_flat_button, "field 'chooseCommunityButton' and method 'onViewClicked'");
		target.chooseCommunityButton = Utils.castView(view, R.id.new_flat_button, "field 'chooseCommunityButton'", Button.class);
		this.viewChooseCommunity = view;
		view.setOnClickListener(new ChooseCommunityNewFlatClickListener(target));
		target.chooseWorkplaceButton = Utils.findRequiredViewAsType(source, R.id.workplace_button, "field 'chooseWorkplaceButton'", Button.class);
		target.flatListView = Utils.findRequiredViewAsType(source, R.id.flat_rv, "field 'flatListView'", RecyclerView.class);
		target.groupFlats = Utils.findRequiredViewAsType(source, R.id.no_flats_layout, "field 'groupFlats'", Group.class);
		target.leadDescView = Utils.findRequiredViewAsType(source, R.id.tv_choose_c_more_detail, "field 'leadDescView'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_chose_c_requestCallback, "field 'requestCallbackButton' and method 'onRequestCallbackClicked'");
		target.requestCallbackButton = Utils.castView(view, R.id.btn_chose_c_requestCallback, "field 'requestCallbackButton'", Button.class);
		this.viewRequestCallback = view;
		view.setOnClickListener(new ChooseCommunityRequestCallbackClickListener(target));
	}

	@Override
	@CallSuper
	public final void unbind() {
		ChooseCommunityActivity target = this.target;
		// Unbinding works only once; a second call throws because target was already nulled.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.nameView = null;
		target.chooseCommunityButton = null;

		target.chooseWorkplaceButton = null;
		target.flatListView = null;
		target.groupFlats = null;
		target.leadDescView = null;
		target.requestCallbackButton = null;

		// Removing the listeners stops clicks from reaching an activity whose view fields are now
		// null.
		this.viewChooseCommunity.setOnClickListener(null);
		this.viewChooseCommunity = null;
		this.viewRequestCallback.setOnClickListener(null);
		this.viewRequestCallback = null;
	}
}
