package com.alsazo.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void setValue(T t) {
        // The flag is set before the parent's setValue runs, so it is already true when delivery starts.
        pending.set(true);
        super.setValue(t);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // A value is delivered once: an observer that attaches later, after a configuration
        // change, does not get it again.
        super.observe(owner, t -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

}
