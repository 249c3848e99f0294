/*
 * Success event contract delivering one SocietyInfoPojo, through getSocietyInfoPogo, as the
 * catalog result.
 */
package com.selrivo.user.modules.apartment.events.engine;

import com.selrivo.user.modules.apartment.entity.SocietyInfoPojo;

public interface IGetResDirCatalogListEngineSuccessEvent {
  SocietyInfoPojo getSocietyInfoPogo();
}
