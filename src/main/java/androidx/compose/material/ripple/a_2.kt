package androidx.compose.material.ripple

import android.content.Intent

import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.emoji.text.EmojiCompat
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.WorkConstraintsTrackerKt
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.futures.AbstractFuture
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingWorkerKt

import com.jaldarix.multiprogressbar.AnimationChangeListener
import com.jaldarix.multiprogressbar.MultiProgressBar
import com.jaldarix.multiprogressbar.TimerHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import com.selrivo.adsdk.multi_ad_carousel.MultiAdCarouselFragment
import com.selrivo.adsdk.multi_ad_carousel.MultiAdCarouselFragmentSetGlobalLayout1
import com.selrivo.user.app.AppController
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.common.navigation.model.AddPetModel
import com.selrivo.user.common.navigation.model.GuestOnceAdvanceEditModel
import com.selrivo.user.common.navigation.model.GuestPreApprovalModel
import com.selrivo.user.common.navigation.model.NEWGuestShareModel
import com.selrivo.user.common.navigation.model.NewFreqGuestEditModel
import com.selrivo.user.common.navigation.model.PetDirectory
import com.selrivo.user.common.navigation.model.VoiceAssistantModel
import com.selrivo.user.common.ui.flutter.BaseFlutterActivity
import com.selrivo.user.modules.admin.ui.AdminDashboardActivityKotlin
import com.selrivo.user.modules.admin.ui.viewmodel.AdminDashboardViewModel
import com.selrivo.user.modules.apartment.manager.ApartmentManager
import com.selrivo.user.modules.communication.entity.CallModel
import com.selrivo.user.modules.dashboard.entity.Items
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.utilities.flutterUtils.FlutterEngineManager
import com.selrivo.user.utilities.flutterUtils.MethodChannelHelper

import io.flutter.plugin.common.MethodChannel

import java.util.ArrayList
import java.util.HashSet

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl

// Runs one of several deferred actions on payload, chosen by taskId.
public class a_2(@JvmField val taskId: Int, payload: Any) : Runnable {

  @JvmField
  val payload: Any = payload

  /**
   * Each branch casts payload to the type its taskId expects, so a mismatched pair throws
   * ClassCastException. Any id not listed, including 2 and 14, falls to the last branch.
   */
  override fun run() {
    when (taskId) {
      0 -> RippleHostView.a(payload as RippleHostView)
      1 -> TextInputServiceAndroid.i(payload as TextInputServiceAndroid)
      3 -> run {
        val analyticsCollector = payload as DefaultAnalyticsCollector
        val eventTime: AnalyticsListener.EventTime = analyticsCollector.p()
        analyticsCollector.B0(eventTime, 1028, androidx.media3.exoplayer.analytics.a_2(4, eventTime))
        analyticsCollector.f.d()
      }
      4 -> run<Unit> { (payload as SsMediaSource).i0() }
      5 -> run {
        CompositingVideoSinkProvider.k(payload as CompositingVideoSinkProvider)
      }
      6 -> {
        val t: InvalidationTracker = payload as InvalidationTracker
        // Both updates run while holding t.o, so other code locking t.o sees them together.
        synchronized(t.o) {
          t.h = false
          t.j.d()
        }
      }
      7 -> {
        val t: CoroutineWorker = payload as CoroutineWorker
        // t.e.b(null) runs only when t.f reports cancelled; otherwise this does nothing.
        if (t.f.isCancelled()) {
          t.e.b(null)
        }
      }
      8 -> runDelegateWork()
      // This branch serves as the cancel hook that runDelegateWork registers with taskId 9.
      9 -> {
        val t: Job = payload as Job
        t.b(null)
      }
      10 -> MultiProgressBar.a(payload as MultiProgressBar)
      11 -> {
        val t: TimerHandler = payload as TimerHandler
        // With no listener set, the value in t.c is not delivered.
        val listener: AnimationChangeListener? = t.a
        listener?.a(t.c)
      }
      12 -> {
        val t: WorkInitializer = payload as WorkInitializer
        t.d.b(androidx.core.view.inputmethod.a_2(12, t))
      }
      13 -> run {
        val analyticsCollector = payload as com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
        val eventTime: com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime =
            analyticsCollector.o0()
        analyticsCollector.t0(eventTime, 1028, com.google.android.exoplayer2.analytics.a_2(3, eventTime))
        analyticsCollector.f.f()
      }
      15 -> (payload as FirebaseInstallations).b(false)
      16 -> run {
        MultiAdCarouselFragmentSetGlobalLayout1
            .runCalculateCarouselSize(payload as MultiAdCarouselFragment)
      }
      17 -> run { initEmojiCompat() }
      18 -> run {
        val channel: MethodChannel = (payload as MethodChannelHelper).methodChannel
        channel.a("clearAllData", null, null)
      }
      19 -> {
        val t: GuestPreApprovalModel = payload as GuestPreApprovalModel
        // The engine is obtained before the flat is checked, so it is prepared even when a null
        // flat means no screen opens.
        FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.defaultRoute, t.flat, null)
        var destinationIntent: Intent? = null
        // With a null flat no intent is built and nothing starts. The same holds for taskIds 21 to
        // 26.
        t.flat?.let {
          val it: Flat = it
          destinationIntent = BaseFlutterActivity.createIntent(BaseFlutterActivity.Companion, t.context,
                  it, "guest_invite", null, null, null, null, null,
                  t.isFreq, null, null, null, null, t.shouldShowPrivatePageInfo,
                  7680)
        }
        destinationIntent?.let {
          val it: Intent = it
          t.context.startActivity(it)
        }
      }
      20 -> run {
        val t: CallModel = payload as CallModel
        ManagerFactory.communicationManager
                .makeCall(
                        t.userId,
                        t.toCallerName,
                        t.toCallerFlatName,
                        t.toCallerSocietyName,
                        t.toCallerImage,
                        false
                )
      }
      21 -> {
        val t: AddPetModel = payload as AddPetModel
        FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.defaultRoute, t.activeFlat, null)
        // This is the same flow as taskId 19, using activeFlat and the "add_pet" route.
        val destinationIntent: Intent? = t.activeFlat?.let { BaseFlutterActivity.createIntent(BaseFlutterActivity.Companion, t.context, it, "add_pet", null, null, null, null, null, null, null, null, null, null, null, 16376) }
        destinationIntent?.let { t.context.startActivity(it) }
      }
      22 -> {
        val t: VoiceAssistantModel = payload as VoiceAssistantModel
        FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.defaultRoute, t.activeFlat, null)
        var destinationIntent: Intent? = null
        t.activeFlat?.let {
          val it: Flat = it
          destinationIntent = BaseFlutterActivity.createIntent(BaseFlutterActivity.Companion, t.context,
                  it, "voice_assistant", null, null, null, null, null, null,
                  null, null, null, null, null, 16376)
        }
        destinationIntent?.let {
          val it: Intent = it
          t.context.startActivity(it)
        }
      }
      23 -> run {
        val t: NEWGuestShareModel = payload as NEWGuestShareModel
        FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.defaultRoute, t.flat, null)
        var destinationIntent: Intent? = null
        t.flat?.let {
          val it: Flat = it
          destinationIntent = BaseFlutterActivity.createIntent(BaseFlutterActivity.Companion, t.context,
                  it, "invite_share", null, null, null, null,
                  Gson().i(t.shareInviteModel), null, null, null,
                  null, null, null, 16248)
        }
        destinationIntent?.let {
          val it: Intent = it
          t.context.startActivity(it)
        }
      }
      24 -> {
        val t: PetDirectory = payload as PetDirectory
        FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.defaultRoute, t.activeFlat, null)
        var destinationIntent: Intent? = null
        t.activeFlat?.let {
          val it: Flat = it
          destinationIntent = BaseFlutterActivity.createIntent(BaseFlutterActivity.Companion, t.context,
                  it, "pet_directory", null, null, null, null, null, null,
                  null, null, null, null, null, 16376)
        }
        destinationIntent?.let {
          val it: Intent = it
          t.context.startActivity(it)
        }
      }
      25 -> run {
        val t: NewFreqGuestEditModel = payload as NewFreqGuestEditModel
        FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.defaultRoute, t.flat, null)
        var destinationIntent: Intent? = null
        t.flat?.let {
          val it: Flat = it
          destinationIntent = BaseFlutterActivity.createIntent(BaseFlutterActivity.Companion, t.context,
                  it, "edit_frequent_guest", null, null, null, null,
                  Gson().i(t.freqGuestEditDto), null, null, null,
                  null, null, null, 16248)
        }
        destinationIntent?.let {
          val it: Intent = it
          t.context.startActivity(it)
        }
      }
      26 -> run {
        val t: GuestOnceAdvanceEditModel = payload as GuestOnceAdvanceEditModel
        FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.defaultRoute, t.flat, null)
        var destinationIntent: Intent? = null
        t.flat?.let {
          val it: Flat = it
          destinationIntent = BaseFlutterActivity.createIntent(BaseFlutterActivity.Companion, t.context,
                  it, "guest_invite", null, null, null, null, null,
                  null, t.gatheringId, null, null, null, null, 15864)
        }
        destinationIntent?.let {
          val it: Intent = it
          t.context.startActivity(it)
        }
      }
      27 -> run {
        val activity = payload as AdminDashboardActivityKotlin
        val currentItem: Int = activity.binding.viewPager.getCurrentItem()
        val carouselItems: ArrayList<Items> = activity.carouselItems
        // Worked example with five items (0..4): at item 3 (size minus 2) the page becomes 1 with
        // no animation, and at item 2 it becomes 3 with smooth scrolling. With two items, item 1
        // goes to 0 and item 0 goes to 1. With zero or one item the page stays at currentItem.
        var currentPage = 1
        var smoothScroll = false
        // Advance the banner; at the end it jumps back to the start.
        if (carouselItems.size > 2) {
          // When currentItem equals size minus 2, the defaults apply: page 1 with no animation.
          if (currentItem != carouselItems.size - 2) {
            currentPage = currentItem + 1
            smoothScroll = true
          }
        } else {
          // With zero or one item the page does not move, but the set call still runs.
          if (carouselItems.size != 2) {
            currentPage = currentItem
          } else if (currentItem != 1) {
            currentPage = currentItem + 1
          } else {
            currentPage = 0
          }
          smoothScroll = true
        }
        activity.setBannerPage(currentPage, smoothScroll)
      }
      28 -> run {
        val viewModel = payload as AdminDashboardViewModel
        // This pushes the flat that FlatManager currently holds into flatData whenever this runs.
        viewModel.flatData.j(FlatManager.getInstance().getCurrentFlat())
      }
      else -> ApartmentManager.publishEmergencyContacts(payload as ApartmentManager)
    }
  }

  private fun runDelegateWork() {
    val t: ConstraintTrackingWorker = payload as ConstraintTrackingWorker
    // A cancelled worker returns without completing x, so no result is set here.
    if (t.x.isCancelled()) {
      return
    }
    val delegateClassName: String? =
        t.b.b.c("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
    val logger = Logger.e()
    val tag = ConstraintTrackingWorkerKt.a
    // A null or empty delegate class name ends the work as Failure before anything is created.
    if (!(delegateClassName != null && delegateClassName.length != 0)) {
      logger.c(tag, "No worker to delegate to.")
      t.x.h(ListenableWorker.Result.Failure())
      return
    }
    t.y = t.b.e.b(t.a, delegateClassName, t.e)
    // Creation can return null, for example for an unknown class name. That also yields Failure.
    if (t.y == null) {
      logger.a(tag, "No worker to delegate to.")
      t.x.h(ListenableWorker.Result.Failure())
      return
    }
    val workManagerImpl: WorkManagerImpl = WorkManagerImpl.e(t.a)
    val workSpecDao: WorkSpecDao = workManagerImpl.c.f()
    val workSpecId: String = t.b.a.toString()
    val workSpec: WorkSpec? = workSpecDao.k(workSpecId)
    // If no stored WorkSpec exists for this worker's id, constraints cannot be tracked, so the
    // work fails.
    if (workSpec == null) {
      t.x.h(ListenableWorker.Result.Failure())
      return
    }
    val trackers: Trackers = workManagerImpl.j
    val constraintsTracker =
        WorkConstraintsTracker(trackers)
    val job: JobImpl =
        WorkConstraintsTrackerKt.a(
            constraintsTracker,
            workSpec,
            workManagerImpl.d.b(),
            t
        )
    // Cancel the constraint listener once the result future completes.
    t.x.G(a_2(9, job), SynchronousExecutor())
    // An unmet constraint gives Retry, not Failure. Completing x here also fires the cancel hook
    // registered just above.
    if (!constraintsTracker.a(workSpec)) {
      logger.a(tag, "Constraints not met for delegate $delegateClassName. Requesting retry.")
      t.x.h(ListenableWorker.Result.Retry())
      return
    }
    logger.a(tag, "Constraints met for delegate $delegateClassName")
    try {
      val future: AbstractFuture<*> = t.y!!.c()
      future.G(
              androidx.constraintlayout.motion.widget.a_2(19, t, future),
              t.b.c
      )
    } catch (th: Throwable) {
      logger.b(tag, "Delegated worker $delegateClassName threw exception in startWork.", th)
      // Reached only when startWork throws. Under lock f, flag g decides the result: set means
      // Retry, clear means Failure.
      synchronized((payload as ConstraintTrackingWorker).f) {
        if ((payload as ConstraintTrackingWorker).g) {
          logger.a(tag, "Constraints were unmet, Retrying.")
          val future: SettableFuture<ListenableWorker.Result> = (payload as ConstraintTrackingWorker).x
          future.h(androidx.work.ListenableWorker.Result.Retry())
        } else {
          val future2: SettableFuture<ListenableWorker.Result> = (payload as ConstraintTrackingWorker).x
          future2.h(androidx.work.ListenableWorker.Result.Failure())
        }
      }
    }
  }

  private fun initEmojiCompat() {
    val config: EmojiCompat.Config = payload as EmojiCompat.Config
    val activityList: HashSet<*> = AppController.startedActivities
    // Double-checked creation. The outer test skips the lock once an instance exists, and the
    // inner test stops two racing threads from both building one. Only the first config passed in
    // is used; later ones are ignored.
    if (EmojiCompat.h == null) {
      synchronized(EmojiCompat.g) {
        if (EmojiCompat.h == null) {
          EmojiCompat.h = EmojiCompat(config)
        }
      }
    }
  }

}
