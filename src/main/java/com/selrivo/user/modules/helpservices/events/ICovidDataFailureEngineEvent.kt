/*
 * Event contract that exposes a nullable message string to its handlers.
 */
package com.selrivo.user.modules.helpservices.events

interface ICovidDataFailureEngineEvent {
   val message: String?
}
