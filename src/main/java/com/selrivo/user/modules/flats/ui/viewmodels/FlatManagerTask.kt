/*
 * Packages the arguments for one of two manager calls into a Runnable, so the call can be run
 * later by whatever runs the Runnable. The constructor only stores the eight values. run() reads
 * operation to pick the target, then passes the stored strings by position either to FlatManager's
 * owner-details post or to VisitorManager's invite engine.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.visitors.manager.VisitorManager

class FlatManagerTask : Runnable {

    val primaryId : String
    val societyId : String
    val secondaryId : String
    val contactName : String
    /**
     * The three dual-named fields go to the same argument positions in both calls, so their
     * meaning depends on operation; contactName is passed only when operation is 0.
     */
    val mobileOrTimestamp : String
    val countryCodeOrHostUserId : String
    val emailOrHostFlatId : String
    val operation : Int


    constructor(
        primaryId: String,
        societyId: String,
        secondaryId: String,
        contactName: String,
        mobileOrTimestamp: String,
        countryCodeOrHostUserId: String,
        emailOrHostFlatId: String,
        operation: Int
    ) {
            this.primaryId = primaryId
            this.societyId = societyId
            this.secondaryId = secondaryId
            this.contactName = contactName
            this.mobileOrTimestamp = mobileOrTimestamp
            this.countryCodeOrHostUserId = countryCodeOrHostUserId
            this.emailOrHostFlatId = emailOrHostFlatId
            this.operation = operation
    }


    // 0 posts the owner details of a flat; any other value creates an invite
    override fun run() {
        // Example: operation 0 sends all seven strings in declaration order, while operation 1 or
        // -5 falls to else and sends six, leaving out contactName.
        when(operation){
             0 -> {
                  FlatManager.getInstance().postOwnerDetails(primaryId,societyId,secondaryId,contactName,mobileOrTimestamp,countryCodeOrHostUserId,emailOrHostFlatId);
             }
            else -> {
                // The invite is built through the VisitorManager singleton's engine, with
                // primaryId, societyId and secondaryId followed by the three dual-named fields.
                VisitorManager.getInstance().engine
                    .createInvite(primaryId, societyId, secondaryId, mobileOrTimestamp, countryCodeOrHostUserId, emailOrHostFlatId);
             }

        }

    }


}
