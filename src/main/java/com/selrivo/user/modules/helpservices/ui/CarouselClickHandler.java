/*
 * Routes a tap on a carousel banner item to the screen that owns the carousel, chosen by the kind
 * given at construction. For kind 0 the owner must be a LocalServicesCategoryListActivity. The
 * click is logged to metrics, and the item's action type is matched to an ACTIONTYPES constant.
 * The call-to-action string is then opened as a custom tab, as a deep link, or as a web view that
 * carries the user's credentials and selected flat either in the URL or as POST data. Any other
 * kind casts the owner to LocalServicesStartActivity and hands the raw action to its
 * handleCtaAction.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.text.TextUtils;

import com.google.common.base.Enums;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CustomTabHelper;
import com.selrivo.user.common.ui.CustomWebviewActivity;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.modules.dashboard.entity.ACTIONTYPES;
import com.selrivo.user.modules.dashboard.entity.Action;
import com.selrivo.user.modules.dashboard.entity.Items;
import com.selrivo.user.modules.dashboard.ui.adapters.CarouselAdapter;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.PlayUtils;
import com.selrivo.user.utilities.logging.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Holds no state besides the owner and the kind, so one instance can serve every item of a
 * carousel. The owner's runtime class must match the kind, or the cast in onCarouselItemClick
 * throws ClassCastException.
 */
public final class CarouselClickHandler implements CarouselAdapter.CarouselClickCallback {
    /**
     * Selects the branch: 0 for the category list screen, any other value for the start screen.
     */
    public final int kind;
    public final MgBaseActivity mgBaseActivity;

    public CarouselClickHandler(MgBaseActivity mgBaseActivity, int kind) {
        this.kind = kind;
        this.mgBaseActivity = mgBaseActivity;
    }

    /**
     * Stops after the first metrics event when the item has no action, the action type is empty,
     * or the call-to-action is null.
     */
    @Override // com.selrivo.user.modules.dashboard.ui.adapters.CarouselAdapter.CarouselClickCallback
    public final void onCarouselItemClick(Items items) {
        int kind = this.kind;
        MgBaseActivity mgBaseActivity = this.mgBaseActivity;
        switch (kind) {
            case 0:
                LocalServicesCategoryListActivity localServicesCategoryListActivity = (LocalServicesCategoryListActivity) mgBaseActivity;
                // Logged on every click, before the action is checked, so banners without a usable
                // action still count.
                localServicesCategoryListActivity.savePropertyForMetrics4("Local services", CommonUtility.buildBannerClickMap("local campaign click", null));
                Action action = items.getAction();
                if (action != null && !TextUtils.isEmpty(action.getType()) && action.getCalltoAction() != null) {
                    String type = action.getType();
                    String calltoAction = action.getCalltoAction();
                    if (!TextUtils.isEmpty(type)) {
                        // A second event records the call-to-action itself, and only once the
                        // action has passed the checks above.
                        localServicesCategoryListActivity.savePropertyForMetrics4("Local services", CommonUtility.buildBannerClickMap(null, calltoAction));
                        // Enums.getIfPresent matches by exact constant name and yields absent for
                        // an unknown type, which orNull turns into null. The click then ends
                        // silently instead of throwing as Enum.valueOf would.
                        ACTIONTYPES actiontypes = (ACTIONTYPES) Enums.getIfPresent(ACTIONTYPES.class, type).orNull();
                        if (actiontypes != null) {
                            switch (actiontypes) {
                                case EXTERNAL_URL:
                                    CustomTabHelper.openUrl(localServicesCategoryListActivity, calltoAction);
                                    return;
                                case EXTERNAL_DEEP_LINK:
                                    PlayUtils.openDeepLink(localServicesCategoryListActivity, calltoAction);
                                    return;
                                case WEB_VIEW_GET_KEY: {
                                    // Read from the app-wide singleton at click time. With no
                                    // profile, API key or user id, nothing opens.
                                    UserProfile userProfile = AppController.getInstance().userProfile;
                                    if (userProfile != null && !TextUtils.isEmpty(userProfile.getApiKey()) && !TextUtils.isEmpty(userProfile.getUserid())) {
                                        // Credentials travel as query parameters of the opened URL
                                        String url = calltoAction + CommonUtility.getQuerySeparator(calltoAction) + "access-key=" + userProfile.getApiKey() + "&userid=" + userProfile.getUserid() + "&appVersion=6.0.0&deviceType=N";
                                        // With no selected flat, the URL keeps only the credential
                                        // parameters. A flat id of "-1" adds only the society id,
                                        // and only when the temp flat id is neither "-1" nor "-2".
                                        // Any other flat id adds the society id, the flat id and
                                        // the kairos flag. For example, flat id "12" in society
                                        // "5" passes "&societyid=" to UrlBuilder.of and appends 5,
                                        // then does the same with "&flatid=" and 12, then with
                                        // "&is_kairos_enabled=" and getEnable_kairo().
                                        Flat flat = localServicesCategoryListActivity.selectedFlat;
                                        if (flat != null) {
                                            if ("-1".equals(flat.getFlatId())) {
                                                if (!"-1".equals(localServicesCategoryListActivity.selectedFlat.getTempFlatId()) && !"-2".equals(localServicesCategoryListActivity.selectedFlat.getTempFlatId())) {
                                                    StringBuilder societyBuilder = unnamed.UrlBuilder.of(url, "&societyid=");
                                                    societyBuilder.append(localServicesCategoryListActivity.selectedFlat.getSocietyid());
                                                    url = societyBuilder.toString();
                                                }
                                            } else {
                                                StringBuilder societyBuilder = unnamed.UrlBuilder.of(url, "&societyid=");
                                                societyBuilder.append(localServicesCategoryListActivity.selectedFlat.getSocietyid());
                                                StringBuilder flatBuilder = unnamed.UrlBuilder.of(societyBuilder.toString(), "&flatid=");
                                                flatBuilder.append(localServicesCategoryListActivity.selectedFlat.getFlatId());
                                                StringBuilder kairosBuilder = unnamed.UrlBuilder.of(flatBuilder.toString(), "&is_kairos_enabled=");
                                                kairosBuilder.append(localServicesCategoryListActivity.selectedFlat.getEnable_kairo());
                                                url = kairosBuilder.toString();
                                            }
                                        }
                                        // The finished URL, with credentials and any flat fields,
                                        // is what CustomWebviewActivity loads.
                                        localServicesCategoryListActivity.startActivity(CustomWebviewActivity.createUrlIntent(localServicesCategoryListActivity, url));
                                    }
                                    return;
                                }
                                case WEB_VIEW_POST_KEY: {
                                    UserProfile userProfile = AppController.getInstance().userProfile;
                                    if (userProfile != null && !TextUtils.isEmpty(userProfile.getApiKey()) && !TextUtils.isEmpty(userProfile.getUserid())) {
                                        try {
                                            // Builds a form-style body rather than a URL. Every
                                            // value goes through URLEncoder with UTF-8, so
                                            // characters such as & or = inside a key or id cannot
                                            // split a field.
                                            StringBuilder sb = new StringBuilder("access-key=");
                                            sb.append(URLEncoder.encode(userProfile.getApiKey(), StandardCharsets.UTF_8.name()));
                                            sb.append("&appVersion=");
                                            sb.append(URLEncoder.encode("6.0.0", StandardCharsets.UTF_8.name()));
                                            sb.append("&deviceType=");
                                            sb.append(URLEncoder.encode("N", StandardCharsets.UTF_8.name()));
                                            sb.append("&userid=");
                                            sb.append(URLEncoder.encode(userProfile.getUserid(), StandardCharsets.UTF_8.name()));
                                            String sb2 = sb.toString();
                                            Flat flat = localServicesCategoryListActivity.selectedFlat;
                                            // Unlike the GET branch, the POST branch needs a
                                            // selected flat with a non-empty flat id and society
                                            // id. Otherwise it reaches the bare return below
                                            // without opening anything.
                                            if (flat != null && !TextUtils.isEmpty(flat.getFlatId()) && !TextUtils.isEmpty(localServicesCategoryListActivity.selectedFlat.getSocietyid())) {
                                                // Same flat rules as the GET branch: flat id "-1"
                                                // adds only the encoded society id, and only when
                                                // the temp flat id is not "-1" or "-2". Other flat
                                                // ids add the society id, the flat id and the kairos
                                                // flag, with the flag first turned into text by
                                                // String.valueOf.
                                                if ("-1".equals(localServicesCategoryListActivity.selectedFlat.getFlatId())) {
                                                    if (!"-1".equals(localServicesCategoryListActivity.selectedFlat.getTempFlatId()) && !"-2".equals(localServicesCategoryListActivity.selectedFlat.getTempFlatId())) {
                                                        StringBuilder societyBuilder = unnamed.UrlBuilder.of(sb2, "&societyid=");
                                                        societyBuilder.append(URLEncoder.encode(localServicesCategoryListActivity.selectedFlat.getSocietyid(), StandardCharsets.UTF_8.name()));
                                                        sb2 = societyBuilder.toString();
                                                    }
                                                } else {
                                                    StringBuilder societyBuilder = unnamed.UrlBuilder.of(sb2, "&societyid=");
                                                    societyBuilder.append(URLEncoder.encode(localServicesCategoryListActivity.selectedFlat.getSocietyid(), StandardCharsets.UTF_8.name()));
                                                    String sb3 = societyBuilder.toString();
                                                    StringBuilder flatBuilder = unnamed.UrlBuilder.of(sb3, "&flatid=");
                                                    flatBuilder.append(URLEncoder.encode(localServicesCategoryListActivity.selectedFlat.getFlatId(), StandardCharsets.UTF_8.name()));
                                                    String sb4 = flatBuilder.toString();
                                                    StringBuilder kairosBuilder = unnamed.UrlBuilder.of(sb4, "&is_kairos_enabled=");
                                                    kairosBuilder.append(URLEncoder.encode(String.valueOf(localServicesCategoryListActivity.selectedFlat.getEnable_kairo()), StandardCharsets.UTF_8.name()));
                                                    sb2 = kairosBuilder.toString();
                                                }
                                                // The call-to-action is the target address, and the
                                                // encoded string is sent to it as POST data.
                                                localServicesCategoryListActivity.startActivity(CustomWebviewActivity.createPostDataIntent(localServicesCategoryListActivity, calltoAction, sb2));
                                                return;
                                            }
                                            return;
                                        } catch (UnsupportedEncodingException e) {
                                            Log.error("LocalServicesCategoryListActivity", e.getMessage());
                                            CommonUtility.showToast(AppController.getAppContext().getResources().getString(R.string.error_opening_page));
                                        }
                                    }
                                    return;
                                }
                                case ERP_FEATURE: {
                                    UserProfile userProfile = AppController.getInstance().userProfile;
                                    // Only a non-null profile is required here; the ERP key is
                                    // passed on as it is.
                                    if (userProfile != null) {
                                        localServicesCategoryListActivity.startActivity(CustomWebviewActivity.createIntentWithAuth(localServicesCategoryListActivity, calltoAction, userProfile.getErpKey(), "LocalServicesCategoryListActivity"));
                                    }
                                    return;
                                }
                                // ACTIONTYPES constants without a case here leave the click with
                                // nothing opened.
                                default:
                                    return;
                            }
                        }
                    }
                }
                return;
            default:
                // Any kind other than 0 lands here, so the owner must be a
                // LocalServicesStartActivity.
                LocalServicesStartActivity localServicesStartActivity = (LocalServicesStartActivity) mgBaseActivity;
                localServicesStartActivity.savePropertyForMetrics4("Local services", CommonUtility.buildBannerClickMap("local campaign click", null));
                Action startAction = items.getAction();
                if (startAction != null && !TextUtils.isEmpty(startAction.getType()) && startAction.getCalltoAction() != null) {
                    // The type is passed as the raw string and is not matched to ACTIONTYPES here;
                    // the start screen does its own dispatch.
                    localServicesStartActivity.handleCtaAction(startAction.getType(), startAction.getCalltoAction());
                    return;
                }
                return;
        }
    }
}
