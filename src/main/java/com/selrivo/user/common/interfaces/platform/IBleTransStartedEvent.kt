/*
 * Another empty marker interface: implementers gain only the type, with no methods to provide.
 */
package com.selrivo.user.common.interfaces.platform

interface IBleTransStartedEvent
