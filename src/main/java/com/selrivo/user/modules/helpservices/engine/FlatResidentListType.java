/*
 * Gson TypeToken subclass capturing List<FlatResident>, which GetFlatResidentsCallback uses to
 * parse the "residents" array.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.helpservices.entity.FlatResident;

import java.util.List;

class FlatResidentListType extends TypeToken<List<FlatResident>> {
    public FlatResidentListType() {
    }
}
