/*
 * Gson type token for ArrayList<FlatListPojo>, so fromJson keeps the element type at runtime.
 */
package com.selrivo.user.modules.flats.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.flats.entity.FlatListPojo;

import java.util.ArrayList;

class FlatListType extends TypeToken<ArrayList<FlatListPojo>> {
    public FlatListType() {
    }
}
