/*
 * Success contract that hands its receiver a moveInId string.
 */
package com.selrivo.user.modules.moveinmoveout.events.engine

interface IFinalSubmitSuccessEngineEvent {
    val moveInId: String
}
