/*
 * Any button on the attached dialog, whatever which is, asks the fragment for RECORD_AUDIO, with
 * the answer arriving under request code 115.
 */
package com.selrivo.user.modules.helpservices.ui

import android.Manifest
import android.content.DialogInterface

class RecordAudioPermissionListener(private val fragment: FlatResidentsDialogFragment) :
        DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 115)
    }
}
