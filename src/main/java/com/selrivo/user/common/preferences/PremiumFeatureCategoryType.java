/*
 * Gson type token for PremiumFeatureCategory, used when ReadPref parses the stored premium feature
 * JSON.
 */
package com.selrivo.user.common.preferences;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.userprofile.entity.PremiumFeatureCategory;

class PremiumFeatureCategoryType extends TypeToken<PremiumFeatureCategory> {
}
