/*
 * Defers a set of unrelated UI and service actions so that one Runnable class can carry any of
 * them, for example to a Handler or executor. The constructor stores a numeric task code and an
 * untyped payload, and run switches on the code, casts the payload to the type that code expects,
 * and performs the action. Most branches open a Flutter screen: they prepare a Flutter engine for
 * the payload's flat, build an intent for a named route with BaseFlutterActivity.buildIntent and
 * start it from the payload's context. The other branches scroll an admin banner, place a call,
 * tell a Flutter channel to clear its data, resize an ad carousel or publish data.
 */
package androidx.compose.material.ripple

import android.content.Intent


import com.google.gson.Gson
import com.selrivo.adsdk.multi_ad_carousel.MultiAdCarouselFragment
import com.selrivo.adsdk.multi_ad_carousel.CarouselSizeCalculator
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


// Runs one of several deferred actions on payload, chosen by taskId.
public class AppActionRunnable(@JvmField val taskId: Int, payload: Any) : Runnable {

  /**
   * Held untyped, so its real type is fixed only by taskId and is checked only by the cast in run.
   */
  @JvmField
  val payload: Any = payload

  override fun run() {
    // Each branch casts payload with as, so a payload of the wrong type throws ClassCastException;
    // any code without its own branch, such as 17, falls to the else branch and must carry an
    // ApartmentManager.
    when (taskId) {
      16 -> run {
        CarouselSizeCalculator
            .runCalculateCarouselSize(payload as MultiAdCarouselFragment)
      }
      18 -> run {
        val channel: MethodChannel = (payload as MethodChannelHelper).methodChannel
        // Passes no arguments and no result callback, so no reply or error from the Flutter side
        // is seen here.
        channel.invokeMethod("clearAllData", null, null)
      }
      19 -> {
        val t: GuestPreApprovalModel = payload as GuestPreApprovalModel
        // The engine is requested before the flat is checked, so this call runs even when flat is
        // null and no screen is opened afterwards.
        FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.getDefaultRoute(), t.flat, null)
        var destinationIntent: Intent? = null
        // With a null flat no intent is built, and the null check below then skips startActivity;
        // tab and shouldShowPrivatePage carry the model's isFreq and private-page flags into the
        // screen.
        t.flat?.let {
          val it: Flat = it
          destinationIntent = BaseFlutterActivity.buildIntent(t.context, it, "guest_invite",
                  tab = t.isFreq, shouldShowPrivatePage = t.shouldShowPrivatePageInfo)
        }
        destinationIntent?.let {
          val it: Intent = it
          t.context.startActivity(it)
        }
      }
      20 -> run {
        val t: CallModel = payload as CallModel
        // The final false is passed unchanged to startOutgoingCall for every call started here.
        ManagerFactory.getCommunicationManager()
                .startOutgoingCall(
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
        FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.getDefaultRoute(), t.activeFlat, null)
        // Same flow as the guest branch, written with let: a null activeFlat yields a null intent,
        // so no screen is started.
        val destinationIntent: Intent? = t.activeFlat?.let { BaseFlutterActivity.buildIntent(t.context, it, "add_pet") }
        destinationIntent?.let { t.context.startActivity(it) }
      }
      22 -> {
        val t: VoiceAssistantModel = payload as VoiceAssistantModel
        FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.getDefaultRoute(), t.activeFlat, null)
        var destinationIntent: Intent? = null
        t.activeFlat?.let {
          val it: Flat = it
          destinationIntent = BaseFlutterActivity.buildIntent(t.context, it, "voice_assistant")
        }
        destinationIntent?.let {
          val it: Intent = it
          t.context.startActivity(it)
        }
      }
      23 -> run {
        val t: NEWGuestShareModel = payload as NEWGuestShareModel
        FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.getDefaultRoute(), t.flat, null)
        var destinationIntent: Intent? = null
        t.flat?.let {
          val it: Flat = it
          // The share model is turned into a JSON string with Gson and handed to the screen as
          // commonModel.
          destinationIntent = BaseFlutterActivity.buildIntent(t.context, it, "invite_share",
                  commonModel = Gson().toJson(t.shareInviteModel))
        }
        destinationIntent?.let {
          val it: Intent = it
          t.context.startActivity(it)
        }
      }
      24 -> {
        val t: PetDirectory = payload as PetDirectory
        FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.getDefaultRoute(), t.activeFlat, null)
        var destinationIntent: Intent? = null
        t.activeFlat?.let {
          val it: Flat = it
          destinationIntent = BaseFlutterActivity.buildIntent(t.context, it, "pet_directory")
        }
        destinationIntent?.let {
          val it: Intent = it
          t.context.startActivity(it)
        }
      }
      25 -> run {
        val t: NewFreqGuestEditModel = payload as NewFreqGuestEditModel
        FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.getDefaultRoute(), t.flat, null)
        var destinationIntent: Intent? = null
        t.flat?.let {
          val it: Flat = it
          // Same as task 23 but for the edit_frequent_guest route, with the edit DTO serialized as
          // the JSON payload.
          destinationIntent = BaseFlutterActivity.buildIntent(t.context, it, "edit_frequent_guest",
                  commonModel = Gson().toJson(t.freqGuestEditDto))
        }
        destinationIntent?.let {
          val it: Intent = it
          t.context.startActivity(it)
        }
      }
      26 -> run {
        val t: GuestOnceAdvanceEditModel = payload as GuestOnceAdvanceEditModel
        FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.getDefaultRoute(), t.flat, null)
        var destinationIntent: Intent? = null
        t.flat?.let {
          val it: Flat = it
          // Reuses the guest_invite route of task 19, passing gatheringId instead of the tab and
          // private-page flags.
          destinationIntent = BaseFlutterActivity.buildIntent(t.context, it, "guest_invite",
                  gatheringId = t.gatheringId)
        }
        destinationIntent?.let {
          val it: Intent = it
          t.context.startActivity(it)
        }
      }
      27 -> run {
        val activity = payload as AdminDashboardActivityKotlin
        // The next page is computed from the page the ViewPager shows now and the number of
        // carousel items.
        val currentItem: Int = activity.binding.vpBannerAdmin.getCurrentItem()
        val carouselItems: ArrayList<Items> = activity.carouselItems
        var currentPage = 1
        var smoothScroll = false
        // Advance the banner; at the end it jumps back to the start.
        if (carouselItems.size > 2) {
          if (currentItem != carouselItems.size - 2) {
            currentPage = currentItem + 1
            smoothScroll = true
          }
        } else {
          // With two items the banner toggles, 0 to 1 and 1 to 0; with zero or one item it stays
          // on the current page, and all of these cases scroll smoothly.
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
        // postValue may be called off the main thread, and LiveData delivers the current flat to
        // observers on the main thread, keeping only the latest value if several are posted before
        // delivery.
        viewModel.flatData.postValue(FlatManager.getInstance().getCurrentFlat())
      }
      else -> ApartmentManager.publishEmergencyContacts(payload as ApartmentManager)
    }
  }

}
