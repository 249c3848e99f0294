/*
 * Routes clicks from a company-selection bottom sheet, with the int action fixed at construction
 * choosing the branch. Action 0 opens the name input, action 1 checks a typed name and saves it as
 * a new Company, and action 2 closes the sheet. Any other value calls the sheet's close callback.
 * The listener reads and writes the sheet's binding, selectDetail and companyLiveData directly, so
 * those fields must be set before a click arrives.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;

import com.selrivo.user.common.entity.Company;
import com.selrivo.user.common.navigation.model.CompanySelectDetail;
import com.selrivo.user.utilities.CommonUtility;

public final class CompanySelectionClickListener implements View.OnClickListener {
   public final CompanySelectionBottomSheet sheet;
    public final int action;
    public CompanySelectionClickListener(CompanySelectionBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

        public void onClick(View view) {

                switch (action) {
                    // Swaps the add button for the input field and the save view, then opens the
                    // keyboard on the input so the user can type at once.
                    case 0:
                        sheet.binding.addCompanyView.setVisibility(View.GONE);
                        sheet.binding.companyNameInput.setVisibility(View.VISIBLE);
                        sheet.binding.saveCompanyView.setVisibility(View.VISIBLE);
                        CommonUtility.showSoftKeyboard(sheet.getActivity(), sheet.binding.companyNameInput);
                        break;
                    case 1:
                        // The text is trimmed, so input made only of spaces also stops here with a
                        // toast and leaves the form open.
                        if (CommonUtility.getTrimmedText(sheet.binding.companyNameInput).length() == 0){
                            CommonUtility.showErrorToast("Please enter company name.");
                        } else {
                            // selectDetail gets the text as typed, while the Company built below
                            // gets the capitalizeFirst form of it.
                            sheet.selectDetail.setCompanyName(sheet.binding.companyNameInput.getText().toString());
                            CommonUtility.hideKeyboard(sheet.binding.companyNameInput);
                            // The name must be read here, before setText("") below empties the
                            // field.
                            String companyName = CommonUtility.capitalizeFirst(sheet.binding.companyNameInput.getText().toString());
                            Company company = new Company("0", companyName, "", "", false);
                            // Puts the form back in its first state, so the next opening of the
                            // sheet shows the add button again.
                            sheet.binding.addCompanyView.setVisibility(View.VISIBLE);
                            sheet.binding.companyNameInput.setText("");
                            sheet.binding.companyNameInput.setVisibility(View.GONE);
                            sheet.binding.saveCompanyView.setVisibility(View.GONE);
                            CompanySelectDetail detail = sheet.selectDetail;
                            // lastCompanyPos -1 and dismiss false are pushed to listeners before
                            // the sheet closes. The new company is posted last with setValue,
                            // which must run on the main thread, as a click handler does.
                            detail.setLastCompanyPos(-1);
                            detail.setDismiss(false);
                            sheet.notifySelectDetail();
                            sheet.dismiss();
                            sheet.companyLiveData.setValue(company);
                        }
                        break;
                    case 2:
                        // Closing through this branch sets dismiss to true, where branch 1 sets it
                        // to false. The keyboard is hidden only while the input form is showing.
                        sheet.selectDetail.setDismiss(true);
                        sheet.notifySelectDetail();
                        if (sheet.binding.companyNameInput.getVisibility() == View.VISIBLE) {
                            CommonUtility.hideKeyboard(sheet.binding.companyNameInput);
                        }
                        sheet.dismiss();
                        break;
                    default:
                        sheet.sheetCallback.onClose();
                        break;
                }
            }

}
