/*
 * Manager-level failure that exposes a non-null error message for campaign data.
 */
package com.selrivo.user.modules.notifications.events.manager

interface IAdvertisementCampaignDataManagerFailureEvent {
    val errorMessage: String
}
