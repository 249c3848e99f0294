/*
 * Implements six unrelated callback interfaces in one object, and each callback casts the
 * constructor's host to the type it needs. An instance must be registered only for the interface
 * that matches its host; any other callback throws ClassCastException. The visibility callback
 * keeps a per-item on-screen counter and reports an ad view when an item first appears. The
 * refresh, activity-result and retry callbacks hand off to the screen that owns them. The last two
 * adapt Flutter channel traffic: a buffer size goes back as a width/height map, and a key-event
 * reply becomes a handled flag.
 */
package com.selrivo.user.modules.apartment.ui

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selrivo.adsdk.SelrivoAdSdk
import com.selrivo.user.common.ui.ErrorScreenHandler
import com.selrivo.user.common.ui.ListVisibilityTracker
import com.selrivo.user.utilities.logging.Log
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared callback; each callback casts [host] to the object it acts on:
 *   - VisibilityTrackerListener → CommunityCategoryItemAdapter
 *   - OnRefreshListener → SocietyInfoCentreActivity
 *   - ActivityResultCallback → SocietyInfoCentreAddContactBottomSheet
 *   - ErrorScreenCallBack → SocietyInfoCentreFragment
 *   - PlatformViewBufferResized → MethodChannel.Result
 *   - BasicMessageChannel.Reply → KeyEventChannel.EventResponseHandler
 */
class CallbackRouter(val host: Any) :
    ListVisibilityTracker.VisibilityTrackerListener,
    SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any?>,
    ErrorScreenHandler.ErrorScreenCallBack,
    PlatformViewsChannel.PlatformViewBufferResized,
    BasicMessageChannel.Reply<Any?> {

    // 1. ListVisibilityTracker.VisibilityTrackerListener
    override fun onVisibilityChanged(visibleViews: ArrayList<View>, removedViews: ArrayList<View>) {
        // The host must be a CommunityCategoryItemAdapter, or this cast throws ClassCastException.
        val adapter = host as CommunityCategoryItemAdapter
        Log.debug("CommunityCategoryItemAdapter", "handleVisibleViews: " + visibleViews.size + ":" + removedViews.size)
        // Views missing from positionsByView produce a null position and are skipped. The size
        // check also skips positions past the end of the list.
        val viewPositionMap = adapter.positionsByView
        val communityList = adapter.communities
        visibleViews.forEach { v ->
            val pos = viewPositionMap[v]
            // viewCount works as an on-screen counter, so the bump and the metric happen only when
            // it is 0. For example, an item appears (0→1, metric sent), appears again (stays 1,
            // nothing sent), is removed (1→0), then reappears (metric sent again).
            if (pos != null && communityList.size > pos && communityList[pos].viewCount == 0) {
                communityList[pos].viewCount++
                Log.debug("CommunityCategoryItemAdapter", "handleVisibleViews: ${communityList[pos]}, $pos")
                // freeSizeBannerAd is force-unwrapped, so it must be set before any item becomes
                // visible. The same banner is reported whichever item appeared.
                adapter.sendAdMetric(adapter.freeSizeBannerAd!!, "Viewed", null)
                adapter.freeSizeBannerAd!!.screenRenderTrackingDetails?.let { SelrivoAdSdk.fireDCMTracker(it) }
            }
        }
        removedViews.forEach { v ->
            val pos = viewPositionMap[v]
            // Decrementing only above 0 keeps the counter from going negative when a view is
            // removed without having been counted.
            if (pos != null && communityList.size > pos && communityList[pos].viewCount > 0) {
                communityList[pos].viewCount--
            }
        }
    }

    // 2. SwipeRefreshLayout.OnRefreshListener
    override fun onRefresh() {
        val activity = host as SocietyInfoCentreActivity
        // Refresh only raises the view model's loading flag. postValue delivers it asynchronously
        // to whatever observes that flag.
        activity.viewModel.loadingFlag.postValue(true)
    }

    // 3. ActivityResultCallback
    override fun onActivityResult(result: Any?) {
        SocietyInfoCentreAddContactBottomSheet.onContactResult(host as SocietyInfoCentreAddContactBottomSheet, result as ActivityResult)
    }

    // 4. ErrorScreenCallBack
    override fun onRetry() {
        val f = host as SocietyInfoCentreFragment
        // The error state is updated before the reload starts, so it reflects the retry while
        // loading runs.
        f.showErrorState("Please check your network connection or try after sometime.", false)
        f.loadSocietyInfo()
    }

    // 5. PlatformViewBufferResized
    override fun run(size: PlatformViewsChannel.PlatformViewBufferSize) {
        val result = host as MethodChannel.Result
        val dimensions = HashMap<String, Any>()
        // Both dimensions are sent as Double under the keys "width" and "height".
        dimensions["width"] = size.width.toDouble()
        dimensions["height"] = size.height.toDouble()
        result.success(dimensions)
    }

    // 6. BasicMessageChannel.Reply
    override fun reply(message: Any?) {
        val r = host as KeyEventChannel.EventResponseHandler
        // Defaults to false, so a null message or JSON without a readable "handled" field still
        // produces a response.
        var handled = false
        try {
            if (message != null) {
                val annotatedEvent = message as JSONObject
                handled = annotatedEvent.getBoolean("handled")
            }
        } catch (e: JSONException) {
            android.util.Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
        }
        // Reached on every path, so the handler gets exactly one response per reply.
        r.onFrameworkResponse(handled)
    }
}
