/*
 * Marker contract with no members, unlike the engine counterpart, which carries moveInId.
 */
package com.selrivo.user.modules.moveinmoveout.events.manager

interface IFinalSubmitSuccessManagerEvent
