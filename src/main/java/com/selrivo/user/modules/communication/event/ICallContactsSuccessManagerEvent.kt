/*
 * Memberless marker interface tagging success events from the call-contacts manager.
 */
package com.selrivo.user.modules.communication.event

interface ICallContactsSuccessManagerEvent
