/*
 * Base for the game's screens. onCreate builds the widget tree from createRootView, attaches it,
 * then calls initUi and initData in that order. Lifecycle callbacks forward to optional listeners,
 * one per kind. The remaining members are helpers for toasts, alerts, navigation, exiting the
 * process, the action and status bars, and the save directory.
 */
package com.Cynevia.Baiz;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.Toast;

/**
 * Screen base: builds the widget tree from createRootView, then runs initUi and initData. The
 * hooks registered in initData fire on start, resume, back key and destroy, one slot per type.
 */
public abstract class BaseActivity extends Activity {
    /**
     * Each slot holds at most one listener; a later setter call replaces the earlier one, and null
     * turns the hook off.
     */
    private ResumeListener resumeListener;
    private InitListener initListener;
    private StartListener startListener;
    private KeyDownListener keyDownListener;
    private DestroyListener destroyListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tree is set as content before initUi and initData, so both always run with the view
        // attached.
        ChildView root = createRootView();
        setContentView(root.getView());
        initUi();
        initData();
    }

    public abstract ChildView createRootView();

    /**
     * Runs after createRootView; subclasses set up the screen here.
     */
    public void initUi() {
    }

    /**
     * Runs after initUi; subclasses bind listeners and hooks here.
     */
    public void initData() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (startListener != null) {
            startListener.onStart();
        }
    }

    @Override
    protected void onResume() {
        // Both hooks fire on every resume, the first one included, with the resume listener before
        // the init listener.
        super.onResume();
        if (resumeListener != null) {
            resumeListener.onResume();
        }
        if (initListener != null) {
            initListener.onInit();
        }
    }

    /**
     * Only BACK goes to the key listener; other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a listener set, BACK skips super.onKeyDown and the listener's return value becomes
        // the result.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyDownListener != null) {
            return keyDownListener.onKeyDown(keyCode);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The destroy hook runs before super.onDestroy.
        if (destroyListener != null) {
            destroyListener.onDestroy();
        }
        super.onDestroy();
    }

    public void setResumeListener(ResumeListener listener) {
        this.resumeListener = listener;
    }

    public void setInitListener(InitListener listener) {
        this.initListener = listener;
    }

    /**
     * Fills the start slot, which onStart calls.
     */
    public void setActivityListener(StartListener listener) {
        this.startListener = listener;
    }

    public void setKeyDownListener(KeyDownListener listener) {
        this.keyDownListener = listener;
    }

    public void setDestroyListener(DestroyListener listener) {
        this.destroyListener = listener;
    }

    public void showToast(Object msg) {
        // String.valueOf turns a null message into the text null.
        showToast(String.valueOf(msg), Toast.LENGTH_SHORT);
    }

    public void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public void showToast(String msg, int duration) {
        Toast.makeText(this, msg, duration).show();
    }

    public void showAlert(Object msg) {
        // The OK button has no listener, so it just closes the dialog.
        new AlertDialog.Builder(this)
            .setMessage(String.valueOf(msg))
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    public void showAlert(String msg) {
        // The cast picks the Object overload; without it this call would invoke itself.
        showAlert((Object) msg);
    }

    public void showTitledAlert(Object title, Object msg) {
        new AlertDialog.Builder(this)
            .setTitle(String.valueOf(title))
            .setMessage(String.valueOf(msg))
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    public void closeActivity() {
        finish();
    }

    /**
     * Only the target's class is used; the framework creates the real activity.
     */
    public void openActivity(Activity target) {
        startActivity(new Intent(this, target.getClass()));
    }

    /**
     * Mode 1 fades between the screens.
     */
    public void openActivityWithTransition(Activity target, int mode) {
        openActivity(target);
        if (mode == 1) {
            // Called right after startActivity so the fade applies to that transition; other modes
            // keep the default animation.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Finishes every activity of the task and ends the process, so static state starts afresh.
     */
    public void exitApplication() {
        finishAffinity();
        Process.killProcess(Process.myPid());
    }

    public void setActionBarVisible(boolean visible) {
        // getActionBar returns null when the theme has no action bar; then nothing happens.
        ActionBar bar = getActionBar();
        if (bar != null) {
            if (visible) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * The save directory.
     */
    public String getDataPath() {
        // Other classes append file names to this path, for example /type.db and /KeyTimes.txt.
        return getFilesDir().getAbsolutePath();
    }
}
