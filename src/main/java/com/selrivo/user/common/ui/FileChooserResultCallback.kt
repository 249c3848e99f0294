/*
 * Handles the results from the web page's file chooser, and the kind decides which launcher's
 * result it processes. Kind 0 handles a camera capture and reads the URI that the fragment stored
 * in cameraImageUri before launching. Kind 1 sends the picked URIs to the view model's
 * enqueueUriTask. Any other kind hands them straight to the fragment through
 * deliverFileChooserResult. In every kind, a result other than RESULT_OK calls cancelFileChooser.
 */
package com.selrivo.user.common.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel

class FileChooserResultCallback(private val fragment: CommonWebViewFragment, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(value: Any?) {
        when (kind) {
            0 -> {
                val cameraResult = value as ActivityResult

                if (cameraResult.resultCode != Activity.RESULT_OK) {
                    // The stored URI is cleared so that a cancelled capture is not picked up by a
                    // later one.
                    fragment.cameraImageUri = null
                    fragment.cancelFileChooser()
                } else {
                    val cameraImageUri: Uri? = fragment.cameraImageUri
                    // With no stored URI, an OK result neither enqueues anything nor cancels the
                    // chooser.
                    if (cameraImageUri != null) {
                        val commonBaseViewModel: CommonBaseViewModel = fragment.commonBaseViewModel
                        commonBaseViewModel.enqueueUriTask(false, cameraImageUri)
                    }
                }
            }
            1 -> {
                val fileResult = value as ActivityResult

                if (fileResult.resultCode != Activity.RESULT_OK) {
                    fragment.cancelFileChooser()
                } else {
                    val data: Intent? = fileResult.data
                    if (data != null) {
                        // When several items are picked they arrive in clipData, which is checked
                        // before data; for example, three picked files fill indices 0, 1 and 2 of
                        // a three-slot array.
                        if (data.clipData != null) {
                            val rawFileCount: Int = data.clipData!!.itemCount
                            val rawFiles: Array<Uri?> = arrayOfNulls<Uri>(rawFileCount)

                            for (i in 0 until rawFileCount) {
                                rawFiles[i] = data.clipData!!.getItemAt(i).uri

                            }
                            val commonBaseViewModel3: CommonBaseViewModel = fragment.commonBaseViewModel
                            // requireNoNulls throws IllegalArgumentException if any slot is still
                            // null, and the spread passes the URIs as varargs.
                            commonBaseViewModel3.enqueueUriTask(true, *rawFiles.requireNoNulls())
                        } else if (data.data != null) {
                            val commonBaseViewModel2: CommonBaseViewModel = fragment.commonBaseViewModel
                            commonBaseViewModel2.enqueueUriTask(true, data.data!!)
                        }
                    }
                }
            }
            else -> {
                val callback = value as ActivityResult

                if (callback.resultCode != Activity.RESULT_OK) {
                    fragment.cancelFileChooser()
                    return
                }
                val data2: Intent? = callback.data
                if (data2 != null) {
                    if (data2.clipData != null) {
                        val rawFileCount2: Int = data2.clipData!!.itemCount
                        val rawFiles2: Array<Uri?> = arrayOfNulls<Uri>(rawFileCount2)

                        for (i2 in 0 until rawFileCount2) {
                            rawFiles2[i2] = data2.clipData!!.getItemAt(i2).uri

                        }
                        // This kind skips the view model and returns the URIs to the fragment at
                        // once.
                        fragment.deliverFileChooserResult(rawFiles2.requireNoNulls())
                    } else if (data2.data != null) {
                        fragment.deliverFileChooserResult(arrayOf(data2.data!!))
                    }
                }
            }
        }
    }
}
