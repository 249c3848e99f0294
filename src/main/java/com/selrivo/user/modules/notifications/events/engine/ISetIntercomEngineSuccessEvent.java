/*
 * Exposes one SetIntercomPojo through getIntecom as its only member.
 */
package com.selrivo.user.modules.notifications.events.engine;

import com.selrivo.user.modules.notifications.entity.SetIntercomPojo;

public interface ISetIntercomEngineSuccessEvent {

    SetIntercomPojo getIntecom();
}
