/*
 * Declares an empty interface that ReminderDbController implements alongside IDatabase.
 */
package com.selrivo.user.modules.notifications.ui.remindercaching

interface IReminderDbController {

}
