/*
 * Holds three executors, one each for disk work, network work and posting to the main thread, so
 * callers pick a thread by calling the matching getter.
 */
package com.alsazo.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class AppExecutors {

    private final Executor diskIO;

    private final Executor networkIO;

    private final Executor mainThread;

    AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    public Executor networkIO() {
        return networkIO;
    }

    /**
     * Default wiring: two separate fixed pools of three threads each, plus the main-looper
     * executor.
     */
    public AppExecutors() {
        this(new BackgroundExecutor(), new NetworkExecutor(), new MainThreadExecutor());
    }

    private static class MainThreadExecutor implements Executor {

        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Queued on the main looper, never run inline.
            handler.post(command);
        }
    }
}
