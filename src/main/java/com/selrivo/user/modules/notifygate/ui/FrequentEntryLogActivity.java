/*
 * Shows the entry history of one pre-approved or frequent entry and lets the user edit it, share
 * it, call the visitor, cancel it or open one of its gate passes. The invite id and gate message
 * id come from the launch intent or from saved state, and the detail is either restored from saved
 * state or fetched through FrequentLogDetailViewModel once the activity starts. Each detail that
 * arrives replaces entryLogDetail and rebuilds the list through updateUI. The list adapter reports
 * taps back through adapterCallback, which branches on the entry's user type id to choose a
 * dialog, a fragment or a view model request. Live data results then show toasts, and on success
 * either set RESULT_OK and finish, or refetch the detail.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.common.navigation.model.NEWGuestShareModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.notifygate.ui.pojo.FrequentEntryLogDetail;
import com.selrivo.user.modules.notifygate.ui.pojo.GatepassDetail;
import com.selrivo.user.modules.notifygate.ui.viewmodel.FrequentLogDetailViewModel;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.modules.visitors.entity.Invitation;
import com.selrivo.user.modules.visitors.entity.ShareInviteModel;
import com.selrivo.user.modules.visitors.ui.GuestShareFragment;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;
import com.selrivo.user.utilities.logging.Log;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import app.shared.base.core.common.util.Transforms;
import app.shared.base.core.notify.ui.ShareInviteTransform;

import java.util.ArrayList;

public class FrequentEntryLogActivity extends
        MgBaseActivity {

  public static final int NO_REQUEST_CODE = 0;

  private static final String TAG = "FrequentEntryLogActivity";

  static {
    // Runs once when the class loads, before any instance exists, so AppCompat can load vector
    // drawables from resources, such as the empty-view icons set in updateUI.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  @BindView(R.id.list)
  public RecyclerView listView;
  @BindView(R.id.empty_view)
  public ConstraintLayout emptyView;
  @BindView(R.id.image)
  public ImageView imageView1;


  public FrequentLogDetailViewModel logViewModel;
  public FrequentEntryLogDetail entryLogDetail;
  public FrequentEntryLogAdapter adapter;
  /**
   * A null value makes onCreate pick the plain "Frequent Entry Log" title instead of the guest
   * one.
   */
  public String inviteId;
  public String gmId;
  public NavigationCallbackViewModel callbackViewModel;
  /**
   * Milliseconds, filled only by the frequent guest edit branch of onEdit and handed to the edit
   * dialog.
   */
  public long endTime;
  public long startTime;
  public DividerItemDecoration itemDecoration;
  public Flat flat;
  public CommonBaseViewModel commonViewModel;
  public NavigationViewModel navigationViewModel;
  public ShareInviteModel shareInvite;

  /**
   * Set by onDelete for non-guest entries before the dialog is answered, and read by the cancel
   * result observer to prefix its success toast; while it stays null that toast is skipped.
   */
  public String cardTypeLabel = null;


  /**
   * The extra keys must match those read in onCreate and written in onSaveInstanceState, or the
   * values come back null after launch or recreation.
   */
  public static Intent newIntent(Context context, String inviteId, String gmId, ShareInviteModel shareInviteModel) {
    Intent i = new Intent(context, FrequentEntryLogActivity.class);
    i.putExtra("inviteId", inviteId);
    i.putExtra("gmId", gmId);
    i.putExtra("shareInviteModel", shareInviteModel);
    return i;

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.activity_frequent_entry_log);
    ButterKnife.bind(this);

      // A saved bundle wins over the intent, so a recreated screen keeps its ids and, when one was
      // saved, the detail it already had.
      if (savedInstanceState != null) {

        entryLogDetail = savedInstanceState.getParcelable(
                "frequentEntryLogDetail");
        inviteId = savedInstanceState.getString("inviteId");
        gmId = savedInstanceState.getString("gmId");
        shareInvite = savedInstanceState.getParcelable("shareInviteModel");

      } else {
        // Expects the extras that newIntent puts; with no extras at all, getExtras() returns null
        // and this line throws.
        inviteId = getIntent().getExtras().getString("inviteId");;
        gmId = getIntent().getExtras().getString("gmId");
        shareInvite = getIntent().getExtras().getParcelable("shareInviteModel");

    }
    if (inviteId != null) {
      setTitle("Frequent Guest Entry Log");
    } else {
      setTitle("Frequent Entry Log");
    }

    itemDecoration = new DividerItemDecoration(this,
            DividerItemDecoration.VERTICAL);
    // A negative index appends the divider after any decorations already on the list.
    listView.addItemDecoration(itemDecoration, -1);

    logViewModel = new ViewModelProvider(this,
        NotifyGateViewModelFactory.INSTANCE)
        .get(
            FrequentLogDetailViewModel.class);
    // Lifecycle observers get start events in the order they were added, so this must come before
    // the one-shot start observer registered near the end of onCreate.
    this.getLifecycle().addObserver(logViewModel);

    callbackViewModel = new ViewModelProvider(this).get(NavigationCallbackViewModel.class);
    navigationViewModel = new ViewModelProvider(this).get(NavigationViewModel.class);
    this.getLifecycle().addObserver(callbackViewModel);


    // Shares the pre-approve data built in onGatepassClick through setPreApproveData.
    commonViewModel = new ViewModelProvider(this, UserProfileViewModelFactory.instance).get(CommonBaseViewModel.class);

    // Keeps the last non-null flat for onShare; a null value leaves the previous one, so sharing
    // before the first load passes a null flat.
    logViewModel.flat.observe(this, new Observer<Flat>() {
      @Override
      public void onChanged(@Nullable Flat flat) {
        if (flat != null) {
          FrequentEntryLogActivity.this.flat = flat;
        }
      }
    });

    // Every non-null detail rebuilds the adapter, so a refetch from refreshData or the visitor
    // message observer refreshes the whole list.
    logViewModel.frequentLogDetail.observe(this, new Observer<FrequentEntryLogDetail>() {
      @Override
      public void onChanged(@Nullable FrequentEntryLogDetail frequentEntryLogDetail) {
        if (frequentEntryLogDetail != null) {
          entryLogDetail = frequentEntryLogDetail;
          updateUI();
        }
      }
    });

    // Only failures are handled here; the error message goes to setLoading with the flag left
    // true, and success is shown by the detail observer.
    logViewModel.frequentLogResult.observe(this, (NetworkResponseData resource) -> {
      if (resource != null) {
        if (!resource.success) {
          FrequentEntryLogActivity.this
              .setLoading(resource.errorMessage, true);
        }
      }
    });

    // Both registrations use the same observer class, told apart only by the second argument.
    callbackViewModel.getFrequentDateChangeLiveData().observe(this, new FrequentEntryLogObserver(this, 0));

    logViewModel.inviteList.observe(this, new FrequentEntryLogObserver(this, 1));

    logViewModel.inviteFailureMessage.observe(this, message -> {
      if (message != null) {
        FrequentEntryLogActivity.this.setLoading(null, false);
        CommonUtility.showErrorToast(message);
      }
    });

    // On failure the spinner is cleared and the error shown; on success it stays on while the
    // screen finishes with RESULT_OK for the caller.
    logViewModel.preApprovalCancelResult.observe(this, resource -> {
      if (resource != null) {
        if (!resource.success) {
          String message = resource.errorMessage;
          Log.INSTANCE.debug(TAG, message);
          setLoading(null, false);
          CommonUtility.showErrorToast(resource.errorMessage);
        } else {
          setLoading(null, true);
          if (cardTypeLabel != null)
            CommonUtility.showSuccessToast(cardTypeLabel + " " + getString(R.string.success_cancel_pre_approval));
          setResult(RESULT_OK);
          finish();
        }
      }
    });


    // Logs every value, null included; loading is cleared before the result is checked and set
    // again only on the success path, which then finishes.
    logViewModel.inviteEditResult.observe(this, inviteEditResponse -> {
      String message = "getEditInvResponseObservable onChanged: " + inviteEditResponse;
      Log.INSTANCE.debug(TAG, message);
      if (inviteEditResponse != null) {
        setLoading(null, false);
        if (!inviteEditResponse.isSuccess) {
          CommonUtility.showErrorToast(inviteEditResponse.errorMessage);
        } else {
          setLoading(null, true);
          CommonUtility.showSuccessToast(getString(R.string.invite_edited_success));
          setResult(RESULT_OK);
          finish();
        }

      }
    });

    // Unlike the edit and cancel results, this keeps the screen open, marks the result as changed
    // and refetches, and the new detail reaches the list through the detail observer.
    logViewModel.visitorMessage.observe(this, (String result) -> {
      if (result != null){
        setResult(RESULT_OK);
        setLoading(null, true);
        logViewModel.fetchFrequentLogDetail(inviteId, gmId);
      }
    });

    logViewModel.loadFlat();

    // Null on a fresh launch, or when the saved state held no detail, in which case a fetch is
    // queued; otherwise the restored detail is shown straight away without a network call.
    if (entryLogDetail == null) {
      setLoading(null, true);
      // Fetched once the view model, added first, has joined the bus on start, so no answer is lost.
      getLifecycle().addObserver(new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
          // Removing itself first makes the fetch run on the first start only, not on every return
          // to the screen.
          owner.getLifecycle().removeObserver(this);
          logViewModel.fetchFrequentLogDetail(inviteId, gmId);
        }
      });
    }
    else
      updateUI();


  }

  @Override
  public void refreshData() {
    // The spinner is cleared again by updateUI when the fetched detail arrives, or left with an
    // error by the failure observer.
    setLoading(null, true);
    logViewModel.fetchFrequentLogDetail(inviteId, gmId);
  }

  @Override
  public void onRequestPermissionsResult(int i,
      String[] strings, int[] ints) {
    // Only logs, then hands the result to the base activity unchanged.
    Log.INSTANCE.debug(TAG, "onRequestPermissionsResult");
    super.onRequestPermissionsResult(i, strings, ints);

  }

  /**
   * The adapter that calls these methods is built only in updateUI, which runs only with a
   * non-null entryLogDetail, so each method reads the detail without a null check.
   */
  public FrequentEntryLogAdapter.AdapterCallback adapterCallback = new FrequentEntryLogAdapter.AdapterCallback() {
    @Override
    public void onGatepassClick(GatepassDetail gatepass) {
      PreApproveData preApproveData = new PreApproveData();
      // All three flags go out as "0" for a gate pass opened from this list.
      preApproveData.setIsGiveSomthing("0");
      preApproveData.setIsGatepassDirectEdit("0");
      preApproveData.setIsEditableGatepass("0");
      preApproveData.setPasscode(entryLogDetail.getPasscode());
      // Uses the activity's gmId, whereas buildPreApproveData takes the gate message id from the
      // fetched detail.
      preApproveData.setGmid(gmId);
      preApproveData.setInviteId(inviteId);
      preApproveData.setDailyHelpName(gatepass.getGivenTo());
      // User type ids decide the flow here and in onEdit, onDelete and updateUI:
      // "1008" is delivery, "1022" cab, "1213" frequent guest, and anything else falls through to
      // the visitors/visiting-help branch. Keep all four in step.
      if ("1008"
          .equals(entryLogDetail.getUserTypeId())) {
        preApproveData.setCardType(SelriVoConstant.CardType.DELIVERY);
      } else if ("1022".equals(entryLogDetail.getUserTypeId())) {
        preApproveData.setCardType(SelriVoConstant.CardType.CAB);
      } else if ("1213".equals(entryLogDetail.getUserTypeId())) {
        preApproveData.setCardType(SelriVoConstant.CardType.GUEST);
      } else {
        preApproveData.setCardType(SelriVoConstant.CardType.VISITORS);
      }
      preApproveData.setProfileImage(null);
      preApproveData.setGatepassGivenBy(gatepass.getGivenBy());
      preApproveData.setGatepassId(gatepass.getId());
      preApproveData.setGatepassMessage(gatepass.getMessage());
      preApproveData.setGatepassPic(gatepass.getPic());
      preApproveData.setGatepassTimestamp(gatepass.getTimestamp());
      preApproveData.setGatepassTitle(gatepass.getTitle());
      // Nothing is shown here; the data is only handed to the shared view model.
      commonViewModel.setPreApproveData(preApproveData);
    }

    @Override
    public void onEdit() {
      // Delivery is added as a plain fragment, while the cab, guest and visiting-help branches
      // below open dialog fragments.
      if ("1008"
          .equals(entryLogDetail.getUserTypeId())) {
        PreApproveData preApproveData = buildPreApproveData();
        Log.INSTANCE.debug(TAG, "openDeliveryDialog");
        try {
          Fragment fragment = new DeliveryFragment();
          Bundle bundle = new Bundle();
          bundle.putParcelable("preApprove", preApproveData);
          fragment.setArguments(bundle);
          addFragment(fragment, "DeliveryFragment");
        } catch (IllegalStateException e) {
          String message = e.getMessage();
          Log.INSTANCE.error(TAG, message, e);
        }
      } else if ("1022".equals(entryLogDetail.getUserTypeId())) {
// Edit preapproved Cab.
        PreApproveData preApproveData = buildPreApproveData();
        try {
          NotifyGateCabFragment fragment = new NotifyGateCabFragment();
          Bundle bundle = new Bundle();
          bundle.putParcelable("preApprove", preApproveData);
          fragment.setArguments(bundle);
          showDialogFragment(fragment, "NotifyGateCabFragment");
        } catch (IllegalStateException e) {
          String message = e.getMessage();
          Log.INSTANCE.error(TAG, message, e);
        }

      } else if ("1213".equals(entryLogDetail.getUserTypeId())) {
        // Edit frequent guest functionality
        startTime = entryLogDetail.getStartTime() * 1000L;
        // Stored times are in seconds and are scaled to milliseconds to compare with
        // System.currentTimeMillis; for example, 1,700,000,000 becomes 1,700,000,000,000.
        endTime = entryLogDetail.getEndTime() * 1000L;
        CalendarDay calendarDay = CalendarDay.from(new java.util.Date(startTime));
        // A start on today moves to now; a start that isBefore now also
        // moves to now and gets its end 30 days later
        if (CalendarDay.today().equals(calendarDay)) {
          // The today test runs first, so a start earlier today moves to now but keeps its stored
          // end; a start on a later day keeps both times unchanged.
          startTime = System.currentTimeMillis();
        } else if (CommonUtility.isBefore(startTime, System.currentTimeMillis())) {
          startTime = System.currentTimeMillis();
          // The long literal keeps the product in long arithmetic: 30 days is 2,592,000,000 ms,
          // above the int maximum of 2,147,483,647, so int math would overflow.
          endTime = startTime + (30L * 24 * 60 * 60 * 1000);
        }
        String gatheringId = null;
        // Without a share model the dialog gets a null gathering id.
        if (shareInvite != null)
          gatheringId = shareInvite.getGatheringId();
        try {
          showDialogFragment(EditFrequentGuestFragment.newInstance(startTime, endTime, "FrequentEntryLogActivity", null, gatheringId),
              "EditFrequentGuestFragment");
        } catch (IllegalStateException e) {
          String message = e.getMessage();
          Log.INSTANCE.error(TAG, message, e);
        }
      } else {
        PreApproveData preApproveData = buildPreApproveData();
        try {
          VisitingHelpApprovalFragment fragment = new VisitingHelpApprovalFragment();
          Bundle bundle = new Bundle();
          bundle.putParcelable("preApprove", preApproveData);
          fragment.setArguments(bundle);
          showDialogFragment(fragment, "VisitingHelpApprovalFragment");
        } catch (IllegalStateException e) {
          String message = e.getMessage();
          Log.INSTANCE.error(TAG, message, e);
        }
      }
    }

    @Override
    public void onShare() {
      ArrayList<Invitation> inviteInfo = new ArrayList<>();
      // The start and end times are passed in seconds, as stored, not in the milliseconds used by
      // onEdit.
      Invitation invitation = new Invitation(inviteId, entryLogDetail.getVisitorName(), entryLogDetail.getVisitorMobile(), entryLogDetail.getPasscode(), null,
          null, entryLogDetail.getStartTime(), entryLogDetail.getEndTime(), 1);
      inviteInfo.add(invitation);

      // The local share sheet is used only when neither the share model nor the detail carries a
      // gathering id; otherwise the share goes through the navigation view model.
      if ((shareInvite == null || shareInvite.getGatheringId() == null) && entryLogDetail.getGatheringId() == null) {
        try {
          GuestShareFragment guestShareFragment = new GuestShareFragment();
          Bundle bundle = new Bundle();
          bundle.putParcelableArrayList("inviteInfo", inviteInfo);
          bundle.putParcelable("flat", flat);
          guestShareFragment.setArguments(bundle);
          addFragment(
              guestShareFragment,
              "GuestShareFragment");
        } catch (IllegalStateException e) {
          String message = e.getMessage();
          Log.INSTANCE.error(TAG, message,
              e);
        }
      } else {
        // The shared invitation is derived from the share model passed at launch, not from the
        // fetched detail.
        ShareInviteModel sharedInvitation = (ShareInviteModel) Transforms.apply(shareInvite,
                new ShareInviteTransform(FrequentEntryLogActivity.this));
        NEWGuestShareModel guestShareModel = new NEWGuestShareModel("FrequentEntryLogActivity", FrequentEntryLogActivity.this, flat, sharedInvitation);
        // postValue hands the model to the main thread, where observers of navigationLiveData
        // handle the share.
        navigationViewModel.navigationLiveData.postValue(guestShareModel);
      }
    }

    @Override
    public void onCall() {
      // Dials the visitor number from the current detail through the base activity.
      dialPhoneNumber(entryLogDetail.getVisitorMobile());
    }

    @Override
    public void onDelete() {
      String title;
      // Frequent guests get their own title, message and request; every other type uses the shared
      // cancel message below.
      if ("1213"
              .equals(entryLogDetail.getUserTypeId())) {
        title = getString(R.string.delete_frequent_invitation_title);
        showAlertDialog(FrequentEntryLogActivity.this, title,
                getString(R.string.delete_frequent_invitation), "Yes", "No",
                new AlertDialogButtonClickListener() {
                  @Override
                  public void onNegativeClick(Dialog dialog) {
                    dialog.dismiss();
                  }

                  @Override
                  public void onPositiveClick(Dialog dialog) {
                    FrequentEntryLogActivity.this.setLoading(null, true);
                    String gatheringId = null;
                    if (shareInvite != null)
                      gatheringId = shareInvite.getGatheringId();
                    // Sends the invite id and the share model's gathering id, null when there is
                    // no share model.
                    logViewModel.loadVisitorLogs(inviteId, gatheringId);
                    dialog.dismiss();
                  }
                });
      } else {
        // Any type other than delivery or cab, including ids with no branch of their own, is
        // labelled Visiting Help.
        if ("1008"
                .equals(entryLogDetail.getUserTypeId())) {
          cardTypeLabel = "Delivery";
          title = "Cancel Delivery Pre-approval";
        } else if ("1022".equals(entryLogDetail.getUserTypeId())) {
          cardTypeLabel = "Cab";
          title = "Cancel Cab Pre-approval";
        } else {
          cardTypeLabel = "Visiting Help";
          title = "Cancel Visiting Help Pre-approval";
        }

        showAlertDialog(FrequentEntryLogActivity.this, title,
                getString(R.string.cancel_approval), "Yes", "No",
                new AlertDialogButtonClickListener() {
                  @Override
                  public void onNegativeClick(Dialog dialog) {
                    dialog.dismiss();
                  }

                  @Override
                  public void onPositiveClick(Dialog dialog) {
                    FrequentEntryLogActivity.this.setLoading(null, true);
                    // Passes the activity's gmId with a null second argument.
                    logViewModel.fetchNotifyGateLog(gmId, null);
                    dialog.dismiss();
                  }
                });
      }
    }
  };

  /**
   * Used by the delivery, cab and visiting-help edit branches; times are copied as the string form
   * of the stored seconds, so 1700000000 becomes "1700000000".
   */
  public final PreApproveData buildPreApproveData() {
    PreApproveData preApproveData = new PreApproveData();
    preApproveData.setStime(String.valueOf(entryLogDetail.getStartTime()));
    preApproveData.setEtime(String.valueOf(entryLogDetail.getEndTime()));
    preApproveData.setFromTime(entryLogDetail.getFromTime());
    preApproveData.setToTime(entryLogDetail.getToTime());
    preApproveData.setGmid(entryLogDetail.getGateMessageId());
    preApproveData.setValidDays(entryLogDetail.getValidDays());
    preApproveData.setUsertypeid(entryLogDetail.getUserTypeId());
    preApproveData.setVaddress(entryLogDetail.getVisitorAddress());
    preApproveData.setCustomVisitorCategoryName(entryLogDetail.getCustomVisitorCategoryName());
    preApproveData.setVehicle(entryLogDetail.getVisitorVehicle());
    preApproveData.setDelegateDelivery(entryLogDetail.getIsDeliveryDelegated());
    // Optional fields are copied only when present, so a null in the detail leaves
    // PreApproveData's own default in place.
    if (entryLogDetail.getIsMulti() != null) {
      preApproveData.setIsMulti(entryLogDetail.getIsMulti());
    }
    if (entryLogDetail.getPreapprovedTime() != null) {
      preApproveData.setPreapprovedTime(entryLogDetail.getPreapprovedTime());
    }
    return preApproveData;
  }

  public final void updateUI() {
    Log.INSTANCE.debug(TAG, "updateUI");
    // Clears the spinner before building the list, since this runs after each successful fetch or
    // restore.
    setLoading(null, false);
    // A new adapter is built for each call instead of updating the old one, so the latest detail
    // and callback are always the ones bound.
    adapter = new FrequentEntryLogAdapter(FrequentEntryLogActivity.this, entryLogDetail,
        adapterCallback);
    adapter.mode = 301;
    listView.setLayoutManager(new LinearLayoutManager(this, 1, false));
    listView.setAdapter(adapter);
    adapter.notifyDataSetChanged();

    // A null history counts as empty; the icon is chosen with the same type ids used in
    // adapterCallback.
    if (entryLogDetail.getEntryHistory() == null || entryLogDetail.getEntryHistory().isEmpty()) {
      emptyView.setVisibility(View.VISIBLE);
      if ("1213"
          .equals(entryLogDetail.getUserTypeId())) {
        imageView1.setImageResource(R.drawable.vector_no_frequent_guests);
      } else if ("1022".equals(entryLogDetail.getUserTypeId())) {
        imageView1.setImageResource(R.drawable.vector_no_cab_history);
      } else if ("1008"
          .equals(entryLogDetail.getUserTypeId())) {
        imageView1.setImageResource(R.drawable.vector_no_delivery_history);
      } else {
        imageView1.setImageResource(R.drawable.vector_prevraphd_user);
      }
    } else {
      // Hidden again when history appears, since a refetch can turn an empty log into a filled
      // one.
      emptyView.setVisibility(View.GONE);
    }

  }


  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("inviteId", inviteId);
    outState.putString("gmId", gmId);
    // Saving the detail lets onCreate skip the fetch after recreation; if it is still null here,
    // the fetch runs again.
    outState.putParcelable("frequentEntryLogDetail", entryLogDetail);
    outState.putParcelable("shareInviteModel", shareInvite);
  }

}
