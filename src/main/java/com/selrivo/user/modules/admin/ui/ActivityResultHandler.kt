package com.selrivo.user.modules.admin.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result callback of [AdminResidentDetailsEditActivity]'s launchers; [kind] 29 takes the code
 * that CountryPickerActivity returns as "COUNTRY_CODE".
 */
class ActivityResultHandler(private val kind: Int, private val host: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val code = result.data?.getStringExtra("COUNTRY_CODE")
        if (result.resultCode == Activity.RESULT_OK && code != null) {
            (host as AdminResidentDetailsEditActivity).setCountryCode(code)
        }
    }
}
