/*
 * Engine-level failure result that exposes a non-null error message for campaign data.
 */
package com.selrivo.user.modules.notifications.events.engine

interface IAdvertisementCampaignDataEngineFailureEvent {
    val errorMessage: String
}
