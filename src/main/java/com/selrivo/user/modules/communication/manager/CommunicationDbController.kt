/*
 * Gives the communication module its ObjectBox box of P2PConfigData, which is created when the
 * database starts. A single shared instance is used, and CommunicationManager reads, replaces and
 * clears the stored config through this box.
 */
package com.selrivo.user.modules.communication.manager

import androidx.compose.runtime.internal.StabilityInferred

import com.selrivo.user.common.database.IDatabase
import com.selrivo.user.modules.communication.entity.P2PConfigData
import com.selrivo.user.utilities.logging.Log

import io.objectbox.Box
import io.objectbox.BoxStore

@StabilityInferred(parameters = 0)
class CommunicationDbController : IDatabase, ICommunicationDbController {
    /**
     * Set only by onStart, so reading it before the database has started throws
     * UninitializedPropertyAccessException.
     */
    lateinit var p2pConfigBoxstore: Box<P2PConfigData>

    override fun onStart(boxStore: BoxStore) {
        Log.debug(TAG, "onStart")
        p2pConfigBoxstore = boxStore.boxFor(P2PConfigData::class.java)
    }

    companion object {
        const val TAG = "CommunicationDbController"
        val instance: CommunicationDbController = CommunicationDbController()
    }
}
