/*
 * Declares an empty interface in this package that has no methods, so implementing it adds no
 * behaviour.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

public interface ClickListener {
}
