/*
 * Handles four click actions for the society info screens, casting the single target to what each
 * action needs: a community view-all callback, a floor row click, opening the add-contact bottom
 * sheet with a metrics event, and the contacts permission button. The last either asks for
 * READ_CONTACTS again or, when Android would not show a rationale, opens the system app-details
 * settings screen.
 */
package com.selrivo.user.modules.apartment.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class SocietyInfoClickListener(val action: Int,
                               val target: Any?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val adapter = target as CommunityAdapter
                adapter.viewAllListener?.onViewAll("COMMUNITY")
            }
            1 -> {
                val VH = target as FloorAdapter.ViewHolder
                // The position is read at click time and passed to the adapter's callback; a null
                // callback makes the click do nothing.
                val position = VH.position
                VH.adapter.callback?.onItemClick(position)
            }
            2 -> {
                val fragment = target as SocietyInfoCentreFragment
                val timesBottomSheet = SocietyInfoCentreAddContactBottomSheet()
                fragment.showDialogFragment(timesBottomSheet,"SocietyInfoCentreAddContactBottomSheet")
                val properties = CommonUtility.buildAddContactMap(null, "bottom", null)
                fragment.saveMetricsProperty("info centre", properties)
            }
            else -> {
                val fragment = target as SocietyInfoContactListFragment
                val activity = fragment.activity
                // A fragment that is not attached to an activity ignores the click.
                if (activity != null) {
                    // shouldShowRequestPermissionRationale returns false both before the first
                    // request and after the user chose not to be asked again, so in either case
                    // the settings screen opens instead of the permission dialog.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS)) {
                        val i = Intent()
                        i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        i.addCategory(Intent.CATEGORY_DEFAULT)
                        i.data =
                            Uri.parse("package:com.selrivo.user")
                        fragment.startActivity(i)
                    } else {
                        fragment.requestContactsPermission(null)
                        Log.debug(
                            "SocietyInfoContactActivity",
                            "takePermission"
                        )
                    }
                }
            }
        }
    }
}
