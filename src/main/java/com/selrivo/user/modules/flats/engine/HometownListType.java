/*
 * Gson type token for List<Hometown>, so fromJson keeps the element type at runtime.
 */
package com.selrivo.user.modules.flats.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.flats.entity.Hometown;

import java.util.List;

class HometownListType extends TypeToken<List<Hometown>> {
    public HometownListType() {
    }
}
