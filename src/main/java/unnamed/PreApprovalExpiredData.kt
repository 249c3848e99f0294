package unnamed

/**
 * Payload of the expired pre-approval feature: the card it names.
 */
class PreApprovalExpiredData(val cardId: String?)
