/*
 * View model that loads the device contact list in the background and exposes it through one
 * LiveData. loadContacts hands the contacts LiveData to a fetch task and queues it on the shared
 * BusinessExecutor. Observers of contacts see whatever that task later publishes.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.common.tasks.ContactsFetchTask;
import com.selrivo.user.common.ui.viewmodel.ViewModelWithoutEventBus;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ContactPickerViewModel extends ViewModelWithoutEventBus {

    /**
     * Single output of this view model; the fetch task queued by loadContacts receives this
     * instance.
     */
    public final MutableLiveData<ArrayList<ContactModel>> contacts = SharedHelpers.newLiveData();

    public ContactPickerViewModel(EventbusImpl eventbus, BusinessExecutor businessExecutor) {
        super(eventbus, businessExecutor);
    }

    /**
     * A new task is built on every call, so repeated calls queue separate fetches; forceReload is
     * passed through unchanged.
     */
    public final void loadContacts(boolean forceReload) {
        // Only a WeakReference reaches the task, so a queued task does not keep the LiveData
        // strongly reachable after the view model is gone.
        final ContactsFetchTask contactsFetchTask = new ContactsFetchTask(new WeakReference<>(this.contacts), forceReload);
        executor.enqueue(contactsFetchTask);
    }
}
