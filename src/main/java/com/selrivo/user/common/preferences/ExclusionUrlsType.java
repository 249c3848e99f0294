/*
 * Gson type token for List<String>, used by ReadPref.getExclusionUrls to parse stored JSON.
 */
package com.selrivo.user.common.preferences;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ExclusionUrlsType extends TypeToken<List<String>> {
}
