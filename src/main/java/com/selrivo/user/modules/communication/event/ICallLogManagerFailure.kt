/*
 * Memberless marker interface tagging failures reported by the call-log manager.
 */
package com.selrivo.user.modules.communication.event

interface ICallLogManagerFailure
