/*
 * Part of the device stand-in: Play billing, as the phone of a user who has bought nothing sees
 * it. Robolectric's device has no Play Store to bind to, so the billing client is answered here:
 * it connects, offers as subscriptions the products that the app asks for (the ids come from the
 * app's own query), holds no purchases, and a purchase flow that the app launches ends as the user
 * backing out of it (USER_CANCELED), so nothing is ever paid.
 */
package device;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Implements(className = "com.android.billingclient.api.BillingClientImpl")
public class PlayBilling {

    private static final int OK = 0;
    private static final int USER_CANCELED = 1;

    @RealObject
    private Object client;
    /** BillingClient.ConnectionState: 0 disconnected, 2 connected, 3 closed. */
    private int state;
    private final Handler main = new Handler(Looper.getMainLooper());

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Implementation
    public void startConnection(BillingClientStateListener listener) {
        state = 2;
        main.post(() -> listener.onBillingSetupFinished(result(OK)));
    }

    @Implementation
    public int getConnectionState() {
        return state;
    }

    @Implementation
    public void endConnection() {
        state = 3;
    }

    /** Each product asked for, as a subscription with one offer. */
    @Implementation
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) throws Exception {
        Constructor<ProductDetails> of = ProductDetails.class.getDeclaredConstructor(String.class);
        of.setAccessible(true);
        List<ProductDetails> products = new ArrayList<>();
        for (Object p : params.zza()) {
            String id = ((QueryProductDetailsParams.Product) p).zza();
            JSONObject offer = new JSONObject().put("basePlanId", id).put("offerIdToken", "offer-" + id)
                    .put("pricingPhases", new JSONArray());
            products.add(of.newInstance(new JSONObject().put("productId", id)
                    .put("type", ((QueryProductDetailsParams.Product) p).zzb()).put("title", id).put("name", id)
                    .put("subscriptionOfferDetails", new JSONArray().put(offer)).toString()));
        }
        main.post(() -> listener.onProductDetailsResponse(result(OK), products));
    }

    @Implementation
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        main.post(() -> listener.onQueryPurchasesResponse(result(OK), Collections.emptyList()));
    }

    /** The flow opens, and the user leaves it without paying. */
    @Implementation
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) throws Exception {
        // the client's purchases listener, held by its broadcast manager (billing 5.1.0: field zzd, method zzc)
        java.lang.reflect.Field manager = client.getClass().getDeclaredField("zzd");
        manager.setAccessible(true);
        Object m = manager.get(client);
        Method listener = m.getClass().getDeclaredMethod("zzc");
        listener.setAccessible(true);
        PurchasesUpdatedListener purchases = (PurchasesUpdatedListener) listener.invoke(m);
        main.post(() -> purchases.onPurchasesUpdated(result(USER_CANCELED), null));
        return result(OK);
    }
}
