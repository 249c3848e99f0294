/*
 * Handles taps on a row of the security contact list: action 0 is the checkbox and any other value
 * is the row itself. The checkbox branch keeps the adapter's checkedStates map and selectedCount
 * in step, caps the selection at three and reports each change through the adapter callback. The
 * row branch only forwards the row position. Both work on the adapter through the holder, and a
 * checkbox tap on a box that is not dimmed ends in a full list refresh.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.CheckBox;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.utilities.CommonUtility;

public final class ContactCheckClickListener implements View.OnClickListener {
    public final SecurityContactListAdapter.ViewHolder holder;
    public final int action;
    public ContactCheckClickListener(SecurityContactListAdapter.ViewHolder viewHolder,int action) {
        this.action = action;
        this.holder = viewHolder;
    }

    public void onClick(View view) {
               switch (action) {
                  case 0:
                     CheckBox checkBox = holder.checkBox;
                     // An alpha of exactly 0.5 marks a dimmed checkbox. A tap on it checks the box
                     // and sends the row position to onItemSelected instead of toggling the
                     // contact.
                     if (((double) checkBox.getAlpha()) == 0.5d) {
                        checkBox.setChecked(true);
                        // getAdapterPosition returns -1 (NO_POSITION) while the holder is unbound
                        // or its data is pending, so the callback is skipped then.
                        if (holder.getAdapterPosition() != -1) {
                           holder.adapter.callback.onItemSelected(holder.getAdapterPosition());
                        }
                     } else {
                        // The tapped view carries its ContactModel as a tag. checkedStates is
                        // keyed by contact id, and a missing key reads as unchecked.
                        ContactModel contactModel = (ContactModel) view.getTag();
                        if (holder.adapter.checkedStates.get(contactModel.id, Boolean.FALSE).booleanValue()) {
                           // Unticking removes the key instead of storing false, and selectedCount
                           // drops by one to match.
                           holder.adapter.checkedStates.remove(contactModel.id);
                           holder.adapter.callback.onContactSelected(contactModel);
                           holder.adapter.selectedCount--;
                        } else {
                           String phoneNumber = contactModel.phoneNumber;
                           // A null phone number passes this check; only a non-null number that
                           // fails validation is rejected.
                           if (phoneNumber == null || CommonUtility.isValidPhoneNumber(phoneNumber)) {
                              // At most three contacts can be selected
                              if (holder.adapter.selectedCount >= 3) {
                                 // The new tick is undone and the box made unclickable, and the
                                 // callback is told through onSelectionCleared.
                                 checkBox.setChecked(false);
                                 checkBox.setClickable(false);
                                 holder.adapter.callback.onSelectionCleared();
                              } else {
                                 // Example: with selectedCount at 2 this adds the third contact
                                 // and the count becomes 3, so the next new tick takes the branch
                                 // above.
                                 holder.adapter.checkedStates.put(contactModel.id, Boolean.TRUE);
                                 holder.adapter.callback.onContactDeselected(contactModel);
                                 holder.adapter.selectedCount++;
                              }
                           } else {
                              checkBox.setChecked(false);
                              CommonUtility.showErrorToast(AppController.getAppContext().getResources().getString(R.string.invalid_contact_number));
                           }
                        }
                        // Runs after every tap on a box that is not dimmed, so every row rebinds
                        // from the map.
                        holder.adapter.notifyDataSetChanged();                     }

                     break;
                  default:
                     int viewType = SecurityContactListAdapter.ViewHolder.DEFAULT_VIEW_TYPE;
                     // A row tap forwards its position, with the same -1 guard as the checkbox
                     // branch.
                     if (holder.getAdapterPosition() != -1) {
                        holder.adapter.callback.onItemSelected(holder.getAdapterPosition());
                     }

                     break;
               }




    }
}
