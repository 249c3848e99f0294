/*
 * Holds the society list for a picker screen, filled by event-bus handlers rather than by direct
 * calls. A success event posts the society list and then a ListMetaLiveData with first argument 3
 * and no message. A failure event posts only a ListMetaLiveData with first argument 2 and the
 * event's message.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.flats.entity.SocietyPojo;
import com.selrivo.user.modules.flats.events.manager.IGetSocietyListFailureManagerEvent;
import com.selrivo.user.modules.flats.events.manager.IGetSocietyListSuccessManagerEvent;
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class SocietyPickerViewModel extends BaseViewModel {
    /**
     * Failures leave this field unchanged, so after a failed load it still holds the last
     * successful list.
     */
    public final MutableLiveData<ArrayList<SocietyPojo>> societyList = new MutableLiveData<>();
    /**
     * Written on both success and failure, unlike societyList, so observers of this field hear
     * about every completed request.
     */
    public final MutableLiveData<ListMetaLiveData> listMeta = new MutableLiveData<>();

    public SocietyPickerViewModel(EventbusImpl eventbusImpl, BusinessExecutor businessExecutor) {
        super(eventbusImpl, businessExecutor);
    }

    @Subscribe
    public void onGetSocietyListManagerSuccess(IGetSocietyListSuccessManagerEvent iGetSocietyListSuccessManagerEvent) {
        Log.debug("SocietyPickerViewModel", "onGetSocietyListManagerSuccess");
        this.societyList.postValue(iGetSocietyListSuccessManagerEvent.getSocietyList());
        // The message is null on success; the failure handler sends the event's message in the
        // same position.
        this.listMeta.postValue(new ListMetaLiveData(3, null));
    }

    @Subscribe
    public void onGetSocietyListManagerFailure(IGetSocietyListFailureManagerEvent iGetSocietyListFailureManagerEvent) {
        Log.debug("SocietyPickerViewModel", "onGetSocietyListManagerFailure");
        this.listMeta.postValue(new ListMetaLiveData(2, iGetSocietyListFailureManagerEvent.getMessage()));
    }
}
