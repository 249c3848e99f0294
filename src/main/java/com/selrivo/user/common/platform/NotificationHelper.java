/*
 * Creates the app's notification channels and builds or posts its notifications: approval and call
 * alerts with full-screen intents, tamper, vehicle, emergency, overlay, splash, update-listing,
 * and plain or image notifications. Tone choice goes through getToneFileName, which maps a tone
 * name and volume to a raw-resource URI string; that URI becomes both the channel sound and the
 * builder sound. Approval and tamper channel ids carry a counter read from preferences, and a
 * channel's sound is fixed once the channel exists. Moving that counter is therefore what lets a
 * new sound take effect. Every posting method first creates the channel it posts on or calls a
 * method that does, which also assigns notificationManager before notify runs. Notification ids
 * and PendingIntent request codes come from caller counters, tags, hashes or the clock, and the
 * choice decides which notification replaces which.
 */
package com.selrivo.user.common.platform;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.media3.common.CommonHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.preferences.ReadPref;
import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.entity.UpdateListingActionsPayload;
import com.selrivo.user.modules.shared.SplashActivity;
import com.selrivo.user.utilities.FileUtils;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.logging.Log;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Builds and posts the app's notifications and owns their channels. Several methods assign
 * notificationManager as they go. resolveApprovalChannelId reads it without assigning it, so one
 * of the assigning methods must run first on this instance.
 */
public class NotificationHelper {
    private static final String TAG = "NotificationHelper";
    public final Context context;
    /**
     * Set to the system NotificationManager by the channel and posting methods. It is public, so
     * callers may read it once one of those methods has run on this instance.
     */
    public NotificationManager notificationManager;

    /**
     * Keeps the given context for system-service lookups and channel-name strings. Builders and
     * PendingIntents use AppController.getAppContext() instead.
     */
    public NotificationHelper(Context context) {
        this.context = context;
    }

    /** Removes the posted notification with this id, if any. */
    public void cancelNotification(int notificationId) {
        NotificationManagerCompat.from(context).cancel(notificationId);
    }

    /**
     * Same as buildCallNotification with no expiry, so the notification never times out. The
     * result is returned unposted, and the caller must post it.
     */
    public Notification buildNotification(String title, String messageBody, String toneName, String volumneType, Bitmap largeIcon, Intent intentPermitRoute, Intent intentDeclineRoute,
                                          ArrayList<NotificationCompat.Action> alternateActionList, int notificationCounter, String shouldInsist) {
        return buildCallNotification(title, messageBody, toneName, volumneType, largeIcon, intentPermitRoute, intentDeclineRoute, alternateActionList, notificationCounter, null, shouldInsist);
    }

    /**
     * Builds, without posting, a call-category notification on the approval channel. A tone that
     * getToneFileName maps is passed to createApprovalChannel and also set on the builder. On API
     * 26+ the channel's sound is what plays; the builder sound applies below that. The permit
     * intent opens full screen, and the decline intent runs on tap.
     */
    public Notification buildCallNotification(String title, String body, String toneName, String volumneType, Bitmap largeIcon, Intent intentPermitRoute, Intent intentDeclineRoute,
                                              ArrayList<NotificationCompat.Action> alternateActionList, int notificationCounter, String expiryTime, String shouldInsist) {
        String fileName = null;
        Uri defaultSound = null;
        // getToneFileName returns null for a null or unknown tone name. In that case no sound URI
        // is set on either the channel or the builder.
        if (getToneFileName(toneName, volumneType) != null) {
            fileName = getToneFileName(toneName, volumneType);
            defaultSound = Uri.parse(fileName);
        }
        // Must come before resolveApprovalChannelId. It assigns notificationManager, which that
        // method reads, and it makes sure the channel the builder names exists.
        createApprovalChannel(defaultSound);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppController.getAppContext(),
                resolveApprovalChannelId());
        notificationBuilder.setSmallIcon(R.drawable.ic_startup_logo);
        notificationBuilder.setColor(ContextCompat.getColor(AppController.getAppContext(), R.color.myg_red));
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        // The current time in milliseconds becomes the shown timestamp; the locale does not change
        // the millisecond value.
        notificationBuilder.setWhen(Calendar.getInstance(Locale.ENGLISH).getTimeInMillis());
        notificationBuilder.setShowWhen(true);
        notificationBuilder.setForegroundServiceBehavior(1);
        // On API 26+ lights and vibration come from the channel, so these defaults matter only
        // below that.
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(body);
        notificationBuilder.setStyle(bigText);
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL);
        notificationBuilder.setLargeIcon(largeIcon);

        // Only the string "1" makes the notification ongoing, so it cannot be swiped away. Null or
        // any other value leaves it dismissible.
        if (shouldInsist != null && "1".equals(shouldInsist)) {
            notificationBuilder.setOngoing(true);
        }

        // Two request codes keep the two PendingIntents apart. If the two intents were
        // filter-equal, one shared code would yield one shared PendingIntent. For counter 10, the
        // full-screen intent uses 11 and the tap intent uses 12.
        notificationBuilder.setFullScreenIntent(PendingIntent.getActivity(AppController.getAppContext(), notificationCounter + 1, intentPermitRoute, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), true); // fullscreen_intent
        notificationBuilder.setContentIntent(PendingIntent.getActivity(AppController.getAppContext(), notificationCounter + 2, intentDeclineRoute, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        // expiryTime is a whole number of seconds as text; "30" gives a 30000 ms timeout, after
        // which the system removes the notification. Text that is not an int makes
        // Integer.parseInt throw NumberFormatException out of this method.
        if (!TextUtils.isEmpty(expiryTime)) {
            notificationBuilder.setTimeoutAfter(Integer.parseInt(expiryTime) * 1000L);
        }
        if (defaultSound != null) {
            notificationBuilder.setSound(defaultSound);
        }

        // The list must not be null. An empty list adds no buttons, and actions are added in list
        // order.
        if (!alternateActionList.isEmpty()) {
            for (NotificationCompat.Action action : alternateActionList) {
                notificationBuilder.addAction(action);
            }
        }

        // build() only produces the Notification; nothing appears until the caller posts it.
        return notificationBuilder.build();
    }

    /**
     * Creates the approval channel. On API 26+ it inspects the channel under the legacy id. If
     * that channel has a sound that is not an android.resource URI, the channel stays and keeps
     * that sound. Otherwise any legacy channel is deleted, and the channel is created under the
     * new-channel id with the given sound. Below API 26 it only assigns notificationManager.
     */
    public void createApprovalChannel(Uri defaultSound) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The legacy id is checked first because an older approval channel, possibly holding a
            // sound that is not a bundled tone, may live there.
            NotificationChannel notificationChan = notificationManager.getNotificationChannel(getApprovalChannelPrefixId());
            Uri oldChannelSound = null;
            if (notificationChan != null && notificationChan.getSound() != null) {
                Uri oldSound = notificationChan.getSound();
                // Bundled app tones are android.resource URIs. Anything else, such as a content
                // URI, is kept as the channel's sound.
                if (!oldSound.toString().startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE)) {
                    oldChannelSound = oldSound;
                }
            }

            // Delete the existing channel unless it carries a custom sound.
            if (notificationChan != null && oldChannelSound == null) {
                // Once this channel is gone, resolveApprovalChannelId returns the
                // selrivo_approval_new_channel id, so the channel below is created under that id.
                notificationManager.deleteNotificationChannel(notificationChan.getId());
            }

            // A kept sound wins over the requested one. The legacy channel was not deleted, so the
            // create call below reaches an existing id, and Android leaves an existing channel's
            // sound unchanged anyway.
            if (oldChannelSound != null) {
                defaultSound = oldChannelSound;
            }

            CharSequence notificationChan_name = context.getString(R.string.call_approval_msg_channel_name);
            // The id is resolved after the delete above, so it is the legacy id only when that
            // channel was kept. Example with counter 3 and a bundled sound on
            // "selrivo_approval_notification_channel3": that channel is deleted and
            // "selrivo_approval_new_channel3" is created. If that new id already exists, its sound
            // stays as first set until resetNotificationChannel moves the counter on.
            NotificationChannel notification_channel = new NotificationChannel(resolveApprovalChannelId(), notificationChan_name, NotificationManager.IMPORTANCE_HIGH);
            notification_channel.enableLights(true);
            notification_channel.enableVibration(true);
            notification_channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notification_channel.setLightColor(Color.RED);
            if (defaultSound != null) {
                // The tone plays with ringtone usage and a sonification content type, the
                // attributes the channel applies to its sound.
                notification_channel.setSound(defaultSound, new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build());
            }
            // The pattern alternates off and on times in milliseconds, starting with a delay: wait
            // 100, vibrate 200, wait 300, vibrate 400, wait 500, vibrate 400, for 1900 ms in all.
            // Every channel in this class uses the same pattern.
            notification_channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L});
            notificationManager.createNotificationChannel(notification_channel);
        }
    }

    /**
     * Creates the sounding default channel and the silent channel on API 26+, and always assigns
     * notificationManager. That assignment is why posters on these channels call it first.
     * Re-creating a channel that already exists leaves the user's settings for it in place, so the
     * call can repeat before every post.
     */
    public void createDefaultChannels() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence notificationChan_name = context.getString(R.string.default_channel_title);
            // Used by sendNotification when playSound is true, and by the simple, overlay,
            // override, splash and update-listing notifications.
            NotificationChannel notification_channel = new NotificationChannel("selrivo_default_channel", notificationChan_name, NotificationManager.IMPORTANCE_HIGH);
            notification_channel.enableLights(true);
            notification_channel.enableVibration(true);
            notification_channel.setLightColor(Color.RED);
            notification_channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L});
            notificationManager.createNotificationChannel(notification_channel);

            CharSequence silentNotificationChan_name = context.getString(R.string.silent_channel_title);
            // Low importance and a null sound mean posts here arrive without sound or heads-up.
            // sendNotification with playSound false and buildSilentNotification post here.
            NotificationChannel silentNotificationChannel = new NotificationChannel("selrivo_silent_channel", silentNotificationChan_name, NotificationManager.IMPORTANCE_LOW);
            silentNotificationChannel.enableLights(true);
            silentNotificationChannel.enableVibration(true);
            silentNotificationChannel.setLightColor(Color.RED);
            silentNotificationChannel.setSound(null, null);
            silentNotificationChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L});
            notificationManager.createNotificationChannel(silentNotificationChannel);
        }
    }

    /**
     * Posts a text notification at once on the default or silent channel. If imageUrl is given, it
     * then loads the image with Glide and reposts under the same id with a big-picture style,
     * replacing the text-only version. Exceptions from notify are logged, not thrown.
     */
    public void sendNotification(Intent anIntent, boolean isAutoCancel, boolean playSound, String title, String messageBody, String notificationTag, String imageUrl, String notificationType) {
        Log.debug(TAG, "sendNotification: " + title + " " + messageBody + " " + notificationTag);

        createDefaultChannels();

        int flags;
        // With extras, FLAG_UPDATE_CURRENT writes this intent's extras into any existing
        // PendingIntent that matches it. Without extras, FLAG_CANCEL_CURRENT cancels that one and
        // makes a new one. Request code 0 is also used by the override, splash and update-listing
        // tap intents.
        if (anIntent.getExtras() != null && !anIntent.getExtras().isEmpty()) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flags = PendingIntent.FLAG_CANCEL_CURRENT;
        }

        PendingIntent contentIntent = PendingIntent.getActivity(
                AppController.getAppContext(), 0, anIntent, flags | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppController.getAppContext(),
                (playSound) ? "selrivo_default_channel" : "selrivo_silent_channel");
        notificationBuilder.setSmallIcon(R.drawable.ic_startup_logo);
        notificationBuilder.setColor(ContextCompat.getColor(AppController.getAppContext(), R.color.myg_red));
        // On API 26+ the channel chosen above decides importance; this priority governs only below
        // that.
        notificationBuilder.setPriority(((playSound) ? NotificationCompat.PRIORITY_MAX : NotificationCompat.PRIORITY_LOW));
        notificationBuilder.setWhen(Calendar.getInstance(Locale.ENGLISH).getTimeInMillis());
        notificationBuilder.setShowWhen(true);
        notificationBuilder.setAutoCancel(isAutoCancel);
        notificationBuilder.setContentIntent(contentIntent);
        if (playSound) {
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        } else {
            // setDefaults replaces the whole field, so the second call alone decides it: vibrate
            // and lights, without the default sound.
            notificationBuilder.setDefaults(0);
            notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        }
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(messageBody);
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(messageBody);
        notificationBuilder.setStyle(bigText);

        try {
            // Tag to id: a digits-only tag is parsed, so "42" gives 42. Any other tag uses its
            // hash, so "abc" gives 96354. A null tag gives 0. A digit string too long for an int
            // makes parseInt throw; the catch logs it, and nothing is posted.
            if (notificationTag != null) {
                if (TextUtils.isDigitsOnly(notificationTag)) {
                    notificationManager.notify(Integer.parseInt(notificationTag), notificationBuilder.build());
                } else {
                    notificationManager.notify(notificationTag.hashCode(), notificationBuilder.build());
                }
            } else {
                notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
            }
        } catch (Exception e) {
            Log.errorWithThrowable(TAG, e.getMessage(), e);
        }

        // A snapshot of the manager just assigned by createDefaultChannels. The image callback
        // posts through this same instance even if the field is reassigned later.
        NotificationManager manager = notificationManager;
        if (!TextUtils.isEmpty(imageUrl)) {
            // The load runs asynchronously, and the callback reuses notificationBuilder, which
            // already holds the text, tap intent and channel. CustomTarget does nothing on load
            // failure, so the text-only notification stays as posted.
            Glide.with(AppController.getAppContext()).asBitmap().load(imageUrl).into(new CustomTarget() {
                @Override
                public void onResourceReady(@NonNull Object o, @Nullable Transition transition) {
                    // The raw CustomTarget types the resource as Object; asBitmap() above makes it
                    // a Bitmap.
                    Bitmap resource = (Bitmap) o;
                    // Build the notification style with the image
                    NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                    style.bigPicture(resource);

                    // Campaign notifications show the picture cropped to a square as the collapsed
                    // large icon, with the full picture when expanded.
                    boolean isCmpCampaignNotification = "CMP_CAMPAIGN".equals(notificationType)
                            || "CMP_CAMPAIGN_REMINDER".equals(notificationType);

                    if (isCmpCampaignNotification) {
                        Bitmap squareResource = KotlinUtils.Companion.cropImageToSquare(resource);
                        notificationBuilder.setLargeIcon(squareResource);
                        style.bigLargeIcon((Bitmap) null); // clears the large icon of the expanded view
                    } else {
                        // API 31+ can show the big picture itself in the collapsed view. Older
                        // versions show the image as the large icon instead, cleared again in the
                        // expanded view.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            style.showBigPictureWhenCollapsed(true);
                        } else {
                            notificationBuilder.setLargeIcon(resource);
                            style.bigLargeIcon((Bitmap) null); // clears the large icon of the expanded view
                        }
                    }

                    // Override the notification with the modified style
                    notificationBuilder.setStyle(style);

                    // Uses the same tag-to-id mapping as above, so this post replaces the
                    // text-only notification rather than adding a second one.
                    try {
                        if (notificationTag != null) {
                            if (TextUtils.isDigitsOnly(notificationTag)) {
                                manager.notify(Integer.parseInt(notificationTag), notificationBuilder.build());
                            } else {
                                manager.notify(notificationTag.hashCode(), notificationBuilder.build());
                            }
                        } else {
                            manager.notify(0 /* ID of notification */, notificationBuilder.build());
                        }
                    } catch (Exception e) {
                        Log.errorWithThrowable(TAG, e.getMessage(), e);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    /**
     * Legacy approval channel id with the counter appended; counter 3 gives
     * "selrivo_approval_notification_channel3".
     */
    public static String getApprovalChannelPrefixId() {
        return "selrivo_approval_notification_channel" + new ReadPref().getNotificationChannelCounter();
    }

    /**
     * Returns the legacy id while a channel with it exists, otherwise
     * "selrivo_approval_new_channel" plus the counter. On API 26+ notificationManager must already
     * be assigned; below API 26 this always returns the new-channel form.
     */
    public String resolveApprovalChannelId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(getApprovalChannelPrefixId()) != null) {
            return getApprovalChannelPrefixId();
        }

        return "selrivo_approval_new_channel" + new ReadPref().getNotificationChannelCounter();
    }

    /**
     * Maps a tone name and a volume name to a raw-resource URI string that callers pass to
     * Uri.parse. It returns null for a null or unrecognised tone name; names are compared exactly.
     * The volume stays HIGH when volumneType is null or matches no Volume constant, because
     * valueOf throws and the catch only logs. Example: ("selrivo_toothless_1", "MEDIUM") gives
     * selrivo_toothless_1_medium, and ("selrivo_toothless_2", null) gives
     * selrivo_toothless_2_high.
     */
    public static String getToneFileName(String toneName, String volumneType) {
        SelriVoConstant.Volume volume = SelriVoConstant.Volume.HIGH;
        if (volumneType != null) {
            try {
                volume = SelriVoConstant.Volume.valueOf(volumneType);
            } catch (IllegalArgumentException e) {
                Log.debug(TAG, e.getMessage());
            }
        }

        // "selrivo_notification_tone" at LOW uses the unsuffixed file. "emergency.wav" and
        // "tamper_alert" ignore the volume.
        return "selrivo_notification_tone".equals(toneName) ?
                (SelriVoConstant.Volume.LOW.equals(volume) ?
                        FileUtils.getRawResourceUri(R.raw.selrivo_notification_tone) :
                        (SelriVoConstant.Volume.MEDIUM.equals(volume) ? FileUtils.getRawResourceUri(R.raw.selrivo_notification_tone_medium) :
                                FileUtils.getRawResourceUri(R.raw.selrivo_notification_tone_high))) :
                ("selrivo_toothless_1".equals(toneName) ?
                        (SelriVoConstant.Volume.LOW.equals(volume) ?
                                FileUtils.getRawResourceUri(R.raw.selrivo_toothless_1_low) :
                                (SelriVoConstant.Volume.MEDIUM.equals(volume) ? FileUtils.getRawResourceUri(R.raw.selrivo_toothless_1_medium) :
                                        FileUtils.getRawResourceUri(R.raw.selrivo_toothless_1_high))) :
                        ("selrivo_toothless_2".equals(toneName) ?
                                (SelriVoConstant.Volume.LOW.equals(volume) ?
                                        FileUtils.getRawResourceUri(R.raw.selrivo_toothless_2_low) :
                                        (SelriVoConstant.Volume.MEDIUM.equals(volume) ? FileUtils.getRawResourceUri(R.raw.selrivo_toothless_2_medium) :
                                                FileUtils.getRawResourceUri(R.raw.selrivo_toothless_2_high))) :
                                ("emergency.wav".equals(toneName) ? FileUtils.getRawResourceUri(R.raw.emergency) :
                                        ("tamper_alert".equals(toneName) ? FileUtils.getRawResourceUri(R.raw.temper_sound) :
                                                null))));
    }

    /**
     * Picks a label for a sound URI. Null gives the default_sound string, and an android.resource
     * URI, a bundled tone, gives generic_sound. Any other URI gives the Ringtone's title with
     * underscores turned to spaces, so "my_tone" becomes "my tone". If RingtoneManager returns no
     * Ringtone, the default label stays.
     */
    public static String getRingtoneTitle(@Nullable Uri ringtoneUri) {
        // Return the title based on the URI
        String title = AppController.getAppContext().getString(R.string.default_sound);
        if (ringtoneUri != null) {
            if (ringtoneUri.toString().startsWith("android.resource")) {
                title = AppController.getAppContext().getString(R.string.generic_sound);
            } else {
                Ringtone ringtone = RingtoneManager.getRingtone(AppController.getAppContext(), ringtoneUri);
                if (ringtone != null) {
                    title = ringtone.getTitle(AppController.getAppContext()).replace("_", " ");
                }
            }
        }
        return title;
    }

    /**
     * Example: counter 3 with no legacy channel deletes "selrivo_approval_new_channel3" and stores
     * 4, so the next createApprovalChannel creates "selrivo_approval_new_channel4" with the
     * requested sound. The tamper channel id also carries the counter, so the next
     * buildTamperAlertNotification creates its channel under 4 too. Below API 26 only the counter
     * moves.
     */
    public void resetNotificationChannel() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // resolveApprovalChannelId runs only after notificationManager is assigned above,
            // since it reads that field.
            notificationManager.deleteNotificationChannel(resolveApprovalChannelId());
        }
        int notificationChannelCounter = new ReadPref().getNotificationChannelCounter();
        SavePref p = new SavePref();
        CommonHelpers.putIntPreference(p.preferences, "notificationChannelCounter", notificationChannelCounter + 1);
    }

    /**
     * Returns the current approval channel's sound. The result is null below API 26, when the
     * channel does not exist yet, or when the channel has no sound. notificationManager is
     * assigned first because resolveApprovalChannelId reads it.
     */
    public Uri getApprovalChannelSound() {
        Uri defaultSound = null;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = notificationManager.getNotificationChannel(resolveApprovalChannelId());
            defaultSound = (chan == null) ? null : chan.getSound();
        }

        return defaultSound;
    }

    // The channel sound counts as custom when the user set it (API 30+)
    // or when it is not one of the bundled app resources.
    public boolean hasCustomChannelSound() {
        boolean hasCustomSound = false;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = notificationManager.getNotificationChannel(resolveApprovalChannelId());
            // With no channel yet, or below API 26, the result stays false.
            if (chan != null) {
                Uri defaultSound = chan.getSound();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Example: an android.resource sound on a channel the user never edited gives
                    // false, while a content URI gives true.
                    hasCustomSound = chan.hasUserSetSound() || (defaultSound != null && !defaultSound.toString().startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE));
                } else {
                    hasCustomSound = (defaultSound != null && !defaultSound.toString().startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE));
                }
            }
        }

        return hasCustomSound;
    }

    /**
     * Makes a PendingIntent that starts a service. On API 26+ it is a foreground-service start,
     * and the started service must then call startForeground promptly. notificationId is the
     * request code, so different ids give separate PendingIntents even for filter-equal intents.
     */
    public static PendingIntent createServicePendingIntent(int notificationId, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return PendingIntent.getForegroundService(
                    AppController.getAppContext(),
                    notificationId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            return PendingIntent.getService(
                    AppController.getAppContext(),
                    notificationId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Builds, without posting, a notification on the silent channel with the message as its title.
     * The call variant is ongoing with an indeterminate progress bar and empty text; the other
     * variant has empty expanded text. Both open anIntent on tap with request code 1.
     * sendSimpleNotification and sendEmergencyNotification also use request code 1, so a
     * filter-equal intent there updates this one's extras.
     */
    public Notification buildSilentNotification(String messageBody, Intent anIntent, boolean isCallNotification) {

        createDefaultChannels();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppController.getAppContext(),
                "selrivo_silent_channel");

        if (isCallNotification) {
            notificationBuilder.setOngoing(true);
            notificationBuilder.setColor(ContextCompat.getColor(AppController.getAppContext(), R.color.myg_red));
            notificationBuilder.setContentTitle(messageBody);
            notificationBuilder.setContentText("");
            notificationBuilder.setLargeIcon((Bitmap) null);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setProgress(100, 0, true); // indeterminate progress
            notificationBuilder.setSmallIcon(R.drawable.ic_startup_logo);
            notificationBuilder.setContentIntent(PendingIntent.getActivity(AppController.getAppContext(), 1, anIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } else {
            notificationBuilder.setContentTitle(messageBody);
            notificationBuilder.setColor(ContextCompat.getColor(AppController.getAppContext(), R.color.myg_red));
            notificationBuilder.setSmallIcon(R.drawable.ic_startup_logo);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText("");
            notificationBuilder.setStyle(bigText);
            notificationBuilder.setContentIntent(PendingIntent.getActivity(AppController.getAppContext(), 1, anIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }

        return notificationBuilder.build();
    }

    /**
     * Builds, without posting, a call-category alert on a tamper channel whose id carries the
     * stored counter; counter 3 gives "selrivo_temper_alert_channel3". On API 26+ the sound set
     * when that channel was first created stays, so a different tone takes effect only under a new
     * counter. Request codes follow buildCallNotification: counter + 1 for full screen and + 2 for
     * tap.
     */
    public Notification buildTamperAlertNotification(String title, String body, String toneName, String volumneType, Bitmap largeIcon, Intent intentPermitRoute, Intent intentDeclineRoute, int notificationCounter) {
        String fileName = null;
        Uri defaultSound = null;
        if (getToneFileName(toneName, volumneType) != null) {
            fileName = getToneFileName(toneName, volumneType);
            defaultSound = Uri.parse(fileName);
        }

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence notificationChanName = context.getString(R.string.tamper_notification_channel_title);
            String tamperAlertChannelId = "selrivo_temper_alert_channel" + new ReadPref().getNotificationChannelCounter();
            NotificationChannel notification_channel = new NotificationChannel(tamperAlertChannelId, notificationChanName, NotificationManager.IMPORTANCE_HIGH);
            notification_channel.enableLights(true);
            notification_channel.enableVibration(true);
            notification_channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notification_channel.setLightColor(Color.RED);
            if (defaultSound != null) {
                notification_channel.setSound(defaultSound, new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build());
            }
            notification_channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L});
            notificationManager.createNotificationChannel(notification_channel);
        }

        // Must name the channel created above. Both places read the counter, so it must not change
        // between the two reads.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppController.getAppContext(),
                "selrivo_temper_alert_channel" + new ReadPref().getNotificationChannelCounter());
        notificationBuilder.setSmallIcon(R.drawable.ic_startup_logo);
        notificationBuilder.setColor(ContextCompat.getColor(AppController.getAppContext(), R.color.red));
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setWhen(Calendar.getInstance(Locale.ENGLISH).getTimeInMillis());
        notificationBuilder.setShowWhen(true);
        // Unlike buildCallNotification, tapping removes this notification, and it has no ongoing
        // or timeout option.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(body);
        notificationBuilder.setStyle(bigText);
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL);
        notificationBuilder.setLargeIcon(largeIcon);
        notificationBuilder.setFullScreenIntent(PendingIntent.getActivity(AppController.getAppContext(), notificationCounter + 1, intentPermitRoute, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), true); // fullscreen_intent
        notificationBuilder.setContentIntent(PendingIntent.getActivity(AppController.getAppContext(), notificationCounter + 2, intentDeclineRoute, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (defaultSound != null) {
            notificationBuilder.setSound(defaultSound);
        }
        return notificationBuilder.build();
    }

    /**
     * Deletes the channel ids in VEHICLE_NOTIFICATION_CHANNEL_IDS, creates the vehicle channel,
     * and posts a call-category notification on it. With a permit intent the notification is
     * ongoing with a full-screen intent. A null permit intent leaves only the tap intent, and
     * denyIntent is always used for tap.
     */
    public void sendVehicleNotification(String title, String body, Intent permitIntent, Intent denyIntent, int notificationCounter) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (String s : SelriVoConstant.VEHICLE_NOTIFICATION_CHANNEL_IDS) {
                notificationManager.deleteNotificationChannel(s);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Creating vehicle notification channel
            CharSequence notificationChannelName = context.getString(R.string.vehicle_notification_channel_name);
            NotificationChannel notificationChannel = new NotificationChannel("selrivo_vehicle_notification_channel", notificationChannelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setLightColor(Color.RED);
            AudioAttributes audioAtr = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            // The galaxy_bells sound is set on the channel with notification usage, so on API 26+
            // every vehicle notification plays it, and the builder sets no sound of its own.
            notificationChannel.setSound(Uri.parse(FileUtils.getRawResourceUri(R.raw.galaxy_bells)), audioAtr);
            notificationChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L});
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Build Vehicle Notification
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppController.getAppContext(),
                "selrivo_vehicle_notification_channel");
        notificationBuilder.setSmallIcon(R.drawable.ic_startup_logo);
        notificationBuilder.setColor(ContextCompat.getColor(AppController.getAppContext(), R.color.myg_red));
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setWhen(Calendar.getInstance(Locale.ENGLISH).getTimeInMillis());
        notificationBuilder.setShowWhen(true);
        notificationBuilder.setForegroundServiceBehavior(1);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setVisibility(1);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentText(body);
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(body);

        notificationBuilder.setStyle(bigText);
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL);
        if (permitIntent != null) {
            notificationBuilder.setOngoing(true);
            // Request codes: with counter 5 and a permit intent, the full-screen intent uses 6 and
            // the tap intent 7. With no permit intent, the tap intent uses 6.
            notificationCounter++;
            notificationBuilder.setFullScreenIntent(PendingIntent.getActivity(AppController.getAppContext(), notificationCounter, permitIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), true); // fullscreen_intent
        }
        notificationBuilder.setContentIntent(PendingIntent.getActivity(AppController.getAppContext(), notificationCounter + 1, denyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Milliseconds divided by 10000 fit in an int and change every 10 seconds. Two vehicle
        // notifications within the same 10-second step share an id, so the later replaces the
        // earlier.
        int notificationId = (int) (System.currentTimeMillis() / 10000);
        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());

    }

    /**
     * Posts a maximum-priority notification on the default channel under the caller's id,
     * replacing any notification already posted with that id. createDefaultChannels also assigns
     * notificationManager, which the final notify uses.
     */
    public void sendSimpleNotification(String title, String body, int notificationId, String toneName, String volumeType, Intent anIntent) {

        createDefaultChannels();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppController.getAppContext(),
                "selrivo_default_channel");

        notificationBuilder.setContentTitle(title);
        notificationBuilder.setColor(ContextCompat.getColor(AppController.getAppContext(), R.color.myg_red));
        notificationBuilder.setContentText(body);
        notificationBuilder.setSmallIcon(R.drawable.ic_startup_logo);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setAutoCancel(true);
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(body);
        notificationBuilder.setStyle(bigText);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentIntent(PendingIntent.getActivity(AppController.getAppContext(), 1, anIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        String fileName = null;
        Uri defaultSound = null;
        // A mapped tone is set on the builder. An unknown tone falls back to DEFAULT_SOUND, and
        // because setDefaults replaces the field, this drops the vibrate and lights defaults set
        // earlier. On API 26+ the default channel decides what plays.
        if (getToneFileName(toneName, volumeType) != null) {
            fileName = getToneFileName(toneName, volumeType);
            defaultSound = Uri.parse(fileName);
        }

        if (defaultSound != null) {
            notificationBuilder.setSound(defaultSound);
        } else {
            notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /** An alert is posted as a simple notification: default channel, maximum priority, the given tone. */
    public void sendAlertNotification(String title, String body, int notificationId, String toneName, String volumeType, Intent anIntent) {
        sendSimpleNotification(title, body, notificationId, toneName, volumeType, anIntent);
    }

    /**
     * Posts a heads-up alert on the default channel that opens anIntent full screen and on tap.
     * The id comes from the clock, so a later overlay does not replace an earlier one.
     */
    public void sendOverlayNotification(String title, String body, String toneName, String volumeType, Intent anIntent) {
        createDefaultChannels();

        // The int cast keeps the low 32 bits of the millisecond clock, so the value can be
        // negative. It is valid as both notification id and request code, and as request code it
        // gives each overlay its own PendingIntent.
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(AppController.getAppContext(), notificationId, anIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppController.getAppContext(),
                "selrivo_default_channel");
        notificationBuilder.setSmallIcon(R.drawable.ic_startup_logo);
        notificationBuilder.setColor(ContextCompat.getColor(AppController.getAppContext(), R.color.myg_red));
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(body);
        notificationBuilder.setStyle(bigText);
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL);
        // One PendingIntent serves both full screen and tap, so both open the same activity with
        // the same extras.
        notificationBuilder.setFullScreenIntent(pendingIntent, true); // fullscreen_intent
        notificationBuilder.setContentIntent(pendingIntent);
        // On API 26+ the default channel's own sound plays; the builder sound or DEFAULT_SOUND
        // applies below that. DEFAULT_SOUND replaces the vibrate and lights defaults set above.
        String fileName = getToneFileName(toneName, volumeType);
        if (fileName != null) {
            notificationBuilder.setSound(Uri.parse(fileName));
        } else {
            notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }


    /**
     * Deletes the two older emergency ids, creates the channel under the current id and posts on
     * it.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    public void sendEmergencyNotification(String title, String body, int notificationId, String toneName, String volumeType, Intent anIntent) {
        // Assigned here rather than through createDefaultChannels, because this method posts on
        // its own channel.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence notificationChannelName = context.getString(R.string.emergency_call_channel_title);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel("selrivo_emergency_channel");
            notificationManager.deleteNotificationChannel("selrivo_new_emergency_channel");
            NotificationChannel notificationChannel = new NotificationChannel("selrivo_emergency_channel_new_3", notificationChannelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.RED);
            // Alarm usage makes the channel's emergency tone play as an alarm rather than as an
            // ordinary notification.
            AudioAttributes audioAtr = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            notificationChannel.setSound(Uri.parse(FileUtils.getRawResourceUri(R.raw.emergency)), audioAtr);
            notificationChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Must match the id created above; on API 26+ the system drops a post to a channel that
        // does not exist.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppController.getAppContext(),
                "selrivo_emergency_channel_new_3");

        notificationBuilder.setContentTitle(title);
        notificationBuilder.setColor(ContextCompat.getColor(AppController.getAppContext(), R.color.myg_red));
        notificationBuilder.setContentText(body);
        notificationBuilder.setSmallIcon(R.drawable.ic_startup_logo);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setAutoCancel(true);
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(body);
        notificationBuilder.setStyle(bigText);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentIntent(PendingIntent.getActivity(AppController.getAppContext(), 1, anIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        String fileName = null;
        Uri defaultSound = null;
        // The builder tone applies only below API 26. On newer versions the channel's emergency
        // sound plays, whatever toneName is.
        if (getToneFileName(toneName, volumeType) != null) {
            fileName = getToneFileName(toneName, volumeType);
            defaultSound = Uri.parse(fileName);
        }

        if (defaultSound != null) {
            notificationBuilder.setSound(defaultSound);
        } else {
            notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Posts a maximum-priority notification on the default channel with all defaults, always under
     * id 0. A null tag in sendNotification also posts under 0, so each replaces the other.
     */
    public void sendOverrideNotification(Intent anIntent, boolean isAutoCancel, String title, String messageBody) {
        Log.debug(TAG, "sendOverrideNotification: " + title + " " + messageBody);
        int flags;

        createDefaultChannels();

        // Same flag rule as sendNotification, with the shared request code 0.
        if (anIntent.getExtras() != null && !anIntent.getExtras().isEmpty()) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flags = PendingIntent.FLAG_CANCEL_CURRENT;
        }
        PendingIntent contentIntent = PendingIntent.getActivity(
                AppController.getAppContext(), 0, anIntent, flags | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppController.getAppContext(),
                "selrivo_default_channel");
        notificationBuilder.setSmallIcon(R.drawable.ic_startup_logo);
        notificationBuilder.setColor(ContextCompat.getColor(AppController.getAppContext(), R.color.myg_red));
        notificationBuilder.setWhen(Calendar.getInstance(Locale.ENGLISH).getTimeInMillis());
        notificationBuilder.setShowWhen(true);
        notificationBuilder.setAutoCancel(isAutoCancel);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        // A null, empty or whitespace-only title becomes "Notifier".
        notificationBuilder.setContentTitle((title == null || title.trim().length() == 0) ? "Notifier" : title);
        // A null body leaves the text empty and skips the big-text style.
        if (messageBody != null) {
            notificationBuilder.setContentText(messageBody);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(messageBody);
            notificationBuilder.setStyle(bigText);
        } else {
            notificationBuilder.setContentText("");
        }

        try {
            notificationManager.notify(0, notificationBuilder.build());
        } catch (Exception e) {
            Log.errorWithThrowable(TAG, e.getMessage(), e);
        }
    }

    /**
     * Posts a notification with one action button; both tap and button open SplashActivity. The
     * tap intent carries no extras and uses request code 0. The button's intent carries the bundle
     * and uses the tag's hash as request code, or 1 when the tag is empty or null. Differently
     * tagged notifications therefore keep their own extras, and the notification id follows the
     * same rule.
     */
    public void sendSplashNotification(Bundle bundle, boolean playSound, String title, String messageBody, String notificationTag, String actionName, int icon) {
        createDefaultChannels();

        Intent anIntent = new Intent(AppController.getAppContext(), SplashActivity.class);
        int flags;
        // The intent above was just created with no extras, so this always picks
        // the else branch.
        if (anIntent.getExtras() != null && !anIntent.getExtras().isEmpty()) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        PendingIntent contentIntent = PendingIntent.getActivity(
                AppController.getAppContext(), 0, anIntent, flags | PendingIntent.FLAG_IMMUTABLE);

        Intent splashIntent = new Intent(AppController.getAppContext(), SplashActivity.class);
        // The bundle's entries become the extras the button hands to SplashActivity.
        splashIntent.putExtras(bundle);

        int splashFlags;
        // An empty bundle leaves no extras, so FLAG_CANCEL_CURRENT replaces any earlier
        // PendingIntent under that request code instead of updating it.
        if (splashIntent.getExtras() != null && !splashIntent.getExtras().isEmpty()) {
            splashFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            splashFlags = PendingIntent.FLAG_CANCEL_CURRENT;
        }

        PendingIntent splashContentIntent = PendingIntent.getActivity(
                AppController.getAppContext(), TextUtils.isEmpty(notificationTag) ? 1 : notificationTag.hashCode(), splashIntent, splashFlags | PendingIntent.FLAG_IMMUTABLE);

        int notificationId = 1;
        // Example: tag "abc" gives id 96354 and the same request code for the button; an empty or
        // null tag gives 1 for both.
        if (!TextUtils.isEmpty(notificationTag)) {
            notificationId = notificationTag.hashCode();
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppController.getAppContext(),
                "selrivo_default_channel");
        notificationBuilder.setSmallIcon(R.drawable.ic_startup_logo);
        notificationBuilder.setColor(ContextCompat.getColor(AppController.getAppContext(), R.color.myg_red));
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(messageBody);
        notificationBuilder.setWhen(Calendar.getInstance(Locale.ENGLISH).getTimeInMillis());
        notificationBuilder.setShowWhen(true);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.addAction(
                icon, actionName, splashContentIntent);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        // Silent posts clear the builder sound. Sounding posts replace the vibrate and lights
        // defaults with DEFAULT_SOUND alone. On API 26+ the default channel's settings decide what
        // the user hears either way.
        if (!playSound) {
            notificationBuilder.setSound((Uri) null);
        } else {
            notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
        }

        try {
            notificationManager.notify(notificationId, notificationBuilder.build());
        } catch (Exception e) {
            Log.errorWithThrowable(TAG, e.getMessage(), e);
        }
    }

    /**
     * Posts an action notification on the default channel with one button per update-listing
     * action; each button starts NotificationForegroundService with that action's key and value.
     * It is posted under the notification_id hash, the id the service posts its answer under.
     */
    public void sendUpdateListingNotification(Intent anIntent, ApprovalNotification approvalNotification) {
        createDefaultChannels();

        int flags;
        // Same flag rule as sendNotification, with the shared request code 0.
        if (anIntent.getExtras() != null && !anIntent.getExtras().isEmpty()) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flags = PendingIntent.FLAG_CANCEL_CURRENT;
        }

        PendingIntent contentIntent = PendingIntent.getActivity(
                AppController.getAppContext(), 0, anIntent, flags | PendingIntent.FLAG_IMMUTABLE);

        // Example: a notification_id of "abc" gives id 96354. A null notification_id gives 0, the
        // id a null-tag sendNotification and sendOverrideNotification also use.
        int notificationId = approvalNotification.getNotification_id() != null ? approvalNotification.getNotification_id().hashCode() : 0;

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppController.getAppContext(),
                "selrivo_default_channel");
        notificationBuilder.setSmallIcon(R.drawable.ic_startup_logo);
        notificationBuilder.setColor(ContextCompat.getColor(AppController.getAppContext(), R.color.myg_red));
        notificationBuilder.setContentTitle(approvalNotification.getTitle());
        notificationBuilder.setContentText(approvalNotification.getBody());
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(approvalNotification.getBody());
        notificationBuilder.setStyle(bigText);
        notificationBuilder.setWhen(Calendar.getInstance(Locale.ENGLISH).getTimeInMillis());
        notificationBuilder.setShowWhen(true);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);

        // Each button gets its own request code (the id plus its position), so FLAG_UPDATE_CURRENT
        // does not give one button another's key and value.
        if (approvalNotification.getUpdateListingActions() != null) {
            int i = 0;
            // With id 1000 and two actions, the buttons use request codes 1001 and 1002. A null
            // action list adds no buttons.
            for (UpdateListingActionsPayload action : approvalNotification.getUpdateListingActions()) {
                Intent actionIntent = new Intent(context, NotificationForegroundService.class);
                actionIntent.setAction("com.selrivo.user.action.update_listing");
                // Each button carries the whole ApprovalNotification plus its own key and value,
                // so the service can act without looking anything up.
                actionIntent.putExtra("approvalNotification", approvalNotification);
                actionIntent.putExtra("updateListing_key", action.getAction_key());
                actionIntent.putExtra("updateListing_value", action.getValue());
                notificationBuilder.addAction(0, action.getDisplay_text(), createServicePendingIntent(notificationId + (++i), actionIntent));
            }
        }

        try {
            // Exceptions from notify are logged, not thrown. A later post with the same
            // notification_id replaces this one.
            notificationManager.notify(notificationId, notificationBuilder.build());
        } catch (Exception e) {
            Log.errorWithThrowable(TAG, e.getMessage(), e);
        }
    }

}
