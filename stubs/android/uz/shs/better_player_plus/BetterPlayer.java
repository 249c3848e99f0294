// Stand-in for the Better Player Flutter plugin's player (uz.shs.better_player_plus, not served by
// any registry here); only the members this app calls: the notification artwork it loads through
// WorkManager and the observers it keeps on those image jobs.
package uz.shs.better_player_plus;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BetterPlayer {
    /** The artwork for the media notification, once its image job has finished. */
    public Bitmap bitmap;
    /** Observers on running image jobs, by work id. */
    public final HashMap<UUID, Observer<? super WorkInfo>> workerObserverMap = new HashMap<>();
    public final WorkManager workManager;

    public BetterPlayer(Context context) {
        workManager = WorkManager.getInstance(context);
    }

    public void dispose() {
        for (Map.Entry<UUID, Observer<? super WorkInfo>> entry : workerObserverMap.entrySet()) {
            workManager.getWorkInfoByIdLiveData(entry.getKey()).removeObserver(entry.getValue());
        }
        workerObserverMap.clear();
    }
}
