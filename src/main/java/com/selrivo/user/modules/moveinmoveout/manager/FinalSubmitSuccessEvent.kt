/*
 * Manager-level final submit success event with no fields; its type alone signals success.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.manager.IFinalSubmitSuccessManagerEvent

internal class FinalSubmitSuccessEvent() : IFinalSubmitSuccessManagerEvent {

}
