package androidx.media3.exoplayer.audio;

import com.selrivo.user.common.preferences.SavePref;

/**
 * Stores the next app rating trigger date, the value AppController loads at start.
 */
public final class SaveNextRatingTriggerDateTask implements Runnable {
    public final long nextRatingTriggerDate;

    public SaveNextRatingTriggerDateTask(long nextRatingTriggerDate) {
        this.nextRatingTriggerDate = nextRatingTriggerDate;
    }

    @Override
    public void run() {
        new SavePref().preferences.edit().putLong("next_rating_trigger_date", nextRatingTriggerDate).apply();
    }
}
