/*
 * Static helpers used across the app's screens and services: text and number formatting,
 * validation of phone numbers, codes, emails and user names, date formatting and day comparison,
 * reg type classification through the nested RegType enum, notification channel, ringer and Do Not
 * Disturb checks, keyboard, toast and dialog helpers, contact reading, and analytics property
 * maps. Helpers that touch the system usually read it through AppController's application context,
 * not a passed-in one. The approval channel checks all look up the channel id that
 * getApprovalChannelId builds from a counter kept in preferences. The only mutable static state is
 * the public typeface field and the single tracked progress dialog. Many later methods forward to
 * earlier ones under other names, and a private props helper builds maps from key arrays.
 */
package com.selrivo.user.utilities;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.entity.PhoneNumberModel;
import com.selrivo.user.common.platform.DeviceUuidHandler;
import com.selrivo.user.common.platform.NotificationHelper;
import com.selrivo.user.common.preferences.ReadPref;
import com.selrivo.user.common.ui.CenteredImageSpan;
import com.selrivo.user.common.ui.WebviewActivity;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.ui.viewmodels.DescSpannables;
import com.selrivo.user.modules.dashboard.ui.viewmodels.SpannableDetail;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.ui.NotificationCampaignActivity;
import com.selrivo.user.modules.shared.SplashActivity;
import com.selrivo.user.modules.testnotification.ui.entity.ApprovalChannelDetails;
import com.selrivo.user.modules.userprofile.entity.NonMGFlat;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.ui.ForgotPasswordActivity;
import com.selrivo.user.modules.visitors.entity.FreqGuestEditDto;
import com.selrivo.user.modules.visitors.entity.ShareInviteModel;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.MainExecutor;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.selrivo.user.R;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Utility, Extension, and Factory class used across the application
 */
public final class CommonUtility {

    public static Typeface typeface;

    /**
     * Converts an integer to be expressed as an ordinal
     * @param i a integer to convert
     * @return ordinal form of i
     */
    public static String toOrdinal(int i) {
        // The sign is dropped only to choose the suffix. The original i is what gets printed, sign
        // included, so -1 gives "-1st".
        int number = Math.abs(i);
        String[] suffixes = new String[] {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        // Numbers ending in 11, 12 or 13 take "th" whatever their last digit is. So 112 gives
        // "112th", while 122 falls through to the table and gives "122nd".
        switch (number % 100) {
            case 11:
            case 12:
            case 13:
                return i + "th";
            default:
                // The table is indexed by the last digit: 23 uses index 3 and gives "23rd", and 40
                // uses index 0 and gives "40th".
                return i + suffixes[number % 10];
        }
    }

    /**
     * Returns the width in pixels. From API 30 it uses the maximum window bounds; before that it
     * uses Display.getSize, which may leave out the area taken by system bars, so the two branches
     * can differ.
     */
    public static int getScreenWidth(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            return wm.getMaximumWindowMetrics().getBounds().width();
        } else {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            return size.x;
        }
    }

    /**
     * Height counterpart of getScreenWidth, with the same version split and the same possible
     * difference between the two branches.
     */
    public static int getScreenHeight(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            return wm.getMaximumWindowMetrics().getBounds().height();
        } else {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            return size.y;
        }
    }

    /**
     * Capitalizes the first letter of every word and lowercases the rest
     * @param input text to convert
     * @return title cased text
     */
    public static String toTitleCase(String input) {
        // Null and empty input come back unchanged, so a null argument gives null, not an empty
        // string.
        if(TextUtils.isEmpty(input))
            return input;
        String titleCase = "";
        // Words are split on single spaces only. Runs of spaces produce empty pieces, which the
        // check below drops, so "  hello   WORLD " becomes "Hello World".
        String[] words = input.split(" ");
        for (String w :words) {
            if(!w.isEmpty()) {
                String word = "" + Character.toUpperCase(w.charAt(0));
                if(w.length()>1)
                    word += w.substring(1).toLowerCase();
                titleCase += word + " ";
            }
        }
        // trim removes the space appended after the last word.
        return titleCase.trim();
    }

    /**
     * Checks if a string is an IndianMobile Number or not
     * @return true if it is, false otherwise
     */
    public static boolean isIndianMobileNumber(String cellnumber) {
        if (cellnumber == null)
            return false;
        // The pattern takes exactly ten ASCII digits starting with 5 to 9. "9876543210" passes;
        // "4876543210" and "+919876543210" fail.
        final  String BACKEND_URL_INDIA_REGEX = "^[5-9]\\d{9}$";
        return  Pattern.compile(BACKEND_URL_INDIA_REGEX).matcher(cellnumber).matches();
    }
    /**
     * Checks if a string contains valid phone digits
     * @param unformat a string to check
     * @return true if the string contains valid phone number digits
     */
    public static boolean isValidPhoneDigits(String unformat) {
        if( unformat == null )
            return false;
        // A single leading plus is dropped, but only when something follows it. A lone "+" is
        // checked as it is and fails.
        if (unformat.startsWith("+") && unformat.length()>=2) unformat = unformat.substring(1);
        // The first character class is just any digit, so the pattern means six or more digits.
        // "+12345" is reduced to five digits and fails, while "123456" passes.
        return Pattern.compile("[0123456789][0-9]{5,}").matcher(unformat).matches();
    }

    /**
     * Checks if a string is an a valid 6-Digits code or not
     * @return true if it is, false otherwise
     */
    public static boolean isSixDigitCode(String visitorCode) {
        if( visitorCode == null )
            return false;
        // Leading zeros count as digits, so "012345" is a valid code and "12345a" is not.
        if (visitorCode.length()!=6)
            return false;
        return Pattern.compile("[0-9]{6}").matcher(visitorCode).matches();
    }

    /**
     * Checks if a string is an 10 digit valid Indian Mobile Number or not
     * @return true if it is, false otherwise
     */
    public static boolean isValidTenDigitMobile(String mobile) {
        if( mobile == null ) return false;
        // The length test only short-cuts the regex, which on its own already demands ten digits
        // starting with 5 to 9.
        if(mobile.length() != 10 ) return false;
        return Pattern.compile("^[5-9]\\d{9}$").matcher(mobile).matches();
    }
    /**
     * Returns the carrier name from TelephonyManager, or null on devices without the telephony
     * feature, so callers must handle null.
     */
    public static String getNetworkOperatorName() {
        Context appContext = AppController.getAppContext();
        if (appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            TelephonyManager telephonyManager = ((TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE));
            return telephonyManager.getNetworkOperatorName();
        }
        return null;
    }
    /**
     * Returns whether a string is numeric or not
     * @param str a potentially numeric string
     * @return true if it is numeric, false otherwise
     */
    public static boolean isNumeric(String str) {
        // Only ASCII digits count, with no sign, decimal point or spaces. So "-5" and "1.0" return
        // false, and so do null and "".
        if( str == null ) return false;
        if(str.length()==0) return false;
        return Pattern.compile("[0-9]+").matcher(str).matches();
    }

    /**
     * Turns tagged description text into styled spans. The text is first cut to what follows the
     * last status end tag, then scanned for tag markers. Each recognized tag edits the text and
     * may record a SpannableDetail with its position. Text before the first image-URL tag becomes
     * spannable2 and the URL is kept; the text after it becomes the main spannable. Type 0
     * details, recorded before any URL, go to spannable2 when it exists, else to the main
     * spannable; type 1 details always go to the main spannable.
     */
    public static DescSpannables formatSpannableString(String content, List<String> spannableString) {
        // The list is copied because colors are consumed with remove(0) below, which leaves the
        // caller's list intact. A null list stays null, which only works when the text has no
        // color or strike tags.
        if(spannableString != null)
            spannableString = new ArrayList<>(spannableString);
        String imageUrl = null;
        SpannableString spannable2 = null;
        // Everything up to and including the last ENDSTATUS tag is dropped, so only the text after
        // the final status block is styled.
        int index = content.lastIndexOf(SelriVoConstant.TAGS.ENDSTATUS.toString());
        if (index != -1)
            content = content.substring(index + SelriVoConstant.TAGS.ENDSTATUS.toString().length());
        ArrayList<SpannableDetail> spannableDetails = new ArrayList<>();
        // Captures the name after "<" up to whitespace, ">" or "/". A tag that starts with "/"
        // right after "<" therefore never matches.
        Pattern WORD_PATTERN_MARKERS = Pattern.compile("<([^\\s>/]+)");
        // The matcher walks the text as it stood before the loop, but each case finds its tags in
        // the current, already edited text with indexOf. So each hit acts on the first remaining
        // instance of that tag.
        Matcher m = WORD_PATTERN_MARKERS.matcher(content);
        while (m.find()) {

            String tag = m.group(1);
            SelriVoConstant.TAGS enumMap = null;
            // Looks the captured name up in TAGS one by one. Names that are not in the enum leave
            // enumMap null and are skipped.
            for (SelriVoConstant.TAGS e : SelriVoConstant.TAGS.values()) {
                if (e.getTagName().equals(tag)) {
                    enumMap = e;
                    break;
                }
            }

            if (enumMap != null) {
                switch (enumMap) {
                    case STARTIMGS:
                    case ENDIMGS:
                        int startIndexImgId = content.indexOf(SelriVoConstant.TAGS.STARTIMGS.toString());
                        int endIndexImgId = content.indexOf(SelriVoConstant.TAGS.ENDIMGS.toString());
                        // The text between the image-symbol markers must be an ImageType constant
                        // name; valueOf throws IllegalArgumentException for anything else.
                        String imgId = content.substring(startIndexImgId + SelriVoConstant.TAGS.STARTIMGS.toString().length(), endIndexImgId);
                        int imgIdCode = SelriVoConstant.ImageType.valueOf(imgId).getDrawableId();
                        // Type 0 marks details recorded before any image URL was seen. Their
                        // positions refer to the text that will become spannable2.
                        if (imageUrl == null)
                            spannableDetails.add(new SpannableDetail(0, startIndexImgId, imgIdCode));
                        else
                            spannableDetails.add(new SpannableDetail(1, startIndexImgId, imgIdCode));
                        // The whole marker pair and its content are replaced by one space, which
                        // later carries the image span at startIndexImgId.
                        content = content.replaceFirst(content.substring(startIndexImgId, endIndexImgId + SelriVoConstant.TAGS.ENDIMGS.toString().length()), " ");
                        break;
                    case STARTIMGU:
                    case ENDIMGU:
                        int startImgU = content.indexOf(SelriVoConstant.TAGS.STARTIMGU.toString());
                        // Only the first image-URL tag sets spannable2 to the text before it; a
                        // later one just replaces imageUrl.
                        if (imageUrl == null) {
                            String substring = content.substring(0, startImgU);
                            spannable2 = new SpannableString(substring);
                        }
                        int endImgU = content.indexOf(SelriVoConstant.TAGS.ENDIMGU.toString());
                        imageUrl = content.substring(startImgU + SelriVoConstant.TAGS.STARTIMGU.toString().length(), endImgU);
                        // The content now restarts after the URL's end tag, so all later
                        // positions, and the main spannable, refer to that remainder.
                        content = content.substring(endImgU + SelriVoConstant.TAGS.ENDIMGU.toString().length());
                        break;
                    case STARTCLR:
                    case ENDCLR:
                        int startColorIndex = content.indexOf(SelriVoConstant.TAGS.STARTCLR.toString());
                        int endColorIndex = content.indexOf(SelriVoConstant.TAGS.ENDCLR.toString());
                        // The text between the color markers is recorded, and its length later
                        // sets how far the color span reaches.
                        String colorString = content.substring(startColorIndex + SelriVoConstant.TAGS.STARTCLR.toString().length(), endColorIndex);
                        if (imageUrl == null)
                            spannableDetails.add(new SpannableDetail(0, startColorIndex, colorString));
                        else
                            spannableDetails.add(new SpannableDetail(1, startColorIndex, colorString));
                        // The start marker is removed first. The end marker is then searched
                        // again, because that removal moved it left by the start marker's length.
                        content = content.replaceFirst(content.substring(startColorIndex, startColorIndex + SelriVoConstant.TAGS.STARTCLR.toString().length()), "");
                        endColorIndex = content.indexOf(SelriVoConstant.TAGS.ENDCLR.toString());
                        content = content.replaceFirst(content.substring(endColorIndex, endColorIndex + SelriVoConstant.TAGS.ENDCLR.toString().length()), "");
                        break;
                    case STARTSTRIKE:
                    case ENDSTRIKE:
                        int startStrike = content.indexOf(SelriVoConstant.TAGS.STARTSTRIKE.toString());
                        int endStrike = content.indexOf(SelriVoConstant.TAGS.ENDSTRIKE.toString());
                        // Struck text is recorded and its markers removed in the same two steps as
                        // for color; strikeThroughSpan later adds a strike over the same range.
                        String strike = content.substring(startStrike + SelriVoConstant.TAGS.STARTSTRIKE.toString().length(), endStrike);
                        if (imageUrl == null)
                            spannableDetails.add(new SpannableDetail(0, startStrike, strike, 0));
                        else
                            spannableDetails.add(new SpannableDetail(1, startStrike, strike, 0));
                        content = content.replaceFirst(content.substring(startStrike, startStrike + SelriVoConstant.TAGS.STARTSTRIKE.toString().length()), "");
                        endStrike = content.indexOf(SelriVoConstant.TAGS.ENDSTRIKE.toString());
                        content = content.replaceFirst(content.substring(endStrike, endStrike + SelriVoConstant.TAGS.ENDSTRIKE.toString().length()), "");
                        break;
                }
            }
        }
        // The main spannable holds the text left after all edits, which is the part after the last
        // image URL when there was one.
        SpannableString spannable = new SpannableString(content);
        Log.debug("CommonUtility", "formatSpannableString: spannable2 " + spannable);
        for (SpannableDetail spannableDetail : spannableDetails) {
            if (spannableDetail.spannableType == 0) {
                int endIndex;
                int startIndex = spannableDetail.spannableStartIndex;
                String val = spannableDetail.spannableString;
                boolean isStrikeThorughSpan = spannableDetail.strikeThroughSpan;
                if (spannable2 != null) {
                    if (val != null) {
                        endIndex = startIndex + val.length();
                        // The color comes from the front of the colors list, not from the tagged
                        // text. Each text span takes the next color in tag order: with two color
                        // tags and the list ["#FF0000", "#0000FF"], the first span gets red and
                        // the second blue.
                        spannable2.setSpan(new ForegroundColorSpan(Color.parseColor(spannableString.get(0))), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if(isStrikeThorughSpan) {
                            spannable2.setSpan(new StrikethroughSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        spannableString.remove(0);
                    } else {
                        int imageId = spannableDetail.imageId;
                        Drawable drawable = AppCompatResources.getDrawable(AppController.getAppContext(), imageId);
                        // The drawable's bounds are set to its intrinsic size so the image span
                        // can measure it. The span covers the single space left where the marker
                        // was.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        spannable2.setSpan(new CenteredImageSpan(drawable),
                                startIndex,
                                startIndex + 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // No image-URL tag was found, so type 0 details apply to the main spannable.
                    if (val != null) {
                        endIndex = startIndex + val.length();
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(spannableString.get(0))), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if(isStrikeThorughSpan) {
                            spannable.setSpan(new StrikethroughSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        spannableString.remove(0);
                    } else {
                        int imageId = spannableDetail.imageId;
                        Drawable drawable = AppCompatResources.getDrawable(AppController.getAppContext(), imageId);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        spannable.setSpan(new CenteredImageSpan(drawable),
                                startIndex,
                                startIndex + 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            } else {
                Log.debug("CommonUtility", "spannableDetail.getSpannableCount() != 0");
                // Type 1 details were recorded after an image URL, so their positions refer to the
                // main spannable's text.
                int startIndex = spannableDetail.spannableStartIndex;
                String val = spannableDetail.spannableString;
                if (val != null) {
                    int endIndex = startIndex + val.length();
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor(spannableString.get(0))), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if(spannableDetail.strikeThroughSpan) {
                        spannable.setSpan(new StrikethroughSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    spannableString.remove(0);
                } else {
                    int imageId = spannableDetail.imageId;
                    Drawable drawable = AppCompatResources.getDrawable(AppController.getAppContext(), imageId);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    spannable.setSpan(new CenteredImageSpan(drawable),
                            startIndex,
                            startIndex + 1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // spannable2 and imageUrl are both null when the text had no image-URL tag.
        return new DescSpannables(spannable2, imageUrl, spannable);
    }

    /**
     * Appends the access key, user id, a fixed app version and the device type to url, then the
     * flat parameters. userProfile only decides whether anything is built: null gives null. The
     * key and user id themselves are read from AppController's current profile.
     */
    public static String buildUrlWithParams(String url, Flat flat, UserProfile userProfile) {
        // Gives "?" or "&", depending on whether url already has query parameters.
        String separator = getUrlQuerySeparator(url);
        String urlWithParams = null;
        if(userProfile != null){
            urlWithParams = url + separator + "access-key=" + AppController.getInstance().userProfile.getApiKey() + "&userid=" + AppController.getInstance().userProfile.getUserid() +
                                    "&appVersion=6.0.0&deviceType=N";
            if(flat!=null) {
                // A flat id of "-1" sends only the society id, and nothing more when the temp flat
                // id is "-1" or "-2". Any other flat id adds society id, flat id and
                // is_kairos_enabled.
                if ("-1".equals(flat.getFlatId())) {
                    if ("-1".equals(flat.getTempFlatId()) ||"-2".equals(flat.getTempFlatId()))
                        return urlWithParams;
                    urlWithParams += "&societyid=" + flat.getSocietyid();
                }else {
                    urlWithParams += "&societyid=" +flat.getSocietyid() +
                                    "&flatid=" + flat.getFlatId() +
                                    "&is_kairos_enabled=" + flat.getEnable_kairo();
                }
            }
        }
        return urlWithParams;
    }

    /**
     * Builds the same parameters as buildUrlWithParams, without a url, reading them from the
     * passed userProfile and URL-encoding each value as UTF-8. A null profile gives null. The
     * checked exception must be declared even though UTF-8 is always supported.
     */
    public static String buildEncodedQueryParams(Flat flat, UserProfile userProfile) throws UnsupportedEncodingException {
        String queryString = null;
        if(userProfile != null){
            // URLEncoder uses form encoding, so a key containing a space, such as "a b", is sent
            // as "a+b".
            queryString = "access-key=" + URLEncoder.encode(userProfile.getApiKey(), StandardCharsets.UTF_8.name()) +
                                "&appVersion=" + URLEncoder.encode("6.0.0", StandardCharsets.UTF_8.name()) +
                                "&deviceType=" + URLEncoder.encode("N", StandardCharsets.UTF_8.name()) +
                                "&userid=" + URLEncoder.encode(userProfile.getUserid(), StandardCharsets.UTF_8.name());
            if(flat!=null) {
                // Follows the same flat-id rules as buildUrlWithParams.
                if ("-1".equals(flat.getFlatId())) {
                    if ("-1".equals(flat.getTempFlatId()) ||"-2".equals(flat.getTempFlatId()))
                        return queryString;
                    queryString += "&societyid=" + URLEncoder.encode(flat.getSocietyid(), StandardCharsets.UTF_8.name());
                }else {
                    queryString += "&societyid=" +URLEncoder.encode(flat.getSocietyid(), StandardCharsets.UTF_8.name()) +
                            "&flatid=" + URLEncoder.encode(flat.getFlatId(), StandardCharsets.UTF_8.name()) +
                            "&is_kairos_enabled=" + URLEncoder.encode(String.valueOf(flat.getEnable_kairo()), StandardCharsets.UTF_8.name());
                }
            }
        }
        return queryString;
    }

    /**
     * Joins house details, community name and address of a flat outside the network
     */
    public static String getNonMGFlatAddress(NonMGFlat flat) {
        StringBuilder builder = new StringBuilder();
        if (flat.getHouse_details() != null) {
            builder.append(flat.getHouse_details());
        }
        if (flat.getCommunity_name() != null) {
            // A comma is added only when the house details were non-empty. An empty house string
            // followed by community "X" gives "X", not ", X".
            if (!TextUtils.isEmpty(flat.getHouse_details())) {
                builder.append(", ");
            }
            builder.append(flat.getCommunity_name());
        }
        if (flat.getAddress() != null && flat.getAddress().getDescriptive_address() != null) {
            // The address part checks the builder instead, so house H with no community name and
            // address D gives "H, D".
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append(", ");
            }
            builder.append(flat.getAddress().getDescriptive_address());
        }
        return builder.toString();
    }

    /**
     * Returns "&" when url already has at least one query parameter name, else "?". A url ending
     * in "?a=1" gets "&"; a bare path gets "?".
     */
    @NotNull
    public static String getUrlQuerySeparator(@NotNull String url) {
        /* find out if query separator
           is needed - the question mark */
        Uri uri = Uri.parse(url);
        Set<String> paramNames = uri.getQueryParameterNames();
        if(paramNames != null && paramNames.size() > 0) {
            return "&";
        }
        return "?";
    }

    /**
     * Picks a help article by matching lowercase substrings of Build.MANUFACTURER in a fixed
     * order, and the first match wins. A null or unmatched manufacturer falls back to the general
     * notifications article. The page opens in WebviewActivity with the given title, started from
     * the passed context.
     */
    public static void openDeviceHelpPage(final Context context, final String title) {
        String manufacturer = android.os.Build.MANUFACTURER;
        String helpUrl = null;
        Log.debug("CommonUtility", "openDeviceHelpPage(), manufacturer: " + manufacturer);
        if (manufacturer != null) {
            if( manufacturer.toLowerCase().contains("huawei")) {
                helpUrl = "https://help.example/articles/15448-for-huawei-phones";
            }else if( manufacturer.toLowerCase().contains("oneplus")) {
                helpUrl = "https://help.example/articles/15444-for-one-plus-phones";
            }else  if( manufacturer.toLowerCase().contains("xiaomi")) {
                helpUrl = "https://help.example/articles/15443-for-xiaomi-phones";
            }else  if( manufacturer.toLowerCase().contains("asus")) {
                helpUrl = "https://help.example/articles/15447-for-asus-zenphone-phones";
            }else  if( manufacturer.toLowerCase().contains("vivo")) {
                helpUrl = "https://help.example/articles/15446-for-vivo-phones";
            }else  if( manufacturer.toLowerCase().contains("lenovo")) {
                helpUrl = "https://help.example/articles/15445-for-lenovo-phones";
            }else  if( manufacturer.toLowerCase().contains("lemobile")) {
                helpUrl = "https://help.example/articles/16515-for-leeco-phones";
            }
        }
        if( helpUrl == null)
            helpUrl = "https://help.example/articles/9681-i-am-not-getting-any-notifications";

        Intent intent = WebviewActivity.createIntent(context, helpUrl,title);
        context.startActivity(intent);
    }

    public static void saveAnalyticsAction(String action, String category, String page) {
        // Sends the event through AppController.logEvent, then writes a debug line.
        AppController.getInstance().logEvent(action, category, page);
        Log.debug("CommonUtility", "saveActionForAnalyticsFirebaseaction = " +action+ " category " + category + " page " + page);
    }
    /**
     * This function just capitalizes the first letter of the String
     */
    public static String capitalizeFirst(String value) {
        // When String is not empty, capitalize the first character
        if( value != null && value.trim().length() > 0) {
            // Only the first character changes and the rest is kept, so "hELLO" gives "HELLO". A
            // leading space counts as the first character, so " hi" comes back as it was.
            return value.substring(0, 1).toUpperCase() + value.substring(1);
        }
        return value;
    }

    /**
     * Shows the soft keyboard for the given text field
     */
    public static void showSoftKeyboard(final Activity activity, final EditText text) {
        // Handler() binds to the calling thread's Looper, so callers must be on a thread that has
        // one, normally the main thread. Posting delays the focus and keyboard request until the
        // current message has finished.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (text != null) {
                    text.requestFocus();
                    InputMethodManager imm;
                    // Without an activity, the input method service comes from the application
                    // context.
                    if (activity != null) {
                        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    } else {
                        imm = (InputMethodManager) AppController.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    // SHOW_IMPLICIT is a soft request, and the system may decline it.
                    imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    public static void hideKeyboard(final Activity activity) {
        // Check if no view has focus:
        View view = activity.getCurrentFocus();
        // The window token comes from the focused view, so nothing happens when no view in the
        // activity has focus.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Any view in the target window will do, because its token identifies the window whose
     * keyboard is hidden. A null view is ignored.
     */
    public static void hideKeyboard(View editText) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
    /**
     * Works like hideKeyboard(View) but gets the input method service from the given activity,
     * which must be non-null whenever the view is.
     */
    public static void hideKeyboardInFragment(View editText, FragmentActivity activity) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
    /**
     * The same deferred focus-and-show as showSoftKeyboard, for an AppCompatEditText and any
     * Context.
     */
    public static void showKeyboardForText(final Context context, final AppCompatEditText editText){
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (editText != null) {
                    editText.requestFocus();
                    InputMethodManager imm;
                    if (context != null) {
                        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    } else {
                        imm = (InputMethodManager) AppController.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    /**
     * Inflates the shared toast layout, centres the message horizontally (gravity 1) and shows it
     * for the long duration. A BadTokenException from show is swallowed, so that exception never
     * reaches the caller.
     */
    public static void showCenteredToast(String str) {
        View toastView = LayoutInflater.from(AppController.getAppContext()).inflate(R.layout.layout_toast_green,null);
        TextView toastText = (TextView)toastView.findViewById(R.id.message);
        toastText.setGravity(1);
        toastText.setText(str);
        Toast t = new Toast(AppController.getAppContext());
        t.setDuration(Toast.LENGTH_LONG);
        t.setView(toastView);
        try {
            t.show();

        } catch (WindowManager.BadTokenException ignore) {

        }
    }
    /**
     * Uses the same layout, with the background of toast_layout replaced by the drawable named in
     * the call, shown for the long duration.
     */
    public static void showSuccessToast(String str) {
        View toastView = LayoutInflater.from(AppController.getAppContext()).inflate(R.layout.layout_toast_green,null);
        LinearLayout toast_layout = (LinearLayout) toastView.findViewById(R.id.toast_layout);
        toast_layout.setBackgroundResource(R.drawable.bg_toast_error);
        TextView toastText = (TextView)toastView.findViewById(R.id.message);
        toastText.setText(str);
        toastText.setGravity(1);
        Toast t = new Toast(AppController.getAppContext());
        t.setDuration(Toast.LENGTH_LONG);
        t.setView(toastView);
        try {
            t.show();

        } catch (WindowManager.BadTokenException ignore) {

        }
    }
    /**
     * Uses the same layout and background swap, shown for the short duration.
     */
    public static void showErrorToast(String str) {
        View toastView = LayoutInflater.from(AppController.getAppContext()).inflate(R.layout.layout_toast_green,null);
        LinearLayout toast_layout = (LinearLayout) toastView.findViewById(R.id.toast_layout);
        toast_layout.setBackgroundResource(R.drawable.bg_toast_success);
        TextView toastText = toastView.findViewById(R.id.message);
        toastText.setText(str);
        toastText.setGravity(1);
        Toast t = new Toast(AppController.getAppContext());
        t.setDuration(Toast.LENGTH_SHORT);
        t.setView(toastView);
        try {
            t.show();

        } catch (WindowManager.BadTokenException ignore) {

        }
    }

    /**
     * Asks NotificationManager on API 34 and later. On older versions, or with a null context, it
     * returns true, so callers treat full-screen intents as allowed.
     */
    public static boolean canUseFullScreenIntent2(Context context) {
        // The full-screen intent permission only applies from API 34
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && context != null) {
            NotificationManager notificationManager = (NotificationManager)
                    context.
                            getSystemService(Context.NOTIFICATION_SERVICE);
            return notificationManager.canUseFullScreenIntent();
        }
        return true;
    }

    /**
     * Adds device fields and a permissions array to out and returns the same object, so calls can
     * be chained. A token goes into the array only when its permission is granted: STORAGE needs
     * both read and write storage, and NOTIFICATION needs notifications enabled and full-screen
     * intents allowed.
     */
    public static JsonObject addDeviceInfo(JsonObject out) {
        String sCarrierName = null;
        if(AppController.getAppContext() != null && AppController.getAppContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            TelephonyManager manager = ((TelephonyManager) AppController.getAppContext().getSystemService(Context.TELEPHONY_SERVICE));
            sCarrierName = manager.getNetworkOperatorName();
        }
        // carrier_name is left out, not sent as null, when there is no telephony feature or no
        // name.
        if( sCarrierName != null)
            out.addProperty("carrier_name",  sCarrierName);
        // osversion is the SDK level as a number, such as 34, not a release name.
        out.addProperty("osversion",  Build.VERSION.SDK_INT);
        out.addProperty("model", Build.MODEL );
        out.addProperty("appversion", "6.0.0" );
        out.addProperty("deviceid", DeviceUuidHandler.instance.deviceId );
        out.addProperty("type", "N");
        JsonArray permissionsArray = new JsonArray();
        if(CommonUtility.hasContactsPermission(AppController.getAppContext())){
            permissionsArray.add("READ_CONTACTS");
        }
        Context context = AppController.getAppContext();
        boolean isStoragePermissionEnabled = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if(isStoragePermissionEnabled){
            permissionsArray.add("STORAGE");
        }
        if(CommonUtility.areNotificationsEnabled(AppController.getAppContext()) && CommonUtility.canUseFullScreenIntent2(AppController.getAppContext())) {
            permissionsArray.add("NOTIFICATION");
        }
        if(CommonUtility.hasCameraPermission(AppController.getAppContext())){
            permissionsArray.add("CAMERA");
        }
        out.add("permissions", permissionsArray);
        return out;
    }


    /**
     * Reflects the app-wide notification switch. Per-channel importance is checked by the approval
     * channel helpers below.
     */
    public static boolean areNotificationsEnabled(Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        return notificationManagerCompat.areNotificationsEnabled();
    }

    /**
     * True when requestedDate falls on an earlier calendar day than currentDate, compared field by
     * field in the default time zone; the same day gives false. Example: same year, requested
     * month 3 and current month 5 reaches the final true. Same month, days 10 and 10 gives false.
     */
    public static boolean isDateBefore(long requestedDate, long currentDate) {
        Calendar currentCalendar = Calendar.getInstance(Locale.ENGLISH);
        currentCalendar.setTimeInMillis(currentDate);

        Calendar requestedCalendar = Calendar.getInstance(Locale.ENGLISH);
        requestedCalendar.setTimeInMillis(requestedDate);

        // A later year decides at once. An earlier year skips the month checks and reaches the
        // final true.
        if( requestedCalendar.get(Calendar.YEAR) > currentCalendar.get(Calendar.YEAR ))
            return false;
        
        if( requestedCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR )) {
            if( requestedCalendar.get(Calendar.MONTH) > currentCalendar.get(Calendar.MONTH) )
                return false;

            if( (requestedCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH))) {
                // Within the same month, only the day of month decides, and it must be strictly
                // earlier.
                return requestedCalendar.get(Calendar.DAY_OF_MONTH) < currentCalendar.get(Calendar.DAY_OF_MONTH);
            }
        }
        
        return true;
    }

    /**
     * On O and later, true only when the approval channel exists with HIGH importance; a missing
     * channel gives false. Below O there are no channels, and the result is true.
     */
    public static boolean isApprovalNotificationChannelEnabled() {
        NotificationManager notificationManager =
                (NotificationManager) AppController.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel mChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mChannel = notificationManager.getNotificationChannel(getApprovalChannelId(notificationManager));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mChannel != null) {
                return mChannel.getImportance() == NotificationManager.IMPORTANCE_HIGH ? true : false;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * True only on O and later, when the approval channel exists with importance NONE, which is
     * how a channel blocked by the user appears. A missing channel counts as not blocked.
     */
    public static boolean isApprovalChannelBlocked() {
        NotificationManager notificationManager =
                (NotificationManager) AppController.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = notificationManager.getNotificationChannel(getApprovalChannelId(notificationManager));
            if( mChannel != null ) {
                Log.debug("CommonUtility", "isApprovalNotificationChannelEnabled: " + mChannel.getImportance());
                return mChannel.getImportance() == NotificationManager.IMPORTANCE_NONE;
            }
        }
        return false;
    }

    /**
     * Both id forms end with the counter stored in preferences. The first form is returned when a
     * channel with that id exists; otherwise, and always below O, the second form is returned.
     * With counter 3, the result is the first prefix plus "3" if that channel exists, else the
     * second prefix plus "3".
     */
    public static String getApprovalChannelId(NotificationManager mNotificationManager) {
        NotificationChannel channel1 = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String id = "selrivo_approval_notification_channel" + new ReadPref().getNotificationChannelCounter();
            channel1 = mNotificationManager.getNotificationChannel(id);
            if (channel1 != null) {
                return  "selrivo_approval_notification_channel" +new ReadPref().getNotificationChannelCounter();
            }
        }
        return "selrivo_approval_new_channel"+new ReadPref().getNotificationChannelCounter();
    }

    /**
     * False only when the channel exists with MIN or LOW importance. A missing channel, or a
     * device below O, counts as visible.
     */
    public static boolean isApprovalChannelVisible() {
        NotificationManager notificationManager =
                (NotificationManager) AppController.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel mChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mChannel = notificationManager.getNotificationChannel(getApprovalChannelId(notificationManager));
            if (mChannel != null) {
                int importance = mChannel.getImportance();
                 return importance != NotificationManager.IMPORTANCE_MIN
                            && importance != NotificationManager.IMPORTANCE_LOW ;
            } else
                return true;
        }
        return true;
    }

    /**
     * True for the silent and vibrate ringer modes, false for normal.
     */
    public static boolean isDndOffPhoneSilent2(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        Log.debug("RINGER","isPhoneSilent: " +audio.getRingerMode());
        switch (audio.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
            case AudioManager.RINGER_MODE_VIBRATE:
                return true;
        }
        return false;
    }

    /**
     * For each of the three known ringer modes the result is the Do Not Disturb check; only a mode
     * value outside them gives false.
     */
    public static boolean isSilentNotificationMode(Context context) {
        boolean phoneSilentDND = isDndBlockingApprovals(context);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        Log.debug("RINGER","isPhoneSilent: " +audio.getRingerMode());
        switch (audio.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
            case AudioManager.RINGER_MODE_VIBRATE:
            case AudioManager.RINGER_MODE_NORMAL:
                return phoneSilentDND;
        }
        return false;
    }

    /**
     * True when Do Not Disturb is filtering interruptions and, on O and later, the approval
     * channel is missing or cannot bypass DND. With INTERRUPTION_FILTER_ALL, or below O, it
     * returns false.
     */
    public static boolean isDndBlockingApprovals(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only relevant while Do Not Disturb filters some notifications
        if (notificationManager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_ALL) {
            NotificationHelper notificationHelper = new NotificationHelper(context);
            // The helper's notificationManager field is set here, before resolveApprovalChannelId
            // and getNotificationChannel are called through it.
            notificationHelper.notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mChannel = notificationHelper.notificationManager.getNotificationChannel(notificationHelper.resolveApprovalChannelId());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (mChannel == null || !mChannel.canBypassDnd())) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasCameraPermission(Context context){
       // Checks whether CAMERA is granted at runtime; it does not request it.
       boolean isEnabled = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        return isEnabled;
    }

    public static boolean isValidEmail(String email) {
        boolean isValid = false;
        // Matching ignores case. The local part allows word characters, dots, plus and minus. The
        // domain needs at least one dotted label, and its last label must be 2 to 4 letters, so a
        // name under a six-letter top-level domain fails.
        String expression = "^[\\w.+-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        CharSequence inputStr = email;
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }
    public static String formatDateIfNotNegative(long timestamp) {
        // Negative timestamps give null. Any other value, in milliseconds, is formatted as a
        // two-digit day, an abbreviated month and a four-digit year.
        if (timestamp < 0)
            return null;
        // SimpleDateFormat takes month names from the default locale; the ENGLISH locale given to
        // the Calendar does not reach the formatter.
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        Calendar currentCalendar = Calendar.getInstance(Locale.ENGLISH);
        currentCalendar.get(Calendar.DAY_OF_MONTH);
        long currentTimestamp = currentCalendar.getTimeInMillis();
        Calendar timestampCalendar = Calendar.getInstance(Locale.ENGLISH);
        timestampCalendar.setTimeInMillis(timestamp);    // Get the date from the timestamp
        long timestampDiff = currentTimestamp - timestampCalendar.getTimeInMillis();
        if(timestampDiff < 0)   // timestampDiff is negative sometimes
            timestampDiff = timestampDiff * -1;
        long diffHours = timestampDiff / (60 * 60 * 1000);
        String displayTimestamp = null;
        displayTimestamp = dateFormat.format(timestampCalendar.getTime());
        return displayTimestamp;
    }

    public static String formatDate(long timestamp) {
        // Takes milliseconds and formats them in the default time zone, as a two-digit day, an
        // abbreviated month name and a four-digit year, separated by spaces.
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        Calendar timestampCalendar = Calendar.getInstance(Locale.ENGLISH);
        timestampCalendar.setTimeInMillis(timestamp);    // Get the date from the timestamp
        String displayTimestamp = dateFormat.format(timestampCalendar.getTime());
        return displayTimestamp;
    }

    public static String formatDayMonth(long timestamp) {
        // The same as formatDate, without the year.
        DateFormat dateFormat = new SimpleDateFormat("dd MMM");
        Calendar timestampCalendar = Calendar.getInstance(Locale.ENGLISH);
        timestampCalendar.setTimeInMillis(timestamp);
        String displayTimestamp = dateFormat.format(timestampCalendar.getTime());
        return displayTimestamp;
    }

    public static String formatDateFromSeconds(long timestamp) {
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        Calendar timestampCalendar = Calendar.getInstance(Locale.ENGLISH);
        // The input is in seconds, not milliseconds, and is multiplied by 1000 before formatting.
        timestampCalendar.setTimeInMillis(timestamp * 1000);    // Get the date from the timestamp
        String displayTimestamp = dateFormat.format(timestampCalendar.getTime());
        return displayTimestamp;
    }

    public static String formatTimeFromSeconds(long timestamp) {
        // Gives a two-digit hour on a 12-hour clock with an AM/PM marker, from an input in
        // seconds.
        DateFormat dateFormat = new SimpleDateFormat("hh:mm aa");
        Calendar timestampCalendar = Calendar.getInstance(Locale.ENGLISH);
        timestampCalendar.setTimeInMillis(timestamp * 1000);    // Get the date from the timestamp
        String displayTimestamp = dateFormat.format(timestampCalendar.getTime());
        return displayTimestamp;
    }

    public static String formatTimeAndDateFromSeconds(long timestamp) {
        // Gives the time, then the date, separated by " , " with a space on each side; the input
        // is in seconds.
        DateFormat dateFormat = new SimpleDateFormat("hh:mm aa , dd MMM yyyy");
        Calendar timestampCalendar = Calendar.getInstance(Locale.ENGLISH);
        timestampCalendar.setTimeInMillis(timestamp * 1000);    // Get the date from the timestamp
        String displayTimestamp = dateFormat.format(timestampCalendar.getTime());
        return displayTimestamp;
    }

    public static String formatTimeOfDay(long timestamp) {
        // Negative gives null. Otherwise it gives hour and minute on a 12-hour clock with AM/PM,
        // from milliseconds.
        if (timestamp < 0)
            return null;
        DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        Calendar currentCalendar = Calendar.getInstance(Locale.ENGLISH);
        currentCalendar.get(Calendar.DAY_OF_MONTH);
        long currentTimestamp = currentCalendar.getTimeInMillis();
        Calendar timestampCalendar = Calendar.getInstance(Locale.ENGLISH);
        timestampCalendar.setTimeInMillis(timestamp);    // Get the date from the timestamp
        long timestampDiff = currentTimestamp - timestampCalendar.getTimeInMillis();
        if(timestampDiff < 0)   // timestampDiff is negative sometimes
            timestampDiff = timestampDiff* -1;
        long diffHours = timestampDiff / (60 * 60 * 1000);
        String displayTimestamp = null;
        displayTimestamp = dateFormat.format(timestampCalendar.getTime());
        return displayTimestamp;
    }

    /**
     * Splits a raw number into its number and "+code" parts, or returns null when it fails
     * validation. After the default code and formatting characters are stripped, a leading 0 marks
     * a national number. A leading + marks an international number, which libphonenumber parses.
     * Anything else is taken as national under the default code.
     */
    public static PhoneNumberModel parsePhoneNumber(String cellnumber) {
        if (cellnumber == null) return null;
        PhoneNumberModel model;
        String defaultCallingCode = KotlinUtils.Companion.getDefaultCallingCode();
        // replace removes every occurrence of "+" followed by the default code, not only a leading
        // one.
        cellnumber = cellnumber.replace( "+" + defaultCallingCode , "");
        cellnumber = cellnumber.replace( "(" , "");
        cellnumber = cellnumber.replace( ")" , "");
        cellnumber = cellnumber.replace( "-" , "");
        cellnumber = cellnumber.replace( " " , "");

        // Example: "09876543210" loses its leading 0 and is checked as "9876543210" under the
        // default code.
        if ( cellnumber.startsWith("0") ) {
            cellnumber = cellnumber.substring(1);

            if (isValidPhoneNumber(cellnumber)) {
                model = new PhoneNumberModel(cellnumber, "+" + KotlinUtils.Companion.getDefaultCallingCode());
            }  else  return null;
        } else if( cellnumber.startsWith("+") ) {
            // With an empty region, parse only succeeds for numbers in + form, which this branch
            // guarantees. A parse failure sets countryCode to -1, which leads to the default-code
            // check.
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(AppController.getInstance());
            int countryCode;
            try {
                Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber();
                phoneUtil.parse(cellnumber, "", phoneNumber);

                countryCode = phoneNumber.getCountryCode();
            } catch ( NumberParseException e ) {
                System.err.println("NumberParseException was thrown: " + e);
                countryCode = -1;
            }

            if( countryCode != -1 ) {
                // Example: "+14155550100" parses with country code 1 and becomes "4155550100".
                // That passes the non-India length rule, giving number "4155550100" with code
                // "+1".
                cellnumber = cellnumber.replace("+" + countryCode, "");
                if (isValidPhoneForCountry(cellnumber, String.valueOf(countryCode))) {
                    model = new PhoneNumberModel(cellnumber, "+" + countryCode);
                } else  return null;
            } else {
                // A number libphonenumber could not parse goes to isValidPhoneNumber, which
                // applies the 8 to 15 length rule to any + number that does not start with the
                // default code.
                if (isValidPhoneNumber(cellnumber)) {
                    model = new PhoneNumberModel(cellnumber, "+" + KotlinUtils.Companion.getDefaultCallingCode());
                } else  return null;
            }
        }
        else if (isValidPhoneNumber(cellnumber)) {
            model = new PhoneNumberModel(cellnumber, "+" + KotlinUtils.Companion.getDefaultCallingCode());
        }  else  return null;

        return model;
    }

    /**
     * A null code, or 91 with or without a plus, applies the Indian ten-digit rule. Any other code
     * only needs a length of 8 to 15 characters, with no digit check.
     */
    public static boolean isValidPhoneForCountry(String number, String countryCallingCode){

        if(countryCallingCode==null || "91".equals(countryCallingCode) || "+91".equals(countryCallingCode) ){
                 if(countryCallingCode!=null && number.startsWith("+")) {
                         // For a +-prefixed number, as many leading characters as the code has
                         // digits are cut off before the check.
                         int callingCodeLength = countryCallingCode.length();
                         callingCodeLength = countryCallingCode.startsWith("+") ? callingCodeLength-1 : callingCodeLength;
                          if(callingCodeLength < number.length()){
                               number = number.substring(callingCodeLength);
                          }
                  }
                return isIndianMobileNumber(number);

        }else{
               // Example: a nine-character number passes for code 44; a seven-character one fails.
               return (number.length() >= 8 && number.length() < 16);
        }

    }

    /**
     * For a + number, the default-code prefix is stripped and the rest is checked by the regex.
     * Any other + number only needs 8 to 15 characters. The regex is the signed-in profile's
     * country regex when one is set, else ten digits starting with 5 to 9.
     */
    public static boolean isValidPhoneNumber(String cellnumber) {
        if (cellnumber == null)
            return false;
        if(cellnumber.startsWith("+")) {
            if( cellnumber.startsWith("+"+KotlinUtils.Companion.getDefaultCallingCode()))
                cellnumber = cellnumber.substring(("+"+KotlinUtils.Companion.getDefaultCallingCode()).length());
            else
                return (cellnumber.length() >= 8 && cellnumber.length() < 16);
        }
        String numberRegex = "^[5-9]\\d{9}$"; // Default regex that matches a 10 digit number starting with 5-9

        if(AppController.getInstance().userProfile != null && AppController.getInstance().userProfile.getCountryInfoModel()!=null
                && AppController.getInstance().userProfile.getCountryInfoModel().getNumberRegex()!=null)
            numberRegex = AppController.getInstance().userProfile.getCountryInfoModel().getNumberRegex();

        return Pattern.compile(numberRegex).matcher(cellnumber).matches();
    }

    /**
     * Empty after trimming fails. With a non-null calling code whose country is not INDIA, any
     * text of up to 13 characters passes. Otherwise, including a null code, the name must be 4 to
     * 16 ASCII letters or digits, so "ab_12" fails and "ab12" passes.
     */
    public static boolean isValidUsername(String username, String callingCode) {
        if( username == null )
            return false;
        username  = username.trim();
        if(username.length()==0)
            return false;
        if(callingCode !=null && CountryName.INDIA != KotlinUtils.Companion.getCountryName(callingCode))
            return username.length() <= 13;

        if (username.length() > 16) {
            return false;
        }
        if (username.length() < 4 ) {
            return false;
        }

        // Since the length is already limited to 4 to 16, this pattern only adds that every
        // character is a letter or digit.
        if (username.matches("^([a-zA-Z0-9]{4,16})*$")) {
            return true;
        }
        return false;
    }

    /**
     * Takes a partial CPU wake lock and a screen-waking full wake lock, each with a 4000 ms
     * timeout, so the system releases both without an explicit release call. ACQUIRE_CAUSES_WAKEUP
     * turns the screen on, and ON_AFTER_RELEASE keeps it on a little longer after the lock ends.
     */
    public static void acquireWakeLock() {
        PowerManager pm = (PowerManager) AppController.getAppContext().
                getSystemService(Context.POWER_SERVICE);
        Log.debug("CommonUtility", "screen on.. ");
        if (pm != null) {
            final PowerManager.WakeLock wakeLockCpu = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"app:MyCpuLock");
            wakeLockCpu.acquire(4000);
            // Any Throwable from creating or taking the screen lock is logged and swallowed; the
            // CPU lock already taken stays in force.
            try {
                final PowerManager.WakeLock wakeLockBright = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "app:MyLock");
                wakeLockBright.acquire(4000);
            }catch(Throwable  th){
                Log.errorWithThrowable("CommonUtility",th.getMessage(),th);
            }
        }
    }

    public static String getTrimmedText(EditText editText) {
        // Never returns null: a null Editable gives "".
        return editText.getText() == null
                               ? ""
                               : editText.getText().toString().trim();
    }

    public static String trimOrEmpty(String string) {
        return string == null
                       ? ""
                       : string.trim();
    }
    public static String toLowerOrEmpty(String text) {
        return text == null
                       ? ""
                       : text.toLowerCase();
    }

    /**
     * Returns whether the timestamp falls on today
     */
    public  static boolean isToday(long timestamp) {
        // Both days are built as CalendarDay in the device time zone, and equals compares only
        // year, month and day, so any time on the current date matches.
        CalendarDay calendarDay = CalendarDay.from(new java.util.Date(timestamp));
        CalendarDay currentDay = CalendarDay.today();
        return currentDay.equals(calendarDay);
    }

    public static float roundToOneDecimal(float number) {
        // The scale is 10, so 2.46 becomes round(24.6) = 25, then 2.5. The result is the nearest
        // float, so it may not be exactly one decimal place.
        float scale = (int) Math.pow(10, 1);
        return Math.round(number * scale) / scale;
    }

    /**
     * Formats an amount with Indian digit grouping after the given prefix
     */
    public static String formatAmount(long amount, String prefix) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        // prefix goes in front of the pattern, so characters that have pattern meaning, such as
        // "#" or "0", would be read as pattern characters, not literal text. The grouping
        // separator comes from the default locale's symbols.
        decimalFormat.applyPattern(prefix.concat("#,##,##,###"));
        return decimalFormat.format(amount);
    }

    /**
     * Build a map with the given action
     * @param action map action data
     * @return map of actions
     */
    public static HashMap buildActionMap(String action) {
        HashMap map = new HashMap();
        map.put("actions", action);
        return map;
    }

    /**
     * Build a map with place data
     * @param place map place data
     * @return map of place
     */
    public static HashMap buildPlaceMap(String place) {
        HashMap map = new HashMap();
        map.put("place", place);
        return map;
    }

    public static HashMap buildActionStatusMap(String actionStatus) {
        HashMap map = new HashMap();
        // A single entry under "action status", stored even when the value is null.
        map.put("action status", actionStatus);
        return map;
    }

    /**
     * Build a map of input and actions, skipping null values
     */
    public static HashMap buildInputActionMap(String input, String actions) {
        HashMap map = new HashMap();
        if(input != null) map.put("input", input );
        if(actions != null) map.put("actions", actions );
        return map;
    }

    /**
     * Build a map of actions, categories, sub category and parent category, skipping null values
     */
    public static HashMap buildCategoryMap(String actions, String categories,String subCategory , String place) {
        HashMap map = new HashMap();
        if(actions != null) map.put("actions",actions);
        if(categories != null) map.put("categories", categories);
        if(subCategory != null) map.put("sub category", subCategory);
        // place goes under "parent category", not "place".
        if(place != null) map.put("parent category", place);
        return map;
    }

    /**
     * Build a map of navigation, search, sub category and actions, skipping null values
     */
    public static HashMap buildNavigationMap(String navigation, String search,String subCategory,String actions) {
        HashMap map = new HashMap();
        if(navigation != null) map.put("navigation",navigation);
        if(search != null) map.put("search",search);
        if(subCategory != null) map.put("sub category",subCategory);
        if(actions != null) map.put("actions",actions);
        return map;
    }

    /**
     * Build a map of actions and, if present, the action status
     */
    public static HashMap buildActionStatusOnlyMap(String actions, String actionStatus) {
        HashMap map = new HashMap();
        // actions is put even when null, since HashMap accepts null values.
        map.put("actions", actions);
        if(actionStatus != null) map.put("action status", actionStatus);
        return map;
    }

    public static HashMap buildProfileTypeMap(String actions, String eventName, String place, String actionStatus) {
        HashMap map = new HashMap();
        // actions is always put. eventName goes under "Profile Type", and the other two are put
        // only when non-null.
        map.put("actions", actions);
        if(eventName != null) map.put("Profile Type", eventName);
        if(place != null) map.put("place", place);
        if(actionStatus != null) map.put("action status", actionStatus);
        return map;
    }

    public static HashMap buildValidatedMap(String actions, String category, String validated, String place) {
        HashMap map = new HashMap();
        // actions is always put; the other three only when non-null.
        map.put("actions", actions);
        if(category != null) map.put("category", category);
        if(validated != null) map.put("validated", validated);
        if(place != null) map.put("place", place);
        return map;
    }

    public static HashMap<String, String> buildAddContactMap(String actions, String addContact, String place) {
        // Returns a typed String map; each entry is put only when its value is non-null.
        HashMap<String, String> map = new HashMap<>();
        if(actions != null) map.put("actions", actions);
        if(addContact != null) map.put("add contact", addContact);
        if(place != null) map.put("place", place);
        return map;
    }

    public static HashMap buildOccupancyMap(String actions, String occupancyType, String residentType, String place, String value) {
        HashMap map = new HashMap();
        // actions and place are always put. value goes under "moveInStatus".
        map.put("actions", actions);
        if(occupancyType != null) map.put("occupancy type", occupancyType);
        if(residentType != null) map.put("resident type", residentType);
        map.put("place", place);
        if(value != null)
            map.put("moveInStatus", value);
        return map;
    }

    public static HashMap buildMoveOutMap(String actions, String place, String moveOutStatus) {
        HashMap map = new HashMap();
        // actions and place are always put; moveOutStatus only when non-null.
        map.put("actions", actions);
        map.put("place", place);
        if(moveOutStatus != null)
            map.put("moveOutStatus", moveOutStatus);
        return map;
    }

    public static HashMap buildCategoryPlaceMap(String category, String place) {
        HashMap map = new HashMap();
        // Both entries are put even when null.
        map.put("category", category);
        map.put("place", place);
        return map;
    }

    public static HashMap buildCallMap(String actions, String category, String to, String day) {
        HashMap map = new HashMap();
        // Arguments land under keys that differ from their names: category under "place", to under
        // "category" and day under "call".
        if(actions != null) map.put("actions", actions);
        if(category != null) map.put("place", category);
        if(to != null) map.put("category", to);
        if(day != null) map.put("call", day);
        return map;
    }

    public static HashMap buildAddressDetailsMap(String actions, String actionStatus, String place, String complaintActionStatus) {
        HashMap map = new HashMap();
        if(actions != null) map.put("actions", actions);
        // actionStatus goes under "Fill address details", place under "flat selection", and
        // complaintActionStatus under "place".
        if(actionStatus != null) map.put("Fill address details", actionStatus);
        if(place != null) map.put("flat selection", place);
        if(complaintActionStatus != null) map.put("place", complaintActionStatus);
        return map;
    }

    public static HashMap buildCardMap(String actions, String category, String actionStatus, String place) {
        HashMap map = new HashMap();
        // actions goes under "card", category under "card status" and actionStatus under
        // "actions". place is put even when null.
        if(actions != null) map.put("card", actions);
        if(category != null) map.put("card status", category);
        if(actionStatus != null) map.put("actions", actionStatus);
        map.put("place", place);
        return map;
    }

    public static HashMap buildDailyHelpMap(String actions, String place, String actionStatus, String category, String homeDailyHelpStatus) {
        HashMap map = new HashMap();
        // place goes under "daily help category", actionStatus under "place", category under
        // "action status" and homeDailyHelpStatus under "hired status". The wrappers below pass
        // their own arguments in an order that lines up with these keys.
        if(actions != null) map.put("actions", actions);
        if(place != null) map.put("daily help category", place);
        if(actionStatus != null) map.put("place", actionStatus);
        if(category != null) map.put("action status", category);
        if(homeDailyHelpStatus != null) map.put("hired status", homeDailyHelpStatus);
        return map;
    }



    /**
     * Build a map of category and, if present, action status, details added, place and frequency
     * @param action map category
     * @return map of category and the optional values
     */
    public static HashMap buildCategoryStatusMap(String action, String category, String actionStatus, String limitReached, String status) {
        HashMap map = new HashMap();
        map.put("category", action);
        if(category != null) map.put("action status", category);
        if(actionStatus != null) map.put("details added", actionStatus);
        if(limitReached != null) map.put("place", limitReached);
        if(status != null) map.put("frequency", status);
        return map;
    }

    public static HashMap buildSourceMap(String actions, String source) {
        HashMap map = new HashMap();
        // actions is always put; source only when non-null.
        map.put("actions", actions);
        if(source != null) map.put("source", source);
        return map;
    }

    public static HashMap buildSourceActionMap(String source, String actions) {
        HashMap map = new HashMap();
        // source goes under "actions", and actions goes under "source".
        map.put("actions", source);
        if(actions != null) map.put("source", actions);
        return map;
    }

    public static HashMap<String, String> buildNotificationMap(String actions, String category, String place) {
        HashMap map = new HashMap();
        if(actions != null) map.put("actions", actions);
        // Declared as a String map but built raw; category goes under "notification".
        if(category != null) map.put("notification", category);
        if(place != null) map.put("place", place);
        return map;
    }

    public static HashMap<String, String> buildUserApprovalMap(String actions, String preferences) {
        HashMap map = new HashMap();
        // actions goes under "category", and preferences under "user approvals".
        if(actions != null) map.put("category", actions);
        if(preferences != null) map.put("user approvals", preferences);
        return map;
    }

    public static HashMap buildDataPrivacyMap(String place) {
        HashMap map = new HashMap();
        // The argument goes under "actions", and category is always "data privacy".
        if(place != null) map.put("actions", place);
        map.put("category", "data privacy");
        return map;
    }

    public static HashMap<String, String> buildNoticeBoardMap(String actions) {
        HashMap map = new HashMap();
        // "actions" is always "notice board"; the argument, when non-null, goes under "place".
        map.put("actions", "notice board");
        if(actions != null) map.put("place", actions);
        return map;
    }

    /**
     * Returns true for reg types that are neither owner, tenant nor family types
     */
    public static boolean isNonResidentRegType(String regType){
        // Null or blank input returns false before any lookup.
        if( regType == null || regType.trim().length() == 0) return false;
        try {
            // Unrecognized text maps to NA, so the result is true for N, X, B, E, NA, Unknown,
            // Builder, Empty and any unknown string. For example, "guest" matches no display name,
            // maps to NA and returns true.
            RegType regTypeEnum = RegType.fromDisplayName(regType);
            switch (regTypeEnum) {
                case G:
                case Tenant_Family:
                case M:
                case Multitenant:
                case F:
                case Family:
                case T:
                case Tenant:
                case Co_Owner:
                case O:
                case C:
                case Owner:
                    return false;
                default:
                    return true;
            }
        } catch(IllegalStateException ex)
        {
        }
        return false;
    }

    public static boolean isGuestOrTenantFamily(String regType){
        if( regType == null || regType.trim().length() == 0) return false;
        try {
            // True for G and Tenant Family. The display name must match, so "tenant family" passes
            // while "Tenant_Family" maps to NA and fails.
            RegType regTypeEnum = RegType.fromDisplayName(regType);
            switch (regTypeEnum) {
                case Tenant_Family:
                case G:
                    return true;
                default:
                    break;
            }
        } catch(IllegalStateException ex)
        {
            return false;
        }
        return false;
    }

    public static boolean isFamilyRegType(String regType){
        if( regType == null || regType.trim().length() == 0) return false;
        try {
            // True for F and Family only.
            RegType regTypeEnum = RegType.fromDisplayName(regType);
            switch (regTypeEnum) {
                case F:
                case Family:

                    return true;
                default:
                    break;
            }
        } catch(IllegalStateException ex)
        {
            return false;
        }
        return false;
    }

    public static boolean isOwnerRegType(String regType){
        // The literal text "null" is also rejected up front.
        if( regType == null || regType.trim().length() == 0 || "null".equals(regType)) return false;
        try {
            RegType regTypeEnum = RegType.fromDisplayName(regType);

            // The owner set is O, C, Owner and Co_Owner, whose display name is "Co-owner".
            switch (regTypeEnum) {
                case O:
                case C:
                case Owner:
                case Co_Owner:
                    return true;
                default:
                    break;
            }
        } catch(IllegalStateException ex)
        {
        }
        return false;
    }

    public static boolean isTenantOnlyRegType(String regType){
        if( regType == null || regType.trim().length() == 0) return false;
        try {
            // Plain tenants only, T and Tenant. Unlike isTenantRegType, it leaves out G, Tenant
            // Family, M and Multitenant.
            RegType regTypeEnum = RegType.fromDisplayName(regType);

            switch (regTypeEnum) {
                case T:
                case Tenant:
                    return true;
                default:
                    break;
            }
        } catch(IllegalStateException ex)
        {
        }
        return false;
    }

    public static boolean isTenantRegType(String regType){
        if( regType == null || regType.trim().length() == 0) return false;
        try {
            // The broad tenant set: T, Tenant, G, Tenant Family, M and Multitenant.
            RegType regTypeEnum = RegType.fromDisplayName(regType);
            switch (regTypeEnum) {
                case T:
                case Tenant:
                case Tenant_Family:
                case G:
                case Multitenant:
                case M:
                    return true;
                default:
                    break;
            }
        } catch(IllegalStateException ex)
        {
            return false;
        }
        return false;
    }

    public static boolean isMultitenantRegType(String regType){
        if( regType == null || regType.trim().length() == 0) return false;
        try {
            // M and Multitenant only.
            RegType regTypeEnum = RegType.fromDisplayName(regType);
            switch (regTypeEnum) {
                case M:
                case Multitenant:
                    return true;
                default:
                    break;
            }
        } catch(IllegalStateException ex)
        {
            return false;
        }
        return false;
    }

    /**
     * Short codes and full display names are separate constants. The lookups in this class match
     * on displayName, not the constant name, except getRegTypeCategory, which uses valueOf.
     */
    public static enum RegType {

        N("N"),
        O("O"),
        T("T"),
        F("F"),
        C("C"),
        G("G"),
        X("X"),
        M("M"),
        B("B"),
        E("E"),
        NA("NA"),

        Owner("Owner"),
        Tenant("Tenant"),
        Family("Family"),
        Co_Owner("Co-owner"),
        Tenant_Family("Tenant Family"),
        /**
         * Unknown's display name is the phrase "Don't know", which fromDisplayName matches
         * ignoring case.
         */
        Unknown("Don't know"),
        Multitenant("Multitenant"),
        Builder("Builder"),
        Empty("Empty");

        private String displayName;

        RegType(String displayName) {
            this.displayName = displayName;
        }

        /**
         * Use this function to convert a String into the corresponding Enum value,
         * ignoring case. Returns NA if it is not a known reg_type
         * @param displayName
         */
        public static RegType fromDisplayName(String displayName)
        {
            // Returns the first constant whose display name equals the input, ignoring case. Null
            // or unmatched input gives NA.
            for ( RegType q : values()) {
                if ( q.displayName.equalsIgnoreCase(displayName)) {
                    return q;
                }
            }
            return NA;
        }

        /**
         * Returns the display name, so Co_Owner prints as "Co-owner". That string round-trips
         * through fromDisplayName but not through valueOf.
         */
        @Override
        public final String toString()
        {
            return displayName;
        }

    }

    /**
     * Maps by constant name through valueOf, which is case-sensitive: "Co_Owner" gives "Owner" and
     * "G" gives "Family". Display names such as "Co-owner" or "Tenant Family" throw, as does null,
     * and the catch leaves the default "Tenant". Any constant outside the listed groups also gives
     * "Tenant".
     */
    public static String getRegTypeCategory(String regType) {
        String category = "Tenant";
        try {
           RegType regTypeEnum = RegType.valueOf(regType);
            switch (regTypeEnum) {
                case O:
                case C:
                case Owner:
                case Co_Owner: category = "Owner" ;
                    break;
                case F:
                case G:
                case Family:
                case Tenant_Family: category = "Family" ;
                    break;
                case T:
                case M:
                case Tenant:
                case Multitenant: category = "Tenant";
                    break;
                    default:
                        category = "Tenant";
                        break;
            }

        } catch (IllegalArgumentException | NullPointerException ise) {

        }
        return category;
    }

    /**
     * Reads both occupancy fields of the flat; a null flat or either field null gives false. When
     * the flat's occupants value is tenant-like (G, Tenant Family, M, Multitenant, T, Tenant), the
     * result is true whatever occupantt is. When it is owner- or family-like, occupantt must be
     * owner- or family-like too. Example: occupants "Owner" with occupantt "Tenant" gives false.
     */
    public static boolean isResidingInFlat2(Flat activeFlat) {
        if(activeFlat == null) return false; // Return early

        String OCCUPANTT =  activeFlat.getOccupantt();
        String THE_FLAT_OCCUPANT = activeFlat.getOccupants();
        Log.debug("CommonUtility", "isResidingInFlat(), isResidingInFlat = " + THE_FLAT_OCCUPANT +  " occupantt = " + OCCUPANTT);
        if(THE_FLAT_OCCUPANT == null || OCCUPANTT == null ) {
            return false;
        }
        try{
            CommonUtility.RegType tenantRegType  = CommonUtility.RegType.fromDisplayName(THE_FLAT_OCCUPANT);
            CommonUtility.RegType ownerRegType  = CommonUtility.RegType.fromDisplayName(OCCUPANTT);
            Log.debug("CommonUtility", "isResidingInFlat(), enumvslues = " + tenantRegType.toString() +" " + ownerRegType.toString());
            switch (tenantRegType) {
                case G:
                case Tenant_Family:
                case M:
                case Multitenant:
                case T:
                case Tenant:
                    return true;
                case F:
                case Family:
                case Co_Owner:
                case O:
                case C:
                case Owner:
                    switch (ownerRegType) {
                        case F:
                        case Family:
                        case Co_Owner:
                        case O:
                        case C:
                        case Owner:
                            return true;
                        default:
                            return false;
                    }
                default:
                    return false;
            }
        } catch (IllegalArgumentException ex) {
            Log.debug("CommonUtility", "isResidingInFlat(), isResidingInFlat = IllegalArgumentException " + ex.getMessage());
            return false;
        }
    }

    public static boolean hasContactsPermission(Context context){
        boolean isEnabled = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        return isEnabled;
    }

    /**
     * Reads one picked contact into a Bundle. Returns null when the uri is null, READ_CONTACTS is
     * not granted, the query gives no cursor or the cursor is empty. Phone numbers are normalized
     * through parsePhoneNumber and kept as distinct "+code" plus number strings; numbers that fail
     * parsing are dropped. Only the first email is used.
     */
    public static Bundle getContactBundle(Context context, Uri contactData) {
        Cursor cursor = null;
        String CONTACT_ID = null;
        String DISPLAY_NAME = null;
        ArrayList<String> NUMBER = null;
        String EMAILADDRESS = null;
        String PHOTO_URI = null;
        boolean validData = false;
        if (contactData != null && CommonUtility.hasContactsPermission(context)) {
            cursor = context.getContentResolver().query(contactData, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                    if(idIndex>=0) {
                        CONTACT_ID = cursor.getString(idIndex);
                    }
                    // The display name column is required: getColumnIndexOrThrow throws
                    // IllegalArgumentException if the cursor lacks it.
                    int nameindex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    DISPLAY_NAME = cursor.getString(nameindex);
                    int indexHasPN = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER);
                    if(indexHasPN>=0) {
                        String HAS_NUMBERS = cursor.getString(indexHasPN);
                        // The flag column holds "1" when the contact has at least one number.
                        boolean hasNumbers = Boolean.parseBoolean(HAS_NUMBERS.equalsIgnoreCase("1") ? "true" : "false");
                        if(hasNumbers){
                            // Phone rows are looked up by the contact id, joined into the
                            // selection string.
                            Cursor cursorPhone = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = "+ CONTACT_ID,null, null);
                            NUMBER = new ArrayList<String>();
                            while (cursorPhone.moveToNext()) {
                                int phIndex = cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                                if(phIndex>=0) {
                                    String num = cursorPhone.getString(phIndex);
                                    com.selrivo.user.common.entity.PhoneNumberModel model = com.selrivo.user.utilities.CommonUtility.parsePhoneNumber(num);
                                    // Two entries that normalize to the same code and number are
                                    // stored once.
                                    if(model != null && !NUMBER.contains(model.getCountryCode() + model.getNumber())) {
                                        NUMBER.add(model.getCountryCode() + model.getNumber());
                                    }
                                }
                            }
                            cursorPhone.close();
                        }
                    }

                    // The email lookup binds the contact id as a selection argument.
                    Cursor emailCur = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?",
                            new String[]{CONTACT_ID}, null);
                    int emailIdindex = emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS);

                    //we will use the first email
                    if(emailCur.moveToFirst()) {
                        EMAILADDRESS = emailCur.getString(emailIdindex);
                    }
                    int indexImage = cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI);
                    if(indexImage>=0)
                        PHOTO_URI = cursor.getString(indexImage);
                    emailCur.close();
                    // validData is set only after the first row has been read, so an empty cursor
                    // leads to null.
                    validData = true;
                }
                cursor.close();
            }
        }
        if(validData)
        {
            Bundle bundle = new Bundle();
            // Each key is added only when its value was found: "contact_id", "display_name",
            // "data1" for the numbers, "email", and "data15" for the photo uri.
            if(CONTACT_ID != null) bundle.putString("contact_id", CONTACT_ID);
            if(DISPLAY_NAME != null) bundle.putString("display_name", DISPLAY_NAME);
            if(NUMBER != null) bundle.putStringArrayList("data1", NUMBER);
            if(EMAILADDRESS != null) bundle.putString("email", EMAILADDRESS);
            if(PHOTO_URI != null) bundle.putString("data15", PHOTO_URI);
            return bundle;
        }

        return null;
    }

    /**
     * On O and later, returns the ringtone title and importance of the channel named by
     * getApprovalChannelId. Below O it returns null.
     */
    public static ApprovalChannelDetails getApprovalChannelDetails() {
        NotificationManager notificationManager =
                (NotificationManager) AppController.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = notificationManager.getNotificationChannel(getApprovalChannelId(notificationManager));
            ApprovalChannelDetails approvalChannelDetails = new ApprovalChannelDetails();
            approvalChannelDetails.setRingToneName(NotificationHelper.getRingtoneTitle(mChannel.getSound()));
            approvalChannelDetails.setImportance(mChannel.getImportance());
            return approvalChannelDetails;
        }
        return null;
    }

    public static HashMap buildActionStatusPlaceMap(String action, String actionStatus, String place) {
        HashMap map = new HashMap();
        // action goes under "actions", actionStatus under "place", and place under "action
        // status".
        if(action != null) map.put("actions", action);
        if(actionStatus != null) map.put("place", actionStatus);
        if(place != null) map.put("action status", place);
        return map;
    }

    public static HashMap buildPlaceStatusMap(String actionStatus, String place) {
        HashMap map = new HashMap();
        // actionStatus goes under "place" and is put even when null. place goes under "action
        // status".
        map.put("place", actionStatus);
        if(place != null) map.put("action status", place);
        return map;
    }

    public static HashMap buildBannerClickMap(String actions, String advertLink) {
        HashMap map = new HashMap();
        if(actions != null) map.put("actions", actions);
        // advertLink goes under "banner click".
        if(advertLink != null) map.put("banner click", advertLink);
        return map;
    }
    public static HashMap buildAdvertMap(String actions, String advertName) {
        HashMap newAdvertMap = null;
        newAdvertMap = new HashMap();
        newAdvertMap.put("actions", actions);
        if(advertName != null)newAdvertMap.put("advert link", advertName);
        // place is fixed to "fullscreen advert", and advertName goes under "advert link".
        newAdvertMap.put("place", "fullscreen advert");
        return newAdvertMap;
    }

    public static HashMap<String, String> buildProfileMap(String actions, String eventName, String place) {
        HashMap<String, String> newAdvertMap = null;
        newAdvertMap = new HashMap<>();
        // eventName goes under "create profile", and place under "edit profile".
        if(actions != null) newAdvertMap.put("actions", actions);
        if(eventName != null) newAdvertMap.put("create profile", eventName);
        if(place != null) newAdvertMap.put("edit profile", place);
        return newAdvertMap;
    }

    public static boolean isPowerSaveEnabled() {
        Context appContext = AppController.getAppContext();
        // Returns the system battery saver state from PowerManager.
        PowerManager powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
        Log.debug("CommonUtility", "isPowerSavingEnabled: " + powerManager.isPowerSaveMode());
        if (powerManager.isPowerSaveMode()) {
            return true;
        } else {
            return false;
        }
    }

    public static void cancelAllNotifications() {
        // Posted to the main-thread handler so it can be called from any thread. The cancel runs
        // later, and any exception is logged instead of thrown.
        MainExecutor.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    NotificationManager manager = (NotificationManager) (AppController.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE));
                    manager.cancelAll();
                } catch (Exception e){
                    Log.errorWithThrowable("CommonUtility",e.getMessage(),e);
                }
            }
        });
    }

    /**
     * Cancels all notifications, then starts ForgotPasswordActivity from the application context.
     * NEW_TASK is required when starting from a non-activity context, and CLEAR_TASK with it
     * removes the existing task, so back does not return to earlier screens.
     */
    public static void cancelNotificationsAndOpenForgotPassword() {
        MainExecutor.handler.post(new Runnable() {
            @Override
            public void run() {
                NotificationManager manager = (NotificationManager) (AppController.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE));
                try {
                    manager.cancelAll();
                } catch (Exception e) {
                    Log.errorWithThrowable("CommonUtility", e.getMessage(), e);
                }
                Intent intent = new Intent(AppController.getAppContext(), ForgotPasswordActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppController.getAppContext().startActivity(intent);
            }
        });

    }

    public static Intent buildApprovalIntent(ApprovalNotification approvalNotification) {
        // Premium plans open SplashActivity with no extras. Otherwise NotificationCampaignActivity
        // receives the notification under "approvalNotification".
        if(KotlinUtils.Companion.isPremiumPlan()) {
            return new Intent(AppController.getAppContext(), SplashActivity.class);
        } else {
            return new Intent(AppController.getAppContext(), NotificationCampaignActivity.class).putExtra("approvalNotification", approvalNotification);
        }
    }

    public static void openYouTubeVideo(Context context, String videoId) {
        // The YouTube app's scheme is tried first. If no activity handles it, the web watch page
        // for the same id is opened.
        Intent intent = new Intent(Intent.ACTION_VIEW,  Uri.parse("vnd.youtube:" + videoId));
        Intent intentWeb = new Intent(Intent.ACTION_VIEW,  Uri.parse("http://www.youtube.com/watch?v=" + videoId));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(intentWeb);
        }
    }

    public  static Spanned fromHtml(String html) {
        // null gives an empty SpannableString, not null.
        return html == null
                       ? new SpannableString("")
                       : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static float dpToPixelsFloat(float sizeInDp, Context context) {
        // A null context returns the dp value unchanged. Otherwise dp is multiplied by density
        // with no rounding, so 16 dp at density 2.625 gives 42.0.
        if (context == null) return sizeInDp;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float fpixels = sizeInDp * metrics.density;
        return fpixels;
    }

    public static int dpToPx(float dp, Context context) {
        if (context == null) return (int) dp;
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15, and 1 dp at 2.625 gives 3.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Shares the id label and id through a chooser, adding the flat label, door number and address
     * only when both door number and address are non-blank. A blank id shows a toast instead. Any
     * exception from starting the chooser is ignored.
     */
    public static void shareText(Activity context, String integerId, String doorNumber , String address) {
        if(integerId == null || integerId.trim().length() == 0) {
            Toast.makeText(context, R.string.no_id_to_share,Toast.LENGTH_LONG).show();
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(R.string.my_id_label) + " " + integerId ) ;
        if(doorNumber != null && doorNumber.trim().length() > 0 && address !=null && address.trim().length()>0) {
            builder.append(", " + context.getString(R.string.flat_label) + doorNumber + "," + address);
        }
        String shareBody= builder.toString();

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sharingIntent.setType("text/plain");
        try {
            Intent mIntent = Intent.createChooser(sharingIntent, context.getString(R.string.share_via));
            context.startActivity(mIntent);
        } catch (Exception ignored) {

        }
    }

    /**
     * ["A", "B"] gives "A;B", and null or empty gives "". Items that contain ";" would split apart
     * again in parseCategoryList.
     */
    public static String joinWithSemicolon(ArrayList<String> categories) {
        String delim = "";
        if( categories == null || categories.size() == 0 )
            return "";
        StringBuilder sb = new StringBuilder();
        for (String category : categories) {
            sb.append(delim).append(category);
            delim = ";";
        }
        return sb.toString();
    }

    /**
     * The inverse of joinWithSemicolon. Null or empty input returns the eight default categories.
     * Otherwise the text is split on ";", and String.split drops trailing empty pieces, so "A;B;"
     * gives [A, B].
     */
    public static ArrayList<String> parseCategoryList(String categories) {
        ArrayList<String> unassignedCategories = new ArrayList<>();
        if(categories == null || categories.isEmpty()) {
            unassignedCategories.add("Cab");
            unassignedCategories.add("Delivery");
            unassignedCategories.add("Guest");
            unassignedCategories.add("DailyHelp");
            unassignedCategories.add("Parcel");
            unassignedCategories.add("Vehicle");
            unassignedCategories.add("Kid");
            unassignedCategories.add("Others");
        } else {
            String[] categoriesArray = categories.split(";");
            unassignedCategories = new ArrayList<>(Arrays.asList(categoriesArray));
        }
        return unassignedCategories;
    }

    public static HashMap<String, String> buildMap(String action, String category) {
        HashMap<String, String> map = new HashMap<>();
        // action itself becomes the key, mapped to category.
        map.put(action, category);
        return map;
    }

    public static FreqGuestEditDto toFreqGuestEditDto(ActivityFeedUI activityFeedUI) {
        FreqGuestEditDto freqGuestEditDto = null;
         // The active flat and user id come from AppController's current profile, which must be
         // set. The invite id, start, end and multi values are null when the feed item has no
         // pre-approve data.
         freqGuestEditDto = new FreqGuestEditDto(
                activityFeedUI.getName(),
                activityFeedUI.getMobileNumber(),
                activityFeedUI.getGatheringId(),
                activityFeedUI.getPreApproveData() == null ? null : activityFeedUI.getPreApproveData().getInviteId(),
                AppController.getInstance().userProfile.getActiveFlat(),
                "1213",
                AppController.getInstance().userProfile.getUserid(),
                activityFeedUI.getPreApproveData() == null ? null : activityFeedUI.getPreApproveData().getStartTime(),
                activityFeedUI.getPreApproveData() == null ? null : activityFeedUI.getPreApproveData().getEndTime(),
                activityFeedUI.getPreApproveData() == null || activityFeedUI.getPreApproveData().getIsMulti() == null ? null : activityFeedUI.getPreApproveData().getIsMulti());


        return freqGuestEditDto;
    }

    public static ShareInviteModel toShareInviteModel(ActivityFeedUI activityFeedUI) {
        ShareInviteModel shareInviteModel =null;
        // isMulti 1 becomes true, any other number false, and a missing value null.
        shareInviteModel = new ShareInviteModel(activityFeedUI.getName(),
                activityFeedUI.getGatheringTitle(),
                activityFeedUI.getNotes(),
                activityFeedUI.getPasscode(),
                activityFeedUI.getPreApproveData() == null || activityFeedUI.getPreApproveData().getIsMulti() == null ? null : Boolean.valueOf(activityFeedUI.getPreApproveData().getIsMulti().intValue() == 1),
                activityFeedUI.getPreApproveData() == null ? null : activityFeedUI.getPreApproveData().getStartTime(),
                activityFeedUI.getPreApproveData() == null ? null : activityFeedUI.getPreApproveData().getEndTime(),
                activityFeedUI.getThemeId(),
                activityFeedUI.getGatheringId(),false,null, activityFeedUI.getMobileNumber()
        );
        return shareInviteModel;
    }

    /**
     * Maps an hour count to a list position: 1 gives 0, 2 gives 1, 4, 8 and 12 give 2, 3 and 4,
     * and 24 gives 5. Above 24, only 48 to 71 hours give 5, since integer division by 24 must
     * equal 2. Every other value gives 0.
     */
    public static int hourOptionToIndex(int hours) {
        if( hours > 24) {
            return hours / 24 == 2 ? 5 : 0;
        } else {
            switch (hours) {
                case 1:
                case 2:
                    return hours / 2;
                case 4:
                    return 2;
                case 8:
                    return 3;
                case 12:
                    return 4;
                case 24:
                    return 5;
            }
        }
        return 0;
        
    }
    public static void recordCastException(String location, ClassCastException exception) {
        // Wraps the exception in a Throwable whose message is location, so the Crashlytics report
        // shows where the cast failed.
        Throwable e = new Throwable(location,exception);
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * Returns the token-not-found count and the last token error text. If the stored value has a
     * different type, the cast failure is reported and "" is returned.
     */
    public static Pair<Integer, String> getLastTokenError() {
        ReadPref readPref = new ReadPref();
        Integer tokenNotFoundCount = readPref.getTokenNotFoundCount();
        String lastTokenError = "";
        try {
            lastTokenError = readPref.preferences.getString("lastTokenError", "");
        } catch (ClassCastException exception) {
            CommonUtility.recordCastException("lastTokenError", exception);
        }
        return new Pair<>(tokenNotFoundCount, lastTokenError);
    }

    // ---- The helpers below are the ones above under the names their callers use, plus the few
    // ---- small ones nothing else in the app provides.

    /** A map of the given keys to values, leaving out null values. */
    private static HashMap props(String[] keys, Object... values) {
        HashMap map = new HashMap();
        // Pairs keys[i] with values[i] and skips null values, so values needs at least as many
        // entries as keys. Keys {"actions", "place"} with ("open", null) give {actions=open}.
        for (int i = 0; i < keys.length; i++) {
            if (values[i] != null) map.put(keys[i], values[i]);
        }
        return map;
    }

    /**
     * Order matters: both buildEventProperties overloads pass their values by position against
     * these keys.
     */
    private static final String[] EVENT_KEYS = {"actions", "source", "category", "place", "action status"};

    public static void logPreferenceError(String key, Exception e) {
        // The preference key goes into the log message.
        Log.errorWithThrowable("CommonUtility", "preference " + key, e);
    }

    public static void showToast(String message) {
        // showToast, showInfoToast and showMessage all show the same centred toast.
        showCenteredToast(message);
    }

    public static void showInfoToast(String message) {
        showCenteredToast(message);
    }

    public static void showMessage(String message) {
        showCenteredToast(message);
    }

    public static void showErrorMessage(String message) {
        // Error and success messages use the background-swapping toasts.
        showErrorToast(message);
    }

    public static void showSuccessMessage(String message) {
        showSuccessToast(message);
    }

    public static HashMap buildValidatedActionMap(String actions, String category, String validated, String place) {
        return buildValidatedMap(actions, category, validated, place);
    }

    public static HashMap getEventProperties(String actions, String category) {
        // Null values are left out of the map.
        return props(new String[]{"actions", "category"}, actions, category);
    }

    public static String getText(EditText editText) {
        return getTrimmedText(editText);
    }

    public static String formatTypeName(String typeName) {
        return toLowerOrEmpty(typeName);
    }

    public static String formatHelpType(String typeName) {
        return toLowerOrEmpty(typeName);
    }

    public static String formatName(String name) {
        return toTitleCase(name);
    }

    public static String capitalizeWords(String text) {
        return toTitleCase(text);
    }

    public static HashMap dailyHelpProperties(String actions, String category, String place, String actionStatus, String hiredStatus) {
        // category is passed second, so it lands under "daily help category", place under "place",
        // actionStatus under "action status" and hiredStatus under "hired status".
        return buildDailyHelpMap(actions, category, place, actionStatus, hiredStatus);
    }

    public static HashMap dailyHelpMetrics(String actions, String category, String place, String actionStatus, String hiredStatus) {
        return buildDailyHelpMap(actions, category, place, actionStatus, hiredStatus);
    }

    public static HashMap getProfileEventProperties(String actions, String category, String place, String actionStatus, String hiredStatus) {
        // The same key mapping as dailyHelpProperties.
        return buildDailyHelpMap(actions, category, place, actionStatus, hiredStatus);
    }

    public static boolean isResidingInFlat(Flat flat) {
        return isResidingInFlat2(flat);
    }

    public static boolean ifResidingInFlat2(Flat flat) {
        return isResidingInFlat2(flat);
    }

    public static boolean canUseFullScreenIntent(Context context) {
        return canUseFullScreenIntent2(context);
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        showSoftKeyboard(activity, editText);
    }

    public static HashMap familyMetrics(String actions, String memberType, String place, String actionStatus) {
        // Uses a "member type" key; null values are left out.
        return props(new String[]{"actions", "member type", "place", "action status"}, actions, memberType, place, actionStatus);
    }

    public static HashMap vehicleMetrics(String actions, String place, String actionStatus) {
        return props(new String[]{"actions", "place", "action status"}, actions, place, actionStatus);
    }

    public static HashMap buildEventParams(String actions, String category, String residentType, String place, String status) {
        // Five optional keys. getMoveInEventProperties builds the same map through this method.
        return props(new String[]{"actions", "category", "resident type", "place", "status"}, actions, category, residentType, place, status);
    }

    public static HashMap getMoveInEventProperties(String actions, String category, String residentType, String place, String status) {
        return buildEventParams(actions, category, residentType, place, status);
    }

    public static HashMap getMoveOutEventProperties(String actions, String place, String status) {
        return buildMoveOutMap(actions, place, status);
    }

    public static HashMap buildEventProperties(String actions, String source, String category, String place) {
        // The fifth value is null, so "action status" is left out.
        return props(EVENT_KEYS, actions, source, category, place, null);
    }

    public static HashMap buildEventProperties(String actions, String actionStatus, String category, String place, String source) {
        // The arguments are reordered to EVENT_KEYS order: (a, s, c, p, src) becomes actions=a,
        // source=src, category=c, place=p, action status=s.
        return props(EVENT_KEYS, actions, source, category, place, actionStatus);
    }

    public static HashMap<String, Object> getSecurityAlertEventProperties(String actions, String source, String category, String place) {
        // Calls the four-argument overload, so no action status is set.
        return buildEventProperties(actions, source, category, place);
    }

    public static HashMap getEventParams(String navigation, String search, String subCategory, String actions) {
        // Uses the navigation, search, sub category and actions keys, leaving out null values.
        return buildNavigationMap(navigation, search, subCategory, actions);
    }

    public static HashMap localServiceProperties(String navigation, String search, String subCategory, String actions) {
        return buildNavigationMap(navigation, search, subCategory, actions);
    }

    public static HashMap localServicesMetrics(String navigation, String search, String subCategory, String actions) {
        return buildNavigationMap(navigation, search, subCategory, actions);
    }

    public static HashMap<String, Object> getLocalServicesEventProperties(String navigation, String search, String subCategory, String actions) {
        return buildNavigationMap(navigation, search, subCategory, actions);
    }

    public static HashMap localServiceActionProperties(String actions, String category, String place) {
        return props(new String[]{"actions", "category", "place"}, actions, category, place);
    }

    public static HashMap getPopupEventProperties(String category, String status, String actions, String place) {
        // The keys follow the argument order; null values are left out.
        return props(new String[]{"category", "status", "actions", "place"}, category, status, actions, place);
    }

    public static HashMap getMetricsProperties(String category, String actionStatus, String details, String place, String frequency) {
        // The argument order lines up with buildCategoryStatusMap's keys: category, action status,
        // details added, place, frequency.
        return buildCategoryStatusMap(category, actionStatus, details, place, frequency);
    }

    public static HashMap getSourceProperties(String source) {
        return props(new String[]{"source"}, source);
    }

    public static HashMap sourceProperties(String source) {
        return getSourceProperties(source);
    }

    public static HashMap mobileActionProperties(String actions) {
        return buildActionMap(actions);
    }

    public static HashMap createEventProperties(String actions, String actionStatus) {
        return buildActionStatusOnlyMap(actions, actionStatus);
    }

    public static HashMap actionParams(String actions, String place) {
        return props(new String[]{"actions", "place"}, actions, place);
    }

    public static HashMap paramMap(String key, String value) {
        // Gives a single entry under a key the caller chooses, or an empty map when value is null.
        return props(new String[]{key}, value);
    }

    public static HashMap getLinkEventProperties(String actions, String link) {
        return buildBannerClickMap(actions, link);
    }

    public static HashMap buildStatusMap(String actionStatus) {
        // buildStatusMap and toEventLabel both give the single "action status" map.
        return buildActionStatusMap(actionStatus);
    }

    public static HashMap toEventLabel(String actionStatus) {
        return buildActionStatusMap(actionStatus);
    }

    public static HashMap buildEventAttributes(String actions, String category, String place) {
        // category goes under "notification".
        return buildNotificationMap(actions, category, place);
    }

    public static void logEvent(String action, String category, String page) {
        saveAnalyticsAction(action, category, page);
    }

    public static void logClickEvent(String action, String category, String page) {
        saveAnalyticsAction(action, category, page);
    }

    public static DescSpannables parseDescriptionSpannables(String content, List<String> colors) {
        // parseDescriptionSpannables and getDescSpannables run the same tag parser.
        return formatSpannableString(content, colors);
    }

    public static DescSpannables getDescSpannables(String content, List<String> colors) {
        return formatSpannableString(content, colors);
    }

    public static ShareInviteModel getShareInviteModel(ActivityFeedUI activityFeedUI) {
        return toShareInviteModel(activityFeedUI);
    }

    public static Intent getNotificationIntent(ApprovalNotification approvalNotification) {
        return buildApprovalIntent(approvalNotification);
    }

    public static String safeString(String value) {
        return value == null ? "" : value;
    }

    public static String returnEmptyStringIfNull(String value) {
        return safeString(value);
    }

    public static boolean isRingerSilent(Context context) {
        // Returns isSilentNotificationMode, which follows the Do Not Disturb check for each known
        // ringer mode.
        return isSilentNotificationMode(context);
    }

    public static boolean isPhoneSilent(Context context) {
        // True for the silent or vibrate ringer mode.
        return isDndOffPhoneSilent2(context);
    }

    public static boolean isApprovalChannelHighImportance() {
        return isApprovalNotificationChannelEnabled();
    }

    public static boolean areChannelNotificationsEnabled(Context context) {
        return areNotificationsEnabled(context);
    }

    public static void onApprovalNotificationReceived() {
        // Wakes the device for an incoming approval with the timed wake locks.
        acquireWakeLock();
    }

    public static void logoutUser() {
        // Clears notifications and leaves the user on the forgot-password screen in a new task.
        cancelNotificationsAndOpenForgotPassword();
    }

    public static boolean isValidIndianNumber(String number) {
        return isIndianMobileNumber(number);
    }

    public static boolean isAllowedNumber(String number) {
        return isValidPhoneDigits(number);
    }

    public static boolean isValidNumberForCountry(String number, String callingCode) {
        return isValidPhoneForCountry(number, callingCode);
    }

    public static boolean isValidInternationalNumber(String number, String callingCode) {
        // A null code uses the default-country rules of isValidPhoneNumber; a non-null code uses
        // isValidPhoneForCountry.
        return callingCode == null ? isValidPhoneNumber(number) : isValidPhoneForCountry(number, callingCode);
    }

    public static boolean isValidPhoneNumber(String number, String callingCode) {
        return isValidInternationalNumber(number, callingCode);
    }

    public static boolean isValidMobileNumber(String number) {
        return isValidTenDigitMobile(number);
    }

    public static boolean isMobileNumber(String number) {
        return isValidTenDigitMobile(number);
    }

    public static boolean isValidPasscode(String code) {
        return isSixDigitCode(code);
    }

    public static boolean isPasscode(String code) {
        return isSixDigitCode(code);
    }

    public static boolean isBefore(long requestedDate, long currentDate) {
        return isDateBefore(requestedDate, currentDate);
    }

    /** True when the time lies on an earlier day than today. */
    public static boolean isExpired(long time) {
        return isDateBefore(time, System.currentTimeMillis()) && !isSameDay(time, System.currentTimeMillis());
    }

    /** True when the first time lies on a later calendar day than the second. */
    public static boolean isAfterDay(long time, long reference) {
        return !isDateBefore(time, reference) && !isSameDay(time, reference);
    }

    /**
     * Compares year and day of year in the default time zone, so two times a minute apart across
     * midnight count as different days.
     */
    private static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static String getQuerySeparator(String url) {
        return getUrlQuerySeparator(url);
    }

    public static int convertDpToPixel(float dp, Context context) {
        return dpToPx(dp, context);
    }

    public static String buildFlatAddress(NonMGFlat flat) {
        return getNonMGFlatAddress(flat);
    }

    public static String formatIndianCurrency(long amount, String currency) {
        return formatAmount(amount, currency);
    }

    public static String appendUserParams(String url, Flat flat, UserProfile userProfile) {
        return buildUrlWithParams(url, flat, userProfile);
    }

    public static String getPostData(Flat flat, UserProfile userProfile) throws UnsupportedEncodingException {
        return buildEncodedQueryParams(flat, userProfile);
    }

    public static Bundle bundleFromUri(Context context, Uri contactData) {
        return getContactBundle(context, contactData);
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /** Rounds to two decimals, so a weight of 2/6 gives 0.33. */
    public static float roundOff(float value) {
        return Math.round(value * 100f) / 100f;
    }

    /** Keeps a second tap from reaching the view while the first one is handled. */
    public static void preventTwoClick(final View view) {
        view.setEnabled(false);
        // The view stays disabled for 1000 ms, and the re-enable runs on the view's own message
        // queue.
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    /** The screens build their layouts in onCreate, so there is nothing to set up here. */
    public static void onLayoutInit() {
    }

    public static void initLayoutDefaults() {
        onLayoutInit();
    }

    public static void clearMoveInDraft() {
        // Removes all saved data held by MIMODbController.
        com.selrivo.user.modules.moveinmoveout.entity.local.MIMODbController.getInstance().clearAll();
    }

    public static void clearInitialSubmitData() {
        clearMoveInDraft();
    }

    public static java.util.ArrayList<com.selrivo.user.modules.dashboard.entity.Widgets> getPopularWidgets(
            java.util.Map<String, com.selrivo.user.modules.dashboard.entity.Widgets> data) {
        // Copies the map's non-null values in the map's iteration order; the keys are dropped.
        java.util.ArrayList<com.selrivo.user.modules.dashboard.entity.Widgets> widgets = new java.util.ArrayList<>();
        for (com.selrivo.user.modules.dashboard.entity.Widgets widget : data.values()) {
            if (widget != null) widgets.add(widget);
        }
        return widgets;
    }

    public static String formatPhoneNumber(String countryId, String number) {
        // Formats for the "IN" region when countryId resolves to INDIA, else for the default
        // locale's country. PhoneNumberUtils.formatNumber returns null when it cannot format the
        // number, and the input is then returned unchanged.
        String formatted = android.telephony.PhoneNumberUtils.formatNumber(number, countryId != null && KotlinUtils.getCountryName(countryId) == CountryName.INDIA ? "IN" : java.util.Locale.getDefault().getCountry());
        return formatted == null ? number : formatted;
    }

    /**
     * The single shared dialog; only one is tracked at a time.
     */
    private static android.app.ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, String message) {
        // Any dialog already showing is dismissed first, so repeated calls never stack dialogs.
        dismissProgressBar();
        // Indeterminate and not cancelable by back or outside taps, so only dismissProgressBar
        // closes it.
        progressDialog = android.app.ProgressDialog.show(context, null, message, true, false);
    }

    public static void dismissProgressBar() {
        // Does nothing when no dialog is tracked. It clears the field so the next show starts
        // fresh.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static void showLogoutDialog(Activity activity, final com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener listener) {
        // The builder's buttons close the dialog themselves. The listener receives the dialog cast
        // to Dialog.
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage("Do you want to log out?")
                .setPositiveButton("Log out", (dialog, which) -> listener.onPositiveClick((android.app.Dialog) dialog))
                .setNegativeButton("Cancel", (dialog, which) -> listener.onNegativeClick((android.app.Dialog) dialog))
                .show();
    }

    /** Hands the file to the system download manager, named as the server suggests. */
    public static void handleDownloadUrl(Context context, String url, String contentDisposition, String mimeType) {
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url));
        // The download notification shows progress and stays visible after completion.
        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // URLUtil.guessFileName builds the file name from the url, the Content-Disposition value
        // and the MIME type. The file goes into the public Downloads directory.
        request.setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS,
                android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType));
        ((android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    // Occupancy: occupantt is the registrant's own reg type, occupants the flat's occupancy.

    public static boolean isOwner(String regType) {
        return isOwnerRegType(regType);
    }

    public static boolean ifOwner(String regType) {
        return isOwnerRegType(regType);
    }

    public static boolean isTenant(String regType) {
        // isTenant, ifTenant, isTenantOccupant and isTenantOccupantType all use the broad tenant
        // set, which includes G, Tenant Family, M and Multitenant.
        return isTenantRegType(regType);
    }

    public static boolean ifTenant(String regType) {
        return isTenantRegType(regType);
    }

    public static boolean isTenantOccupant(String regType) {
        return isTenantRegType(regType);
    }

    public static boolean isTenantOccupantType(String regType) {
        return isTenantRegType(regType);
    }

    public static boolean ifMultitenant(String regType) {
        return isMultitenantRegType(regType);
    }

    public static boolean isSharedOccupancy(String occupancy) {
        return isMultitenantRegType(occupancy);
    }

    public static boolean isGuestOccupancy(String occupancy) {
        // True for G and Tenant Family.
        return isGuestOrTenantFamily(occupancy);
    }

    public static boolean isGuestOccupant(String regType) {
        return isGuestOrTenantFamily(regType);
    }

    public static boolean isNotResiding(String occupancy) {
        // True for the non-resident set, which includes any unrecognized text.
        return isNonResidentRegType(occupancy);
    }

    public static boolean isExcludedOccupant(String regType) {
        return isNonResidentRegType(regType);
    }

    /** The flat's own occupancy is an owner's or a tenant's, not a family member's. */
    public static boolean isPrimaryOccupant(String occupancy) {
        // So G, Tenant Family, M, Multitenant, F and Family all give false.
        return isOwnerRegType(occupancy) || isTenantOnlyRegType(occupancy);
    }

    /** Tenants add family members only under the tenant rules. */
    public static boolean isFamilyRestricted(String regType) {
        return isTenantRegType(regType);
    }

    public static boolean isContactRequiredForOccupants(String occupancy) {
        // Uses the broad tenant set.
        return isTenantRegType(occupancy);
    }

    /** An owner's flat registers its members as family. */
    public static boolean isFamilyRegistrationFlat(Flat flat) {
        // flat must be non-null, and only its occupantt value is checked.
        return isOwnerRegType(flat.getOccupantt());
    }

    public static boolean isUnknownRegType(String regType) {
        // Matches "Don't know" ignoring case; null gives false.
        return regType != null && RegType.fromDisplayName(regType) == RegType.Unknown;
    }

    public static boolean ifUnknown(String regType) {
        return isUnknownRegType(regType);
    }

    public static boolean isEmptyList(String value) {
        // True for null or empty text; whitespace-only text counts as non-empty.
        return TextUtils.isEmpty(value);
    }

    public static boolean isNullOrEmpty(String value) {
        return TextUtils.isEmpty(value);
    }
}
