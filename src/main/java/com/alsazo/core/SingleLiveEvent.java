package com.alsazo.core;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void setValue(T t) {
        // The flag is set before the parent's setValue runs, so it is already true when delivery starts.
        pending.set(true);
        super.setValue(t);
    }

}
