package com.selrivo.user.modules.apartment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds FlatSelectActivity's views and its submit click. unbind undoes exactly these bindings.
 */
public class FlatSelectActivity_ViewBinding implements Unbinder {
   public FlatSelectActivity activity;
   public View submitView;

   @UiThread
   public FlatSelectActivity_ViewBinding(final FlatSelectActivity target, View source) {
      this.activity = target;
      target.buildText = Utils.findRequiredViewAsType(source, 2131362221, "field 'buildText'", TextView.class);
      target.recycleViewFlats = Utils.findRequiredViewAsType(source, 2131364507, "field 'recycleViewFlats'", RecyclerView.class);
      View view = Utils.findRequiredView(source, 2131365006, "method 'onViewClicked'");
      this.submitView = view;
      // The debouncing listener drops rapid repeat taps, so the result is not set and finish
      // called twice in a burst.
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
      // Unbinding works only once. The first call clears activity, so a second call throws.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.activity = null;
         target.buildText = null;
         target.recycleViewFlats = null;
         this.submitView.setOnClickListener(null);
         this.submitView = null;
      }
   }
}
