package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.selrivo.user.utilities.logging.Log;

/**
 * The task behind HomeScreenViewModel.scheduleUpload (event id, flat id, time stamp and the feed
 * context). Its body was lost and nothing in the app calls scheduleUpload, so it only records the
 * request; there is no endpoint in the app that takes these values.
 */
public final class ScheduleUploadTask implements Runnable {
    private final String eId;
    private final int flatId;
    private final String timeStamp;
    private final String activityFeedContextId;

    public ScheduleUploadTask(String eId, int flatId, String timeStamp, String activityFeedContextId) {
        this.eId = eId;
        this.flatId = flatId;
        this.timeStamp = timeStamp;
        this.activityFeedContextId = activityFeedContextId;
    }

    @Override
    public void run() {
        Log.debug("scheduleUpload", eId + " " + flatId + " " + timeStamp + " " + activityFeedContextId);
    }
}
