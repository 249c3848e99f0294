package com.selrivo.user.modules.flats.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.flats.entity.Visit;

import java.util.List;

/**
 * Subclassing TypeToken keeps the List<Visit> type for Gson despite erasure.
 */
class FlatEngine$15$1 extends TypeToken<List<Visit>> {
    public FlatEngine$15$1() {
    }
}
