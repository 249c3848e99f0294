/*
 * Shows the detail sheet for one parcel: once the fragment starts, it asks ParcelDetailViewModel
 * for the parcel whose id comes from the PreApproveData argument. It then draws status, people,
 * times, passcode and photos from the ParcelDetail it gets back. Four LiveData observers carry the
 * results: parcelDetailObserver draws the detail, networkResponseObserver turns a failed fetch
 * into a retry panel, and the two collect observers close the sheet or report an error after a
 * mark-collected request. The loader overlay is shared state: each request shows it and each
 * observer hides or reshapes it. Views are bound in onCreateView before onActivityCreated wires
 * listeners to them.
 */
package com.selrivo.user.modules.myparcels.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.selrivo.user.R;

import com.bumptech.glide.Glide;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.modules.myparcels.entity.ParcelDetail;
import com.selrivo.user.modules.myparcels.events.AdapterClickCallback;
import com.selrivo.user.modules.myparcels.ui.viewmodel.ParcelDetailViewModel;
import com.selrivo.user.modules.myparcels.ui.viewmodel.ParcelsViewModelFactory;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideRequests;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

public class ParcelsFragment extends CommonBaseFragment {
    public static final int defaultPosition = 0;
    /**
     * Key for the PreApproveData in both the fragment arguments and the saved state, so onCreate
     * can read it from whichever one is present.
     */
    private static final String PREAPPROVE = "preApprove";
    private static final String TAG = "ParcelsFragment";
    @BindView(com.selrivo.adsdk.R.id.parent)
    ConstraintLayout parentLayout;
    @BindView(R.id.collection_details_layout)
    ConstraintLayout collectionDetailsLayout;
    @BindView(R.id.collected_img_CL)
    ConstraintLayout collectedImgCL;
    @BindView(R.id.mark_collected)
    ConstraintLayout markCollected;
    @BindView(R.id.info)
    ImageView info;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.call_parcel)
    ImageView callParcel;
    @BindView(R.id.denied_img)
    ImageView deniedImg;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.textView47)
    TextView status;
    @BindView(R.id.approved_by)
    TextView approvedBy;
    @BindView(R.id.collection_code)
    TextView collectionCode;
    @BindView(R.id.textView32)
    TextView cTime;
    @BindView(R.id.textView49)
    TextView fromCompany;
    @BindView(R.id.textView50)
    TextView deliveryBoyText;
    @BindView(R.id.textView48)
    TextView guardText;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.textView_51)
    TextView textView51;
    @BindView(R.id.textView_52)
    TextView textView52;
    @BindView(R.id.received_date)
    TextView receivedDate;
    @BindView(R.id.passcode_layout)
    ConstraintLayout passcodeLayout;
    @BindView(R.id.loader)
    ConstraintLayout loaderLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.error_message)
    TextView errorMessage;
    @BindView(R.id.retry)
    TextView retry;
    @BindView(R.id.error_icons)
    ImageView errorIcons;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.parcel_remark)
    TextView parcelRemark;
    /**
     * Set in onCreate. fetchParcelDetails and the collect request both read its parcel id, so it
     * must be non-null by the time the fragment starts.
     */
    public PreApproveData preApproveData;
    public ParcelDetailViewModel parcelDetailViewModel;

    public ArrayList<ParcelImage> parcelImages;
    /**
     * Last detail delivered by parcelDetailObserver. The call button's click handler reads the
     * visitor mobile from it at click time.
     */
    public ParcelDetail parcelDetail = null;
    /**
     * Taken from the activity's ViewModelProvider, so the navigation callback sent after
     * collection is visible outside this fragment.
     */
    public NavigationCallbackViewModel navigationViewModel;
    /**
     * Draws a fetched ParcelDetail, and a null value only hides the loader. The delete status
     * picks the layout. "Y" and "X" show the denied state and differ only in whom the delivery and
     * guard lines credit. "H" shows the collected block, and "C" shows the at-gate state with the
     * mark-collected button. Any other value skips both status sub-branches but still gets the
     * remark and photos.
     */
    public final Observer<ParcelDetail> parcelDetailObserver = new Observer<ParcelDetail>() {
        @Override
        public final void onChanged(@Nullable ParcelDetail detail) {
            Log.debug(TAG, "getParcelObservable: onChanged");
            // Hidden before the null check, so the loader goes away even for a null value.
            loaderLayout.setVisibility(View.GONE);
            if(detail != null) {
                parcelDetail = detail;

                // With the literal first, a null delete status is simply unequal and falls through
                // to the else branch.
                if ("Y".equals(detail.getDeleteStatus())) {
                    collectionDetailsLayout.setVisibility(View.GONE);
                    collectedImgCL.setVisibility(View.GONE);
                    deniedImg.setVisibility(View.VISIBLE);
                    status.setText("Denied");
                    status.setBackgroundResource(R.drawable.text_denied);
                    deliveryBoyText.setText("Denied by " + CommonUtility.toTitleCase(parcelDetail.getVisitorName()));
                    guardText.setText("Guard " + CommonUtility.toTitleCase(parcelDetail.getcGuard()));
                    markCollected.setVisibility(View.GONE);
                    passcodeLayout.setVisibility(View.GONE);
                    callParcel.setVisibility(View.VISIBLE);
                } else if ("X".equals(parcelDetail.getDeleteStatus())){
                    collectionDetailsLayout.setVisibility(View.GONE);
                    collectedImgCL.setVisibility(View.GONE);
                    deniedImg.setVisibility(View.VISIBLE);
                    status.setText("Denied");
                    status.setBackgroundResource(R.drawable.text_denied);
                    deliveryBoyText.setText("Delivered by " + CommonUtility.toTitleCase(parcelDetail.getVisitorName()));
                    guardText.setText("Denied by Guard " + CommonUtility.toTitleCase(parcelDetail.getcGuard()));
                    markCollected.setVisibility(View.GONE);
                    passcodeLayout.setVisibility(View.GONE);
                    callParcel.setVisibility(View.VISIBLE);
                } else {
                    collectedImgCL.setVisibility(View.VISIBLE);
                    deniedImg.setVisibility(View.GONE);
                    deliveryBoyText.setText("Delivered by " + CommonUtility.toTitleCase(parcelDetail.getVisitorName()));
                    guardText.setText("Accepted by Guard " + CommonUtility.toTitleCase(parcelDetail.getcGuard()));

                    // INVISIBLE rather than GONE keeps the remark's space in the layout when there
                    // is no remark.
                    if(parcelDetail.getRemark() != null) {
                        parcelRemark.setVisibility(View.VISIBLE);
                        parcelRemark.setText(parcelDetail.getRemark());
                    } else {
                        parcelRemark.setVisibility(View.INVISIBLE);
                    }

                    // Case is ignored here and for "C", unlike the exact "Y" and "X" checks above.
                    if("H".equalsIgnoreCase(parcelDetail.getDeleteStatus())){
                        collectionDetailsLayout.setVisibility(View.VISIBLE);
                        if(parcelDetail.gethTime()!=null){
                            // hTime holds seconds, and multiplying by 1000 gives the milliseconds
                            // the formatters take, e.g. "1600000000" becomes 1600000000000. The
                            // text must be numeric, because Long.parseLong throws
                            // NumberFormatException on anything else.
                            receivedDate.setText(CommonUtility.formatTimeOfDay(Long.parseLong(parcelDetail.gethTime())*1000L)+ " • " + CommonUtility.formatDateIfNotNegative(Long.parseLong(parcelDetail.gethTime())*1000L));
                        }else receivedDate.setVisibility(View.GONE);
                        // With no collector name, both the text and its icon img1 are hidden. The
                        // guard line and img2 below follow the same pairing.
                        if(parcelDetail.gethUname() != null){
                            textView51.setVisibility(View.VISIBLE);
                            textView51.setText("Collected by " + CommonUtility.toTitleCase(parcelDetail.gethUname()));
                        } else
                        {
                            textView51.setVisibility(View.GONE);
                            img1.setVisibility(View.GONE);
                        }
                        if(parcelDetail.gethGuard() == null){
                            textView52.setVisibility(View.GONE);
                            img2.setVisibility(View.GONE);
                        }else {
                            textView52.setVisibility(View.VISIBLE);
                            textView52.setText("Given by " + CommonUtility.toTitleCase(parcelDetail.gethGuard()));
                        }
                        status.setText("COLLECTED");
                        status.setBackgroundResource(R.drawable.text_collected);
                        passcodeLayout.setVisibility(View.GONE);
                        callParcel.setVisibility(View.GONE);
                        markCollected.setVisibility(View.GONE);
                    }
                    else if("C".equalsIgnoreCase(parcelDetail.getDeleteStatus())){
                        // passcodeLayout is made visible here and may be hidden again just below
                        // unless a usable code exists.
                        collectionDetailsLayout.setVisibility(View.GONE);
                        passcodeLayout.setVisibility(View.VISIBLE);
                        markCollected.setVisibility(View.VISIBLE);
                        // A null, empty or "false" (any case) passcode hides the code row. Only
                        // other text is shown as the collection code.
                        if (parcelDetail.getPassCode() == null) {
                            passcodeLayout.setVisibility(View.GONE);
                        } else if(parcelDetail.getPassCode().equalsIgnoreCase("false")) {
                            passcodeLayout.setVisibility(View.GONE);
                        } else if(parcelDetail.getPassCode().length() == 0){
                            passcodeLayout.setVisibility(View.GONE);
                        } else {
                            passcodeLayout.setVisibility(View.VISIBLE);
                            collectionCode.setText(parcelDetail.getPassCode());
                        }
                        status.setText("AT GATE");
                        status.setBackgroundResource(R.drawable.text_at_gate);
                        callParcel.setVisibility(View.VISIBLE);
                    }

                    // Photos are shown for every non-denied status. Each entry's toString becomes
                    // an image URL, and a fresh adapter wired to imageClickCallback is built on
                    // every delivery.
                    if (parcelDetail.getParcelPics() != null && parcelDetail.getParcelPics().size() > 0) {

                        recyclerView.setVisibility(View.VISIBLE);
                        parcelImages = new ArrayList<>();
                        for (int j = 0; j < parcelDetail.getParcelPics().size(); j++) {
                            ParcelImage parcelImage = new ParcelImage();
                            parcelImage.imageUrl = parcelDetail.getParcelPics().get(j).toString();
                            parcelImages.add(parcelImage);
                        }
                        ParcelDetailsImageAdapter parcelDetailImageAdapter = new ParcelDetailsImageAdapter(parcelImages, getActivity(), imageClickCallback);
                        recyclerView.setAdapter(parcelDetailImageAdapter);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }
                }


                // The lines from here on run for every status, the denied ones included.
                approvedBy.setText("Allowed by " + CommonUtility.toTitleCase(parcelDetail.getApproveBy()));
                fromCompany.setText(parcelDetail.getvCompany());
                ((GlideRequests) Glide.with(ParcelsFragment.this)).load(parcelDetail.getVisitorPhoto()).error(R.drawable.ic_profile_icon).placeholder(R.drawable.ic_profile_icon).into(img3);
                ((GlideRequests) Glide.with(ParcelsFragment.this)).load(parcelDetail.getCompanyLogo()).fallback(R.drawable.default_icon).error(R.drawable.default_icon).placeholder(R.drawable.default_icon).into(img4);
                // cTime goes through the same seconds-to-milliseconds conversion as hTime but has
                // no null check, so it must always be a numeric string.
                cTime.setText(CommonUtility.formatTimeOfDay(Long.parseLong(parcelDetail.getcTime())*1000L) + " • " + CommonUtility.formatDateIfNotNegative(Long.parseLong(parcelDetail.getcTime())*1000L));
                // A visitor mobile equal to this fixed string, a null one, or one failing
                // isIndianMobileNumber leaves the call button disabled with the no-call icon.
                if (!"9999999999".equals(parcelDetail.getVisitorMobile())){
                    String phoneNumber = parcelDetail.getVisitorMobile();
                    if(phoneNumber != null && CommonUtility.isIndianMobileNumber(phoneNumber)) {
                        callParcel.setImageResource(R.drawable.ic_call_green);
                        callParcel.setEnabled(true);
                    } else {
                        callParcel.setImageResource(R.drawable.ic_no_call);
                        callParcel.setEnabled(false);
                    }
                } else {
                    callParcel.setImageResource(R.drawable.ic_no_call);
                    callParcel.setEnabled(false);
                }
                // The listener is set on every delivery, but it fires only while the checks above
                // leave the button enabled.
                callParcel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialNumber(parcelDetail.getVisitorMobile());
                    }
                });
            }
        }
    };
    /**
     * Only a failed response acts here: it turns the loader into an error panel with message, icon
     * and retry instead of the spinner. A success or null value changes nothing, since
     * parcelDetailObserver has already hidden the loader.
     */
    public final Observer<NetworkResponseData> networkResponseObserver = new Observer<NetworkResponseData>() {
        @Override
        public final void onChanged(@Nullable NetworkResponseData networkResponseData) {
            Log.debug(TAG, "getNetworkObservable: onChanged " + networkResponseData);
            if (networkResponseData != null && !networkResponseData.success) {
                // show error message
                loaderLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                retry.setVisibility(View.VISIBLE);
                errorMessage.setVisibility(View.VISIBLE);
                errorMessage.setText(networkResponseData.errorMessage);
                errorIcons.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Any value, null included, is treated as success. It hides the loader, leaves this screen,
     * and sends a navigation callback naming ActivityFeedFragment through the activity-wide view
     * model.
     */
    public final Observer<String> collectedObserver = new Observer<String>() {
        @Override
        public final void onChanged(@Nullable String s) {
            loaderLayout.setVisibility(View.GONE);
            CommonUtility.showCenteredToast("Parcel is Collected.");
            ParcelsFragment.this.popBackStack();
            SharedHelpers.sendNavigationCallback("ActivityFeedFragment", navigationViewModel);
        }
    };
    /**
     * Puts back the translucent loader background that the collect request replaced with
     * transparent. It also hides the loader and its error parts, and shows the message as a toast
     * when one is given.
     */
    public final Observer<String> errorObserver = new Observer<String>() {
        @Override
        public final void onChanged(@Nullable String s) {
            loaderLayout.setVisibility(View.GONE);
            loaderLayout.setBackground(AppController.getAppContext().getResources().getDrawable(R.color.translucent_background));
            progressBar.setVisibility(View.INVISIBLE);
            errorIcons.setVisibility(View.INVISIBLE);
            retry.setVisibility(View.INVISIBLE);
            if(s != null) {
                CommonUtility.showErrorToast(s);
            }
        }
    };

    /**
     * Passed to ParcelDetailsImageAdapter. A tapped photo's URL is handed to showImageDialog
     * together with the post_placeholder drawable.
     */
    public final AdapterClickCallback imageClickCallback = new AdapterClickCallback() {
        @Override
        public void onImageClick(String picUrl) {
            showImageDialog(R.drawable.post_placeholder, picUrl);
        }
    };

    /**
     * Resets the loader to its spinner form over the translucent background and hides any retry
     * and error views left by an earlier failure, then requests the parcel. The answer arrives
     * through parcelDetailObserver or networkResponseObserver. It runs on the first start and from
     * the retry button.
     */
    public void fetchParcelDetails() {
        loaderLayout.setVisibility(View.VISIBLE);
        loaderLayout.setBackground(AppController.getAppContext().getResources().getDrawable(R.color.translucent_background));
        progressBar.setVisibility(View.VISIBLE);
        retry.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);
        errorIcons.setVisibility(View.GONE);
        parcelDetailViewModel.fetchParcelDetail(preApproveData.getParcelId());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ParcelsViewModelFactory factory = ParcelsViewModelFactory.instance;
        // Scoped to this fragment through the shared factory, so the view model and its LiveData
        // survive configuration changes.
        parcelDetailViewModel = new ViewModelProvider(this, factory).get(ParcelDetailViewModel.class);
        getLifecycle().addObserver(parcelDetailViewModel);
        FragmentActivity activity = requireActivity();
        navigationViewModel = new ViewModelProvider(activity).get(NavigationCallbackViewModel.class);
        // Each observer is removed before it is added, so calling this setup again never registers
        // it twice. Tying the observers to the view lifecycle owner stops delivery once the view
        // is destroyed.
        parcelDetailViewModel.parcelDetail.removeObserver(parcelDetailObserver);
        parcelDetailViewModel.parcelDetail.observe(getViewLifecycleOwner(), parcelDetailObserver);
        parcelDetailViewModel.parcelDetailResult.removeObserver(networkResponseObserver);
        parcelDetailViewModel.parcelDetailResult.observe(getViewLifecycleOwner(), networkResponseObserver);
        parcelDetailViewModel.collectedMessage.removeObserver(collectedObserver);
        parcelDetailViewModel.collectedMessage.observe(getViewLifecycleOwner(), collectedObserver);
        parcelDetailViewModel.collectedErrorMessage.removeObserver(errorObserver);
        parcelDetailViewModel.collectedErrorMessage.observe(getViewLifecycleOwner(), errorObserver);
        // Fetched once the view model, added first, has joined the bus on start, so no answer is lost.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                // Removing itself first makes the fetch run only on the first start after this
                // setup, not on every later return to the foreground.
                owner.getLifecycle().removeObserver(this);
                fetchParcelDetails();
            }
        });

        // Photos scroll sideways in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchParcelDetails();
            }
        });

        // Shows a confirmation dialog before any collect request is sent.
        markCollected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmationDialog(getActivity(), SharedHelpers.getString(R.string.markParcelCollected),
                        SharedHelpers.getString(R.string.markParcelCollectedDialog), "Yes, Collected", "Cancel", new AlertDialogButtonClickListener() {
                            @Override
                            public void onPositiveClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegativeClick(Dialog dialog) {
                                // Shows the spinner over a transparent background and sends the
                                // collect request for the same parcel id used to fetch.
                                // collectedObserver or errorObserver later handles the answer.
                                loaderLayout.setVisibility(View.VISIBLE);
                                loaderLayout.setBackgroundColor(AppController.getAppContext().getResources().getColor(R.color.transparent));
                                progressBar.setVisibility(View.VISIBLE);
                                retry.setVisibility(View.INVISIBLE);
                                errorIcons.setVisibility(View.INVISIBLE);
                                errorMessage.setVisibility(View.INVISIBLE);
                                parcelDetailViewModel.collectParcel(preApproveData.getParcelId());
                                dialog.dismiss();
                            }
                        });

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug(TAG, "onCreate");
        // Saved state is checked first, so a recreated fragment keeps the data stored in
        // onSaveInstanceState. With neither saved state nor arguments, preApproveData stays null.
        if (savedInstanceState != null) {
            preApproveData = savedInstanceState.getParcelable(PREAPPROVE);
        } else if (getArguments() != null) {
            Bundle args = getArguments();
            preApproveData = args.getParcelable(PREAPPROVE);
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.debug(TAG, "onCreateView");
        View view = inflater.inflate(R.layout.fragment_pending_delivery_details, container, false);
        // Binding has to come before the listener setup below, because the view fields stay null
        // until it runs.
        ButterKnife.bind(this, view);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ParcelsFragment.this.popBackStack();
            }
        });

        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(info, AppController.getAppContext().getResources().getString(R.string.parcelRemark));
            }
        });

        // Tapping the root layout pops this fragment off the back stack, just like the close icon.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ParcelsFragment.this.popBackStack();
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads first.
        outState.putParcelable(PREAPPROVE, preApproveData);
    }

    @Override
    public void onStart() {
        // No fetch starts here. The one-shot lifecycle observer added in onActivityCreated starts
        // it.
        super.onStart();
    }


}
