/*
 * Routes a tap on a community tile to the screen it stands for. If the tile carries an action (a
 * banner ad's action first, else the community's own), the action is turned into a NavigationModel
 * through FeatureNavigation and posted on the NavigationViewModel's LiveData for an observer to
 * carry out. Otherwise the communityType picks the target: an emergency number model, the
 * noticeboard listing, the resident directory, a daily-help screen, or a web view of the society
 * login endpoint. Most type branches first call canProceedWithFlat, directly or through
 * checkFlatAccess, which stops the flow and shows feedback when the flat cannot be used yet.
 */
package com.selrivo.user.modules.apartment.ui

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.entity.DeeplinkModel
import com.selrivo.user.common.navigation.model.ApprovalPendingModel
import com.selrivo.user.common.navigation.model.EmergencyNumberModel
import com.selrivo.user.common.navigation.model.NavigationModel
import com.selrivo.user.common.navigation.model.UnknownModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.CustomWebviewActivity
import com.selrivo.user.lib.SelriVoConstant.CommunityType
import com.selrivo.user.modules.apartment.entity.Community
import com.selrivo.user.modules.apartment.entity.CommunityAction
import com.selrivo.user.modules.dashboard.entity.ACTIONTYPES
import com.selrivo.user.modules.dashboard.entity.isInvalidActionType
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.helpservices.ui.LocalServicesCategoryListActivity
import com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivity
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.ServerAddresses
import java.util.HashMap

object CommunityAdapterOnClickUtil {
      /**
       * Entry point for a tile click. Action-driven tiles always return after posting a model and
       * never reach the type switch. Type-driven tiles either start an activity directly or post a
       * model. The source string is passed as the page reference for every model built here. The
       * place string is used only by the noticeboard and helpdesk metrics.
       */
      @JvmStatic
      fun handleCommunityClick(community:Community,context:FragmentActivity,
                               source:String,
                               flatDetail: Flat?,
                               navigationViewModel: NavigationViewModel?,
                               place: String) {
            var communityAction: CommunityAction? = null
            // A banner ad action takes precedence over the community's own action. Its actionType,
            // callToAction and actionId are copied into a new CommunityAction so that both sources
            // are handled as one type below. If the banner model or its action is null,
            // community.communityAction is used, and it may itself be null.
            communityAction = if (community.freeSizeBannerAdModel?.action!=null)  CommunityAction(community.freeSizeBannerAdModel?.action?.actionType,
                    community.freeSizeBannerAdModel?.action?.callToAction,
                    community.freeSizeBannerAdModel?.action?.actionId
            )
            else community.communityAction

            // Once any action exists, communityType is ignored and no flat access check runs on
            // this path. An observer of navigationLiveData decides what happens next.
            if(communityAction != null ){
                // The category metric is posted only when blockName is non-null. The same guard is
                // repeated in every branch below.
                community.blockName?.let { trackCommunityCategory(it) }

                var navigationModel:NavigationModel
                // The null test comes first so that isInvalidActionType and ACTIONTYPES.valueOf
                // only ever receive a non-null string.
                if (communityAction.actionType == null || isInvalidActionType(communityAction.actionType)) {
                    // A missing or unknown actionType cannot be resolved, so an unsupported-feature
                    // model is shown instead.
                    navigationModel = UnknownModel(source, context, "Feature is not supported")
                } else if (ACTIONTYPES.valueOf(communityAction.actionType) == ACTIONTYPES.FEATURE) {
                        // A brand page is opened natively from a URL built as cmpBaseUrl +
                        // "creatives/" + callToAction. For a callToAction of "x1", the URL ends in
                        // "creatives/x1".
                        if("BRAND_PAGE".equals(communityAction?.actionID)){
                            var callToActionUrl: StringBuilder = StringBuilder()
                            callToActionUrl.append(ServerAddresses.cmpBaseUrl)
                            callToActionUrl.append("creatives/")
                            callToActionUrl?.append(communityAction?.callToAction)
                            // Both the assembled URL and the raw callToAction are handed over, and
                            // the mode string is fixed to "NATIVE".
                            navigationModel = FeatureNavigation.getFeatureNavigationModel(communityAction?.actionID, "NATIVE", flatDetail, context, null, null, callToActionUrl?.toString(), communityAction?.callToAction)
                        }else{
                            // Both tests are case-sensitive (ignoreCase is false). Any
                            // callToAction containing REMINDER_SCREEN, such as a full deeplink
                            // URI, takes this branch.
                            if(true == communityAction?.callToAction?.equals("REMINDER_SCREEN",false) || true == communityAction?.callToAction?.contains("REMINDER_SCREEN",false)) {
                                // The callToAction is parsed as a URI so that only the deeplink
                                // path, not the whole link, is used as the navigation key.
                                var callToActionUrl: Uri = Uri.parse(communityAction?.callToAction)
                                var parseDeeplink: DeeplinkModel = KotlinUtils.parseDeeplink(callToActionUrl)

                                navigationModel = FeatureNavigation.buildNavigationModel(
                                    parseDeeplink.deeplinkPath,
                                    source,
                                    flatDetail,
                                    context,
                                    null
                                )
                            }else{
                                // For other FEATURE actions, the raw callToAction string itself is
                                // the feature key.
                                navigationModel = FeatureNavigation.buildNavigationModel(
                                    communityAction?.callToAction,
                                    source,
                                    flatDetail,
                                    context,
                                    null
                                )
                            }

                        }
                } else {
                    // For non-FEATURE action types, the actionType is the navigation key and
                    // callToAction travels as the url argument.
                    navigationModel = FeatureNavigation.buildNavigationModel(
                        communityAction.actionType,
                        source,
                        flatDetail,
                        context,
                        null,
                        url = communityAction.callToAction
                    )
                }
                // With a null navigationViewModel nothing navigates, although the category metric
                // above has already been posted. postValue hands the value to the main thread, and
                // if several posts arrive before it runs, only the last one is delivered.
                navigationViewModel?.navigationLiveData?.postValue(navigationModel)
                return
            }

            // This branch is reached only when neither the banner nor the community supplied an
            // action.
            when (community.communityType) {
                  CommunityType.emergencyno -> {
                        // A pending flat stops the flow here. No metric is posted in that case,
                        // because tracking happens after the check.
                        if (!checkFlatAccess(this, source, context, flatDetail, navigationViewModel)) {
                              return
                        }
                        community.blockName?.let { trackCommunityCategory(it) }
                        AppController.getInstance().postMetric("emergency number")
                        // The guard-calling value falls back to "0" when the flat or its
                        // residentToGuardCalling field is null.
                        navigationViewModel?.navigationLiveData?.postValue(
                                EmergencyNumberModel(source, context,0, flatDetail?.residentToGuardCalling?:"0")
                        )
                  }
                  CommunityType.noticeboard -> {
                        // The noticeboard listing opens without the navigationViewModel, which is
                        // only used here for the pending-approval screen.
                        if (!checkFlatAccess(this, source, context, flatDetail, navigationViewModel)) {
                              return
                        }
                        community.blockName?.let { trackCommunityCategory(it) }
                        // The notice board metric's parameters are built from place alone.
                        val params = CommonUtility.buildNoticeBoardMap(place)
                        AppController.getInstance().postMetricWithParams("notice board", params)
                        // The society id and flat id may be null when flatDetail is null, since
                        // the access check lets a null flat through.
                        NoticeRedirectionUtil.startNoticeListing(
                                context, NoticeScreenReference.COMMUNITY,
                                flatDetail?.societyid,
                                flatDetail?.flatId)
                  }

                  CommunityType.forum_UL -> {
                        // Without a login endpoint there is nothing to open. The flat check is run
                        // only for its side effect of posting ApprovalPendingModel for a pending
                        // flat; its result is ignored, and the branch returns either way.
                        if (community.societyTpLoginEp == null) {
                              checkFlatAccess(this, source, context, flatDetail, navigationViewModel)
                              return
                        }
                        community.blockName?.let { trackCommunityCategory(it) }
                        // Only this web-view branch and the helpdesk branch post an "admin
                        // dashboard" metric; this one uses the "communications" map.
                        val map2 = CommonUtility.buildUserApprovalMap("communications", null)
                        AppController.getInstance().postMetricWithParams("admin dashboard", map2)
                        // When an authorisation value is present, the authenticated intent variant
                        // is used; otherwise the plain one. Both intents are built from the
                        // application context with the fixed tag "ApartmentFragment" and are
                        // started from the activity.
                        if (community.autherisation != null) {
                              context.startActivity(
                                      CustomWebviewActivity.createIntentWithAuth(AppController.getAppContext(),
                                              community.societyTpLoginEp, community.autherisation, "ApartmentFragment")
                              )
                        } else {
                              context.startActivity(
                                      CustomWebviewActivity.createIntent(AppController.getAppContext(),
                                              community.societyTpLoginEp, "ApartmentFragment")
                              )
                        }
                  }

                  // This branch has the same structure as forum_UL but posts no admin dashboard
                  // metric. The facilities, parking, prepaid meter and documents branches, and the
                  // else branch, follow the same pattern.
                  CommunityType.payments_UL -> {
                        if (community.societyTpLoginEp == null) {
                              checkFlatAccess(this, source, context, flatDetail, navigationViewModel)
                              return
                        }
                        community.blockName?.let { trackCommunityCategory(it) }

                        if (community.autherisation != null) {
                              context.startActivity(
                                      CustomWebviewActivity.createIntentWithAuth(AppController.getAppContext(),
                                              community.societyTpLoginEp, community.autherisation, "ApartmentFragment")
                              )
                        } else {
                              context.startActivity(
                                      CustomWebviewActivity.createIntent(AppController.getAppContext(),
                                              community.societyTpLoginEp, "ApartmentFragment")
                              )
                        }
                  }

                  CommunityType.facilities_UL -> {
                        if (community.societyTpLoginEp == null) {
                              checkFlatAccess(this, source, context, flatDetail, navigationViewModel)
                              return
                        }
                        community.blockName?.let { trackCommunityCategory(it) }

                        if (community.autherisation != null) {
                              context.startActivity(
                                      CustomWebviewActivity.createIntentWithAuth(AppController.getAppContext(),
                                              community.societyTpLoginEp, community.autherisation, "ApartmentFragment")
                              )
                        } else {
                              context.startActivity(
                                      CustomWebviewActivity.createIntent(AppController.getAppContext(),
                                              community.societyTpLoginEp, "ApartmentFragment")
                              )
                        }
                  }

                  CommunityType.parking_UL -> {
                        if (community.societyTpLoginEp == null) {
                              checkFlatAccess(this, source, context, flatDetail, navigationViewModel)
                              return
                        }
                        community.blockName?.let { trackCommunityCategory(it) }

                        if (community.autherisation != null) {
                              context.startActivity(
                                      CustomWebviewActivity.createIntentWithAuth(AppController.getAppContext(),
                                              community.societyTpLoginEp, community.autherisation, "ApartmentFragment")
                              )
                        } else {
                              context.startActivity(
                                      CustomWebviewActivity.createIntent(AppController.getAppContext(),
                                              community.societyTpLoginEp, "ApartmentFragment")
                              )
                        }
                  }

                  CommunityType.helpdesk_UL -> {
                        if (community.societyTpLoginEp == null) {
                              checkFlatAccess(this, source, context, flatDetail, navigationViewModel)
                              return
                        }
                        community.blockName?.let { trackCommunityCategory(it) }
                        // The helpdesk metric map carries two keys: "actions" fixed to "helpdesk",
                        // and "place" taken from the caller.
                        val helpDeskMap: MutableMap<String?, String?> = HashMap()
                        helpDeskMap["actions"] = "helpdesk"
                        helpDeskMap["place"] = place
                        AppController.getInstance()
                                .postMetricWithParams("admin dashboard", helpDeskMap)

                        if (community.autherisation != null) {
                              context.startActivity(
                                      CustomWebviewActivity.createIntentWithAuth(AppController.getAppContext(),
                                              community.societyTpLoginEp, community.autherisation, "ApartmentFragment")
                              )
                        } else {
                              context.startActivity(
                                      CustomWebviewActivity.createIntent(AppController.getAppContext(),
                                              community.societyTpLoginEp, "ApartmentFragment")
                              )
                        }
                  }

                  CommunityType.prepaidmeter_UL -> {
                        if (community.societyTpLoginEp == null) {
                              checkFlatAccess(this, source, context, flatDetail, navigationViewModel)
                              return
                        }
                        community.blockName?.let { trackCommunityCategory(it) }

                        if (community.autherisation != null) {
                              context.startActivity(
                                      CustomWebviewActivity.createIntentWithAuth(AppController.getAppContext(),
                                              community.societyTpLoginEp, community.autherisation, "ApartmentFragment")
                              )
                        } else {
                              context.startActivity(
                                      CustomWebviewActivity.createIntent(AppController.getAppContext(),
                                              community.societyTpLoginEp, "ApartmentFragment")
                              )
                        }
                  }

                  CommunityType.documents_UL -> {
                        if (community.societyTpLoginEp == null) {
                              checkFlatAccess(this, source, context, flatDetail, navigationViewModel)
                              return
                        }
                        community.blockName?.let { trackCommunityCategory(it) }

                        if (community.autherisation != null) {
                              context.startActivity(
                                      CustomWebviewActivity.createIntentWithAuth(AppController.getAppContext(),
                                              community.societyTpLoginEp, community.autherisation, "ApartmentFragment")
                              )
                        } else {
                              context.startActivity(
                                      CustomWebviewActivity.createIntent(AppController.getAppContext(),
                                              community.societyTpLoginEp, "ApartmentFragment")
                              )
                        }
                  }

                  // Only the flat check runs for this type, so a pending flat posts
                  // ApprovalPendingModel. No metric is sent and no activity is started here.
                  CommunityType.covid_protect -> {
                        checkFlatAccess(this, source, context, flatDetail, navigationViewModel)
                  }

                  CommunityType.residents -> {
                        if (!checkFlatAccess(this, source, context, flatDetail, navigationViewModel)) {
                              return
                        }
                        community.blockName?.let { trackCommunityCategory(it) }

                        // Opening the resident directory records two events: the "residents"
                        // metric and an analytics action tagged with the apartment page.
                        AppController.getInstance().postMetric("residents")
                        CommonUtility.saveAnalyticsAction("mg_open_resident_directory","resident_directory", "mg_apartmentpage")
                        context.startActivity(Intent(AppController.getAppContext(), ResDirCatalogActivity::class.java))
                  }

                  CommunityType.dailyhelp -> {
                        // This is the only branch that also validates owner and tenant
                        // registration, so a flat with conflicting or unknown occupancy is stopped
                        // here with an error toast.
                        if (!canProceedWithFlat( source, context, flatDetail, navigationViewModel,true)) {
                              return
                        }
                        community.blockName?.let { trackCommunityCategory(it) }

                        CommonUtility.saveAnalyticsAction("mg_open_local_daily_help_from_apartment","local_daily_help", "mg_apartmentpage")

                        val intent: Intent
                        // Only the exact string "1" selects the category list; any other value,
                        // including null, opens the start screen.
                        if("1" == flatDetail!!.isPassportEnabled){
                              intent = Intent(AppController.getAppContext(), LocalServicesCategoryListActivity::class.java)
                        }else{
                              intent = Intent(AppController.getAppContext(), LocalServicesStartActivity::class.java)
                        }
                        context.startActivity(intent)
                  }
                  else -> {
                        // Community types without a dedicated branch open their login endpoint in
                        // a web view. As in the _UL branches, a missing endpoint only runs the
                        // flat check and returns.
                        if (community.societyTpLoginEp == null) {
                              checkFlatAccess(this, source, context, flatDetail, navigationViewModel)
                              return
                        }
                        community.blockName?.let { trackCommunityCategory(it) }

                        if (community.autherisation != null) {
                              context.startActivity(
                                      CustomWebviewActivity.createIntentWithAuth(AppController.getAppContext(), community.societyTpLoginEp, community.autherisation, "ApartmentFragment")
                              )
                        } else {
                              context.startActivity(
                                      CustomWebviewActivity.createIntent(AppController.getAppContext(), community.societyTpLoginEp, "ApartmentFragment")
                              )
                        }
                  }
            }
      }

      /**
       * Posts a "community" metric whose single "category" entry holds the block name.
       */
      fun trackCommunityCategory(blockName: String) {
            AppController.getInstance().postMetricWithParams("community", java.util.HashMap<String, String?>().also { map ->
                  map["category"] = blockName
            })
      }

      /**
       * Returns true when navigation may continue. Each false return first gives the user
       * feedback: a posted ApprovalPendingModel or an error toast. The pending check always runs
       * first. A null flatDetail passes it, and with shouldValidateOwnerTenant false the method
       * then returns true.
       */
      fun canProceedWithFlat(pageReference: String, activity:FragmentActivity , flatDetail: Flat?, navigationViewModel: NavigationViewModel?,shouldValidateOwnerTenant:Boolean) :Boolean{
//          a flat id of -1 means the flat approval is still pending
            if (flatDetail != null &&  "-1".equals(flatDetail?.flatId)) {
                  // With a null navigationViewModel nothing is shown, but the method still returns
                  // false, so the caller stops silently.
                  navigationViewModel?.navigationLiveData?.postValue(ApprovalPendingModel(pageReference, activity))
                  return false;
            }
//          occupancy type checks run only when requested
            if(shouldValidateOwnerTenant){
                  // An owner type in occupants combined with a tenant type in occupantt is
                  // rejected. If that test fails, an unknown type in occupantt is rejected next.
                  // The two checks are exclusive, so at most one toast is shown.
                  if (CommonUtility.isOwnerRegType(flatDetail?.occupants) && CommonUtility.isTenantRegType(flatDetail?.occupantt)) {
                        CommonUtility.showErrorToast(activity.getString(R.string.MSG_TENANT_OWNER))
                        return false;
                  } else if (CommonUtility.isUnknownRegType(flatDetail?.occupantt)) {
                        CommonUtility.showErrorToast(activity.getString(R.string.some_information_with_this_flat_is_missing))
                        return false;
                  }
            }
            // This is reached when the flat is not pending and, if validation was requested,
            // neither occupancy rule matched.
            return true;
      }

      /**
       * Delegates with shouldValidateOwnerTenant set to false, so only the pending-approval test
       * applies. Every caller in this object passes itself as util.
       */
      fun checkFlatAccess(
              util: CommunityAdapterOnClickUtil,
              pageReference: String,
              activity: FragmentActivity,
              flatDetail: Flat?,
              navigationViewModel: NavigationViewModel?
      ): Boolean {
          return  canProceedWithFlat(pageReference,activity,flatDetail,navigationViewModel,false)
      }
}
