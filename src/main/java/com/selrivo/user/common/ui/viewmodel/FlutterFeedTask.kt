/*
 * A Runnable that, when run, either sends an ad-campaign metric or opens a Flutter screen,
 * depending on taskKind. What each field means depends on the kind. For kinds 0 to 2 every slot,
 * including the two Any references, is passed on as text to MetricsManager. Kind 3, built by the
 * secondary constructor, needs a Flat and a FlutterFeedModel in those references.
 */
package com.selrivo.user.common.ui.viewmodel

import android.content.Intent
import com.selrivo.user.common.navigation.model.FlutterFeedModel
import com.selrivo.user.common.ui.flutter.BaseFlutterActivity
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.metrics.manager.MetricsManager
import com.selrivo.user.utilities.flutterUtils.FlutterEngineManager

class FlutterFeedTask(
    val status: String?,
    val position: String?,
    val campaignId: String?,
    val referenceScreen: String?,
    val sourcePage: String?,
    val advertLink: String?,

    val extra: String?,
    val flatRef:Any?,
    val modelRef: Any?,
    val taskKind:Int

): Runnable {

    /**
     * This constructor always builds kind 3. The route goes in the status slot and the flat and
     * model go in the two Any slots. The slots position to extra carry the link's content_id,
     * content_type, rid, uid, petId and device_id, in that order.
     */
    constructor(flat: Flat,
                model: FlutterFeedModel,
                route: String,
                position: String?,
                campaignId: String?,
                referenceScreen: String?,
                sourcePage: String?,
                advertLink: String?,
                extra: String?): this(route,position,campaignId,referenceScreen,sourcePage,advertLink,extra,flat,model,3)

    override fun run() {
        // Kinds 0-2 send an ad campaign metric, kind 3 opens the Flutter screen
        when(taskKind){
            0 ->{
                // Kinds 0 to 2 make the same call; flatRef and modelRef must be String or null,
                // and any other type throws ClassCastException.
                val flatRefText = flatRef as String?
                val modelRefText = modelRef as String?
                MetricsManager.getInstance().sendAdCampaignMetric(status,position,campaignId,referenceScreen,sourcePage,advertLink,
                    extra,flatRefText,modelRefText)
            }
            1
                ->{
                val flatRefText = flatRef as String?
                val modelRefText = modelRef as String?
                MetricsManager.getInstance().sendAdCampaignMetric(status,position,campaignId,referenceScreen,sourcePage,advertLink,
                    extra,flatRefText,modelRefText)
            }
            2 ->{
                val flatRefText = flatRef as String?
                val modelRefText = modelRef as String?
                MetricsManager.getInstance().sendAdCampaignMetric(status,position,campaignId,referenceScreen,sourcePage,advertLink,
                    extra,flatRefText,modelRefText)
            }
            else ->{
                // Every kind above 2 lands here, so flatRef must be a Flat and modelRef a
                // FlutterFeedModel, or the casts throw.
                val flatRefText = flatRef as Flat
                val model = modelRef as FlutterFeedModel
                // The engine is fetched or created for the default route and this flat, while the
                // route carried in status is passed separately to buildIntent.
                val route = FlutterEngineManager.getDefaultRoute()
                FlutterEngineManager.getOrCreateEngine(route, flatRefText, null)
                // Following the secondary constructor's slot order, advertLink carries the pet id
                // and extra the device id; the remaining slots go through by position.
                val toFlutterActivityFor: Intent? =
                    BaseFlutterActivity.buildIntent(model.context, flatRefText, status, position, campaignId,
                        referenceScreen, sourcePage, petId = advertLink, source = model.source, smartDeviceId = extra)
                // buildIntent may return null, and then no activity starts; the launch uses the
                // model's context.
                toFlutterActivityFor?.let { model.context.startActivity(it) }
            }
        }


    }
}
