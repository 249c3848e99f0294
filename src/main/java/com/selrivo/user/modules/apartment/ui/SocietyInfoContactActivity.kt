/*
 * Opens the society contact list by adding that fragment under its class name as the tag when the
 * activity is created.
 */
package com.selrivo.user.modules.apartment.ui

import android.os.Bundle
import com.selrivo.user.lib.BasicActivity

class SocietyInfoContactActivity : BasicActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        addFragment(SocietyInfoContactListFragment(), "SocietyInfoContactListFragment", false, false)
    }

    companion object {
    }
}
