/*
 * Carries a society list to listeners; the raw ArrayList is stored as given and handed back typed
 * as ArrayList<SocietyPojo>, so element types are not checked here.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.entity.SocietyPojo;
import com.selrivo.user.modules.flats.events.engine.IGetSocietyListSuccessEngineEvent;

import java.util.ArrayList;

class SocietyListSuccessEvent implements IGetSocietyListSuccessEngineEvent {
    public final ArrayList societyList;

    public SocietyListSuccessEvent(ArrayList societyList) {
        this.societyList = societyList;
    }

    @Override
    public final ArrayList<SocietyPojo> getSocietyList() {
        return this.societyList;
    }
}
