package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.IGetSocietyCountSuccessEngineEvent;

class SocietyCountSuccessEvent implements IGetSocietyCountSuccessEngineEvent {
    public final String count;

    /**
     * Society count success event holding the count read from the response, or null when the
     * response had none.
     */
    @Override
    @Nullable
    public final String getCount() {
        return this.count;
    }

    public SocietyCountSuccessEvent(String count) {
        this.count = count;
    }
}
