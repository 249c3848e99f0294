/*
 * Serves as both the error-screen retry callback and the swipe-refresh listener for several
 * fragments, casting the held fragment to the class its type number names. onRetry maps 0 to
 * ActivityFeedBasicFragment, 2 to ApartmentFragment and every other number to BaseFlutterFragment;
 * onRefresh maps 1 to ActivityFeedFragment and every other number to HomeScreenFragment. Because
 * the casts are unchecked, a type that does not match the fragment's class throws
 * ClassCastException when the callback fires, so each instance must be registered only for the
 * callback its type is meant for.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.text.TextUtils
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.ErrorScreenHandler
import com.selrivo.user.utilities.ServerAddresses

/**
 * Error-screen retry and swipe-refresh callbacks for several fragments.
 * [type] selects the branch; [fragment] is the fragment it acts on.
 */
class ErrorAndRefreshListener(
  val fragment: CommonBaseFragment,
  val type: Int
) : ErrorScreenHandler.ErrorScreenCallBack, SwipeRefreshLayout.OnRefreshListener {

  override fun onRetry() {
    run {
      when (type) {
        0 -> {
          (fragment as ActivityFeedBasicFragment).run { showError(null, false) }
        }

        2 -> {
          (fragment as ApartmentFragment).run {
            updateErrorScreen(null, true)
            // The error screen is updated first, in every case; community data reloads only once a
            // flat is known.
            if (flat != null) {
              refreshCommunityData()
            }
          }
        }

        else -> {
          (fragment as BaseFlutterFragment).run {
            errorScreenHandler?.showErrorMessage(null, true)
            // retryLoad runs only when a pending action was recorded; otherwise the retry only
            // updates the error message.
            if (pendingAction != null) {
              retryLoad()
            }
          }
        }
      }
    }
  }

  override fun onRefresh() {
    run {
      when (type) {
        1 -> {
          (fragment as ActivityFeedFragment).run {
            // prepareRefresh runs before the fetch, and the feed is requested under the fragment's
            // feedTag.
            prepareRefresh()
            feedViewModel.getActivityFeed(feedTag)
          }
        }

        else -> {
          (fragment as HomeScreenFragment).run {
            // Home data always reloads. Each web section reloads only when the profile has a
            // non-empty active flat and its own flag equals 1; a null profile yields a null
            // activeFlat, which TextUtils.isEmpty treats as empty.
            loadHomeScreenData(true)
            if (!TextUtils.isEmpty(
                AppController.getInstance().userProfile?.activeFlat
              )
            ) {
              if (AppController.getInstance().userProfile?.isHomescreenFeedEnabled == 1) {
                binding.wvExtendedNeighbourhood.visibility = View.VISIBLE
                loadExtendedWebView(
                  ServerAddresses.neighbourhoodBaseUrl,
                  "/homescreen",
                  binding.wvExtendedNeighbourhood
                )
              }
            }
            if (!TextUtils.isEmpty(
                AppController.getInstance().userProfile?.activeFlat
              )
            ) {
              if (AppController.getInstance().userProfile?.isCommunicationEnabled == 1) {
                // The communication header and layout become visible together, before the forum
                // listing loads into communicationWebView.
                binding.communicationHeader.visibility = View.VISIBLE
                binding.communicationLayout.visibility = View.VISIBLE
                loadExtendedWebView(
                  "https://erp.example",
                  "/forum/horizontallisting",
                  binding.communicationWebView
                )
              }
            }
          }
        }
      }
    }
  }
}
