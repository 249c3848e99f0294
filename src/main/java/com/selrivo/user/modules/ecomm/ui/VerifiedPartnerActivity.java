/*
 * Shows the trusted partners of one flat as a list in which each row switches automatic approval
 * on or off, and offers a help carousel from the options menu. The Flat and a partner id come from
 * the launching intent, or from saved state after recreation. The partner list is fetched again
 * from VerifiedPartnerViewModel on every onStart and whenever onRefresh runs. Six LiveData results
 * of that view model are observed, and row toggles come back through adapterCallback, which marks
 * the row as loading and asks the view model to change the approval. onCreate and onStart both
 * return early while no user profile is loaded.
 */
package com.selrivo.user.modules.ecomm.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.util.FeatureNavigation;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.databinding.ActivityVerifiedPartnerBinding;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.adView.ui.ActionClickListener;
import com.selrivo.user.modules.dashboard.entity.FragmentListData;
import com.selrivo.user.modules.dashboard.entity.ImageSlide;
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction;
import com.selrivo.user.modules.dashboard.entity.Widgets;
import com.selrivo.user.modules.ecomm.entity.TrustedPartner;
import com.selrivo.user.modules.ecomm.ui.viewmodel.EcommViewModelFactory;
import com.selrivo.user.modules.ecomm.ui.viewmodel.VerifiedPartnerViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

public class VerifiedPartnerActivity extends MgBaseActivity {
    public static final int INITIAL_POSITION = 0;
    private static final String TAG = "VerifiedPartnerActivity";
    /**
     * Backing list for the adapter; positions reported by adapterCallback are used directly as
     * indexes into it, so it must match what the adapter shows.
     */
    public final ArrayList<TrustedPartner> partners = new ArrayList<>();
    /**
     * Receives row events from VerifiedPartnersAdapter: a switch toggle, a request to opt in
     * first, and a notice that the flow is disabled.
     */
    public final VerifiedPartnersAdapter.VerifiedPartnersAdapterCallback adapterCallback = new VerifiedPartnersAdapter.VerifiedPartnersAdapterCallback() {
        @Override
        public void onPartnerToggled(int position, boolean isVerified) {
            Log.debug(TAG, "onItemClick: " + isVerified + " pos: " + position);
            VerifiedPartnerActivity.this.logAnalyticsEvent("mg_selected_validated_partner", "validated_entries", "mg_validatedentrypage");
            TrustedPartner trustedPartner = partners.get(position);
            // A partner counts as currently approved when its approve time is non-empty, so a
            // toggle that matches the current state sends nothing. Example: switching ON a partner
            // whose approve time is already set only logs; switching OFF one with an empty approve
            // time does nothing; either mismatch reaches the update branch.
            if (isVerified && !TextUtils.isEmpty(trustedPartner.getApprovetime())) {
                Log.debug(TAG, "VERIFIED PARTNER NAME:" + trustedPartner.getName());
            } else if (!isVerified && TextUtils.isEmpty(trustedPartner.getApprovetime())) {
                // Already switched off; nothing to update.
            } else {
                // The row is marked loading and given the requested state before the request is
                // sent, so the redraw from notifyItemChanged shows the pending state straight
                // away.
                trustedPartner.setLoading(true);
                trustedPartner.setCheckStatus(isVerified);
                adapter.notifyItemChanged(position);
                // Needs flat to be set, which onCreate does from the intent or saved state before
                // any row exists.
                viewModel.setPartnerApproval(trustedPartner.getPartnerId(), flat.getFlatId(), isVerified);
                if(isVerified) {
                    // The "settings" property records the new state, "on" or "off", of the partner
                    // that was just sent.
                    VerifiedPartnerActivity.this.logAnalyticsEvent("validated entry", CommonUtility.createEventProperties("settings", "on"));
                } else {
                    VerifiedPartnerActivity.this.logAnalyticsEvent("validated entry", CommonUtility.createEventProperties("settings", "off"));
                }
            }
        }

        @Override
        public void onOptInRequired() {
            // Describes the household section, with the auto-approvals scroll target, that the
            // opt-in navigation below opens.
            LaunchPadAction launchPadAction = new LaunchPadAction("HOUSEHOLD_SECTION", "HOUSEHOLD_SECTION", "Household Section", "AUTO_APPROVALS_SCROLL");
            showConfirmationDialog(VerifiedPartnerActivity.this, getString(R.string.onboarding_opt_in_title), getString(R.string.onboarding_opt_in_message),
                    getString(R.string.maybe_later), getString(R.string.onboarding_optin_positive_button_text), new AlertDialogButtonClickListener() {
                        @Override
                        public void onPositiveClick(Dialog dialog) {
                            // This callback only closes the dialog; navigation happens only in
                            // onNegativeClick.
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeClick(Dialog dialog) {
                            // Navigation goes through navigationViewModel's LiveData: the target
                            // widget is derived from launchPadAction, and the flat and the
                            // activity name are passed along with it.
                            navigationViewModel.getNavigationLiveData().postValue(FeatureNavigation.Companion.getNavigationModel(Widgets.Companion.getWidgetFromLaunchPadAction(launchPadAction, null), VerifiedPartnerActivity.this, flat, "VerifiedPartnerActivity"));
                            dialog.dismiss();
                        }
                    });
        }

        @Override
        public void onFlowDisabled() {
            // Informational alert; only the negative callback closes it, and the positive callback
            // does nothing.
            showAlertDialog(VerifiedPartnerActivity.this, getString(R.string.verified_partner_flow_disabled_dialogue_title),
                    getString(R.string.verified_partner_flow_disabled_dialogue_description),
                    getString(R.string.verified_partner_flow_disabled_dialogue_btn),
                    new AlertDialogButtonClickListener() {
                        @Override
                        public void onPositiveClick(Dialog dialog) {

                        }

                        @Override
                        public void onNegativeClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
        }
    };
    public ActivityVerifiedPartnerBinding binding;
    public VerifiedPartnerViewModel viewModel;
    public VerifiedPartnersAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Flat whose partners are listed; its flat id keys every fetch and approval request.
     */
    public Flat flat;
    public ProgressDialog progressDialog;
    /**
     * Restored and saved together with flat so both survive recreation.
     */
    public String partnerId;
    public CommonBaseViewModel commonViewModel;

    @Override
    public void onRefresh() {
        // Shows the progress dialog before fetching; results arrive through the observers
        // registered in onCreate.
        showProgressDialog(null,true);
        viewModel.fetchVerifiedPartners(flat.getFlatId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a user profile the activity stops here with no content view, no view model and
        // no observers, and onStart applies the same guard before touching viewModel.
        if (AppController.getInstance().userProfile == null) {
            return;
        }
        // After recreation the saved bundle wins over the intent, so the values written in
        // onSaveInstanceState are read back under the same keys.
        if (savedInstanceState != null) {
            flat = (Flat) savedInstanceState.getParcelable("flatId");
            partnerId = savedInstanceState.getString("partnerId");
        } else {
            flat = (Flat) getIntent().getParcelableExtra("flatId");
            partnerId = getIntent().getStringExtra("partnerId");
        }
        binding = ActivityVerifiedPartnerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        layoutManager = new LinearLayoutManager(this);
        // The adapter is given the partners list and adapterCallback, so toggles resolve against
        // the same positions.
        adapter = new VerifiedPartnersAdapter(this, partners, adapterCallback);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);


        // Change animations are turned off so that notifyItemChanged on a toggled row redraws it
        // in place instead of cross-fading. DefaultItemAnimator is a SimpleItemAnimator, so the
        // second branch covers any other animator of that family, and other animators are left as
        // they are.
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        } else if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Set up so a touch outside does not dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // An index of -1 appends the divider after any decorations already present.
        binding.recyclerView.addItemDecoration(dividerItemDecoration, -1);

        EcommViewModelFactory ecommViewModelFactory = EcommViewModelFactory.instance;
        viewModel = new ViewModelProvider(this, ecommViewModelFactory).get(VerifiedPartnerViewModel.class);
        // Registering the view model as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        getLifecycle().addObserver(viewModel);

        UserProfileViewModelFactory userProfileViewModelFactory = UserProfileViewModelFactory.instance;
        // Holds the help-carousel slides that onOptionsItemSelected passes on before showing the
        // carousel.
        commonViewModel = new ViewModelProvider(this, userProfileViewModelFactory).get(CommonBaseViewModel.class);

        // Each of the six results gets its own observer, built with this activity and a distinct
        // index from 0 to 5.
        viewModel.verifiedPartners.observe(this, new VerifiedPartnerActivityObserver(this, 0));
        viewModel.verifiedPartnerResult.observe(this, new VerifiedPartnerActivityObserver(this, 1));
        viewModel.updatedPartners.observe(this, new VerifiedPartnerActivityObserver(this, 2));
        viewModel.setPartnerResult.observe(this, new VerifiedPartnerActivityObserver(this, 3));
        viewModel.optStatusResult.observe(this, new VerifiedPartnerActivityObserver(this, 4));
        viewModel.statusMessage.observe(this, new VerifiedPartnerActivityObserver(this, 5));
        // Runs only while the stored count is below 1. Example: a count of 0 becomes 1 and is
        // saved through the view model and in appConfig; with 1 or more this block is skipped.
        if (AppController.getInstance().appConfig.getTrustedPartnerClickCount() < 1) {
            int clickCount = AppController.getInstance().appConfig.getTrustedPartnerClickCount() + 1;
            viewModel.saveClickCount(clickCount);
            AppController.getInstance().appConfig.setTrustedPartnerClickCount(clickCount);
        }

        // Loads the header image with the application context, so the load follows the
        // application's lifecycle rather than this activity's.
        GlideApp.with(AppController.getAppContext())
                .asDrawable()
                .load(R.drawable.header_selrivo_manages_store)
                .into(binding.imageView);

        binding.titleText.setOnClickListener(new ActionClickListener(6, this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_verified_partner, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the "how this works" item is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.how_this_works) {
            FragmentListData flowListData;
            // Chooses the slides by opt status, where any value other than "1", null included,
            // takes the first branch; both branches build the same six IMAGE slides in the same
            // order.
            if (!"1".equals(flat.getEcomOptStatus())) {
                String title = getString(R.string.onboarding_screen_title);
                ArrayList<ImageSlide> slides = new ArrayList<>();
                ImageSlide preventFalseEntriesSlide = new ImageSlide();
                preventFalseEntriesSlide.setImageResourceId(R.drawable.prevent_false_entries_illustration);
                SelriVoConstant.CarouselType carouselType = SelriVoConstant.CarouselType.IMAGE;
                preventFalseEntriesSlide.setCarouselType(carouselType);
                preventFalseEntriesSlide.setTitle("Prevent False Entries");
                preventFalseEntriesSlide.setDescription("Let only the company assigned delivery executives/cab drivers enter the society.");
                slides.add(preventFalseEntriesSlide);
                ImageSlide wheneverSlide = new ImageSlide();
                wheneverSlide.setImageResourceId(R.drawable.whenever_illustration);
                wheneverSlide.setCarouselType(carouselType);
                wheneverSlide.setTitle("Whenever you order from trustline validated companies");
                wheneverSlide.setDescription("A delivery executive is assigned by company to deliver your order.");
                slides.add(wheneverSlide);
                ImageSlide companyShareDetailsSlide = new ImageSlide();
                companyShareDetailsSlide.setImageResourceId(R.drawable.company_share_details_illustration);
                companyShareDetailsSlide.setCarouselType(carouselType);
                companyShareDetailsSlide.setTitle("Company directly shares his details to trustline");
                companyShareDetailsSlide.setDescription("Name, mobile number and photo of delivery executive is shared with us.");
                slides.add(companyShareDetailsSlide);
                ImageSlide guardVerifySlide = new ImageSlide();
                guardVerifySlide.setImageResourceId(R.drawable.guard_verify_illustration);
                guardVerifySlide.setCarouselType(carouselType);
                guardVerifySlide.setTitle("Guard will verify the details of delivery executive on arrival");
                guardVerifySlide.setDescription("Delivery executive is allowed only if his photo and other details are matched.");
                slides.add(guardVerifySlide);
                ImageSlide notifiedSlide = new ImageSlide();
                notifiedSlide.setImageResourceId(R.drawable.you_will_be_notified_illustration);
                notifiedSlide.setCarouselType(carouselType);
                notifiedSlide.setTitle("You will be notified about the entry of delivery executive");
                notifiedSlide.setDescription("Entry notification to remind you about arrival of your package.");
                slides.add(notifiedSlide);
                ImageSlide partneredSlide = new ImageSlide();
                partneredSlide.setImageResourceId(R.drawable.partnered_with_many_companies_illustration);
                partneredSlide.setCarouselType(carouselType);
                partneredSlide.setTitle("We have partnered with many companies to enhance security");
                partneredSlide.setDescription("You can switch ON/OFF always-approval for these partners.");
                slides.add(partneredSlide);
                // Pairs the screen title with the slides for the carousel.
                flowListData = new FragmentListData<>(title, slides);
            } else {
                String title = getString(R.string.onboarding_screen_title);
                ArrayList<ImageSlide> slides = new ArrayList<>();
                ImageSlide preventFalseEntriesSlide = new ImageSlide();
                preventFalseEntriesSlide.setImageResourceId(R.drawable.prevent_false_entries_illustration);
                SelriVoConstant.CarouselType carouselType = SelriVoConstant.CarouselType.IMAGE;
                preventFalseEntriesSlide.setCarouselType(carouselType);
                preventFalseEntriesSlide.setTitle("Prevent False Entries");
                preventFalseEntriesSlide.setDescription("Let only the company assigned delivery executives/cab drivers enter the society.");
                slides.add(preventFalseEntriesSlide);
                ImageSlide wheneverSlide = new ImageSlide();
                wheneverSlide.setImageResourceId(R.drawable.whenever_illustration);
                wheneverSlide.setCarouselType(carouselType);
                wheneverSlide.setTitle("Whenever you order from trustline validated companies");
                wheneverSlide.setDescription("A delivery executive is assigned by company to deliver your order.");
                slides.add(wheneverSlide);
                ImageSlide companyShareDetailsSlide = new ImageSlide();
                companyShareDetailsSlide.setImageResourceId(R.drawable.company_share_details_illustration);
                companyShareDetailsSlide.setCarouselType(carouselType);
                companyShareDetailsSlide.setTitle("Company directly shares his details to trustline");
                companyShareDetailsSlide.setDescription("Name, mobile number and photo of delivery executive is shared with us.");
                slides.add(companyShareDetailsSlide);
                ImageSlide guardVerifySlide = new ImageSlide();
                guardVerifySlide.setImageResourceId(R.drawable.guard_verify_illustration);
                guardVerifySlide.setCarouselType(carouselType);
                guardVerifySlide.setTitle("Guard will verify the details of delivery executive on arrival");
                guardVerifySlide.setDescription("Delivery executive is allowed only if his photo and other details are matched.");
                slides.add(guardVerifySlide);
                ImageSlide notifiedSlide = new ImageSlide();
                notifiedSlide.setImageResourceId(R.drawable.you_will_be_notified_illustration);
                notifiedSlide.setCarouselType(carouselType);
                notifiedSlide.setTitle("You will be notified about the entry of delivery executive");
                notifiedSlide.setDescription("Entry notification to remind you about arrival of your package.");
                slides.add(notifiedSlide);
                ImageSlide partneredSlide = new ImageSlide();
                partneredSlide.setImageResourceId(R.drawable.partnered_with_many_companies_illustration);
                partneredSlide.setCarouselType(carouselType);
                partneredSlide.setTitle("We have partnered with many companies to enhance security");
                partneredSlide.setDescription("You can switch ON/OFF always-approval for these partners.");
                slides.add(partneredSlide);
                flowListData = new FragmentListData<>(title, slides);
            }
            // The slides are stored in commonViewModel before the carousel is shown, so it finds
            // them when it opens.
            commonViewModel.setFragmentList(flowListData);
            showHelpCarousel("Validated Help");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys that onCreate reads back.
        outState.putParcelable("flatId", flat);
        outState.putString("partnerId", partnerId);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (AppController.getInstance().userProfile == null) {
            return;
        }

        // Fetches on every start, including a return from another screen, so the list reflects
        // approvals changed elsewhere.
        showProgressDialog(null,true);
        viewModel.fetchVerifiedPartners(flat.getFlatId());
    }

}
