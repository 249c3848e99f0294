/*
 * Failure event contract for loading community data, carrying only a message string.
 */
package com.selrivo.user.modules.apartment.events.engine;

public interface IGetCommunityDataFailureEngine {
  String getMessage();
}
