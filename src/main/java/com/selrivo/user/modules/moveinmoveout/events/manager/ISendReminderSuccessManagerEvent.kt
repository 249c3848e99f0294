/*
 * Marker contract with no members, so the outcome is signalled by type alone.
 */
package com.selrivo.user.modules.moveinmoveout.events.manager

interface ISendReminderSuccessManagerEvent
