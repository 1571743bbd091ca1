package com.Cynevia.Baiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.Cynevia.Baiz.server.GameServerStub;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives screens as a player does: the stand-in server, waiting for replies, reading and tapping texts. */
final class Screens {
    static GameServerStub server;

    private Screens() {
    }

    /** Starts the game-server stand-in once and points the app at it. */
    static GameServerStub startServer() throws Exception {
        if (server == null) {
            server = new GameServerStub();
            server.start(0);
        }
        System.setProperty("baiz.server", server.getBaseUrl());
        return server;
    }

    /**
     * Makes a new character as a player's first start does: MainActivity runs once, then the
     * creation screen takes the name and builds type.db; returns the screen it opens next.
     */
    static Activity createCharacter(String name) throws Exception {
        startServer();
        Robolectric.buildActivity(MainActivity.class).setup();
        ChuangjjsActivity create = Robolectric.buildActivity(ChuangjjsActivity.class).setup().get();
        ((android.widget.EditText) create.nameInput.getView()).setText(name);
        tap(create, "創建存檔");
        return next(create);
    }

    /** Waits for the activity to start another screen, and opens it as Android would. */
    static Activity next(Activity from) throws Exception {
        if (!waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 5000)) {
            throw new AssertionError("no screen opened from " + shown(from));
        }
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, letting worker threads and HTTP replies arrive. */
    static boolean waitFor(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Lets queued work and replies settle for a while. */
    static void settle(long millis) {
        waitFor(() -> false, millis);
    }

    /** The texts of the visible text views under a view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The newest dialog this activity shows, or null. */
    static Dialog dialog(Activity activity) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            android.content.Context context = dialog.getContext();
            while (context instanceof android.content.ContextWrapper && context != activity) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (context == activity && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** The texts the activity and its newest dialog show. */
    static List<String> shown(Activity activity) {
        List<String> out = texts(activity.getWindow().getDecorView());
        Dialog dialog = dialog(activity);
        if (dialog != null) {
            out.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return out;
    }

    /** The visible text view that shows exactly this text, in the newest dialog first. */
    static TextView find(Activity activity, String text) {
        Dialog dialog = dialog(activity);
        TextView found = null;
        if (dialog != null) {
            found = find(dialog.getWindow().getDecorView(), text);
        }
        return found != null ? found : find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing this text, then lets the main looper run. */
    static void tap(Activity activity, String text) {
        TextView view = find(activity, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + shown(activity));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
