/*
 * Gson type token that keeps List<SocietyPojo> at runtime, so a JSON array parses into society
 * objects.
 */
package com.selrivo.user.modules.flats.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.flats.entity.SocietyPojo;

import java.util.List;

class SocietyListType extends TypeToken<List<SocietyPojo>> {
    public SocietyListType() {
    }
}
