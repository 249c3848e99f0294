/*
 * Acts as a LiveData observer whose behaviour depends on caseIndex, and casts its three untyped
 * arguments to whatever that case needs. Index 0 passes an ad resource to
 * SelrivoAdLoader.handleMultiAdResource. Any other index treats each update as the WorkInfo of a
 * OneTimeWorkRequest that wrote an image file: it loads that image into the BetterPlayer and then
 * stops watching once the work has finished.
 */
package com.selrivo.adsdk

import android.graphics.BitmapFactory
import android.util.Log
import androidx.lifecycle.Observer
import androidx.media3.ui.PlayerNotificationManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import com.selrivo.adsdk.utils.SelrivoAdDataListener
import com.selrivo.adsdk.utils.Resource
import uz.shs.better_player_plus.BetterPlayer

class ImageWorkObserver(
    val caseIndex : Int,
    val firstArg : Any?,
    val secondArg : Any?,
    val thirdArg : Any?,
) : Observer<Any?> {
    override fun onChanged(result : Any?) {
        when (caseIndex) {
            0 -> SelrivoAdLoader.handleMultiAdResource(
                firstArg as SelrivoAdDataListener,
                secondArg as String,
                thirdArg as SelrivoAdLoader,
                result as Resource<Any>
            )
            else -> {
                val player = firstArg as BetterPlayer
                val workRequest : WorkRequest = secondArg as OneTimeWorkRequest
                val callback = thirdArg as PlayerNotificationManager.BitmapCallback
                val workInfo = result as WorkInfo?
                if (workInfo != null) {
                    try {
                        val state = workInfo.state
                        if (state === WorkInfo.State.SUCCEEDED) {
                            // Only a succeeded job has a file to decode. player.bitmap is set even
                            // when decoding yields null, but the callback only receives a non-null
                            // bitmap.
                            val bitmap =
                                BitmapFactory.decodeFile(workInfo.outputData.getString("filePath"))
                                    .also { player.bitmap = it }
                            if (bitmap != null) {
                                callback.onBitmap(bitmap)
                            }
                        }
                        // ENQUEUED, RUNNING and BLOCKED leave the observer attached so later state
                        // changes still arrive; the three final states end observation.
                        if (state === WorkInfo.State.SUCCEEDED || state === WorkInfo.State.CANCELLED || state === WorkInfo.State.FAILED) {
                            val workId = workRequest.id
                            // Taking the entry out of the map first means the LiveData is only
                            // detached when this request still had an observer registered there.
                            val workObserver = player.workerObserverMap.remove(workId)
                            if (workObserver != null) {
                                player.workManager.getWorkInfoByIdLiveData(workId).removeObserver(workObserver)
                            }
                        }
                    } catch (e : Exception) {
                        // Any exception from decoding or cleanup is only logged, so a failed image
                        // never reaches the callback.
                        Log.e("BetterPlayer", "Image select error: $e")
                    }
                }
            }
        }
    }
}
