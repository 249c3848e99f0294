/*
 * Packs the arguments for one of three background jobs into generic fields, so one Runnable type
 * can be handed to an executor; run reads kind and casts the fields back. Kind 0 saves a metrics
 * session, kind 1 notifies security contacts, and any other kind queues a CampaignFetchTask.
 */
package app.tasks

import com.google.gson.Gson
import com.selrivo.user.modules.metrics.manager.MetricsManager
import com.selrivo.user.modules.notifications.manager.CampaignFetchTask
import com.selrivo.user.modules.notifications.manager.NotificationManager
import com.selrivo.user.modules.notifygate.manager.NotifyGateManager
import com.selrivo.user.utilities.logging.Log

class AsyncActionTask : Runnable {
    val kind: Int
    val str1: String?
    val str2: String?
    val str3: String?

    val ref1: Any?
    val ref2: Any?
    val ref3: Any?


    // Kairos
    constructor(metricsManager: MetricsManager, action: String, mapData: String, namespace: String, gson: Gson, commonDimensions: Map<*, *>
    ) {
        kind = 0
        str1 = action
        str2 = mapData
        str3 = namespace
        ref1 = metricsManager
        ref2 = gson
        ref3 = commonDimensions
    }

    /**
     * With this constructor, kind must not be 0, because run would then cast referenceId to
     * MetricsManager and throw. For kind 1, referenceId and messageId are read back as the method
     * and the message.
     */
    constructor(str1 : String?,str2 : String?, mobileNumber: String?, referenceId: String?, messageId: String?,
                recipients : Any?,
                kind : Int) {
        this.kind = kind
        this.str1 = str1
        this.str2 = str2
        this.str3 = mobileNumber
        ref1 = referenceId
        ref2 = messageId
        ref3 = recipients
    }

    override fun run() {
        when (kind) {

            0 -> {
                val metricsManager : MetricsManager = ref1 as MetricsManager
                val gson : Gson = ref2 as Gson
                val metricInfo : Map<*, *> = ref3 as Map<*, *>
                // The save is skipped when sessionDbController is null. The dimensions map is
                // serialized to a JSON string before it is stored.
                metricsManager.sessionDbController?.saveMetricSession(str1, str2, "KAIROS", str3, gson.toJson(metricInfo).toString())
            }
            1 -> {
                val method: String = ref1 as String
                val message: String = ref2 as String
                @Suppress("UNCHECKED_CAST")
                val recipients = ref3 as List<String>
                NotifyGateManager.instance.engine.notifySecurityContacts(str1, str2, str3, method, message, recipients)
            }
            else -> {
                val url : String? = ref1 as String?
                val messageId : String? = ref2 as String?
                val victimCaptainId: String? = ref3 as String?
                val manager = NotificationManager.instance
                Log.debug("NotificationManager", "getAdvertisementCampaignData")
                // businessExecutor!! throws if the manager has no executor. The fetch runs on that
                // executor, not on this task's thread.
                manager.businessExecutor!!.execute(CampaignFetchTask(manager, str1, str2, str3, url, messageId, victimCaptainId, 0))
            }
        }
    }
}
