/*
 * Shows the flat switcher: a list of the user's flats ending in an add-home row, with an optional
 * banner ad below it. onActivityCreated connects four LiveData streams from MyFlatSettingViewModel
 * to observers held in fields, and onStart queues the view model's load task. The user info and
 * all-flats observers clear and rebuild the shared flatList, which the adapter renders. When a new
 * active flat id arrives, shouldDismiss is set, and the next user info update closes the screen
 * after one second. The banner is requested once an active flat with a usable id arrives, and its
 * failure, view and click are each reported through sendAdMetric.
 */
package com.selrivo.user.modules.flats.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.google.gson.Gson;
import com.selrivo.adsdk.SelrivoAdSdk;
import com.selrivo.adsdk.pojo.CommonFreeSizeBannerAdModel;
import com.selrivo.adsdk.utils.AdType;
import com.selrivo.adsdk.utils.SelrivoAdDataListener;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.enums.FeatureEnums;
import com.selrivo.user.common.navigation.model.NavigationModel;
import com.selrivo.user.common.navigation.model.UnknownModel;
import com.selrivo.user.common.navigation.util.FeatureNavigation;
import com.selrivo.user.common.ui.ErrorScreenHandler;
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable;
import com.selrivo.user.common.ui.viewmodel.ResumeAttachBaseViewModel;
import com.selrivo.user.databinding.LayoutChangeFlatBinding;
import com.selrivo.user.modules.apartment.entity.CommunityAction;
import com.selrivo.user.modules.dashboard.entity.ACTIONTYPES;
import com.selrivo.user.modules.dashboard.entity.FEATURES;
import com.selrivo.user.modules.dashboard.entity.HomeScreenEnumsKt;
import com.selrivo.user.modules.dashboard.ui.viewmodels.HomeViewModel;
import com.selrivo.user.modules.flats.entity.AllFlat;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.ui.AddYourHomeActivity;
import com.selrivo.user.modules.flats.ui.adapters.LayoutChangeAdapter;
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory;
import com.selrivo.user.modules.flats.ui.viewmodels.MyFlatSettingTask;
import com.selrivo.user.modules.flats.ui.viewmodels.MyFlatSettingViewModel;
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType;
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails;
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivity;
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInStatusActivity;
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveOutApplicationActivity;
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveOutStatusActivity;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.ui.UnapprovedStateActivity;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.logging.Log;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Receives row taps from LayoutChangeAdapter through SelectFlatCallback.onFlatSelected.
 */
@AndroidEntryPoint
public class SelectFlatFragment extends Hilt_SelectFlatFragment
        implements LayoutChangeAdapter.SelectFlatCallback {
    public static final int defaultIndex = 0;
    /**
     * Bundle keys read in onCreate and written in onSaveInstanceState; only IS_STICKY is also read
     * from fragment arguments.
     */
    private static final String IS_STICKY = "isSticky";
    private static final String SHOULD_DISMISS = "shouldDismiss";
    /**
     * This same list is handed to LayoutChangeAdapter. Observers clear and refill it in place and
     * then notify the adapter. After each rebuild, its last element is the placeholder Flat with
     * id "-2".
     */
    public final ArrayList<Flat> flatList = new ArrayList<>();
    public LayoutChangeAdapter flatsAdapter;
    /**
     * Seeded from the user profile in onCreate and replaced on each user info update. It is
     * compared with a lone flat's id to decide on an automatic switch.
     */
    public String activeFlatId;
    public Flat activeFlat;
    /**
     * While true, taps on the background do not close the screen. It comes from arguments or saved
     * state, and is cleared when user info reports an active flat.
     */
    public boolean isSticky;
    public LayoutChangeFlatBinding binding;
    public ErrorScreenHandler errorScreenHandler;
    public MyFlatSettingViewModel flatSettingViewModel;
    // set after the active flat changes so the screen closes once user info is refreshed
    public boolean shouldDismiss;
    /**
     * Set by BannerImageRequestListener on the first image failure, so that failure is the only
     * one reported.
     */
    public boolean adErrorReported = false ;
    /**
     * Holds the banner ad parsed most recently. The banner click handler reads it.
     */
    public CommonFreeSizeBannerAdModel bannerAdModel = null;
    public HomeViewModel homeViewModel;

    public SelectFlatFragment() {
    }


    /**
     * Builds one metric map for a banner event and sends it under "CAMPAIGNS", keyed by campaign
     * id. A missing call to action or error message becomes an empty string, so every key is
     * always present. The placement, reference screen and source page are fixed values that match
     * the ad request made in allFlatObserver.
     */
    public static void sendAdMetric(SelectFlatFragment fragment, CommonFreeSizeBannerAdModel ad, String status, String errorMsg) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status",status);
        map.put("campaignId",ad.getCampaignId());
        if(ad.getAction() == null || ad.getAction().getCallToAction() == null || ad.getAction().getCallToAction().isEmpty()) {
            map.put("advertLink","");
        }else{
            map.put("advertLink",ad.getAction().getCallToAction());
        }
        if(errorMsg != null) {
            map.put("errorMessage",errorMsg);
        }else {
            map.put("errorMessage","");
        }

        map.put("adPlacementName","FLAT_SWITCH_BANNER");
        map.put("referenceScreen","FLAT_SWITCH_DROPDOWN");
        map.put("sourcePage","TOP_NAVIGATION_BAR");
        SelrivoAdSdk.INSTANCE.sendMetricData(AppController.getAppContext(),map,"CAMPAIGNS",ad.getCampaignId());
    }
    /**
     * Attached to the content and bottom layouts, so a tap outside the list closes the switcher
     * unless it is sticky.
     */
    public final View.OnClickListener rootClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!isSticky)
                popBackStack();
        }
    };
    /**
     * Passed to ErrorScreenHandler when the view is created in onCreateView.
     */
    public final BuildingAndErrorCallbacks errorScreenCallback = new BuildingAndErrorCallbacks(this);
    /**
     * Rebuilds flatList from an AllFlat: the active flat first, then the other flats in the order
     * given, then the add-home placeholder.
     */
    public final Observer<AllFlat> allFlatObserver = new Observer<AllFlat>() {
        @Override
        public void onChanged(@Nullable AllFlat allFlat) {
            if(allFlat != null) {
                activeFlat = allFlat.getActiveFlat();
                List<Flat> otherFlat = allFlat.getOtherFlats();
                flatList.clear();
                Log.debug("SelectFlatFragment", "asdfgh: activelfat= "+ activeFlat);
                if (allFlat.getActiveFlat() != null) {
                    flatList.add(allFlat.getActiveFlat());
                }
                if (otherFlat != null && !otherFlat.isEmpty()) {
                    flatList.addAll(otherFlat);
                }
                // Placeholder row with id "-2". onFlatSelected opens AddYourHomeActivity for it
                // instead of switching flats.
                Flat flat = new Flat();
                flat.setFlatId("-2");
                flatList.add(flat);
                // flatsAdapter is only created when a user profile exists in onCreateView. Any
                // exception from the notify is logged, and the rebuilt list is kept.
                try {
                    flatsAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    Log.errorWithThrowable("SelectFlatFragment", "allFlatObserver: onChanged: ", ex);
                }
                // Banner data is requested only for an active flat whose id is present and is not
                // "-1", the same id onFlatSelected checks before opening an unapproved flat.
                // Results come back through bannerDataListener.
                if(activeFlat != null && activeFlat.getFlatId() != null && !activeFlat.getFlatId().equals("-1")) {
                    SelrivoAdSdk.INSTANCE.getAdLoader(requireActivity()).getSelriVoAdData("FLAT_SWITCH_BANNER", "FLAT_SWITCH_BANNER", "FLAT_SWITCH_DROPDOWN", "TOP_NAVIGATION_BAR", bannerDataListener, KotlinUtils.Companion.isPremiumPlan(), true);
                }
            }
        }
    };


    /**
     * Receives banner data. On success it parses the JSON into CommonFreeSizeBannerAdModel, stores
     * it in bannerAdModel, and loads its image into imageView, with BannerImageRequestListener
     * reporting the outcome. A load error hides the image.
     */
    public final SelrivoAdDataListener bannerDataListener = new SelrivoAdDataListener() {
        @Override
        public void onAdDataLoadStart() {
            //do nothing
        }

        @Override
        public void onAdDataLoadError(@NonNull Exception exception) {
            binding.imageView.setVisibility(View.GONE);

        }

        @Override
        public void onAdDataLoadSuccess(@NonNull String placementName, @NonNull AdType adType, @NonNull String adData) {
            // If Gson returns null, the else branch below hides the banner.
            CommonFreeSizeBannerAdModel freeSizeBannerAdModel = new Gson().fromJson(adData, CommonFreeSizeBannerAdModel.class);
            bannerAdModel = freeSizeBannerAdModel;
            Log.debug("SelectFlatFragment", "freeSizeBannerAdModel=" + bannerAdModel);
            if (bannerAdModel != null) {
                // The view is shown before loading so the placeholder appears. On failure, Glide
                // shows the error drawable and the listener then hides the view.
                binding.imageView.setVisibility(View.VISIBLE);
                CommonFreeSizeBannerAdModel bannerAdModel = freeSizeBannerAdModel;
                GlideApp.with(requireContext())
                        .load(bannerAdModel.getBannerImageUrl())
                        .placeholder(R.drawable.placeholder_image)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.drawable.ic_empty_banner)
                        .listener(new BannerImageRequestListener(SelectFlatFragment.this, bannerAdModel))
                        .into(binding.imageView);

            } else {
                binding.imageView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Receives the new active flat id. A non-null value marks the screen to close on the next user
     * info update, shows progress, and calls startMoveOut on the view model. A null value is
     * ignored.
     */
    public final Observer<String> activeFlatObserver = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String s) {
            Log.debug("SelectFlatFragment", "setActiveFlatObserver: onChanged: " + s);
            if (s != null) {
                shouldDismiss = true;
                setErrorState(null, true);
                flatSettingViewModel.startMoveOut();
            }
        }
    };
    
    /**
     * Rebuilds flatList from user info, sorted by flat name with the placeholder last, then hands
     * the same data to HomeViewModel.
     */
    public final Observer<UserInfoLiveData> userInfoObserver = new Observer<UserInfoLiveData>() {
        @Override
        public void onChanged(@Nullable UserInfoLiveData userInfoLiveData) {
            Log.debug("SelectFlatFragment", "UserInfoLiveData: onChanged: ");

            if (userInfoLiveData != null) {
                setErrorState(null, false);
                Flat currentActiveFlat = userInfoLiveData.activeFlat;
                if (currentActiveFlat != null) {
                    activeFlatId = currentActiveFlat.getFlatId();
                    // Once an active flat exists, background taps may close the screen again.
                    isSticky = false;
                } else {
                    activeFlatId = null;
                }
                flatList.clear();
                List<Flat> flats = userInfoLiveData.flats;

                        if (flats != null && !flats.isEmpty()) {
                            // Sorts the received list itself, in place, by flat name in natural
                            // String order. For example, "A-101" comes before "B-1", and uppercase
                            // names come before lowercase ones.
                            Collections.sort(flats, (o1, o2) -> (o1.getFlatName()).compareTo(o2.getFlatName()));
                            flatList.addAll(flats);
                        }
                        binding.recyclerView.setVisibility(View.VISIBLE);

                        // An automatic switch happens only when there is exactly one flat, the
                        // screen is still sticky, the flat has ufStatus "5000", and it is not
                        // already active. Because isSticky was cleared above whenever an active
                        // flat exists, this runs only when user info has no active flat. For
                        // example, a single flat "F1" with no active flat calls
                        // setActiveFlatOnServer2("F1").
                        if (flatList.size() == 1) {
                            Flat f = flatList.get(0);
                            if (isSticky && "5000".equals(f.getUfStatus()) && (f.getFlatId()) != null && !f.getFlatId().equals(activeFlatId)) {
                                setActiveFlatOnServer2(f.getFlatId());
                            }
                        }
                        Flat flat = new Flat();
                        flat.setFlatId("-2");
                        flatList.add(flat);
                        if (flatsAdapter != null)
                            flatsAdapter.notifyDataSetChanged();

                // postValue hands the refreshed info to HomeViewModel's observers on the main
                // thread.
                homeViewModel.getUserInfo().postValue(userInfoLiveData);
                activeFlat = currentActiveFlat;
                //need to close
                if (shouldDismiss) {
                    // Closes the screen one second after the update that follows a switch.
                    // Handler() binds to the calling thread's looper, which for a LiveData
                    // observer is the main thread.
                    new Handler().postDelayed(() -> popBackStack(), 1000);
                }
            }

        }
    };
    /**
     * Acts only on failed responses. A force-finish failure shows the error screen with its
     * message and progress on. Any other failure clears the error screen, shows the message as a
     * toast, and redraws the list.
     */
    public final Observer<NetworkResponseData>  networkResponseObserver = new Observer<NetworkResponseData>() {
        @Override
        public void onChanged(@Nullable NetworkResponseData networkResponseData) {
            Log.debug("SelectFlatFragment", "networkResponseObserver: onChanged: ");

            if (networkResponseData != null && !networkResponseData.success) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                if (networkResponseData.isForceFinish) {
                    setErrorState(networkResponseData.errorMessage, true);
                } else {
                    setErrorState(null, false);
                    Log.debug("SelectFlatFragment", networkResponseData.errorMessage);
                    CommonUtility.showErrorToast(networkResponseData.errorMessage);
                    if (flatsAdapter != null)
                        flatsAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Routes a tapped row. The placeholder opens the add-home flow. A flat with ufStatus "5000"
     * becomes active if it differs from the profile's active flat. Other flats with a move-in or
     * move-out record open their application while INPROGRESS or RESUBMITINITIAL, or their status
     * timeline in any other status. All remaining flats open UnapprovedStateActivity.
     */
    @Override
    public void onFlatSelected(Flat flat) {
        String flatId = flat.getFlatId();

        if ("-2".equals(flatId)) {
            if(getActivity() != null) {
                startActivity(AddYourHomeActivity.Companion.createIntent(getActivity(), true, FragmentType.COUNTRY, SocietyType.RESIDENT));
            }
            return;
        }
        if ("5000".equals(flat.getUfStatus())) {
            Log.debug("SelectFlatFragment", "onSelectFlat(), flatid: " + flatId);
            UserProfile userProfile = AppController.getInstance().userProfile;
            // Nothing happens when there is no user profile or the tapped flat is already the
            // profile's active flat.
            if ((userProfile != null && !flatId.equals(userProfile.getActiveFlat()))) {
                setActiveFlatOnServer2(flatId);
                AppController.getInstance().logEvent("mg_change_active_flat", "dashboard", "mg_homePage");
            }
        }else {
            if (getActivity() != null) {
                // Both move branches need a non-null status and a move-in id. The move-out screens
                // also receive getMoveInId as their id.
                if(flat.getStatus() != null && "MOVEIN".equals(flat.getMoveStatus()) && flat.getMoveInId() != null){
                    if("INPROGRESS".equals(flat.getStatus()) || "RESUBMITINITIAL".equals(flat.getStatus())){
                        startActivity(MoveInApplicationActivity.Companion.createIntent(getActivity(), flat.getTempFlatId(),false, flat.getMoveInId(),  false));
                    }else{
                        //fire MoveInStatusTimeline
                        FlatDetails flatDetails = new FlatDetails(flat.getTempFlatId(), flat.getFlatName(), flat.getSocietyid(), flat.getSocietyName(), null, flat.getBuildingName(), null, null);
                        startActivity(MoveInStatusActivity.Companion.createIntent(getActivity(), flatDetails, flat.getMoveInId(), false));
                    }
                }else if(flat.getStatus() != null && "MOVEOUT".equals(flat.getMoveStatus()) && flat.getMoveInId() != null){
                    if("INPROGRESS".equals(flat.getStatus()) || "RESUBMITINITIAL".equals(flat.getStatus())){
                        startActivity(MoveOutApplicationActivity.Companion.newIntent(getActivity(), flat.getTempFlatId(), flat.getMoveInId(), false));
                    }else{
                        //fire MoveOutStatusTimeline
                        FlatDetails flatDetails = new FlatDetails(flat.getTempFlatId(), flat.getFlatName(), flat.getSocietyid(), flat.getSocietyName(), null, flat.getBuildingName(), null, null);
                        startActivity(MoveOutStatusActivity.Companion.createIntent(getActivity(),flatDetails,flat.getMoveInId()));
                    }
                }else {
                    // Tapping the current active flat does nothing when its id is "-1" and its
                    // temp id matches, so the switcher stays open.
                    if (activeFlat != null && "-1".equals(activeFlat.getFlatId()) && activeFlat.getTempFlatId().equals(flat.getTempFlatId())) {
                        Log.debug("SelectFlatFragment", "onSelectFlat: won't switch, activeFlat Clicked");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), UnapprovedStateActivity.class);
                    intent.putExtra("flat_model", flat);
                    startActivity(intent);
                }
            }
        }
    }


    /**
     * Shows progress, then posts a DispatchRunnable carrying the flat id to the view model's
     * executor, without waiting for it. Progress stays until an observer clears or replaces the
     * error state.
     */
    public void setActiveFlatOnServer2(String flatId) {
        Log.debug("SelectFlatFragment", "setActiveFlatOnServer() - " + flatId);
        setErrorState(null, true);
        // queue the active flat update on the view model's task runner
        ResumeAttachBaseViewModel viewModel = flatSettingViewModel;
        viewModel.executor.post(new DispatchRunnable(flatId, 15));
    }

    /**
     * Every progress and error change in this fragment goes through here to ErrorScreenHandler.
     */
    public void setErrorState(String errorMsg, boolean showProgress) {
        errorScreenHandler.showErrorMessage(errorMsg, showProgress);
    }

    /**
     * Creates the view model scoped to this fragment and HomeViewModel scoped to the activity,
     * then attaches each observer to the view lifecycle. It uses binding, so it depends on
     * onCreateView having run first, as the fragment lifecycle ensures.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        flatSettingViewModel = new ViewModelProvider(this, FlatManageViewModelFactory.instance).get(MyFlatSettingViewModel.class);
        // Registering the view model as a lifecycle observer lets it receive this fragment's
        // lifecycle events.
        getLifecycle().addObserver(flatSettingViewModel);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // The observers are fields that outlive each view. Removing them before observing drops
        // any registration left from an earlier view, so no observer is attached twice.
        flatSettingViewModel.networkResponse.removeObserver(networkResponseObserver);
        flatSettingViewModel.networkResponse.observe(getViewLifecycleOwner(), networkResponseObserver);

        flatSettingViewModel.activeFlatId.removeObserver(activeFlatObserver);
        flatSettingViewModel.activeFlatId.observe(getViewLifecycleOwner(), activeFlatObserver);


        flatSettingViewModel.userInfo.removeObserver(userInfoObserver);
        flatSettingViewModel.userInfo.observe(getViewLifecycleOwner(), userInfoObserver);


        flatSettingViewModel.allFlats.removeObserver(allFlatObserver);
        flatSettingViewModel.allFlats.observe(getViewLifecycleOwner(), allFlatObserver);

        // Banner tap: sends a "Clicked" metric when the banner is visible, fires the click
        // tracker, then turns the ad's action into a NavigationModel, closes this screen, and
        // navigates.
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            if(binding.imageView.getVisibility() == View.VISIBLE){
                if(bannerAdModel != null) {
                    sendAdMetric(SelectFlatFragment.this , bannerAdModel, "Clicked", null);
                }
            }   
                if (bannerAdModel != null && bannerAdModel.getButtonClickTrackingDetails() != null ) {
                    SelrivoAdSdk.INSTANCE.fireDCMTracker(bannerAdModel.getButtonClickTrackingDetails());
                }
                CommonFreeSizeBannerAdModel adModel = bannerAdModel;
                FragmentActivity activity = requireActivity();
                Flat flat = activeFlat;
                if (adModel.getAction() != null) {
                    CommunityAction action = new CommunityAction(adModel.getAction().getActionType(),
                            adModel.getAction().getCallToAction(), adModel.getAction().getActionId());
                    NavigationModel navigationModel;
                    // Missing or invalid action types get an UnknownModel. FEATURE actions are
                    // resolved by action id, and every other type goes through getActionModel.
                    // valueOf runs only after the invalid-type check has passed.
                    if (action.getActionType() == null || HomeScreenEnumsKt.isInvalidActionType(action.getActionType())) {
                        navigationModel = new UnknownModel("SelectFlatFragment", activity, null);
                    } else if (ACTIONTYPES.valueOf(action.getActionType()) == ACTIONTYPES.FEATURE) {
                        if (FEATURES.BRAND_PAGE.name().equals(action.getActionID())) {
                            // The brand page URL is the asset base plus "creatives/" plus the call
                            // to action. For example, "promo.html" gives ASSET_BASE_URL +
                            // "creatives/promo.html".
                            String brandPageUrl = ServerAddresses.ASSET_BASE_URL + "creatives/" + action.getCallToAction();
                            navigationModel = FeatureNavigation.Companion.getFeatureModel(action.getActionID(), "NATIVE", flat,
                                    activity, null, null, brandPageUrl, action.getCallToAction());
                        } else {
                            FeatureEnums reminderScreen = FeatureEnums.REMINDER_SCREEN;
                            if (!reminderScreen.name().equals(action.getCallToAction())
                                    && !action.getCallToAction().contains(reminderScreen.name())) {
                                navigationModel = FeatureNavigation.getDeeplinkModel(action.getCallToAction(),
                                        "SelectFlatFragment", flat, activity, null);
                            } else {
                                // reminder links carry a full URI, navigate by its deeplink path
                                navigationModel = FeatureNavigation.getDeeplinkModel(
                                        KotlinUtils.Companion.parseDeeplink(Uri.parse(action.getCallToAction())).getDeeplinkPath(),
                                        "SelectFlatFragment", flat, activity, null);
                            }
                        }
                    } else {
                        navigationModel = FeatureNavigation.getActionModel(activity, null, flat, action.getActionType(),
                                "SelectFlatFragment", action.getCallToAction());
                    }
                    // The switcher is popped before navigating, so the target screen opens with
                    // the switcher already gone.
                    if(isVisible() || isAdded()){
                        SelectFlatFragment.this.popBackStack();
                    }
                    FeatureNavigation.navigate(navigationModel);
                }

            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug("SelectFlatFragment", "onCreate");
        // Arguments take precedence. When they are present, saved state is not read, so
        // shouldDismiss is restored only when there are no arguments.
        if (getArguments() != null) {
            isSticky = getArguments().getBoolean(IS_STICKY);
        } else if (savedInstanceState != null) {
            isSticky = savedInstanceState.getBoolean(IS_STICKY);
            shouldDismiss = savedInstanceState.getBoolean(SHOULD_DISMISS);
        }
        if (AppController.getInstance().userProfile != null) {
            activeFlatId = AppController.getInstance().userProfile.getActiveFlat();
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Log.debug("SelectFlatFragment", "onCreateAnimation");
        if (nextAnim != 0) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Log.debug("SelectFlatFragment", "Animation started.");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Log.debug("SelectFlatFragment", "Animation ended.");
                    if (getActivity() != null)
                        binding.bottomLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.bottom_bar_grey));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Log.debug("SelectFlatFragment", "Animation repeating.");
                }
            });
            return animation;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutChangeFlatBinding.inflate(inflater, container, false);
        if(getActivity() == null) return null;
        // Each new view starts with no pending dismissal, which replaces any value restored in
        // onCreate.
        shouldDismiss = false;
        errorScreenHandler = new ErrorScreenHandler(errorScreenCallback, binding.errorScreen);


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.contentLayout.setOnClickListener(rootClickListener);
        binding.bottomLayout.setOnClickListener(rootClickListener);
        // The adapter and divider are set up only when a user profile exists. Without one, the
        // list has no adapter, and allFlatObserver's notify falls into its catch.
        if(AppController.getInstance().userProfile != null) {
            AppController.getInstance().userProfile.getActiveFlat();
            flatsAdapter = new LayoutChangeAdapter(getActivity(), flatList, this);
            binding.recyclerView.setAdapter(flatsAdapter);
            if(getContext() != null) {
                Context context = getContext();
                MaterialDividerItemDecoration materialDecorator = new MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL);
                materialDecorator.setDividerInsetStart(20);
                materialDecorator.setDividerInsetEnd(20);
                materialDecorator.setDividerColor(AppController.getAppContext().getResources().getColor(R.color.grey_divider));
                materialDecorator.setLastItemDecorated(false);
                // The decoration is added only if the divider drawable resolves. It draws with its
                // own grey colour and 20 px insets on both sides, and skips the last row.
                if(AppCompatResources.getDrawable(AppController.getAppContext(), R.drawable.divider_flat_list) != null) {
                    binding.recyclerView.addItemDecoration(materialDecorator, -1);
                }
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.debug("SelectFlatFragment", "onSaveInstanceState");
        // Saves both flags that onCreate reads back when no arguments are set.
        outState.putBoolean(IS_STICKY, isSticky);
        outState.putBoolean(SHOULD_DISMISS, shouldDismiss);
    }

    /**
     * Posts a new MyFlatSettingTask each time the fragment starts, so the load repeats on every
     * start, not only the first.
     */
    @Override
    public void onStart() {
        super.onStart();
        // queue the view model's load task on its task runner
        MyFlatSettingViewModel viewModel = flatSettingViewModel;
        viewModel.executor.post(new MyFlatSettingTask(viewModel, 2));
    }
}
