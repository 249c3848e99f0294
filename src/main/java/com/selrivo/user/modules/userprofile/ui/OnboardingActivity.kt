/*
 * Runs a full-screen, five-page onboarding flow that keeps a MultiProgressBar and a ViewPager of
 * OnboardingFragment pages in step. The bar's step callback moves the pager, and page selection
 * writes the new position back into currentPage and progressStep. A long press, detected by this
 * activity acting as its own gesture listener, pauses the bar. The skip view opens
 * ForgotPasswordActivity and finishes this one. On Android 13 and later, the notification
 * permission is requested during onCreate.
 */
package com.selrivo.user.modules.userprofile.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jaldarix.multiprogressbar.MultiProgressBar
import com.selrivo.user.R
import com.selrivo.user.common.ui.TouchShareViewPager
import com.selrivo.user.utilities.logging.Log

@SuppressLint("ClickableViewAccessibility")
class OnboardingActivity : AppCompatActivity(), MultiProgressBar.ProgressStepChangeListener,
    MultiProgressBar.ProgressFinishListener, GestureDetector.OnGestureListener {
    var viewPager: TouchShareViewPager? = null
    var progressBar: MultiProgressBar? = null
    var container: ConstraintLayout? = null
    /**
     * currentPage and progressStep both start at -1 and are handed to the pager and the bar in
     * onCreate before any page has been selected.
     */
    private var currentPage = -1
    var progressStep = -1
    var finished = false
    /**
     * Assigned in onCreate, so it must not be read before then or it throws.
     */
    lateinit var gestureDetector: GestureDetectorCompat
    var scrollOffset = 0f
    var longPressed = false

    /**
     * Only records that the body ran, by setting finished.
     */
    override fun onProgressFinished() {
        finished = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        // System bars are hidden through both the compat controller and the deprecated flags;
        // IMMERSIVE_STICKY lets a swipe reveal them briefly before they hide again.
        WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
        @Suppress("DEPRECATION")
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        val sectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        gestureDetector = GestureDetectorCompat(this@OnboardingActivity, this)
        container = findViewById<ConstraintLayout>(R.id.onboarding_container)
        viewPager = findViewById(R.id.container)
        progressBar = findViewById(R.id.progressBar)
        viewPager?.adapter = sectionsPagerAdapter
        // Keeps two pages on each side of the current one alive.
        viewPager?.setOffscreenPageLimit(2)
        viewPager?.currentItem = currentPage
        progressBar?.start(progressStep)
        progressBar?.setListener(this)
        progressBar?.setFinishListener(this)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only stores the position and never calls the bar, so when a step change moves the
            // pager, the update does not loop back into the bar.
            override fun onPageSelected(position: Int) {
                currentPage = position
                progressStep = currentPage
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // setting up on touch listener to intercept all the touch events
        container?.setOnTouchListener(OnboardingTouchListener(this))
        findViewById<View>(R.id.skip)!!.setOnClickListener {
            startActivity(Intent(this@OnboardingActivity, ForgotPasswordActivity::class.java))
            finish()
        }
        // POST_NOTIFICATIONS is a runtime permission only above S_V2, that is API 33 and later; it
        // is requested only while not yet granted, and any exception from the request is logged
        // rather than thrown.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                try {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        NOTIFICATION_PERMISSION_REQUEST_CODE
                    )
                } catch (e: Exception) {
                    Log.errorWithThrowable(TAG, "getNotificationPermission: ", e)
                }
            }
        }
    }

    /**
     * Builds a fresh OnboardingFragment for each position and stores that position under
     * section_number; the state adapter may destroy out-of-range pages and call getItem again
     * later. BEHAVIOR_SET_USER_VISIBLE_HINT reports page visibility through setUserVisibleHint.
     */
    class SectionsPagerAdapter(fm: FragmentManager?) :
        FragmentStatePagerAdapter(fm!!, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
        override fun getCount(): Int {
            return 5
        }

        override fun getItem(position: Int): Fragment {
            val fragment: Fragment =
                OnboardingFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_SECTION_NUMBER, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Every gesture callback except onLongPress reports the event as handled without acting on it.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return true
    }

    /**
     * Pauses the bar and sets longPressed to record that the press happened.
     */
    override fun onLongPress(e: MotionEvent) {
        android.util.Log.d(TAG, "inside onLongPress")
        progressBar?.pause()
        longPressed = true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {
        // do nothing
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        return true
    }

    /**
     * The parameter shadows the field, hence this.progressStep; the pager then scrolls smoothly to
     * the bar's new step, which fires onPageSelected with the same value.
     */
    override fun onProgressStepChange(progressStep: Int) {
        this.progressStep = progressStep
        android.util.Log.d(TAG, "onProgressStepChange: $progressStep")
        viewPager!!.setCurrentItem(this.progressStep, true)
    }

    companion object {
        private const val TAG = "OnboardingActivity"
        private const val ARG_SECTION_NUMBER = "section_number"
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 329877285
    }
}
