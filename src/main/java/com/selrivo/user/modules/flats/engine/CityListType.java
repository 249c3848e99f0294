/*
 * Gson type token for List<CityListPojo>, so fromJson keeps the generic element type at runtime.
 */
package com.selrivo.user.modules.flats.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.flats.entity.CityListPojo;

import java.util.List;

class CityListType extends TypeToken<List<CityListPojo>> {
    public CityListType() {
    }
}
