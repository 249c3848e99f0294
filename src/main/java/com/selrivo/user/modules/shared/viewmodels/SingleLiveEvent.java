package com.selrivo.user.modules.shared.viewmodels;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selrivo.user.utilities.logging.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that delivers each newly set value to its observer only once.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public final void observe(LifecycleOwner owner, final Observer<? super T> observer) {

        // Registration still proceeds when observers are already active; only a warning is logged.
        if (hasActiveObservers()) {
            Log.warn(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Forward a value only if it has not been delivered yet
        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(@Nullable T t) {
                // compareAndSet lets just one wrapped observer take each value; other observers
                // and repeat deliveries are dropped.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public final void setValue(@Nullable T t) {
        // Raised before super.setValue so that any delivery that call triggers finds the flag already
        // set.
        pending.set(true);
        super.setValue(t);
    }

}
