/*
 * Manager-level success contract delivering one SocietyInfoPojo through getSocietyInfoPogo as the
 * catalog.
 */
package com.selrivo.user.modules.apartment.events.manager;

import com.selrivo.user.modules.apartment.entity.SocietyInfoPojo;

public interface IGetResDirCatalogListManagerSuccessEvent {
  SocietyInfoPojo getSocietyInfoPogo();
}
