/*
 * Contract for an event carrying a nullable, mutable list of exclusion URL strings.
 */
package com.selrivo.user.modules.dashboard.events

import java.util.ArrayList

interface IExclusionUrlEngineSuccessEvent {

    val exclusionUrls : ArrayList<String>?
}
