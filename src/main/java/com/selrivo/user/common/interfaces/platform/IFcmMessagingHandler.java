/*
 * Has no members at all, so implementing it only marks a type.
 */
package com.selrivo.user.common.interfaces.platform;

public interface IFcmMessagingHandler {
}
