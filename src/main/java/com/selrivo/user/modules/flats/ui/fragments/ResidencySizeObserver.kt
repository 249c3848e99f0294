/*
 * Reacts to LiveData updates for the residency size screen, choosing its behaviour by the action
 * code given at construction. Codes 0 and 1 restart the app when the screen is the task root. Code
 * 2 submits a non-Selrivo user on success. Code 3 ends loading and, if still loading, submits a
 * background task and returns a result to a non-root caller. Any other code shows a String payload
 * as an error.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.selrivo.user.common.extensions.setGone

class ResidencySizeObserver(
  private val fragment: ResidencySizeSelectionFragment,
  private val action: Int
) : Observer<Any?> {
  override fun onChanged(obj: Any?) {
    when (action) {
      0 -> {
        fragment.restartAppIfTaskRoot()
      }
      1 -> {
        fragment.restartAppIfTaskRoot()
      }
      2 -> {
        // A payload that is not a Boolean, or that is false, is ignored.
        val success = obj as? Boolean
        if (success == true) {
          fragment.submitNonSelrivoUser()
        }
      }
      3 -> {
        val success = obj as? Boolean
        success?.let {
          fragment.binding.progressBar.progressBar.setGone()
          // The finishing steps run only if the view model still reports loading; the spinner is
          // hidden either way.
          if (fragment.addYourHomeViewModel.isLoading.value == true) {
            butterknife.internal.BackgroundIdTask(20).also { task ->
              fragment.getViewModel().executor.submit(task)
              // When another activity launched this one, it receives RESULT_OK with showPopup set
              // to true before this activity closes; as task root, the activity stays open.
              if (!fragment.requireActivity().isTaskRoot) {
                val result = Intent()
                result.putExtra("showPopup", true)
                fragment.getActivity()?.setResult(Activity.RESULT_OK, result)
                fragment.getActivity()?.finish()
              }
            }
          }
        }
      }
      else -> {
        // Non-String payloads, including null, leave both the spinner and the error message
        // unchanged.
        val msg = obj as? String
        msg?.let {
          fragment.binding.progressBar.progressBar.setGone()
          fragment.addYourHomeViewModel.errorMessage.value = msg
        }
      }
    }
  }
}
