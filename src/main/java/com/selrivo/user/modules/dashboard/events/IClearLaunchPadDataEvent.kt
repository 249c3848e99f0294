/*
 * Marker contract with no members, so the type itself is the whole signal.
 */
package com.selrivo.user.modules.dashboard.events

interface IClearLaunchPadDataEvent {

}
