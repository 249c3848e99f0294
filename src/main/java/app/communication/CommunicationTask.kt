/*
 * Resolves the P2P config for one flat in steps, and each follow-up step runs as a new task on the
 * manager's business executor. Type 0 reads the stored record for flatId. It then applies that
 * record, hands an expired record to OpcodeRunnable, or schedules a fetch. Every other type
 * fetches config for the current user and returns without doing anything when no user profile is
 * loaded.
 */
package app.communication

import android.text.TextUtils
import androidx.media3.common.CommonHelpers
import androidx.media3.common.util.OpcodeRunnable
import com.selrivo.user.modules.communication.entity.P2PConfigData
import com.selrivo.user.modules.communication.entity.P2PConfigData_
import com.selrivo.user.modules.communication.manager.CommunicationManager
import com.selrivo.user.utilities.logging.Log
import io.objectbox.query.QueryBuilder

class CommunicationTask(
    val mgr: CommunicationManager,
    val flatId: String,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val dbController = mgr.communicationDbController
                Log.debug("CommunicationDbController", "getP2PConfigData")
                // Takes the first stored record whose flatId matches exactly, with letter case
                // counted.
                val data = CommonHelpers.findFirstEqual(
                    dbController.p2pConfigBoxstore.query(),
                    P2PConfigData_.flatId,
                    flatId,
                    QueryBuilder.StringOrder.CASE_SENSITIVE,
                ) as P2PConfigData?
                if (data != null) {
                    if (!TextUtils.isEmpty(data.expires_by)) {
                        // expires_by holds seconds; compare in milliseconds
                        val expiryTime = data.expires_by!!.toLong() * 1000L
                        // For example, expires_by "600" becomes 600000 ms, which is earlier than
                        // the current clock, so the record goes to OpcodeRunnable with code 20.
                        if (expiryTime < System.currentTimeMillis()) {
                            mgr.mBusinessExecutor.execute(OpcodeRunnable(20, mgr, flatId, data))
                        } else {
                            CommunicationManager.applyP2PConfig(flatId, data.configData, data.p2pUserName)
                        }
                    } else {
                        // A record with no expiry is not applied. A fetch is scheduled instead.
                        val task = CommunicationTask(mgr, flatId, 1)
                        mgr.mBusinessExecutor.execute(task)
                    }
                } else {
                    val task = CommunicationTask(mgr, flatId, 2)
                    mgr.mBusinessExecutor.execute(task)
                }
            }
            1 -> {
                val userid = mgr.userProfile?.userid ?: return
                mgr.fetchP2PConfig(userid, flatId, mgr.mAppConfig, null)
            }
            else -> {
                val userid = mgr.userProfile?.userid ?: return
                mgr.fetchP2PConfig(userid, flatId, mgr.mAppConfig, null)
            }
        }
    }
}
