package com.selrivo.user.modules.shared;

import com.selrivo.user.modules.flats.entity.Flat;

import java.util.List;

/**
 * The user's flats as reported when the user has no access to the active one; hasAccess stays
 * false unless set.
 */
public class FlatData {
    public final List<Flat> flats;
    public boolean hasAccess;

    public FlatData(List<Flat> flats) {
        this.flats = flats;
    }

    @Override
    public final String toString() {
        return "FlatData{flats=" + flats + ", hasAccess=" + hasAccess + '}';
    }
}
