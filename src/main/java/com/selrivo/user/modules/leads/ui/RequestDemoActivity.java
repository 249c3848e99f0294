/*
 * Screen where the user enters a city and a community name to request a demo. onCreate restores
 * prefill values from saved state or intent extras, gets a CaptureLeadViewModel and observes its
 * leadCaptureResult. The submit click checks both fields and passes them to the view model. The
 * observer hides the progress dialog and then either swaps the form for a confirmation view or
 * shows an error toast. It records the outcome in demoRequested, which onBackPressed turns into
 * the activity result.
 */
package com.selrivo.user.modules.leads.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.R;
import com.selrivo.user.common.ui.CustomTabHelper;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.modules.leads.ui.viewmodel.CaptureLeadViewModel;
import com.selrivo.user.modules.leads.ui.viewmodel.LeadViewModelFactory;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

public class RequestDemoActivity extends MgBaseActivity {
    @BindView(R.id.city)
    AppCompatEditText cityView;
    @BindView(R.id.community)
    AppCompatEditText communityView;
    @BindView(R.id.cityLayout)
    TextInputLayout cityViewLayout;
    @BindView(R.id.communityLayout)
    TextInputLayout communityViewLayout;
    @BindView(R.id.submitRequest)
    Button submitButton;
    @BindView(R.id.info)
    TextView infoView;
    @BindView(R.id.got_it)
    TextView gotItView;
    @BindView(R.id.description)
    TextView descriptionView;

    /**
     * Prefill values come only from saved state or the launching intent; what the user types into
     * the fields never updates them.
     */
    @Nullable
    public String cityName;
    @Nullable
    public String societyName;
    /**
     * Set true only after a successful response; onBackPressed returns RESULT_OK when it is set
     * and RESULT_CANCELED otherwise.
     */
    public boolean demoRequested;


    public CaptureLeadViewModel viewModel;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void setupViews() {

    }

    @Override
    public final void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        if(demoRequested){
            setResult(RESULT_OK);
        }else {
            setResult(RESULT_CANCELED);
        }
        super.onBackPressed();
    }

    /**
     * A raw Observer is assigned to the typed field, so onChanged gets an Object and casts it; a
     * value of any other type would throw ClassCastException.
     */
    public final Observer<NetworkResponseData> observer = new Observer() {
        @Override
        public final void onChanged(@Nullable Object o) {
            NetworkResponseData responseData = (NetworkResponseData) o;
            // Null values are ignored, and in that case the progress dialog is not touched.
            if (responseData != null) {
                // Called with false for either outcome, after the submit path called it with true.
                showProgressDialog(null, false);
                if (responseData.success) {
                    // On success the description and got-it views appear, and the submit button
                    // and both input layouts are hidden, so the form cannot be sent again from
                    // this screen.
                    descriptionView.setVisibility(View.VISIBLE);
                    gotItView.setVisibility(View.VISIBLE);
                    submitButton.setVisibility(View.GONE);
                    communityViewLayout.setVisibility(View.GONE);
                    cityViewLayout.setVisibility(View.GONE);
                    infoView.setVisibility(View.GONE);
                    demoRequested = true;
                } else {
                    // On failure the form stays visible for another attempt, and demoRequested is
                    // cleared.
                    CommonUtility.showErrorToast(responseData.errorMessage);
                    demoRequested = false;
                }
            }
        }
    };

    @OnClick(R.id.submitRequest)
    public void onCLick(View view) {
        // The id check limits this handler to the submit button, the only view bound to it.
        if (view.getId() == R.id.submitRequest) {
            cityViewLayout.setError("");
            communityViewLayout.setError("");
            Editable city = cityView.getText();
            // Whitespace-only input counts as empty. City is checked first, so when both are blank
            // only the city error shows and it gets focus.
            if (city == null || city.toString().trim().length() == 0) {
                cityViewLayout.setError(getString(R.string.field_error_required));
                cityViewLayout.requestFocus();
                return;
            }
            Editable society = communityView.getText();
            if (society == null || society.toString().trim().length() == 0) {
                communityViewLayout.setError(getString(R.string.field_error_required));
                communityViewLayout.requestFocus();
                return;
            }
            String cityStr = CommonUtility.getTrimmedText(cityView);
            String SocietyStr = CommonUtility.getTrimmedText(communityView);
            Log.debug("RequestDemoActivity", "submit");
            CommonUtility.hideKeyboard(this);
            showProgressDialog(null, true);
            // The argument order is society, then city; the result arrives later through observer.
            viewModel.captureLead(SocietyStr, cityStr);

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_request_demo);
        ButterKnife.bind(this);
        // Saved state takes priority over intent extras on recreation; if neither is present, both
        // prefill fields stay null.
        if(savedInstanceState != null){
            cityName = savedInstanceState.getString("cityName");
            societyName = savedInstanceState.getString("societyName");

        }else if (getIntent() != null &&  getIntent().getExtras() != null){
            cityName = getIntent().getStringExtra("cityName");
            societyName = getIntent().getStringExtra("societyName");
        }
        // ViewModelProvider returns the same view model for this activity across configuration
        // changes, and the factory creates it the first time.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, LeadViewModelFactory.instance);
        viewModel = viewModelProvider.get(CaptureLeadViewModel.class);
        getLifecycle().addObserver(viewModel);
        // Removing the observer first means it is not already attached when it is observed with
        // this activity as owner.
        viewModel.leadCaptureResult.removeObserver(observer);
        viewModel.leadCaptureResult.observe(this, observer);
        // Only non-empty values are prefilled; focus moves to the community field when it was
        // prefilled.
        if(cityName != null && cityName.length() > 0){
            cityView.setText(cityName);
        }
        if(societyName != null && societyName.length() > 0){
            communityView.setText(societyName);
            communityView.requestFocus();
        }
        // The description is HTML from a string resource, and tapping anywhere on it opens a fixed
        // site through CustomTabHelper.
        descriptionView.setText(Html.fromHtml(getString(R.string.leads_desc)));
        descriptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabHelper.openUrl(RequestDemoActivity.this, "https://acme.example");
            }
        });
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the prefill fields are saved, not demoRequested, so after recreation the flag
        // starts false again.
        outState.putString("cityName",cityName);
        outState.putString("societyName",societyName);

    }
}
