/*
 * An observer shared by several LiveData streams of the safety meter screen, with activityId
 * telling it which payload type to expect and cast. It writes straight into the activity's
 * binding, phoneNumber and dailyTemperatureData. The record, error, address and message branches
 * first hide the progress overlay; the flat and history-list branches leave it as it is.
 */
package com.selrivo.user.modules.helpservices.ui

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.GlideApp
import app.dispatch.DeferredActionTask

class CovidSafetyObserver(private val activity: CovidSafetyMeterActivity, private val activityId: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (activityId) {
            0 -> {
                // The cast is nullable, so a null emission hides the overlay and changes nothing
                // else.
                val mDailyHelp = t as TemperatureRecordData?
                activity.binding.progressBarLayout.setGone()
                if (mDailyHelp != null) {
                    var initialLatLng: LatLng? = null
                    // Coordinates are parsed only when both strings are non-empty; text such as
                    // "12.97" becomes 12.97, while non-numeric text makes parseDouble throw
                    // NumberFormatException.
                    if (!TextUtils.isEmpty(mDailyHelp.latitude) && !TextUtils.isEmpty(mDailyHelp.longitude)) {
                        val latitude = mDailyHelp.latitude
                        val longitude = mDailyHelp.longitude
                        val lat = java.lang.Double.parseDouble(latitude)
                        val lng = java.lang.Double.parseDouble(longitude)
                        initialLatLng = LatLng(lat, lng)
                    }
                    activity.binding.scoreText.text = mDailyHelp.dhelpName
                    activity.binding.headerText.text = mDailyHelp.dhelpType
                    if (mDailyHelp.dhelpPic != null) {
                        // Glide shows the default avatar while loading and again if the picture
                        // fails to load.
                        GlideApp.with(activity).load(mDailyHelp.dhelpPic).error(R.drawable.default_avatar_covid).placeholder(R.drawable.default_avatar_covid).into(activity.binding.avatarImage)
                    }
                    if (mDailyHelp.dailyHistory == null) {
                        // With no history, visibility is refreshed at once; otherwise the history
                        // goes to a DeferredActionTask on the view model's executor.
                        activity.updateHistoryVisibility()
                    } else {
                        val viewModel = activity.getViewModel()
                        // dailyHistory is a var, so Kotlin cannot smart-cast it after the null
                        // check, hence the !! here.
                        viewModel.executor.execute(DeferredActionTask(4, mDailyHelp.dailyHistory!!, viewModel))
                    }
                    // ActivityClickListener id 1 reads this stored number when dialling.
                    activity.phoneNumber = mDailyHelp.umobile
                }
            }
            1 -> {
                val errorString = t as String?
                activity.binding.progressBarLayout.setGone()
                // History visibility is refreshed even on failure, so the screen leaves its
                // loading state.
                activity.updateHistoryVisibility()
                if (errorString != null){
                    CommonUtility.showErrorToast(errorString)
                }
            }
            2 -> {
                val setAddress = t as SetAddressData?
                activity.binding.progressBarLayout.setGone()
                if (setAddress == null){
                    // A null address shows a fixed busy message instead of an error from the
                    // server.
                    CommonUtility.showErrorToast("Acme servers are busy, please wait for a moment and try again.")
                }
                else{
                    val initialLatLng: LatLng?
                    val latitude = setAddress.lattitude
                    val longitude = setAddress.longitude
                    initialLatLng = LatLng(latitude.toDouble(),longitude.toDouble())
                }
            }
            3 -> {
                val mDailyHelp = t as String?
                activity.binding.progressBarLayout.setGone()
                CommonUtility.showErrorToast(mDailyHelp)
            }
            4 -> {
                val flatDetail = t as Flat?
                if (flatDetail != null) {
                    // Only the exact string "1" enables the layout; "0", any other text or null
                    // hides it.
                    val covidProviderAddressEnabled = "1" == flatDetail.covidProviderAddressEnabled

                    activity.binding.emptyLayout.visibility = if (covidProviderAddressEnabled) View.VISIBLE else View.GONE
                }
            }
            else -> {
                // The list is replaced wholesale, so a null emission empties it before visibility
                // is recomputed.
                val mDailyHelp = t as ArrayList<DailyTemperatureData>?
                activity.dailyTemperatureData.clear()
                if (mDailyHelp != null) {
                    activity.dailyTemperatureData.addAll(mDailyHelp)
                }
                activity.updateHistoryVisibility()
            }
        }
    }
}
