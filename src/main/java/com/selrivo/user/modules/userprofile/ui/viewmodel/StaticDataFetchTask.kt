/*
 * Runnable that asks the profile manager itself, not its engine, to load suggestions for one
 * static data type on whatever thread runs it. Both mode branches make the same call.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel

import com.selrivo.user.modules.userprofile.manager.RStaticDataType
import com.selrivo.user.modules.userprofile.manager.UserProfileManager

class StaticDataFetchTask(private val staticDataType: RStaticDataType, private val mode: Int) : Runnable {
    override fun run() {
        when(mode){
            0 -> {
                UserProfileManager.instance.requestStaticData(staticDataType)
            }
            else -> {
                UserProfileManager.instance.requestStaticData(staticDataType)
            }
        }

    }
}
