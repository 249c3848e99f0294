/*
 * Reacts to LiveData updates for the guest-invite screen, with eventType choosing how the value is
 * cast and applied; every branch ignores a null value. Date-change events set the activity's start
 * and end times and its isMulti flag (0 for a once invite, 1 for a frequent one). Contact events
 * add, replace or remove entries in the activity's shared contacts list and then republish that
 * list to the view model. The remaining events switch pages, show the search bar, refresh the
 * selected-contacts view or open the frequent-guest editor.
 */
package com.selrivo.user.modules.visitors.ui;

import androidx.lifecycle.Observer;

import com.selrivo.user.R;
import com.selrivo.user.common.navigation.model.FrequentDateChangeModel;
import com.selrivo.user.common.navigation.model.OnceDateChangeModel;
import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.ModifyInviteData;
import com.selrivo.user.modules.visitors.ui.viewmodels.SendInviteData;
import com.selrivo.user.utilities.CommonUtility;

import java.util.ArrayList;

/**
 * Implemented as a raw Observer, so each branch casts obj to the type its eventType expects; a
 * value of another type fails with ClassCastException.
 */
public final class GuestInviteObserver implements Observer {
    public final GuestInviteActivity activity;
    public final int eventType;

    public GuestInviteObserver(GuestInviteActivity guestInviteActivity, int eventType) {
        this.eventType = eventType;
        this.activity = guestInviteActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        GuestInviteActivity guestInviteActivity = this.activity;
        switch (this.eventType) {
            case 0:
                final OnceDateChangeModel onceDateChangeModel = (OnceDateChangeModel) obj;
                // Only once-date changes tagged "inviteInfo_edit" are applied, and all others are
                // dropped. Applying one switches the activity to a single-occasion invite (isMulti
                // 0) before the date text is refreshed.
                if (onceDateChangeModel != null && "inviteInfo_edit".equals(onceDateChangeModel.getInviteSource())) {
                    guestInviteActivity.startTime = onceDateChangeModel.getStartTime();
                    guestInviteActivity.endTime = onceDateChangeModel.getEndTime();
                    guestInviteActivity.dayWeek = onceDateChangeModel.getDayWeek();
                    guestInviteActivity.isMulti = 0;
                    guestInviteActivity.updateDateText();
                    return;
                }
                return;
            case 1:
                Flat flat = (Flat) obj;
                if (flat == null) {
                    return;
                } else {
                    guestInviteActivity.flat = flat;
                    return;
                }
            case 2:
                ModifyInviteData modifyInviteData = (ModifyInviteData) obj;
                if (modifyInviteData != null) {
                    boolean found = false;
                    if (modifyInviteData.isSelected) {
                        ContactModel contact = modifyInviteData.contact;
                        String number = contact.phoneNumber;
                        String name = contact.name;
                        int index = 0;
                        // Replace a matching contact (by name when the guest number is optional, else by number)
                        while (index < guestInviteActivity.contacts.size()) {
                            ContactModel contactModel = guestInviteActivity.contacts.get(index);
                            // Entries whose id is -1 are skipped, so an incoming selection never
                            // replaces them.
                            if (contactModel.id != -1L) {
                                // If flat has not arrived yet (case 1 has not fired), it is null
                                // and matching falls back to phone number.
                                if (guestInviteActivity.flat != null && "1".equals(guestInviteActivity.flat.getGuestNumberOptional())) {
                                    String contactName = contactModel.name;
                                    if (contactName != null && contactName.equalsIgnoreCase(name)) {
                                        // The matched entry is removed and re-appended with the
                                        // incoming id and name, so a replaced contact moves to the
                                        // end of the list; the loop stops at the first match.
                                        guestInviteActivity.contacts.remove(index);
                                        contactModel.id = contact.id;
                                        contactModel.name = contact.name;
                                        guestInviteActivity.contacts.add(contactModel);
                                        found = true;
                                        break;
                                    }
                                } else {
                                    String contactNumber = contactModel.phoneNumber;
                                    // A null stored number is skipped, and a null incoming number
                                    // matches nothing because equals(null) is false.
                                    if (contactNumber != null && contactNumber.equals(number)) {
                                        guestInviteActivity.contacts.remove(index);
                                        contactModel.id = contact.id;
                                        contactModel.name = contact.name;
                                        guestInviteActivity.contacts.add(contactModel);
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            index++;
                        }
                        if (!found) {
                            // The limit applies only to new entries. With 20 already selected, a
                            // replacement still succeeds, but a 21st contact is refused with a
                            // toast; accepted new contacts go to the front.
                            if (guestInviteActivity.contacts.size() < 20) {
                                guestInviteActivity.contacts.add(0, modifyInviteData.contact);
                            } else {
                                CommonUtility.showErrorToast("Can't select more than 20 contacts");
                            }
                        }
                    } else {
                        // Deselection removes the first element equal to the incoming contact
                        // under ContactModel.equals; if none is equal, the list is unchanged.
                        guestInviteActivity.contacts.remove(modifyInviteData.contact);
                    }
                    // When the search bar is visible (0 is View.VISIBLE), its text is fully
                    // selected, so the next typed character replaces it.
                    if (guestInviteActivity.searchBarHandler.searchBarBinding.container.getVisibility() == 0) {
                        guestInviteActivity.searchBarHandler.searchBarBinding.searchInput.selectAll();
                    }
                    // The flag passed is whether tab 2 is the selected tab.
                    guestInviteActivity.updateSelectedContactsView(guestInviteActivity.selectedTab == 2);
                    CommonUtility.hideKeyboard(guestInviteActivity);
                    GuestInviteViewModel guestInviteViewModel = guestInviteActivity.viewModel;
                    ArrayList<ContactModel> arrayList = guestInviteActivity.contacts;
                    SendInviteData sendInviteData = new SendInviteData();
                    sendInviteData.contacts = arrayList;
                    // isSendAll false marks this as a list update, unlike the send button's full
                    // send with true.
                    sendInviteData.isSendAll = false;
                    guestInviteViewModel.sendInviteData.setValue(sendInviteData);
                    return;
                }
                return;
            case 3:
                Boolean resetSearch = (Boolean) obj;
                // Any non-null value, true or false alike, shows the search bar.
                if (resetSearch != null) {
                    guestInviteActivity.searchBarHandler.setSearchVisible(true);
                    return;
                } else {
                    return;
                }
            case 4:
                final Number number = (Number) obj;
                if (number != null) {
                    // The number is truncated to an int and used as the ViewPager page index.
                    guestInviteActivity.binding.viewPager.setCurrentItem(number.intValue());
                    return;
                } else {
                    return;
                }
            case 5:
                ContactModel addedContact = (ContactModel) obj;
                if (addedContact != null) {
                    if (addedContact.phoneNumber != null) {
                        // With two or more entries, the new contact is inserted at index 1 so the
                        // first entry stays first; otherwise it is appended. For example, [A, B]
                        // becomes [A, new, B] and [A] becomes [A, new]. The copy keeps only the
                        // name and number, with id 0, and is added without the 20-contact limit
                        // check.
                        if (guestInviteActivity.contacts.size() > 1) {
                            guestInviteActivity.contacts.add(1, new ContactModel(0L, addedContact.name, addedContact.phoneNumber));
                        } else {
                            guestInviteActivity.contacts.add(new ContactModel(0L, addedContact.name, addedContact.phoneNumber));
                        }
                        guestInviteActivity.submitInvites();
                        return;
                    }
                    // A contact without a phone number adds nothing, but the invites are still
                    // submitted.
                    guestInviteActivity.submitInvites();
                    return;
                }
                return;
            case 6:
                Boolean contactsVisible = (Boolean) obj;
                if (contactsVisible != null) {
                    guestInviteActivity.updateSelectedContactsView(contactsVisible);
                    return;
                }
                return;
            case 7:
                FrequentDateChangeModel frequentDateChangeModel = (FrequentDateChangeModel) obj;
                if (frequentDateChangeModel == null) {
                    return;
                }
                // A frequent change sets isMulti to 1, which makes the click listener open the
                // frequent-guest editor instead of the once editor.
                guestInviteActivity.isMulti = 1;
                guestInviteActivity.startTime = frequentDateChangeModel.getStartTime();
                guestInviteActivity.endTime = frequentDateChangeModel.getEndTime();
                // The title is the day count followed by the matching plural form from
                // R.plurals.days.
                guestInviteActivity.binding.titleText.setText(String.format("%s %s", Integer.valueOf(guestInviteActivity.getDayCount()), guestInviteActivity.getResources().getQuantityString(R.plurals.days, guestInviteActivity.getDayCount())));
                guestInviteActivity.hasStartDate = true;
                guestInviteActivity.hasEndDate = true;
                guestInviteActivity.gatheringId = frequentDateChangeModel.getGatheringId();
                return;
            default:
                // Only true opens the editor; false and null are ignored.
                Boolean openEdit = (Boolean) obj;
                if (openEdit != null && openEdit.booleanValue()) {
                    guestInviteActivity.showEditFrequentGuestFragment();
                    return;
                }
                return;
        }
    }
}
