/*
 * Part of the phone stand-in (Device): a UPI payment app, which the user picks in the chooser of the
 * app's upi://pay request and in which the payment succeeds or fails. It answers as UPI apps answer the
 * app that asked: RESULT_OK with the "response" extra, key=value pairs joined by '&' (txnId, responseCode,
 * Status, txnRef: the request's own reference tr, ApprovalRefNo when paid).
 */
package device;

import android.content.Intent;
import android.net.Uri;

final class UpiApp {
    private static final java.util.Random ids = new java.util.Random();

    private UpiApp() {
    }

    /** The payment app's answer to the request that the app handed off (a upi://pay link or a chooser of one): success or failure. */
    static Intent answer(Intent handedOff, String outcome) {
        Intent asked = handedOff != null && Intent.ACTION_CHOOSER.equals(handedOff.getAction())
                ? handedOff.getParcelableExtra(Intent.EXTRA_INTENT) : handedOff;
        Uri pay = asked == null ? null : asked.getData();
        if (pay == null || !"upi".equals(pay.getScheme()) || !"pay".equals(pay.getAuthority())) {
            throw new IllegalStateException("no UPI payment is open");
        }
        if (!outcome.equals("success") && !outcome.equals("failure")) {
            throw new IllegalArgumentException("upi success or upi failure");
        }
        boolean paid = outcome.equals("success");
        String txnId = "UPI" + String.format("%012d", Math.floorMod(ids.nextLong(), 1_000_000_000_000L));
        String response = "txnId=" + txnId + "&responseCode=" + (paid ? "00" : "ZA") + "&Status=" + (paid ? "SUCCESS" : "FAILURE")
                + "&txnRef=" + pay.getQueryParameter("tr")
                + (paid ? "&ApprovalRefNo=" + String.format("%012d", Math.floorMod(ids.nextLong(), 1_000_000_000_000L)) : "");
        return new Intent().putExtra("response", response);
    }
}
