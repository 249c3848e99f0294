package com.selrivo.user.modules.visitors.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.ViewModelWithoutEventBus;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.io.File;

/**
 * Holds just the file to share. This class itself never sets shareFile.
 */
public class GuestShareViewModel extends ViewModelWithoutEventBus {

    public final MutableLiveData<File> shareFile = new MutableLiveData<>();

    public GuestShareViewModel(EventbusImpl eventbus, BusinessExecutor businessExecutor) {
        super(eventbus, businessExecutor);
    }
}
