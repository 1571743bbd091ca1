/*
 * Process-wide setup hook. Subclasses put start-up work in onInit instead of overriding onCreate,
 * and super.onCreate always runs first.
 */
package com.Cynevia.Baiz;

import android.app.Application;

/**
 * Application base: onCreate hands over to onInit, which subclasses override.
 */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        onInit();
    }

    /**
     * Runs once per process, right after the application is created.
     */
    public void onInit() {
    }
}
