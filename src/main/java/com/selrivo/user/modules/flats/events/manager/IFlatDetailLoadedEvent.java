/*
 * Event contract whose single getter returns the Flat treated as active.
 */
package com.selrivo.user.modules.flats.events.manager;

import com.selrivo.user.modules.flats.entity.Flat;

public interface IFlatDetailLoadedEvent {
    Flat getActiveFlat();
}
