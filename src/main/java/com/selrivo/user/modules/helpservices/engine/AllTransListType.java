/*
 * Gson type token that keeps List<PaymentItem> at runtime, so a JSON array parses into payment
 * items.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.helpservices.entity.PaymentItem;

import java.util.List;

class AllTransListType extends TypeToken<List<PaymentItem>> {
    public AllTransListType() {
    }
}
