/*
 * Connects the fragment's calenderView field to its layout view when constructed, and nulls the
 * field in unbind; each binding can be unbound once.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class CalendarBottomDialogFragment_ViewBinding implements Unbinder {
  public CalendarBottomDialogFragment target;

  @UiThread
  public CalendarBottomDialogFragment_ViewBinding(CalendarBottomDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the view tree or the view has another
    // type.
    target.calenderView = Utils.findRequiredViewAsType(source, R.id.material_calender_view, "field 'calenderView'", MaterialCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarBottomDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calenderView = null;
  }
}
