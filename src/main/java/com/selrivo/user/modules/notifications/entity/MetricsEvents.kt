/*
 * Carries an action with optional string attributes, and requiresSessionId defaults to true.
 */
package com.selrivo.user.modules.notifications.entity

data class MetricsEvents(val action:String?, val map: Map<String, String>?, val requiresSessionId: Boolean = true)
