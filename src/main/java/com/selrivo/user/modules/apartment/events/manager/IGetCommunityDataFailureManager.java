/*
 * Manager-level failure contract for loading community data, carrying only a message string.
 */
package com.selrivo.user.modules.apartment.events.manager;

public interface IGetCommunityDataFailureManager {
  String getMessage();
}
