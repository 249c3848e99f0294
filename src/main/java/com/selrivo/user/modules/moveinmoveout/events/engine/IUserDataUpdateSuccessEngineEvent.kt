/*
 * Success contract that hands its receiver a date held as a Long.
 */
package com.selrivo.user.modules.moveinmoveout.events.engine

interface IUserDataUpdateSuccessEngineEvent {
    val date: Long
}
