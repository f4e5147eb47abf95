package com.alsazo.core;

import androidx.lifecycle.m;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends m<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void j(T t) {
        // The flag is set before the parent's j runs, so it is already true when delivery starts.
        pending.set(true);
        super.j(t);
    }

}
