/*
 * Memberless marker interface tagging success events from the call-contacts engine.
 */
package com.selrivo.user.modules.communication.event

interface ICallContactsSuccessEngineEvent
