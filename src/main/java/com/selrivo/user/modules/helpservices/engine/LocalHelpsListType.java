/*
 * Gson type token that captures List<LocalHelpsPojo>, which lets Gson rebuild that generic list
 * type despite erasure.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo;

import java.util.List;

class LocalHelpsListType extends TypeToken<List<LocalHelpsPojo>> {
    public LocalHelpsListType() {
    }
}
