/*
 * Looks up the profile-edit screen's views in a given root view, stores them in fields of
 * MyProfileEditFragment and routes five views' clicks to fragment methods. The constructor does
 * all binding at once, with ButterKnife's required lookups, which fail when an id is absent or its
 * view has another type. Each clickable view is also kept in a field here, so that unbind can
 * detach its listener. unbind clears the fragment's view fields and these listeners and may run
 * only once per binding.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.R;
import com.selrivo.user.common.ui.PinEntryEditText;

public class MyProfileEditFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment while bound; unbind sets it to null, and that null is how a second unbind
     * is detected.
     */
    public MyProfileEditFragment target;

    /**
     * Each of the five view fields keeps a view that received a click listener, kept only so
     * unbind can remove that listener again.
     */
    public View viewUpdateButton;

    public View viewVerifyButton;

    public View viewNameLockHelp;

    public View viewBackButton;

    public View viewResendOtp;

    @UiThread
    public MyProfileEditFragment_ViewBinding(final MyProfileEditFragment target, View source) {
        this.target = target;

        View view;
        // The quoted description is used only in the error message if the view is missing or has
        // the wrong type.
        target.nameView = Utils.findRequiredViewAsType(source, R.id.profile_name_edt_txt, "field 'nameView'", AppCompatEditText.class);
        target.nameViewLayout = Utils.findRequiredViewAsType(source, R.id.name_view_layout, "field 'nameViewLayout'", TextInputLayout.class);
        target.contactNumber = Utils.findRequiredViewAsType(source, R.id.mobile_number_edt_txt, "field 'contactNumber'", AppCompatEditText.class);
        target.countryCode = Utils.findRequiredViewAsType(source, R.id.countrycode_txt, "field 'countryCode'", AppCompatEditText.class);
        target.countryCodeViewLayout = Utils.findRequiredViewAsType(source, R.id.countrycode_layout, "field 'countryCodeViewLayout'", TextInputLayout.class);
        target.contactNumberViewLayout = Utils.findRequiredViewAsType(source, R.id.mobile_number_layout, "field 'contactNumberViewLayout'", TextInputLayout.class);
        target.emailView = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'emailView'", AppCompatEditText.class);
        target.emailViewLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailViewLayout'", TextInputLayout.class);
        // The container view serves both as the updateButton field and as the click target, so it
        // is looked up once and then cast separately.
        view = Utils.findRequiredView(source, R.id.container, "field 'updateButton' and method 'onUpdateButtonClicked'");
        target.updateButton = Utils.castView(view, R.id.container, "field 'updateButton'", ConstraintLayout.class);
        viewUpdateButton = view;
        // The debouncing listener drops further clicks until the main thread has handled the first
        // one, so a double tap calls onUpdateButtonClicked just once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpdateButtonClicked();
            }
        });
        target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_circular_layout, "field 'progressBarLayout'", RelativeLayout.class);
        target.descLayout = Utils.findRequiredViewAsType(source, R.id.clDesc, "field 'descLayout'", ConstraintLayout.class);
        target.mobileNumView = Utils.findRequiredViewAsType(source, R.id.mobileNumber, "field 'mobileNumView'", TextView.class);
        target.profileHeader = Utils.findRequiredViewAsType(source, R.id.profileHeader, "field 'profileHeader'", LinearLayout.class);
        target.lockDesc = Utils.findRequiredViewAsType(source, R.id.tvLockDesc, "field 'lockDesc'", TextView.class);
        target.pinEntryView = Utils.findRequiredViewAsType(source, R.id.pin_entry_edt_text, "field 'pinEntryView'", PinEntryEditText.class);
        // The resend view is both stored on the fragment and wired to onResendOtpViewClicked,
        // following the same lookup, cast and listener steps as the update container.
        view = Utils.findRequiredView(source, R.id.resend_otp, "field 'resendOtpView' and method 'onResendOtpViewClicked'");
        target.resendOtpView = Utils.castView(view, R.id.resend_otp, "field 'resendOtpView'", TextView.class);
        viewResendOtp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onResendOtpViewClicked();
            }
        });
        target.otpOnCallHint = Utils.findRequiredViewAsType(source, R.id.otp_on_call, "field 'otpOnCallHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.verify_button, "field 'verifyButton' and method 'onVerifyButtonClicked'");
        target.verifyButton = Utils.castView(view, R.id.verify_button, "field 'verifyButton'", Button.class);
        viewVerifyButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVerifyButtonClicked();
            }
        });
        target.inputLayout = Utils.findRequiredViewAsType(source, R.id.clInput, "field 'inputLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tvNameLockHelp, "field 'namelockHelpView' and method 'onNameLockhelpClicked'");
        target.namelockHelpView = Utils.castView(view, R.id.tvNameLockHelp, "field 'namelockHelpView'", TextView.class);
        viewNameLockHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNameLockhelpClicked();
            }
        });
        target.otpViewTitle = Utils.findRequiredViewAsType(source, R.id.tvOTPviewTitle, "field 'otpViewTitle'", TextView.class);
        target.inviteTitle = Utils.findRequiredViewAsType(source, R.id.inviteTitle, "field 'inviteTitle'", TextView.class);
        // The back button is bound only for its click; the fragment gets no field for it, so
        // viewBackButton is the sole reference used to detach it.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackButton'");
        viewBackButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackButton();
            }
        });
    }

    @Override
    @CallSuper
    public final void unbind() {
        // Reads target into a local before clearing the field, so the rest of the method still
        // reaches the fragment while any later call sees null and throws.
        MyProfileEditFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field lets the fragment outlive its views without keeping the old
        // view tree in memory.
        target.nameView = null;
        target.nameViewLayout = null;
        target.contactNumber = null;
        target.countryCode = null;
        target.countryCodeViewLayout = null;
        target.contactNumberViewLayout = null;
        target.emailView = null;
        target.emailViewLayout = null;
        target.updateButton = null;
        target.progressBarLayout = null;
        target.descLayout = null;
        target.mobileNumView = null;
        target.profileHeader = null;
        target.lockDesc = null;
        target.pinEntryView = null;
        target.resendOtpView = null;
        target.otpOnCallHint = null;
        target.verifyButton = null;
        target.inputLayout = null;
        target.namelockHelpView = null;
        target.otpViewTitle = null;
        target.inviteTitle = null;

        // The anonymous listeners capture the fragment, so each is removed before its view
        // reference is dropped; otherwise a view that survives would keep calling into the
        // fragment.
        viewUpdateButton.setOnClickListener(null);
        viewUpdateButton = null;
        viewResendOtp.setOnClickListener(null);
        viewResendOtp = null;
        viewVerifyButton.setOnClickListener(null);
        viewVerifyButton = null;
        viewNameLockHelp.setOnClickListener(null);
        viewNameLockHelp = null;
        // Each of the five fields is assumed non-null here, which holds because the constructor
        // assigns every one of them before any unbind.
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
    }
}
