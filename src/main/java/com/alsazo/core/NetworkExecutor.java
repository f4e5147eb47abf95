/*
 * Same shape as the disk executor: each command goes to its own fixed pool of three worker
 * threads.
 */
package com.alsazo.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class NetworkExecutor implements Executor {

    private final Executor threadPool;

    public NetworkExecutor() {
        this.threadPool = Executors.newFixedThreadPool(3);
    }

    @Override
    public void execute(Runnable command) {
        threadPool.execute(command);
    }
}
