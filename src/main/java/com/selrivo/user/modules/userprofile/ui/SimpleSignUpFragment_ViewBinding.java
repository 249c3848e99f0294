/*
 * Binds the layout views of SimpleSignUpFragment, in the form ButterKnife uses. The constructor
 * looks up each required view in the inflated source, casts it and assigns it to the fragment's
 * fields. It attaches debouncing click listeners that forward to the fragment's sign-up, terms and
 * checkbox handlers. unbind reverses all of this by nulling the fragment's fields and detaching
 * the listeners; it can run only once.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.adsdk.R;

public class SimpleSignUpFragment_ViewBinding implements Unbinder {
  public SimpleSignUpFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  public View viewAgreeTerms;

  public View viewSignUp;

  public View viewTerms;

  public View viewTermsLink;

  @UiThread
  public SimpleSignUpFragment_ViewBinding(final SimpleSignUpFragment target, View source) {
    this.target = target;

    View view;
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.sign_up_progress_layout, "field 'progressBarLayout'", RelativeLayout.class);
    target.signupLayout = Utils.findRequiredViewAsType(source, R.id.signup_layout, "field 'signupLayout'", ConstraintLayout.class);
    target.otpLayout = Utils.findRequiredViewAsType(source, R.id.otp_layout, "field 'otpLayout'", ConstraintLayout.class);
    target.numberInput = Utils.findRequiredViewAsType(source, R.id.number_input, "field 'numberInput'", AppCompatEditText.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'nameView'", AppCompatEditText.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email_id_input, "field 'emailView'", AppCompatEditText.class);
    // The checkbox is fetched once as a plain View, then used both as a cast field and as the
    // click source for onAgreeTermsViewClicked.
    view = Utils.findRequiredView(source, R.id.agree_terms_checkbox, "field 'agreeTermsView' and method 'onAgreeTermsViewClicked'");
    target.agreeTermsView = Utils.castView(view, R.id.agree_terms_checkbox, "field 'agreeTermsView'", AppCompatCheckBox.class);
    viewAgreeTerms = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a quick
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgreeTermsViewClicked();
      }
    });
    // The terms text is both a bound field and a click source, while terms_link below only gets
    // the click handler and no field.
    view = Utils.findRequiredView(source, R.id.terms, "field 'terms' and method 'onTermsClicked'");
    target.terms = Utils.castView(view, R.id.terms, "field 'terms'", TextView.class);
    viewTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermsClicked();
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.countryCodeButton = Utils.findRequiredViewAsType(source, R.id.country_code_button, "field 'countryCodeButton'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_up_button, "field 'signUpButton' and method 'onSignUpButtonClicked'");
    target.signUpButton = Utils.castView(view, R.id.sign_up_button, "field 'signUpButton'", Button.class);
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpButtonClicked();
      }
    });
    target.nameViewLayout = Utils.findRequiredViewAsType(source, R.id.full_name_layout, "field 'nameViewLayout'", TextInputLayout.class);
    target.emailViewLayout = Utils.findRequiredViewAsType(source, R.id.email_id_layout, "field 'emailViewLayout'", TextInputLayout.class);
    target.numberLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_layout, "field 'numberLayout'", LinearLayout.class);
    target.imagePhoneOrMail = Utils.findRequiredViewAsType(source, R.id.image_phone_mail, "field 'imagePhoneOrMail'", ImageView.class);
    target.dividerPhone = Utils.findRequiredView(source, R.id.divider, "field 'dividerPhone'");
    view = Utils.findRequiredView(source, R.id.terms_link, "method 'onTermsClicked'");
    viewTermsLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any second call throw, so bindings cannot be released twice.
    SimpleSignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarLayout = null;
    target.signupLayout = null;
    target.otpLayout = null;
    target.numberInput = null;
    target.nameView = null;
    target.emailView = null;
    target.agreeTermsView = null;
    target.terms = null;
    target.userName = null;
    target.countryCodeButton = null;
    target.subtitle = null;
    target.signUpButton = null;
    target.nameViewLayout = null;
    target.emailViewLayout = null;
    target.numberLayout = null;
    target.imagePhoneOrMail = null;
    target.dividerPhone = null;

    // Listeners are detached so the old views no longer hold the handlers that reference the
    // fragment.
    viewAgreeTerms.setOnClickListener(null);
    viewAgreeTerms = null;
    viewTerms.setOnClickListener(null);
    viewTerms = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    viewTermsLink.setOnClickListener(null);
    viewTermsLink = null;
  }
}
