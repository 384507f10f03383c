/*
 * Delivers each value to at most one observer, and only once. It does this with a pending flag
 * shared by all wrapper observers. setValue raises the flag before dispatching, and each wrapper
 * clears it with a compare-and-set. The first wrapper to run consumes the value; other observers,
 * and an observer that subscribes again later, receive nothing. The map pairs each caller's
 * observer with its wrapper so that removal can find it.
 */
package com.soltano.commonlib.event;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveData<T> extends MutableLiveData<T> {
    public static final String TAG = "SingleLiveEvent";

    public final AtomicBoolean pending = new AtomicBoolean(false);

    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    private void dispatchIfPending(Observer observer, T t) {
        // The flag is cleared atomically, so only one observer sees a given value.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }

    public void call() {
        // postValue later runs setValue on the main thread, so the flag is still raised for a
        // posted null.
        postValue(null);
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        // Only a pending value set through setValue is delivered, and only once
        Observer<T> wrapper = (t) -> dispatchIfPending(observer, t);
        wrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // A wrapper passed in directly finds no key, so it is dropped from the map values and
        // removed as itself.
        Observer<? super T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            wrappers.values().remove(observer);
            wrapper = observer;
        }
        super.removeObserver(wrapper);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

}
