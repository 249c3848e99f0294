/*
 * Collects the results of the notification checks as flags and serializes the ones that were set
 * into a compact analytics string. Every field starts at the sentinel "-1", or at -1 for the Int
 * fields. toAnalyticsJson leaves out any field still holding that sentinel, so only checks that
 * ran are reported. The card id and the activity's shared notificationFlow are added when present,
 * and equals, hashCode and toString compare and print every field by value.
 */
package com.selrivo.user.modules.testnotification.ui.entity

import com.google.gson.Gson
import com.selrivo.user.modules.testnotification.ui.TestNotificationActivity
import java.util.HashMap

class TestNotificationEvent() {
    /**
     * The string "-1" means not yet checked; any other value is emitted as it is.
     */
    var isNetworkSlow: String = "-1"
    var isNotificationEnabled: String = "-1"
    var isFullScreenNotificationEnabled: String = "-1"
    var isApprovalChannelEnabled: String = "-1"
    /**
     * Kept as an Int but written to the map as its decimal string, so 3 becomes "3"; -1 is the
     * unset value.
     */
    var tokenCount: Int = -1
    var tokenError: String = "-1"
    var isDeviceInSilentMode: String = "-1"
    var volumeLevel: Int = -1
    var isVolumeLevelHigh: String = "-1"
    var isAppOnNotOptimizedList: String = "-1"
    var isPowerSavingModeEnabled: String = "-1"
    var isDndModeWhiteListed: String = "-1"
    var isPopOnScreenEnabled: String = "-1"
    /**
     * Quotes or backslashes inside this or any other value are removed by the final stripping in
     * toAnalyticsJson, so a value containing JSON loses its quoting.
     */
    var approvalChannelPojo: String = "-1"
    var inAppNotification: String = "-1"
    var tokenErrorReason: String = "-1"
    /**
     * TestNotificationActivity sets this through the troubleshooting view model's event when its
     * cardId extra is non-empty; an empty value omits c_id.
     */
    var activityCardId = ""

    /**
     * Builds a HashMap of short keys for each field that differs from its sentinel, encodes it
     * with Gson, then strips every double quote and backslash. For example, with only
     * isNetworkSlow = "true" and activityCardId = "c7" set and notificationFlow null, Gson gives
     * {"net_slw":"true","c_id":"c7"}, and the result is {net_slw:true,c_id:c7}. Key order follows
     * HashMap iteration and is not fixed, and the output is not strict JSON.
     */
    fun toAnalyticsJson(): String{
        val fields = HashMap<String, Any>()
        if (isNetworkSlow != "-1")
            fields["net_slw"] = isNetworkSlow
        if (isNotificationEnabled != "-1")
            fields["app_notif"] = isNotificationEnabled
        if (isFullScreenNotificationEnabled != "-1")
            fields["fulsrn_notif"] = isFullScreenNotificationEnabled
        if (isApprovalChannelEnabled != "-1")
            fields["apval_cnl"] = isApprovalChannelEnabled
        if (tokenCount != -1)
            fields["tkn_cnt"] = tokenCount.toString()
        if (tokenError != "-1")
            fields["tkn_err"] = tokenError
        if (isDeviceInSilentMode != "-1")
            fields["sln_md"] = isDeviceInSilentMode
        if (isVolumeLevelHigh != "-1")
            fields["vol_lvl_hg"] = isVolumeLevelHigh
        if (isAppOnNotOptimizedList != "-1")
            fields["btry_opt"] = isAppOnNotOptimizedList
        if (isPowerSavingModeEnabled != "-1")
            fields["pwrsvg_md"] = isPowerSavingModeEnabled
        if (isDndModeWhiteListed != "-1")
            fields["dnd_whtlst"] = isDndModeWhiteListed
        if (isPopOnScreenEnabled != "-1")
            fields["pop_onscreen"] = isPopOnScreenEnabled
        if (approvalChannelPojo != "-1")
            fields["apvl_chnl_pojo"] = approvalChannelPojo
        if (inAppNotification != "-1")
            fields["e_intrcm"] = inAppNotification
        if (tokenErrorReason != "-1")
            fields["tkn_err_rsn"] = tokenErrorReason

        // This reads the activity's static field, which is null before the activity is created and
        // after it is destroyed, so notif_flow is added only while the activity is alive, where it
        // starts as an empty string.
        val notificationFlow = TestNotificationActivity.notificationFlow
        if (notificationFlow != null){
            fields["notif_flow"] = notificationFlow
        }

        if (activityCardId.isNotEmpty()){
            fields["c_id"] = activityCardId
        }

        val testNotificationEvent = Gson().toJson(fields)

        // Removes the JSON quoting and any escape backslashes, so values that themselves contain
        // quotes or backslashes are changed as well.
        return testNotificationEvent.replace("\"", "").replace("\\","")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestNotificationEvent) return false

        if (isNetworkSlow != other.isNetworkSlow) return false
        if (isNotificationEnabled != other.isNotificationEnabled) return false
        if (isFullScreenNotificationEnabled != other.isFullScreenNotificationEnabled) return false
        if (isApprovalChannelEnabled != other.isApprovalChannelEnabled) return false
        if (tokenCount != other.tokenCount) return false
        if (tokenError != other.tokenError) return false
        if (isDeviceInSilentMode != other.isDeviceInSilentMode) return false
        if (volumeLevel != other.volumeLevel) return false
        if (isVolumeLevelHigh != other.isVolumeLevelHigh) return false
        if (isAppOnNotOptimizedList != other.isAppOnNotOptimizedList) return false
        if (isPowerSavingModeEnabled != other.isPowerSavingModeEnabled) return false
        if (isDndModeWhiteListed != other.isDndModeWhiteListed) return false
        if (isPopOnScreenEnabled != other.isPopOnScreenEnabled) return false
        if (approvalChannelPojo != other.approvalChannelPojo) return false
        if (inAppNotification != other.inAppNotification) return false
        if (tokenErrorReason != other.tokenErrorReason) return false
        if (activityCardId != other.activityCardId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination; the Int fields tokenCount and volumeLevel are
        // added directly, which matches their own hashCode.
        var result = isNetworkSlow.hashCode()
        result = 31 * result + isNotificationEnabled.hashCode()
        result = 31 * result + isFullScreenNotificationEnabled.hashCode()
        result = 31 * result + isApprovalChannelEnabled.hashCode()
        result = 31 * result + tokenCount
        result = 31 * result + tokenError.hashCode()
        result = 31 * result + isDeviceInSilentMode.hashCode()
        result = 31 * result + volumeLevel
        result = 31 * result + isVolumeLevelHigh.hashCode()
        result = 31 * result + isAppOnNotOptimizedList.hashCode()
        result = 31 * result + isPowerSavingModeEnabled.hashCode()
        result = 31 * result + isDndModeWhiteListed.hashCode()
        result = 31 * result + isPopOnScreenEnabled.hashCode()
        result = 31 * result + approvalChannelPojo.hashCode()
        result = 31 * result + inAppNotification.hashCode()
        result = 31 * result + tokenErrorReason.hashCode()
        result = 31 * result + activityCardId.hashCode()
        return result
    }

    override fun toString(): String {
        return "TestNotificationEvent(" +
                "isNetworkSlow=$isNetworkSlow, " +
                "isNotificationEnabled=$isNotificationEnabled, " +
                "isFullScreenNotificationEnabled=$isFullScreenNotificationEnabled, " +
                "isApprovalChannelEnabled=$isApprovalChannelEnabled, " +
                "tokenCount=$tokenCount, " +
                "tokenError=$tokenError, " +
                "isDeviceInSilentMode=$isDeviceInSilentMode, " +
                "volumeLevel=$volumeLevel, " +
                "isVolumeLevelHigh=$isVolumeLevelHigh, " +
                "isAppOnNotOptimizedList=$isAppOnNotOptimizedList, " +
                "isPowerSavingModeEnabled=$isPowerSavingModeEnabled, " +
                "isDndModeWhiteListed=$isDndModeWhiteListed, " +
                "isPopOnScreenEnabled=$isPopOnScreenEnabled, " +
                "approvalChannelPojo=$approvalChannelPojo, " +
                "inAppNotification=$inAppNotification, " +
                "tokenErrorReason=$tokenErrorReason, " +
                "activityCardId=$activityCardId)"
    }


}
