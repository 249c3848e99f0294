/*
 * Wraps List<DataPrivacyLog> in a Gson TypeToken so a JSON array can be read back as a typed list.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.userprofile.entity.DataPrivacyLog;

import java.util.List;

class DataPrivacyLogListType extends TypeToken<List<DataPrivacyLog>> {
    public DataPrivacyLogListType() {
    }
}
