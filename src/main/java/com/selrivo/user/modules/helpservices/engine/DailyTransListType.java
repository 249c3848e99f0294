/*
 * Gson TypeToken subclass that captures List<PaymentItem>, so payment-transaction arrays
 * deserialize into typed elements.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.helpservices.entity.PaymentItem;

import java.util.List;

class DailyTransListType extends TypeToken<List<PaymentItem>> {
    public DailyTransListType() {
    }
}
