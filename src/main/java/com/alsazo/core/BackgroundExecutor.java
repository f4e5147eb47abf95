/*
 * Forwards every command to a fixed pool of three threads, so at most three run at once and the
 * rest queue.
 */
package com.alsazo.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BackgroundExecutor implements Executor {

    private final Executor threadPool;

    public BackgroundExecutor() {
        this.threadPool = Executors.newFixedThreadPool(3);
    }

    @Override
    public void execute(Runnable command) {
        threadPool.execute(command);
    }
}
