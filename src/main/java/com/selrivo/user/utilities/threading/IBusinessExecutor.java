package com.selrivo.user.utilities.threading;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs the app's business work off the main thread. Every "run this" member hands the task to the
 * business pool; the io and disk members to the io pool; executeOnMain to the main looper.
 */
public interface IBusinessExecutor {
    void execute(Runnable task);

    void submit(Runnable task);

    void executeTask(Runnable task);

    void enqueue(Runnable task);

    void post(Runnable task);

    void submitTask(Runnable task);

    void runOnBusinessThread(Runnable task);

    void runTask(Runnable task);

    void schedule(Runnable task);

    void dispatch(Runnable task);

    void runInBackground(Runnable task);

    void runOnBackgroundThread(Runnable task);

    void executeBackground(Runnable task);

    void executeIo(Runnable task);

    void executeIoTask(Runnable task);

    void submitIoTask(Runnable task);

    void executeDiskIo(Runnable task);

    void executeDbTask(Runnable task);

    void executeUploadTask(Runnable task);

    void executeOnMain(Runnable task);

    ExecutorService getDefaultExecutor();

    ExecutorService getExecutorService();

    ExecutorService getCacheExecutor();

    Executor backgroundExecutor();
}
