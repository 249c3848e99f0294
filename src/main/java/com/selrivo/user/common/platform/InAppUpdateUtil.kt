package com.selrivo.user.common.platform

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.selrivo.user.app.AppController
import com.selrivo.user.lib.SelriVoConstant.InAppUpdateStatus

import java.util.regex.Pattern

object InAppUpdateUtil {
    /**
     * Threshold version. The current app version must be strictly above it for any update prompt.
     */
    private const val kVersionCode = "6.0.0"

    /**
     * Created on first access to this object, so AppController.instance must already be set up.
     */
    @JvmField
    val appUpdateManager: AppUpdateManager =
        AppUpdateManagerFactory.create(AppController.instance.applicationContext)

    /** Starts the Play update flow of the given type; the result comes back to the activity. */
    @Throws(IntentSender.SendIntentException::class)
    fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, updateType: Int, activity: Activity, requestCode: Int) {
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, activity, requestCode)
    }

    /**
     * Returns update status of the app, With constant and there conditions if any.
     * Condition taken are current app version, version threshold and version coming from server.
     *
     * @param currentVersion Current App version code
     * @param latestVersion  The version coming from server.
     * @return value from [InAppUpdateStatus] based on these parameter.
     */
    @JvmStatic
    fun checkUpdateStatus(currentVersion: String?, latestVersion: String?): InAppUpdateStatus {
        // Build suffixes are stripped first so every chunk parses as a number: "6.2.1-beta"
        // becomes "6.2.1".
        val curAppVersion = stripBuildSuffix(currentVersion)
        val kLowerAppVersion = stripBuildSuffix(kVersionCode)
        val upgradeToVersion = stripBuildSuffix(latestVersion)
        val kPattern = "\\."
        val pattern = Pattern.compile(kPattern)
        val appVersions = if (curAppVersion != null) pattern.split(curAppVersion) else null
        val lowerVersions = if (kLowerAppVersion != null) pattern.split(kLowerAppVersion) else null
        val upVersions = if (upgradeToVersion != null) pattern.split(upgradeToVersion) else null

        // Only apps newer than the threshold version get an update prompt
        if (compareVersions(appVersions, lowerVersions) > 0) {
            // The threshold, not the current version, is compared with the server's. With app
            // 6.1.0, server 5.9.0 gives FLEXIBLE and server 6.0.1 gives IMMEDIATE. A null server
            // version also gives FLEXIBLE.
            return if (compareVersions(lowerVersions, upVersions) >= 0) {
                InAppUpdateStatus.FLEXIBLE
            } else {
                InAppUpdateStatus.IMMEDIATE
            }
        }
        return InAppUpdateStatus.NO_UPDATE
    }

    /**
     * Compares two split version codes chunk by chunk.
     *
     * @return negative, zero or positive as [ver1] is lower than, equal to or higher than [ver2].
     */
    fun compareVersions(ver1: Array<String>?, ver2: Array<String>?): Int {
        var chunks1 = 0;
        var chunks2 = 0;
        if (ver1 != null) {
            chunks1 = ver1.size
        }
        if (ver2 != null) {
            chunks2 = ver2.size
        }
        // When all shared chunks match, the shorter version ranks lower: 6.0 is below 6.0.0. A
        // null array counts as zero chunks.
        var chunks = maxOf(chunks1, chunks2)
        for (i in 0..<chunks) {

            // There is not much to compare
            if (i >= chunks1) return -1
            if (i >= chunks2) return 1

            // Compare the current chunk
            val comparison = ver1?.get(i)?.toInt()?.compareTo(ver2?.get(i)?.toInt() ?: 0)
            if (comparison != 0) {
                if (comparison != null) {
                    return comparison
                }
            }
        }
        return 0
    }

    /**
     * Keeps the text before the first hyphen. Null and hyphen-free input come back unchanged.
     */
    fun stripBuildSuffix(version: String?): String? {
        if (version != null && version.contains("-")) {
            val split = version.split("-").toTypedArray()
            return split[0]
        }
        return version
    }


}
