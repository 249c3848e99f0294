/*
 * Value holder for a notification channel's ringtone name and importance, whose equality, hash and
 * string form are all based on both nullable properties.
 */
package com.selrivo.user.modules.testnotification.ui.entity

class ApprovalChannelDetails(
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApprovalChannelDetails) return false

        if (ringToneName != other.ringToneName) return false
        if (importance != other.importance) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = 0
        // A null property contributes 0, so two all-null instances both hash to 0 and compare
        // equal.
        result = 31 * result + (ringToneName?.hashCode() ?: 0)
        result = 31 * result + (importance?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "ApprovalChannelDetails(ringToneName=$ringToneName, importance=$importance)"
    }

    var ringToneName: String? = null
    var importance: Int? = null

}
