/*
 * Holds one active Flat together with a list of other flats, so they travel as a single value. The
 * fields are package-private, so classes in this package can also change them without the setters.
 */
package com.selrivo.user.modules.flats.entity;

import java.util.List;

public class AllFlat {
    public AllFlat(Flat activeFlat, List<Flat> otherFlats) {
        this.activeFlat = activeFlat;
        this.otherFlats = otherFlats;
    }

    Flat activeFlat;
    List<Flat> otherFlats;

    public Flat getActiveFlat() {
        return activeFlat;
    }

    public List<Flat> getOtherFlats() {
        return otherFlats;
    }

    public void setActiveFlat(Flat activeFlat) {
        this.activeFlat = activeFlat;
    }

    public void setOtherFlats(List<Flat> otherFlats) {
        this.otherFlats = otherFlats;
    }
}
