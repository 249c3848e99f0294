/*
 * Stands for a society-count reply that had no data; it shares the success interface, and getCount
 * always returns null.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.IGetSocietyCountSuccessEngineEvent;

class SocietyCountEmptyEvent implements IGetSocietyCountSuccessEngineEvent {
    @Override
    @Nullable
    public final String getCount() {
        return null;
    }

    public SocietyCountEmptyEvent() {
    }
}
