/*
 * Moves work off the main thread and back. start posts to the main looper and spawns a thread for
 * the current TaskListener. sendMessage posts a code back so the MessageListener runs on the main
 * thread.
 */
package com.Cynevia.Baiz;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a TaskListener on a worker thread; the worker reports back with sendMessage, which is
 * delivered to the MessageListener on the main thread.
 */
public class BackgroundTask {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so a listener set on any thread is seen when a post reads it.
     */
    private volatile TaskListener taskListener;
    private volatile MessageListener messageListener;

    /**
     * The thread is created from a main-thread post, so listeners set right after start are used.
     */
    public void start() {
        handler.post(() -> {
            final TaskListener listener = taskListener;
            if (listener != null) {
                // Each start makes a new thread, so two starts run the task twice.
                new Thread(listener::onTask).start();
            }
        });
    }

    public void setTaskListener(TaskListener listener) {
        this.taskListener = listener;
    }

    public void setMessageListener(MessageListener listener) {
        this.messageListener = listener;
    }

    public void sendMessage(final int what) {
        handler.post(() -> {
            // A code sent while no listener is set is dropped.
            MessageListener listener = messageListener;
            if (listener != null) {
                listener.onMessage(what);
            }
        });
    }

    public static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, so the sleep may end early but the caller can still see
            // the interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
