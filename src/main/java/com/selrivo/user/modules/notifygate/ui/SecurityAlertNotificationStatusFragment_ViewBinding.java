/*
 * Connects a fragment's layout views to its fields and routes their clicks to one handler. The
 * constructor looks up each view by resource id in the given root view and assigns it to a field
 * on the fragment. Fourteen clickable views also get a debounced listener that calls the
 * fragment's onViewClicked with the clicked view, and the raw view is kept in a field here. unbind
 * reverses this: it nulls every fragment field, then detaches each listener through those kept
 * views. The constructor must run before unbind, and unbind may run only once per instance.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;

/** Binds the status fragment's views and their click handlers. */
public class SecurityAlertNotificationStatusFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null and treats null as proof that the bindings
   * were already cleared.
   */
  public SecurityAlertNotificationStatusFragment target;

  /**
   * Each view* field keeps the raw View that received a click listener, so unbind can still reach
   * it after the matching fragment field has been nulled.
   */
  public View viewTvUser1call;

  public View viewTvUser2call;

  public View viewTvUser3call;

  public View viewTvUser4call;

  public View viewTvUser5call;

  /**
   * The five "Notified" views mirror the five plain user call views but come from a second group
   * of rows in the layout.
   */
  public View viewTvUser1Notifiedcall;

  public View viewTvUser2Notifiedcall;

  public View viewTvUser3Notifiedcall;

  public View viewTvUser4notifiedcall;

  public View viewTvUser5notifiedcall;

  /**
   * Raw views behind the raise-again and rate buttons, kept only so their listeners can be removed
   * in unbind.
   */
  public View viewBtnRaiseAgain;

  public View viewBtnRate;

  public View viewCloseCL;

  /**
   * The backdrop view has no field on the fragment, so this is the only reference to it and the
   * only way unbind can detach its listener.
   */
  public View viewClickOnly;

  /**
   * Must run on the main thread, and source must be the inflated root that holds every id used
   * below; one missing id aborts the whole binding with an exception.
   */
  @UiThread
  public SecurityAlertNotificationStatusFragment_ViewBinding(
      final SecurityAlertNotificationStatusFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the uncast View long enough to attach a listener
    // and copy it into a view* field.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class; the quoted text only names the field in that error message.
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvAlertDesc = Utils.findRequiredViewAsType(source, R.id.tv_alert_desc, "field 'tvAlertDesc'", TextView.class);
    target.tvRaisedBy = Utils.findRequiredViewAsType(source, R.id.tv_raised_by, "field 'tvRaisedBy'", TextView.class);
    target.tvResolvedBy = Utils.findRequiredViewAsType(source, R.id.tv_resolved_by, "field 'tvResolvedBy'", TextView.class);
    target.tvAccepted = Utils.findRequiredViewAsType(source, R.id.tv_accepted, "field 'tvAccepted'", TextView.class);
    target.tvNotified = Utils.findRequiredViewAsType(source, R.id.tv_notified, "field 'tvNotified'", TextView.class);
    // Each of the five user rows binds the same set of four widgets (container, name, note,
    // date-time) and then its call icon.
    target.clUser1 = Utils.findRequiredViewAsType(source, R.id.cl_user_1, "field 'clUser1'", ConstraintLayout.class);
    target.tvUser1Name = Utils.findRequiredViewAsType(source, R.id.tv_user_1_name, "field 'tvUser1Name'", TextView.class);
    target.tvUser1Note = Utils.findRequiredViewAsType(source, R.id.tv_user1_note, "field 'tvUser1Note'", TextView.class);
    target.tvUser1DateTime = Utils.findRequiredViewAsType(source, R.id.tv_user_1_date_time, "field 'tvUser1DateTime'", TextView.class);
    // The lookup and the cast are split so the uncast View can be stored and given a listener; the
    // description names both the field and the click method for error reporting.
    view = Utils.findRequiredView(source, R.id.tv_user_1call, "field 'tvUser1call' and method 'onViewClicked'");
    target.tvUser1call = Utils.castView(view, R.id.tv_user_1call, "field 'tvUser1call'", ImageView.class);
    viewTvUser1call = view;
    // The listener captures the final target parameter, so this view keeps the fragment reachable
    // until unbind removes the listener. DebouncingOnClickListener drops rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click in this class goes to the same onViewClicked, so the fragment itself must
        // tell the views apart from v.
        target.onViewClicked(v);
      }
    });
    // Second user row; identical in shape to the first, only the ids and field names change.
    target.clUser2 = Utils.findRequiredViewAsType(source, R.id.cl_user_2, "field 'clUser2'", ConstraintLayout.class);
    target.tvUser2Name = Utils.findRequiredViewAsType(source, R.id.tv_user_2_name, "field 'tvUser2Name'", TextView.class);
    target.tvUser2Note = Utils.findRequiredViewAsType(source, R.id.tv_user2_note, "field 'tvUser2Note'", TextView.class);
    target.tvUser2DateTime = Utils.findRequiredViewAsType(source, R.id.tv_user_2_date_time, "field 'tvUser2DateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_2call, "field 'tvUser2call' and method 'onViewClicked'");
    target.tvUser2call = Utils.castView(view, R.id.tv_user_2call, "field 'tvUser2call'", ImageView.class);
    viewTvUser2call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Third user row, bound the same way.
    target.clUser3 = Utils.findRequiredViewAsType(source, R.id.cl_user_3, "field 'clUser3'", ConstraintLayout.class);
    target.tvUser3Name = Utils.findRequiredViewAsType(source, R.id.tv_user_3_name, "field 'tvUser3Name'", TextView.class);
    target.tvUser3Note = Utils.findRequiredViewAsType(source, R.id.tv_user3_note, "field 'tvUser3Note'", TextView.class);
    target.tvUser3DateTime = Utils.findRequiredViewAsType(source, R.id.tv_user_3_date_time, "field 'tvUser3DateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_3call, "field 'tvUser3call' and method 'onViewClicked'");
    target.tvUser3call = Utils.castView(view, R.id.tv_user_3call, "field 'tvUser3call'", ImageView.class);
    viewTvUser3call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fourth user row, bound the same way.
    target.clUser4 = Utils.findRequiredViewAsType(source, R.id.cl_user_4, "field 'clUser4'", ConstraintLayout.class);
    target.tvUser4Name = Utils.findRequiredViewAsType(source, R.id.tv_user_4_name, "field 'tvUser4Name'", TextView.class);
    target.tvUser4Note = Utils.findRequiredViewAsType(source, R.id.tv_user4_note, "field 'tvUser4Note'", TextView.class);
    target.tvUser4DateTime = Utils.findRequiredViewAsType(source, R.id.tv_user_4_date_time, "field 'tvUser4DateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_4call, "field 'tvUser4call' and method 'onViewClicked'");
    target.tvUser4call = Utils.castView(view, R.id.tv_user_4call, "field 'tvUser4call'", ImageView.class);
    viewTvUser4call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fifth user row, bound the same way.
    target.clUser5 = Utils.findRequiredViewAsType(source, R.id.cl_user_5, "field 'clUser5'", ConstraintLayout.class);
    target.tvUser5Name = Utils.findRequiredViewAsType(source, R.id.tv_user_5_name, "field 'tvUser5Name'", TextView.class);
    target.tvUser5Note = Utils.findRequiredViewAsType(source, R.id.tv_user5_note, "field 'tvUser5Note'", TextView.class);
    target.tvUser5DateTime = Utils.findRequiredViewAsType(source, R.id.tv_user_5_date_time, "field 'tvUser5DateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_5call, "field 'tvUser5call' and method 'onViewClicked'");
    target.tvUser5call = Utils.castView(view, R.id.tv_user_5call, "field 'tvUser5call'", ImageView.class);
    viewTvUser5call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // First notified row: container, name, note, date and call icon, in the same pattern as the
    // user rows.
    target.clUser1Notified = Utils.findRequiredViewAsType(source, R.id.cl_user_1_notified, "field 'clUser1Notified'", ConstraintLayout.class);
    target.tvUser1NotifiedName = Utils.findRequiredViewAsType(source, R.id.tv_user_1_notified_name, "field 'tvUser1NotifiedName'", TextView.class);
    target.tvUser1NotifiedNote = Utils.findRequiredViewAsType(source, R.id.tv_user_1_notified_note, "field 'tvUser1NotifiedNote'", TextView.class);
    target.tvUser1NotifiedDate = Utils.findRequiredViewAsType(source, R.id.tv_user_1_notified_date, "field 'tvUser1NotifiedDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_1_notifiedcall, "field 'tvUser1Notifiedcall' and method 'onViewClicked'");
    target.tvUser1Notifiedcall = Utils.castView(view, R.id.tv_user_1_notifiedcall, "field 'tvUser1Notifiedcall'", ImageView.class);
    viewTvUser1Notifiedcall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Second notified row, bound the same way.
    target.clUser2Notified = Utils.findRequiredViewAsType(source, R.id.cl_user_2_notified, "field 'clUser2Notified'", ConstraintLayout.class);
    target.tvUser2NotifiedName = Utils.findRequiredViewAsType(source, R.id.tv_user_2_notified_name, "field 'tvUser2NotifiedName'", TextView.class);
    target.tvUser2NotifiedNote = Utils.findRequiredViewAsType(source, R.id.tv_user_2_notified_note, "field 'tvUser2NotifiedNote'", TextView.class);
    target.tvUser2NotifiedDate = Utils.findRequiredViewAsType(source, R.id.tv_user_2_notified_date, "field 'tvUser2NotifiedDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_2_notifiedcall, "field 'tvUser2Notifiedcall' and method 'onViewClicked'");
    target.tvUser2Notifiedcall = Utils.castView(view, R.id.tv_user_2_notifiedcall, "field 'tvUser2Notifiedcall'", ImageView.class);
    viewTvUser2Notifiedcall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Third notified row, bound the same way.
    target.clUser3Notified = Utils.findRequiredViewAsType(source, R.id.cl_user_3_notified, "field 'clUser3Notified'", ConstraintLayout.class);
    target.tvUser3NotifiedName = Utils.findRequiredViewAsType(source, R.id.tv_user_3_notified_name, "field 'tvUser3NotifiedName'", TextView.class);
    target.tvUser3NotifiedNote = Utils.findRequiredViewAsType(source, R.id.tv_user_3_notified_note, "field 'tvUser3NotifiedNote'", TextView.class);
    target.tvUser3NotifiedDate = Utils.findRequiredViewAsType(source, R.id.tv_user_3_notified_date, "field 'tvUser3NotifiedDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_3_notifiedcall, "field 'tvUser3Notifiedcall' and method 'onViewClicked'");
    target.tvUser3Notifiedcall = Utils.castView(view, R.id.tv_user_3_notifiedcall, "field 'tvUser3Notifiedcall'", ImageView.class);
    viewTvUser3Notifiedcall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fourth notified row; its call-icon field below is spelled with a lowercase "notified", and
    // the description strings and view* field follow that spelling.
    target.clUser4Notified = Utils.findRequiredViewAsType(source, R.id.cl_user_4_notified, "field 'clUser4Notified'", ConstraintLayout.class);
    target.tvUser4NotifiedName = Utils.findRequiredViewAsType(source, R.id.tv_user_4_notified_name, "field 'tvUser4NotifiedName'", TextView.class);
    target.tvUser4NotifiedNote = Utils.findRequiredViewAsType(source, R.id.tv_user_4_notified_note, "field 'tvUser4NotifiedNote'", TextView.class);
    target.tvUser4NotifiedDate = Utils.findRequiredViewAsType(source, R.id.tv_user_4_notified_date, "field 'tvUser4NotifiedDate'", TextView.class);
    // The field name in this description is only used in error text, but it matches the fragment
    // field tvUser4notifiedcall exactly.
    view = Utils.findRequiredView(source, R.id.tv_user_4_notifiedcall, "field 'tvUser4notifiedcall' and method 'onViewClicked'");
    target.tvUser4notifiedcall = Utils.castView(view, R.id.tv_user_4_notifiedcall, "field 'tvUser4notifiedcall'", ImageView.class);
    viewTvUser4notifiedcall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fifth notified row, bound the same way; its call-icon field also uses the lowercase
    // spelling.
    target.clUser5Notified = Utils.findRequiredViewAsType(source, R.id.cl_user_5_notified, "field 'clUser5Notified'", ConstraintLayout.class);
    target.tvUser5NotifiedName = Utils.findRequiredViewAsType(source, R.id.tv_user_5_notified_name, "field 'tvUser5NotifiedName'", TextView.class);
    target.tvUser5NotifiedNote = Utils.findRequiredViewAsType(source, R.id.tv_user_5_notified_note, "field 'tvUser5NotifiedNote'", TextView.class);
    target.tvUser5NotifiedDate = Utils.findRequiredViewAsType(source, R.id.tv_user_5_notified_date, "field 'tvUser5NotifiedDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_5_notifiedcall, "field 'tvUser5notifiedcall' and method 'onViewClicked'");
    target.tvUser5notifiedcall = Utils.castView(view, R.id.tv_user_5_notifiedcall, "field 'tvUser5notifiedcall'", ImageView.class);
    viewTvUser5notifiedcall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The dividers are bound as plain View with no cast, so any view class in the layout is
    // accepted for these ids.
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.divider4 = Utils.findRequiredView(source, R.id.divider4, "field 'divider4'");
    // Progress, status and layout containers below are looked up only for display changes and get
    // no listeners.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_text_view, "field 'statusTextView'", TextView.class);
    target.clBottomButtons = Utils.findRequiredViewAsType(source, R.id.cl_bottom_buttons, "field 'clBottomButtons'", ConstraintLayout.class);
    target.notifiedandacceptedLayout = Utils.findRequiredViewAsType(source, R.id.notified_and_accepted_layout, "field 'notifiedandacceptedLayout'", ConstraintLayout.class);
    // ratingText binds to the id tvRating, and ratingBar must be an AppCompatRatingBar, or the
    // cast fails.
    target.ratingText = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'ratingText'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.givenRatingLayout = Utils.findRequiredViewAsType(source, R.id.given_rating_layout, "field 'givenRatingLayout'", ConstraintLayout.class);
    // The raise-again button is cast to LinearLayout, so the layout must use a LinearLayout (or
    // subclass) for btn_raise_again.
    view = Utils.findRequiredView(source, R.id.btn_raise_again, "field 'btnRaiseAgain' and method 'onViewClicked'");
    target.btnRaiseAgain = Utils.castView(view, R.id.btn_raise_again, "field 'btnRaiseAgain'", LinearLayout.class);
    viewBtnRaiseAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rate button follows the same find, cast, store and listen sequence as the raise-again
    // button.
    view = Utils.findRequiredView(source, R.id.btn_rate, "field 'btnRate' and method 'onViewClicked'");
    target.btnRate = Utils.castView(view, R.id.btn_rate, "field 'btnRate'", LinearLayout.class);
    viewBtnRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close control is cast to ImageView and also sends its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.close_cl, "field 'closeCL' and method 'onViewClicked'");
    target.closeCL = Utils.castView(view, R.id.close_cl, "field 'closeCL'", ImageView.class);
    viewCloseCL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The backdrop is looked up for its click alone; the description lists only the method because
    // no field receives it.
    view = Utils.findRequiredView(source, R.id.backdrop, "method 'onViewClicked'");
    viewClickOnly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears all bindings made by the constructor. After it returns the fragment holds no reference
   * to the bound views, and those views no longer hold a listener that reaches the fragment.
   */
  @Override
  @CallSuper
  public final void unbind() {
    // Copied into a local because the field is cleared next but the fragment is still needed to
    // null its view fields.
    SecurityAlertNotificationStatusFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a later call takes the exception path above.
    this.target = null;

    // Nulls each view field on the fragment in the order the constructor bound them; the backdrop
    // has no field here.
    target.tvDateTime = null;
    target.tvAlertDesc = null;
    target.tvRaisedBy = null;
    target.tvResolvedBy = null;
    target.tvAccepted = null;
    target.tvNotified = null;
    target.clUser1 = null;
    target.tvUser1Name = null;
    target.tvUser1Note = null;
    target.tvUser1DateTime = null;
    target.tvUser1call = null;
    target.clUser2 = null;
    target.tvUser2Name = null;
    target.tvUser2Note = null;
    target.tvUser2DateTime = null;
    target.tvUser2call = null;
    target.clUser3 = null;
    target.tvUser3Name = null;
    target.tvUser3Note = null;
    target.tvUser3DateTime = null;
    target.tvUser3call = null;
    target.clUser4 = null;
    target.tvUser4Name = null;
    target.tvUser4Note = null;
    target.tvUser4DateTime = null;
    target.tvUser4call = null;
    target.clUser5 = null;
    target.tvUser5Name = null;
    target.tvUser5Note = null;
    target.tvUser5DateTime = null;
    target.tvUser5call = null;
    target.clUser1Notified = null;
    target.tvUser1NotifiedName = null;
    target.tvUser1NotifiedNote = null;
    target.tvUser1NotifiedDate = null;
    target.tvUser1Notifiedcall = null;
    target.clUser2Notified = null;
    target.tvUser2NotifiedName = null;
    target.tvUser2NotifiedNote = null;
    target.tvUser2NotifiedDate = null;
    target.tvUser2Notifiedcall = null;
    target.clUser3Notified = null;
    target.tvUser3NotifiedName = null;
    target.tvUser3NotifiedNote = null;
    target.tvUser3NotifiedDate = null;
    target.tvUser3Notifiedcall = null;
    target.clUser4Notified = null;
    target.tvUser4NotifiedName = null;
    target.tvUser4NotifiedNote = null;
    target.tvUser4NotifiedDate = null;
    target.tvUser4notifiedcall = null;
    target.clUser5Notified = null;
    target.tvUser5NotifiedName = null;
    target.tvUser5NotifiedNote = null;
    target.tvUser5NotifiedDate = null;
    target.tvUser5notifiedcall = null;
    target.divider2 = null;
    target.divider4 = null;
    target.progressBar = null;
    target.statusTextView = null;
    target.clBottomButtons = null;
    target.notifiedandacceptedLayout = null;
    target.ratingText = null;
    target.ratingBar = null;
    target.givenRatingLayout = null;
    target.btnRaiseAgain = null;
    target.btnRate = null;
    target.closeCL = null;

    // Listeners are removed through the stored raw views because the fragment fields that pointed
    // at the same views are already null; each listener holds the fragment, so leaving it would
    // keep the fragment reachable from the view.
    viewTvUser1call.setOnClickListener(null);
    viewTvUser1call = null;
    viewTvUser2call.setOnClickListener(null);
    viewTvUser2call = null;
    viewTvUser3call.setOnClickListener(null);
    viewTvUser3call = null;
    viewTvUser4call.setOnClickListener(null);
    viewTvUser4call = null;
    viewTvUser5call.setOnClickListener(null);
    viewTvUser5call = null;
    // Same detach-then-null step for the five notified call icons.
    viewTvUser1Notifiedcall.setOnClickListener(null);
    viewTvUser1Notifiedcall = null;
    viewTvUser2Notifiedcall.setOnClickListener(null);
    viewTvUser2Notifiedcall = null;
    viewTvUser3Notifiedcall.setOnClickListener(null);
    viewTvUser3Notifiedcall = null;
    viewTvUser4notifiedcall.setOnClickListener(null);
    viewTvUser4notifiedcall = null;
    viewTvUser5notifiedcall.setOnClickListener(null);
    viewTvUser5notifiedcall = null;
    // Raise-again and rate buttons get the same treatment as the call icons.
    viewBtnRaiseAgain.setOnClickListener(null);
    viewBtnRaiseAgain = null;
    viewBtnRate.setOnClickListener(null);
    viewBtnRate = null;
    // The close control's listener is removed the same way.
    viewCloseCL.setOnClickListener(null);
    viewCloseCL = null;
    // The backdrop's listener can only be removed here, through viewClickOnly, since no fragment
    // field ever pointed at it.
    viewClickOnly.setOnClickListener(null);
    viewClickOnly = null;
  }
}
