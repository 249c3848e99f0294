/*
 * Runs the test-notification checks as a chain of lazily built animators. The chain starts with
 * connectivity when the view is created and again on resume if isRefreshing was set. Both view
 * models are scoped to the host activity, so their state outlives this fragment's view. Five
 * LiveData streams and the skip button are routed through numbered instances of shared observer
 * and listener classes. When the view goes away, every animator loses its listeners and is
 * cancelled.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.animation.Animator
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.app.AppController
import com.selrivo.user.databinding.FragmentTestNotificationTroubleshootingBinding
import com.selrivo.user.modules.notifications.entity.AppNotificationSettings
import com.selrivo.user.modules.notifications.entity.NotificationSettings
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationTroubleshootingViewModel
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * TN1: the test-notification checks run one after another, each an animator whose listener
 * judges the result and starts the next: connectivity, notification settings, battery
 * optimisation, in-app settings, sound, then the test notification itself.
 */
@AndroidEntryPoint
class TestNotificationTroubleshootingFragment : Hilt_TestNotificationTroubleshootingFragment() {

    lateinit var binding: FragmentTestNotificationTroubleshootingBinding

    /**
     * This is scoped to the activity, not the fragment, and is also registered as a lifecycle
     * observer in onViewCreated.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[TestNotificationTroubleshootingViewModel::class.java]
    }
    /**
     * This is a plain Lazy read through value; its testNotificationReceived stream is one of the
     * five observed.
     */
    val activityViewModel = lazy {
        ViewModelProvider(requireActivity())[TestNotificationViewModel::class.java]
    }

    /**
     * The AudioManager is fetched through requireContext on first use, so it must not be read
     * before the fragment is attached.
     */
    val manager by lazy {
        requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Each animator is built by its initializer on first read. startChecks reads only this one,
     * and onDestroyView reads all six, so any animator never used is built there just to be
     * cancelled.
     */
    val connectivityAnimSet: Animator by lazy(ConnectivityAnimSetInitializer)
    val notificationSettingsAnimSet: Animator by lazy(NotificationSettingsAnimSetInitializer)
    val batteryOptimisationAnimator: Animator by lazy(BatteryOptimisationAnimSetInitializer)
    val inAppNotificationSettingsAnimSet: Animator by lazy(InAppNotificationSettingsAnimSetInitializer)
    val notificationSoundAnimator: Animator by lazy(NotificationSoundAnimSetInitializer)
    val testNotificationAnimSet: Animator by lazy(TestNotificationAnimSetLoader)

    var notificationSettings: NotificationSettings? = null
    var appNotificationSettings: AppNotificationSettings? = null

    /** True while a fix screen is open; the checks then stop and run again on return. */
    var isRefreshing = false
    var isNotificationReceived = false
    /**
     * The skip button sets this before forwarding its click to TroubleshootingClickListener action
     * 5, so that listener already sees it true.
     */
    var isStartSkipped = false

    companion object {
        @JvmStatic
        fun newInstance() = TestNotificationTroubleshootingFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTestNotificationTroubleshootingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Each stream gets its own TestNotificationStateObserver, told apart only by the number
        // passed: 0 and 1 for the two settings, 2 and 3 for the two error messages, and 4 for the
        // received-notification flag.
        viewModel.notificationSettings.observe(viewLifecycleOwner, TestNotificationStateObserver(this, 0))
        viewModel.appNotificationSettings.observe(viewLifecycleOwner, TestNotificationStateObserver(this, 1))
        viewModel.errorMessage.observe(viewLifecycleOwner, TestNotificationStateObserver(this, 2))
        viewModel.testErrorMessage.observe(viewLifecycleOwner, TestNotificationStateObserver(this, 3))
        activityViewModel.value.testNotificationReceived.observe(viewLifecycleOwner, TestNotificationStateObserver(this, 4))
        binding.skipNow.setOnClickListener {
            isStartSkipped = true
            TroubleshootingClickListener(this, 5).onClick(it)
        }
        // The settings are requested before startChecks, so the request is already under way when
        // the connectivity check begins.
        viewModel.loadSettings()
        startChecks()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the restart, so a later resume without a new fix screen does
        // not run the checks again.
        if (isRefreshing) {
            isRefreshing = false
            startChecks()
        }
    }

    /** Starts the first check; each check's listener starts the next one. */
    fun startChecks() {
        // The animator outlives the view, so old listeners are dropped first; without this a rerun
        // would add a second ConnectivityTroubleshootingListener and its callbacks would fire
        // twice.
        connectivityAnimSet.removeAllListeners()
        connectivityAnimSet.addListener(ConnectivityTroubleshootingListener(this))
        connectivityAnimSet.interpolator = DecelerateInterpolator()
        // The target is rebound on every run because onCreateView makes a new binding for each
        // view, while the lazy animator is kept.
        connectivityAnimSet.setTarget(binding.networkConnectivityProgress)
        connectivityAnimSet.start()
    }

    fun scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    fun markSoundPassed() {
        binding.soundSettingsResult.visibility = View.GONE
    }

    fun markSoundFailed() {
        binding.soundSettingsResult.visibility = View.VISIBLE
    }

    /**
     * Posts a metric named "test notification" with the given key-value pairs through
     * AppController's instance.
     */
    fun trackEvent(params: Map<String, String>) {
        AppController.getInstance().postMetricWithParams("test notification", params)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are removed before cancel, because cancel would otherwise call their cancel
        // and end callbacks and could start the next check against a view that is gone.
        listOf(connectivityAnimSet, notificationSettingsAnimSet, batteryOptimisationAnimator,
            inAppNotificationSettingsAnimSet, notificationSoundAnimator, testNotificationAnimSet).forEach {
            it.removeAllListeners()
            it.cancel()
        }
    }
}
