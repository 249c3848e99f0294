/*
 * Gson type token for List<Interest>, so fromJson keeps the element type at runtime.
 */
package com.selrivo.user.modules.flats.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.flats.entity.Interest;

import java.util.List;

class InterestListType extends TypeToken<List<Interest>> {
    public InterestListType() {
    }
}
