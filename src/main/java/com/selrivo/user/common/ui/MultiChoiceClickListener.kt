/*
 * Handles a tap on an item in a choice dialog by dispatching on type. Each branch casts target and
 * payload to its own classes, so callers must pass matching objects. Type 0 requests the
 * permissions in payload, type 1 fills the phone field of an AdminResidentDetailsEditActivity from
 * the tapped number, type 2 routes call audio to the tapped device, and any other type forwards
 * the tap to AddFamilyFragment.onContactNumberSelected.
 */
package com.selrivo.user.common.ui

import android.content.DialogInterface
import com.selrivo.user.R
import com.selrivo.user.common.platform.p2pCalling.CallAudioManager
import com.selrivo.user.common.platform.p2pCalling.utils.CallUtils
import com.selrivo.user.modules.admin.ui.AdminResidentDetailsEditActivity
import com.selrivo.user.modules.communication.ui.p2pCalling.AudioCallActivity
import com.selrivo.user.modules.dashboard.ui.fragments.AddFamilyFragment
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class MultiChoiceClickListener(
    val type: Int,
    val target: Any,
    val payload: Any
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, position: Int) {
       when(type){
           0->{
               // position is ignored in this branch; the whole payload list is requested under
               // request code 197.
               val selectedPermissions = payload as List<String>
               (target as CommonBaseActivity).requestPermissions(
                   selectedPermissions.toTypedArray(),
                   197
               )
           }
           1->{
               // For this type, target holds the numbers and payload holds the activity, the
               // reverse of the other branches.
               val numbers = target as Array<String?>
               val activity = payload as AdminResidentDetailsEditActivity

               val selectedNumber =
                   CommonUtility.parsePhoneNumber(numbers[position].toString())
               val text = selectedNumber?.number ?: ""
               // When parsing yields null, the field is cleared and the previous countryCode is
               // kept and shown in the label.
               activity.countryCode = selectedNumber?.countryCode ?: activity.countryCode
               activity.binding.phoneInput.setText(text)
               activity.binding.emailLabel.text = activity.countryCode
               // The trim drops every character up to and including the space, so a number made
               // only of blanks shows the enter-mobile-number error.
               if (text.trim { it <= ' ' }.isNotEmpty())
                   activity.binding.phoneInput.error = null
               else
                   activity.binding.phoneInput.error =
                       activity.getString(R.string.enter_mobile_no)
           }
           2->{
            val activity = target as AudioCallActivity
               val items = payload as Array<String>
               // The item text is the device name passed both to the icon update and to
               // selectAudioDevice.
               val deviceTekenName =
                   items[position]
               CallUtils.setAudioRouteIcon(
                   activity.speakerButton,
                   deviceTekenName
               )
               Log.error(
                   "AudioCallActivity",
                   "handleSpeaker#choosendevice:$deviceTekenName"
               )
               CallAudioManager.getInstance(activity).selectAudioDevice(
                   deviceTekenName
               )
           }
           else->{
               val activity = target as AddFamilyFragment
               AddFamilyFragment.onContactNumberSelected(
                   activity,
                   payload as Array<String>, position
               )
           }
       }
    }
}
