/*
 * Memberless marker interface tagging successful config retrievals at manager level.
 */
package com.selrivo.user.modules.communication.event

interface IGetConfigManagerSuccessEvent
