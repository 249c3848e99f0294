package com.selrivo.user.modules.dashboard.engine;

import com.selrivo.user.modules.dashboard.entity.SectionCategoryData;
import com.selrivo.user.modules.dashboard.entity.SectionData;
import com.selrivo.user.modules.dashboard.entity.SectionHSRequest;
import com.selrivo.user.modules.dashboard.events.ISectionHSSuccessEngineEvent;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Event implementation to wrap up section data and pass it to dashbaord module. This event implementation wraps up
 * the section list and flatId (which can be used to uniquely identify section) present in the section request.
 */
class SectionDataSuccessEvent implements ISectionHSSuccessEngineEvent {

    /**
     * The whole request is kept so the flat id is read from it on demand.
     */
    private SectionHSRequest request;
    private ArrayList<SectionCategoryData> list;
    private String expiresBy;

    SectionDataSuccessEvent(SectionHSRequest request, ArrayList<SectionCategoryData> list, String expiresBy) {
        this.request = request;
        this.list = list;
        this.expiresBy = expiresBy;
    }

    /**
     * Builds a new SectionData on every call. expiresBy is null when the response lacked
     * expires_by, and the engine never passes a null list.
     */
    @Nullable
    @Override
    public SectionData getSectionData() {
        SectionData sectionData = new SectionData(list, request.getFlatId(), expiresBy);
        return sectionData;
    }

    @NotNull
    @Override
    public String getFlatId() {
        return request.getFlatId();
    }
}
