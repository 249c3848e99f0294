package com.selrivo.user.utilities.threading;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app-wide executor: one business thread that runs tasks in the order they were handed in,
 * an io pool and the main looper.
 */
public class BusinessExecutor implements IBusinessExecutor {
    public static final BusinessExecutor instance = new BusinessExecutor();

    public static final BusinessExecutor INSTANCE = instance;

    /** The business thread; Retrofit delivers its callbacks here too. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final ExecutorService ioExecutor = Executors.newCachedThreadPool();

    public static BusinessExecutor getInstance() {
        return instance;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void submit(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void executeTask(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void enqueue(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void post(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void submitTask(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void runOnBusinessThread(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void runTask(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void schedule(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void dispatch(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void runInBackground(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void runOnBackgroundThread(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void executeBackground(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void executeIo(Runnable task) {
        ioExecutor.execute(task);
    }

    @Override
    public void executeIoTask(Runnable task) {
        ioExecutor.execute(task);
    }

    @Override
    public void submitIoTask(Runnable task) {
        ioExecutor.execute(task);
    }

    @Override
    public void executeDiskIo(Runnable task) {
        ioExecutor.execute(task);
    }

    @Override
    public void executeDbTask(Runnable task) {
        ioExecutor.execute(task);
    }

    @Override
    public void executeUploadTask(Runnable task) {
        ioExecutor.execute(task);
    }

    @Override
    public void executeOnMain(Runnable task) {
        MainExecutor.handler.post(task);
    }

    @Override
    public ExecutorService getDefaultExecutor() {
        return executor;
    }

    @Override
    public ExecutorService getExecutorService() {
        return executor;
    }

    @Override
    public ExecutorService getCacheExecutor() {
        return ioExecutor;
    }

    @Override
    public Executor backgroundExecutor() {
        return executor;
    }
}
