/*
 * String values for a security contact's status: pending approval or approved.
 */
package com.selrivo.user.modules.notifygate.entity

const val SECURITY_CONTACT_STATUS_PENDING = "PENDING_APPROVAL"
 const val SECURITY_CONTACT_STATUS_APPROVED = "APPROVED"
