/*
 * Connects FlatSelectActivity's ButterKnife fields and its done-button click to the views of the
 * inflated layout, and clears them again in unbind.
 */
package com.selrivo.user.modules.apartment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selrivo.user.R;

public class FlatSelectActivity_ViewBinding implements Unbinder {
   public FlatSelectActivity activity;
   public View submitView;

   @UiThread
   public FlatSelectActivity_ViewBinding(final FlatSelectActivity target, View source) {
      this.activity = target;
      // findRequiredViewAsType throws when the id is missing or the view has the wrong type,
      // naming the field in the message.
      target.buildText = Utils.findRequiredViewAsType(source, R.id.build_text, "field 'buildText'", TextView.class);
      target.recycleViewFlats = Utils.findRequiredViewAsType(source, R.id.recycle_view_flats, "field 'recycleViewFlats'", RecyclerView.class);
      View view = Utils.findRequiredView(source, R.id.done_button, "method 'onViewClicked'");
      this.submitView = view;
      // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap calls
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked();
         }
      });
   }

   @Override
   @CallSuper
   public final void unbind() {
      FlatSelectActivity target = this.activity;
      // A second unbind finds activity already null and throws instead of clearing twice.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.activity = null;
         target.buildText = null;
         target.recycleViewFlats = null;
         // The click listener is removed before the reference is dropped, so the button no longer
         // holds the activity.
         this.submitView.setOnClickListener(null);
         this.submitView = null;
      }
   }
}
