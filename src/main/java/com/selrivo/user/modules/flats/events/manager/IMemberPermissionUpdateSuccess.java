/*
 * Success event contract whose single getter returns an FmemberId string.
 */
package com.selrivo.user.modules.flats.events.manager;

public interface IMemberPermissionUpdateSuccess {
    String getFmemberId();
}
