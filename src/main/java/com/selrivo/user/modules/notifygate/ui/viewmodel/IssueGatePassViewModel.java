/*
 * Supports issuing a gate pass with a photo. processImage and deleteTempFile hand file work to the
 * executor's IO path, while sendMessageWithImage queues the network send with the message map and
 * the image file. The send outcome comes back through the two event handlers, which both write to
 * sendResult, so a single observer sees either success or failure.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.notifygate.events.manager.ISendMessageFailureEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISendMessageSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class IssueGatePassViewModel extends BaseViewModel {
    /**
     * Created through the shared helper rather than with a constructor, unlike sendResult.
     */
    public final MutableLiveData<File> capturedImage = SharedHelpers.newLiveData();
    public final MutableLiveData<NetworkResponseData> sendResult = new MutableLiveData<>();

    public final void processImage(boolean z, Uri uri) {
        // A null uri is dropped without notice: no task is queued and this call leaves
        // capturedImage untouched. The boolean is passed to the task as its third argument.
        if (uri != null) {
            this.executor.executeIo(new ProcessImageTask(this, uri, z));
        }
    }

    public final void deleteTempFile(File file) {
        this.executor.executeIo(new DeleteTempFileTask(file));
    }

    /**
     * hashMap is a raw map, so its key and value types are not checked here; both arguments go to
     * the task unchanged.
     */
    public final void sendMessageWithImage(final HashMap hashMap, final File file) {
        this.executor.execute(new SendMessageToGateTask(hashMap, file));
    }

    @Subscribe
    public void onSendMessageFailureEvent(ISendMessageFailureEvent e) {
        Log.debug("IssueGatePassViewModel", "onSendMessageFailureEvent");
        this.sendResult.postValue(new NetworkResponseData(e.getMessage(), false));
    }

    @Subscribe
    public void onSendMessageSuccessEvent(ISendMessageSuccessEvent iSendMessageSuccessEvent) {
        Log.debug("IssueGatePassViewModel", "onSendMessageSuccessEvent");
        SharedHelpers.postNetworkResponse(null, true, this.sendResult);
    }

    public IssueGatePassViewModel(EventbusImpl eventBus, BusinessExecutor executor) {
        super(eventBus, executor);
    }
}
