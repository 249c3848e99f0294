/*
 * Member-less marker interface, so implementing types are recognised by type alone.
 */
package com.selrivo.user.modules.notifygate.events.engine

interface IResendSmsContactSuccessEngineEvent
