/*
 * Drives periodic callbacks by posting one Runnable to a main-looper Handler, which reposts itself
 * after each tick while running is true. The first tick comes one interval after starting, not at
 * once, and the default interval is 1000 ms.
 */
package com.Cynevia.Baiz;

import android.os.Handler;
import android.os.Looper;

/**
 * Repeating main-thread timer: while running, calls the TickListener every interval ms.
 * Nothing starts until start, setInterval or setRunning(true).
 */
public class RepeatingTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TickListener callback;
    private long interval = 1000;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (callback != null) {
                callback.onTick();
            }
            // The callback may have stopped or restarted the timer.
            if (running) {
                // Drops any tick that the callback's own setRunning(true) posted, so only one
                // stays queued.
                handler.removeCallbacks(this);
                handler.postDelayed(this, interval);
            }
        }
    };

    public void setTickListener(TickListener callback) {
        this.callback = callback;
    }

    public void set(boolean running) {
        setRunning(running);
    }

    public void setRunning(boolean running) {
        this.running = running;
        // Removing first keeps at most one pending tick, so repeated calls restart the timer
        // rather than stack ticks.
        handler.removeCallbacks(tick);
        if (running) {
            handler.postDelayed(tick, interval);
        }
    }

    /**
     * Sets the period and (re)starts the timer with it.
     */
    public void setInterval(long ms) {
        start(ms);
    }

    public void start(long ms) {
        interval = ms;
        setRunning(true);
    }
}
