package com.selrivo.user.modules.apartment.ui

import android.Manifest
import androidx.fragment.app.Fragment

/** Permission requests whose answers arrive in the fragment's onRequestPermissionsResult. */
object PermissionUtil {
    /** Answered under request code 104. */
    fun requestCallPermission(fragment: Fragment) {
        fragment.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 104)
    }
}
