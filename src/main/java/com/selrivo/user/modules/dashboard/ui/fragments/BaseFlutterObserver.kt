/*
 * Handles user-info, active-flat, deleted-flat, network-response and boolean-event LiveData for a
 * Flutter-hosting fragment; the action code picks the branch and the cast for the untyped value.
 * The fragment's flat is the shared state. User-info and active-flat updates compare
 * serliazedUserinfo on the stored flat and the incoming flat, replace the stored flat where
 * needed, and push serliazedUserinfo to methodChannelHelper when the helper exists. A deleted-flat
 * message finishes the hosting activity, failed network responses show an error toast, and a
 * Boolean wrapped in a ContentWrapper goes to onBooleanEvent.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import androidx.lifecycle.Observer
import com.selrivo.user.app.AppController
import com.selrivo.user.common.entity.ContentWrapper
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log
import unnamed.UrlBuilder

class BaseFlutterObserver(val fragment: BaseFlutterFragment, val action: Int) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        when (action) {
            0 -> {
                val targetFragment = fragment
                val userInfoLiveData = obj as UserInfoLiveData?
                var serliazedUserinfo: String? = null
                var str: String? = null
                // Nothing happens until the emission carries a user profile.
                if (userInfoLiveData != null && userInfoLiveData.userProfile != null) {
                    val tag = targetFragment.logTag
                    val flat = targetFragment.flat
                    val flatName = flat?.flatName
                    val buildingName = flat?.buildingName
                    val societyName = flat?.societyName
                    com.lyokone.location.SharedHelpers.appendAndLog(
                        UrlBuilder.concat("onChanged getUserInfoLiveData: ", flatName, " ", buildingName, " "),
                        societyName,
                        tag
                    )
                    val flat2 = targetFragment.flat
                    val flat3 = userInfoLiveData.activeFlat
                    if (flat2 != null) {
                        serliazedUserinfo = flat2.serliazedUserinfo
                    }
                    // str is filled only when the stored flat has a serialized value. A stored
                    // flat with null serliazedUserinfo therefore always takes the else branch
                    // below and adopts the incoming active flat.
                    if (serliazedUserinfo != null) {
                        if (flat3 != null) {
                            str = flat3.serliazedUserinfo
                        }
                    }
                    // Matching serialized info means the flat is unchanged, and it is resent only
                    // while route is "approval_pending". Otherwise the stored flat is replaced,
                    // even with null, and the new value is sent.
                    if (serliazedUserinfo != null && serliazedUserinfo == str) {
                        if (targetFragment.route == "approval_pending") {
                            Log.debug(targetFragment.logTag, "onChange getUserInfoLiveData: sending UserInfo To Flutter")
                            val helper = targetFragment.methodChannelHelper
                            if (helper != null) {
                                val flat4 = targetFragment.flat
                                helper.sendUserInfoParams(flat4?.serliazedUserinfo)
                            }
                        }
                    } else {
                        Log.debug(targetFragment.logTag, "onChanged getUserInfoLiveData: Flat changed")
                        targetFragment.flat = flat3
                        val helper2 = targetFragment.methodChannelHelper
                        if (helper2 != null) {
                            helper2.sendUserInfoParams(flat3?.serliazedUserinfo)
                        }
                    }
                }
            }

            1 -> {
                val targetFragment2 = fragment
                val flat5 = obj as Flat?
                com.lyokone.location.SharedHelpers.appendAndLog(
                    UrlBuilder.concat("activeFlatObserver:  ", flat5?.flatName, " ", flat5?.buildingName, " "),
                    flat5?.societyName,
                    targetFragment2.logTag
                )
                // Requires a non-null flat and a user profile on AppController. The incoming flat
                // then always replaces the stored one, and onActiveFlatChanged runs afterwards.
                if (flat5 != null && AppController.getInstance().userProfile != null) {
                    val flat6 = targetFragment2.flat
                    // The stored flat's info is pushed to the helper only when it matches the
                    // incoming flat's info.
                    if (flat6 != null && flat6.serliazedUserinfo == flat5.serliazedUserinfo) {
                        Log.debug(targetFragment2.logTag, "activeFlatObserver: Flat changed")
                        val helper3 = targetFragment2.methodChannelHelper
                        if (helper3 != null) {
                            val flat7 = targetFragment2.flat
                            helper3.sendUserInfoParams(flat7?.serliazedUserinfo)
                        }
                    }
                    targetFragment2.flat = flat5
                    targetFragment2.onActiveFlatChanged()
                }
            }

            2 -> {
                val targetFragment3 = fragment
                val str2 = obj as String?
                com.lyokone.location.SharedHelpers.logWithTag("deletedFlatObserver: onChanged: ", str2, targetFragment3.logTag)
                if (str2 != null) {
                    // Any non-null message finishes the hosting activity. When the fragment is
                    // detached, activity is null and nothing happens.
                    val activity = targetFragment3.activity
                    if (activity != null) {
                        activity.finish()
                    }
                }
            }

            3 -> {
                val targetFragment4 = fragment
                val networkResponseData = obj as NetworkResponseData?
                Log.debug(targetFragment4.logTag, "networkResponseObserver: onChanged: ")
                // Successful responses and force-finish failures show no toast.
                if (networkResponseData != null && !networkResponseData.success && !networkResponseData.isForceFinish) {
                    Log.debug(targetFragment4.logTag, networkResponseData.errorMessage)
                    CommonUtility.showErrorToast(networkResponseData.errorMessage)
                }
            }

            else -> {
                val targetFragment5 = fragment
                val contentWrapper = obj as ContentWrapper<*>?
                val bool = contentWrapper?.value as Boolean?
                if (bool != null) {
                    targetFragment5.onBooleanEvent(bool)
                }
            }
        }
    }
}
