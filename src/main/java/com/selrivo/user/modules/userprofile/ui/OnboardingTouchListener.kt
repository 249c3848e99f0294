/*
 * Turns taps on the onboarding container into step navigation over a segmented progress bar and a
 * view pager. The press position is stored on ACTION_DOWN and judged on ACTION_UP. After a long
 * press the bar only resumes; otherwise a release on the left half moves back one step and one on
 * the right half moves forward, up to step 4. Every event goes to the activity's gesture detector
 * first, and returning true keeps this listener receiving the rest of the gesture.
 */
package com.selrivo.user.modules.userprofile.ui

import android.util.Log
import android.view.MotionEvent
import android.view.View

class OnboardingTouchListener(val activity: OnboardingActivity) : View.OnTouchListener {
  override fun onTouch(v: View?, event: MotionEvent): Boolean {
    val containerWidth = activity.container!!.width.toFloat()
    activity.gestureDetector.onTouchEvent(event)
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        Log.d("OnboardingActivity", "onTouch: Action down")
        activity.scrollOffset = event.x
      }
      MotionEvent.ACTION_UP -> {
        if (activity.longPressed) {
          activity.progressBar?.start(activity.progressStep)
          activity.longPressed = false
        } else {
          when {
            // A press exactly at the centre matches neither branch and does nothing.
            activity.scrollOffset < containerWidth / 2 -> {
              if (activity.finished && activity.progressStep != 0) {
                activity.progressStep = activity.progressStep - 1
                activity.progressBar!!.start(activity.progressStep)
                activity.finished = false
              } else if (!activity.finished && activity.progressStep != 0) {
                activity.progressStep = activity.progressStep - 1
                Log.d("OnboardingActivity", "asdfgh,on left touched")
                val mpb = activity.progressBar!!
                if (mpb.isRunning) {
                  mpb.pause()
                  val current = mpb.progress
                  val stepWidth = mpb.stepWidth
                  // step back one whole stage, never below the first one
                  val previousStage = (current / stepWidth).toInt() - 1.0f
                  val position = (if (previousStage < 0.0f) 0.0f else previousStage) * stepWidth
                  mpb.progress = position
                  mpb.resumeFrom = position
                  mpb.start(null)
                } else {
                  val current = mpb.progress
                  val stepWidth = mpb.stepWidth
                  val previousStage = (current / stepWidth).toInt() - 1.0f
                  val position = (if (previousStage < 0.0f) 0.0f else previousStage) * stepWidth
                  mpb.progress = position
                  mpb.resumeFrom = position
                  mpb.invalidate()
                }
              }
            }
            activity.scrollOffset > containerWidth / 2 && activity.progressStep != 4 -> {
              val nextStep = activity.progressStep + 1
              try {
                activity.progressStep = nextStep
                val mpb = activity.progressBar!!
                if (mpb.isRunning) {
                  mpb.pause()
                  val current = mpb.progress
                  val stepWidth = mpb.stepWidth
                  // step forward one whole stage, never past the last one
                  val nextStage = (current / stepWidth).toInt() + 1.0f
                  val lastStage = mpb.steps.toFloat()
                  val position = (if (nextStage > lastStage) lastStage else nextStage) * stepWidth
                  mpb.progress = position
                  mpb.resumeFrom = position
                  mpb.start(null)
                } else {
                  val current = mpb.progress
                  val stepWidth = mpb.stepWidth
                  val nextStage = (current / stepWidth).toInt() + 1.0f
                  val lastStage = mpb.steps.toFloat()
                  val position = (if (nextStage > lastStage) lastStage else nextStage) * stepWidth
                  mpb.progress = position
                  mpb.resumeFrom = position
                  mpb.invalidate()
                }

                // The pager follows progressStep after the bar has moved. An
                // IllegalArgumentException from this block is only logged.
                activity.viewPager!!.setCurrentItem(activity.progressStep, true)
              } catch (exception: IllegalArgumentException) {
                Log.d("OnboardingActivity", "onRightSideTouched: ")
              }
            }
          }
        }
      }
    }
    return true
  }
}
