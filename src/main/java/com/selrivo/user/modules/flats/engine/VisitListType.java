/*
 * Gson type token that keeps List<Visit> at runtime, so a JSON array parses into visit objects.
 */
package com.selrivo.user.modules.flats.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.flats.entity.Visit;

import java.util.List;

class VisitListType extends TypeToken<List<Visit>> {
    public VisitListType() {
    }
}
