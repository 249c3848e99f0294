/*
 * Handles a tap on one of the rating prompt's buttons, with the branch fixed by the action given
 * at construction. Rate now logs a metric, stores a timestamp in both the app config and the
 * fragment's view model, opens the store listing and closes the prompt. Remind later logs a
 * metric, records the click through the view model and closes the prompt. Close only pops the
 * fragment.
 */
package com.selrivo.user.modules.userprofile.ui.rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.selrivo.user.common.extensions.addToDate
import com.selrivo.user.utilities.CommonUtility
import java.util.Date

// action: 0 = rate now, 1 = close, anything else = remind later
class AppRatingPlayStoreClickListener(private val fragment: AppRatingPlayStoreFragment, private val action: Int) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        when (action)
        {
            0 ->
            {
                val sourceMap = CommonUtility.buildSourceMap("rate", fragment.source)
                fragment.saveMetricsProperty("rating_click", sourceMap)

                // The same Date object is passed to addToDate and then read twice, so the app
                // config and the view model receive one identical timestamp.
                val lastDateNow = Date()
                addToDate(lastDateNow, 2, 4)
                fragment.appConfig.lastRateNowClicked = lastDateNow.time
                fragment.viewModel.updateRateAppDismissDate(lastDateNow.time)
                val uri = Uri.parse("market://details?id=com.selrivo.user")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The market scheme needs a store app to handle it; when none can, the web listing
                // is opened instead.
                try
                {
                    fragment.startActivity(goToMarket)
                }
                catch (e: ActivityNotFoundException)
                {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.selrivo.user")))
                }
                fragment.popBackStack()
            }
            1 -> {
                fragment.popBackStack()
            }
            else -> {
                val sourceMap = CommonUtility.buildSourceMap("later", fragment.source)
                fragment.saveMetricsProperty("rating_click", sourceMap)
                fragment.viewModel.updateRatingClick(4)
                fragment.popBackStack()
            }
        }
    }
}
