/*
 * Memberless marker interface tagging successful config fetches at engine level.
 */
package com.selrivo.user.modules.communication.event

interface IFetchConfigEngineSuccessEvent
