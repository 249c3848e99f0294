/*
 * Gson TypeToken for List<Feed>, used to deserialize a JSON array of feeds into a typed list.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.dashboard.entity.Feed;

import java.util.List;

class FeedListType extends TypeToken<List<Feed>> {
    public FeedListType() {
    }
}
