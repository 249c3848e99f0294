/*
 * Collects one guest by hand, as a name plus an optional or required phone, and hands it to the
 * GuestInviteViewModel shared with the host activity. The fragment observes the view model's flat,
 * invitation list, selected count and send-invite request. When the flat's
 * getGuestNumberOptional() is "1", the phone field is hidden and only a name is checked. Typing in
 * either field calls updateButtonState, which writes the view model's isLoading flag from the
 * current input and contact count. The add button and a send-all request both run validatePhone,
 * then post either a ModifyInviteData or a selected ContactModel back to the view model.
 */
package com.selrivo.user.modules.visitors.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrivo.user.R;
import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.visitors.entity.Invitation;
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.ModifyInviteData;
import com.selrivo.user.modules.visitors.ui.viewmodels.SendInviteData;
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

public class GuestInviteManualFragment extends CommonBaseFragment {

    @BindView(R.id.parent)
    CoordinatorLayout parent;

    @BindView(R.id.guestnameET)
    EditText guestnameET;

    @BindView(R.id.guestPhoneET)
    EditText guestPhoneET;

    @BindView(R.id.addAnotherGuest)
    ConstraintLayout addAnotherGuest;

    @BindView(R.id.phoneErrorText)
    TextView phoneErrorText;

    @BindView(R.id.nameErrorText)
    TextView nameErrorText;

    /**
     * Read from saved state first, otherwise from the "preApprove" argument, and written back in
     * onSaveInstanceState.
     */
    public PreApproveData preApprove;

    public GuestInviteViewModel viewModel;
    public Unbinder unbinder;
    /**
     * Replaced from each SendInviteData emission and restored from saved state; its size steers
     * both validatePhone and updateButtonState.
     */
    public ArrayList<ContactModel> contacts = new ArrayList<>();
    public Activity activity9;
    /**
     * Null until the view model's flat emits; while it is null, every check takes the
     * phone-required path.
     */
    public Flat flat;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity9 = activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.debug("GuestInviteManualFragment", "onActivityCreated");
        activity9 = getActivity();
        viewModel = new ViewModelProvider(getActivity(), VisitorViewModelFactory.INSTANCE).get(GuestInviteViewModel.class);
        // LiveData rejects the same observer instance when it is registered again with a different
        // owner, and each recreated view brings a new view lifecycle owner, so the final observer
        // is detached first.
        viewModel.invitations.removeObserver(invitationObserver);
        viewModel.invitations.observe(getViewLifecycleOwner(), invitationObserver);

        // A send-all request either turns typed input into a selected contact or, when nothing
        // usable was entered, sets guestCount to 2.
        viewModel.sendInviteData.observe(getViewLifecycleOwner(), new Observer<SendInviteData>() {
            @Override
            public void onChanged(@Nullable SendInviteData sendInviteObj) {
                if (sendInviteObj != null) {
                    contacts.clear();
                    contacts.addAll(sendInviteObj.contacts);
                    if (sendInviteObj.isSendAll) {//All input to be considered
                        // With empty fields and no contacts, validatePhone fails on the empty name
                        // and returns null or "", so guestCount becomes 2; with empty fields but
                        // some contacts, an empty ContactModel is posted instead.
                        if (isInputEmpty()) {
                            if (contacts.size() == 0) {
                                String phoneNumber = validatePhone();
                                if (phoneNumber == null || phoneNumber.isEmpty()) {
                                    viewModel.guestCount.setValue(2);
                                }
                            } else
                                viewModel.selectedContact.setValue(new ContactModel(0, null, null));
                        } else {
                            // In the phone-optional mode validatePhone never returns null, so any
                            // typed name reaches selectedContact here, possibly with an empty
                            // phone string.
                            String phoneNumber = validatePhone();
                            if (phoneNumber != null) {
                                ContactModel contactModel = new ContactModel(0,
                                        CommonUtility.getTrimmedText(guestnameET), phoneNumber);
                                viewModel.selectedContact.setValue(contactModel);
                            } else {
                                viewModel.guestCount.setValue(2);
                            }
                        }
                    }
                }
            }
        });
        // Only the value 2 acts: it raises the keyboard on the name field and refreshes the button
        // state, and it does so only while both the activity and the bound field exist.
        Observer<Integer> selectedCountObserver = new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer count) {
                if (count != null) {
                    if (2 == count) {

                        if (activity9 != null && guestnameET != null) {
                            CommonUtility.showSoftKeyboard(activity9, guestnameET);
                            updateButtonState(GuestInviteManualFragment.this);
                        }
                        Log.debug("GuestInviteManualFragment", "getUserVisibleHint Called");
                    }
                }
            }
        };

        viewModel.selectedCount.observe(getViewLifecycleOwner(), selectedCountObserver);

        // Caches the flat for every later check and hides the phone field when
        // getGuestNumberOptional() is "1"; nothing in this fragment shows the field again.
        Observer<Flat> flatObserver = new Observer<Flat>() {
            @Override
            public void onChanged(@Nullable Flat sflat) {
                if (sflat != null) {
                    flat = sflat;
                    if ("1".equals(flat.getGuestNumberOptional())) {
                        guestPhoneET.setVisibility(View.GONE);
                    }
                }
            }
        };
        viewModel.flat.observe(getViewLifecycleOwner(), flatObserver);
        viewModel.loadFlat();
    }

    /**
     * Any non-null invitation list clears both input fields, so each new list leaves the form
     * empty for the next guest.
     */
    public final Observer<ArrayList<Invitation>> invitationObserver = new Observer<ArrayList<Invitation>>() {
        @Override
        public void onChanged(@Nullable ArrayList<Invitation> list) {
            Log.debug("GuestInviteManualFragment", "getVisitorInviteObservable onChanged: " + list);
            if (list != null) {
                guestnameET.setText("");
                guestPhoneET.setText("");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug("GuestInviteManualFragment", "onCreate");
        // Saved state wins over arguments, so after a recreation both the contact list and
        // preApprove come from the bundle.
        if (savedInstanceState != null) {
            contacts = savedInstanceState.getParcelableArrayList
                    ("contactsList");
            preApprove = savedInstanceState.getParcelable("preApprove");
        } else if (getArguments() != null && getArguments().getParcelable("preApprove") != null) {
            preApprove = getArguments().getParcelable("preApprove");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.debug("GuestInviteManualFragment", "onCreateView");
        if (getActivity() != null) {
            activity9 = getActivity();
        }
        View view;
        view = inflater.inflate(R.layout.fragment_guest_invite_manual, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Every edit of the name re-evaluates the button state.
        guestnameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState(GuestInviteManualFragment.this);
                if (contacts.size() == 0) {
                    s.toString();
                }
            }
        });
        guestPhoneET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An invalid number shows a toast from its tenth character on, so a valid number
                // typed digit by digit shows none on the way.
                if (s.toString().length() >= 10 && !CommonUtility.isValidPhoneNumber(s.toString()))
                    CommonUtility.showErrorToast(getString(R.string.msg_invalid_phone_number));

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState(GuestInviteManualFragment.this);
                // A length of exactly 10 hides the keyboard; an 11th character does not, because
                // the test is equality.
                if (s.toString().length() == 10) {
                    CommonUtility.hideKeyboard(guestPhoneET);
                }
            }
        });

        return view;
    }

    /**
     * Adds the typed guest as a selected contact through setModifyInviteData, leaving the form
     * ready for another guest.
     */
    @OnClick(R.id.addAnotherGuest)
    public void onClickAddGuest(View v) {
        String phoneNumber;

        // In phone-optional mode only the name is required, and the contact is posted with a null
        // phone.
        if (flat != null && "1".equals(flat.getGuestNumberOptional())) {
            if (CommonUtility.getTrimmedText(guestnameET).length() == 0) {
                nameErrorText.setVisibility(View.VISIBLE);
                return;
            }
            ModifyInviteData modifyInviteData = new ModifyInviteData();
            modifyInviteData.isSelected = true;
            modifyInviteData.contact = new ContactModel(0,
                    CommonUtility.getTrimmedText(guestnameET), null);
            viewModel.setModifyInviteData(modifyInviteData);
            guestnameET.setText("");
            guestPhoneET.setText("");
            // Clearing the fields fires both text watchers, so the button state is recomputed for
            // the now empty form.
            guestnameET.requestFocus();
        } else {

            // Outside phone-optional mode, validatePhone returns null on failure after showing the
            // error texts, so nothing is posted.
            phoneNumber = validatePhone();
            if (phoneNumber != null) {
                ModifyInviteData modifyInviteData = new ModifyInviteData();
                modifyInviteData.isSelected = true;
                modifyInviteData.contact = new ContactModel(0,
                        CommonUtility.getTrimmedText(guestnameET), phoneNumber);
                viewModel.setModifyInviteData(modifyInviteData);
                guestnameET.setText("");
                guestPhoneET.setText("");
                guestnameET.requestFocus();
            }
        }
    }

    public final String phoneText = "";

    /**
     * In phone-optional mode only the name counts; otherwise the input is empty only when both
     * name and phone are blank after trimming.
     */
    public final boolean isInputEmpty() {
        if (flat != null && "1".equals(flat.getGuestNumberOptional()))
            return CommonUtility.getTrimmedText(guestnameET).length() == 0;
        return CommonUtility.getTrimmedText(guestnameET).length() == 0 && CommonUtility.getTrimmedText(guestPhoneET).length() == 0;
    }

    /**
     * Returns the whitespace-free phone on success. On failure it returns "" in phone-optional
     * mode and null otherwise, having first shown or hidden nameErrorText and, for null, shown
     * phoneErrorText.
     */
    public final String validatePhone() {
        String phoneNumber = CommonUtility.getTrimmedText(guestPhoneET);
        // Inner whitespace is removed too, so "123 456" is checked as "123456".
        phoneNumber = phoneNumber.replaceAll("\\s", "");
        Log.warn("GuestInviteManualFragment","isValid: " + phoneNumber);
        if (contacts.size() == 0) {
            // Rejected when the number equals the literal shown, fails isValidPhoneDigits, or the
            // name is empty; nameErrorText tracks only the name.
            if ("9999999999".equals(phoneNumber) || !CommonUtility.isValidPhoneDigits(phoneNumber) || CommonUtility.getTrimmedText(guestnameET).length() == 0) {
                if (CommonUtility.getTrimmedText(guestnameET).length() == 0) {
                    nameErrorText.setVisibility(View.VISIBLE);
                } else {
                    nameErrorText.setVisibility(View.GONE);
                }
                // Failure here returns "" rather than null, so callers that only test for null
                // accept a name-only guest.
                if (flat != null && "1".equalsIgnoreCase(flat.getGuestNumberOptional()))
                    return "";
                // This method makes phoneErrorText visible but never hides it.
                phoneErrorText.setVisibility(View.VISIBLE);
                return null;
            } else {
                return phoneNumber;
            }
        } else {
            // With contacts already chosen, empty input fails the same way; otherwise the same
            // three checks as above apply.
            if (isInputEmpty()) {
                if (CommonUtility.getTrimmedText(guestnameET).length() == 0) {
                    nameErrorText.setVisibility(View.VISIBLE);
                } else {
                    nameErrorText.setVisibility(View.GONE);
                }
                if (flat != null && "1".equalsIgnoreCase(flat.getGuestNumberOptional()))
                    return "";
                phoneErrorText.setVisibility(View.VISIBLE);
                return null;
            } else {
                if ("9999999999".equals(phoneNumber) || !CommonUtility.isValidPhoneDigits(phoneNumber) || CommonUtility.getTrimmedText(guestnameET).length() == 0) {
                    if (CommonUtility.getTrimmedText(guestnameET).length() == 0) {
                        nameErrorText.setVisibility(View.VISIBLE);
                    } else {
                        nameErrorText.setVisibility(View.GONE);
                    }
                    if (flat != null && "1".equalsIgnoreCase(flat.getGuestNumberOptional()))
                        return "";
                    phoneErrorText.setVisibility(View.VISIBLE);
                    return null;
                } else {
                    return phoneNumber;
                }
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the observers use getViewLifecycleOwner, so they stop at the
        // same point.
        unbinder.unbind();
    }

    /**
     * Sets isLoading to true when the form holds a usable guest or when more than one contact is
     * chosen, and to false otherwise. It is called with GuestInviteManualFragment.this from the
     * text watchers and the count observer.
     */
    public static void updateButtonState(GuestInviteManualFragment fragment) {
        boolean isnameValid = false;
        if(fragment.flat != null && "1".equalsIgnoreCase(fragment.flat.getGuestNumberOptional())) {
            if (CommonUtility.getTrimmedText(fragment.guestnameET).length() > 0) {
                isnameValid = true;
                // In phone-optional mode a valid name also hides the name error shown by an
                // earlier failed validation.
                fragment.nameErrorText.setVisibility(View.GONE);
            }
        } else {
           // The phone must be 6 to 15 characters long: "12345" fails, "123456" passes, and a
           // 16-character entry fails.
           if (CommonUtility.getTrimmedText(fragment.guestnameET).length() > 0 &&
                   CommonUtility.getTrimmedText(fragment.guestPhoneET).length() > 5
                   && CommonUtility.getTrimmedText(fragment.guestPhoneET).length() < 16) {
               isnameValid = true;
           }
        }
        // One chosen contact is not enough; two or more set the flag on their own, even with an
        // empty form.
        boolean isListAdded = fragment.contacts.size() > 1;
        if (!isnameValid && !isListAdded) {
            fragment.viewModel.isLoading.setValue(false);
        } else {
            fragment.viewModel.isLoading.setValue(true);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are read back in onCreate under the same keys.
        outState.putParcelableArrayList("contactsList", contacts);
        outState.putParcelable("preApprove", preApprove);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
