/*
 * Gson type token for List<Profession>, so fromJson keeps the generic element type at runtime.
 */
package com.selrivo.user.modules.flats.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.flats.entity.Profession;

import java.util.List;

class ProfessionListType extends TypeToken<List<Profession>> {
    public ProfessionListType() {
    }
}
