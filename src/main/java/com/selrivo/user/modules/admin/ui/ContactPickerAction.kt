/*
 * Launches the system contacts picker when success runs, ignoring its argument. It uses request
 * code 1356, which AdminResidentDetailsEditActivity.onActivityResult matches to pass the picked
 * Uri to the view model.
 */
package com.selrivo.user.modules.admin.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.ContactsContract
import android.widget.Toast
import com.selrivo.user.R
import com.selrivo.user.lib.Action
import com.selrivo.user.utilities.logging.Log

class ContactPickerAction(private val adminResidentDetailsEditActivity: AdminResidentDetailsEditActivity) :
    Action {
    override fun success(result: Any?) {
        Log.debug("AdminResidentDetailsActivity", "contactImageinapproveusers.setOnClickListener  called")
        val contactPickerIntent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.Contacts.CONTENT_URI
        )
        try {
            // contact picker request
            adminResidentDetailsEditActivity.startActivityForResult(
                contactPickerIntent,
                1356
            )
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                adminResidentDetailsEditActivity,
                R.string.contact_picker_not_available,
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    override fun failure() {
    }

}
