package com.selrivo.user.modules.dashboard.entity;

import java.util.List;

/** The cached home static cards of a flat with the time they expire. */
public class HomeStaticDbEntity {
    private final List<StaticData> staticData;
    private final Long expiresOn;

    public HomeStaticDbEntity(List<StaticData> staticData, Long expiresOn) {
        this.staticData = staticData;
        this.expiresOn = expiresOn;
    }

    public List<StaticData> getStaticData() {
        return staticData;
    }

    public Long getExpiresOn() {
        return expiresOn;
    }
}
