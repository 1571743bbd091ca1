/*
 * Shared helpers that let tests play the app through Robolectric: they start one GameServerStub
 * for the whole run, open the screens that activities start, and find, read, tap and type into
 * views by the text they show. Lookups search the activity's newest showing dialog before its own
 * window, and skip views that are not visible. Every action ends by running the main looper, and
 * waitFor keeps running it while worker threads and HTTP replies arrive, so callers can check
 * results straight after.
 */
package com.Cynevia.Baiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import com.Cynevia.Baiz.server.GameServerStub;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives screens as a player does: the stand-in server, waiting for replies, reading and tapping texts. */
final class Screens {
    /**
     * One server for every test in the JVM, so anything set on it, such as its date, version, bans
     * or accounts, outlives a test unless that test resets it.
     */
    static GameServerStub server;

    private Screens() {
    }

    /** Starts the game-server stand-in once and points the app at it. */
    static GameServerStub startServer() throws Exception {
        // The server starts only on the first call, on port 0 so the system picks a free port; the
        // property is set on every call so the app always reads the current base URL.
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
        // MainActivity runs once first, as on a real first start, before the creation screen is
        // built.
        Robolectric.buildActivity(MainActivity.class).setup();
        ChuangjjsActivity create = Robolectric.buildActivity(ChuangjjsActivity.class).setup().get();
        ((android.widget.EditText) create.nameInput.getView()).setText(name);
        tap(create, "創建存檔");
        return next(create);
    }

    /** Waits for the activity to start another screen, and opens it as Android would. */
    static Activity next(Activity from) throws Exception {
        // peek leaves the intent queued and getNextStartedActivity below takes it, so the same
        // intent is never opened twice.
        if (!waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 5000)) {
            throw new AssertionError("no screen opened from " + shown(from));
        }
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component, and the new screen is built with that
        // intent, as Android would deliver it.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, letting worker threads and HTTP replies arrive. */
    static boolean waitFor(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Running the looper first means work posted by the last action is done before the
            // first check.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            // The deadline is checked after the condition, so a condition that already holds
            // succeeds even with millis 0; with 5000 the loop makes about 250 rounds of 20 ms.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as if time had run out.
                return false;
            }
        }
    }

    /** Lets queued work and replies settle for a while. */
    static void settle(long millis) {
        // The condition never holds, so this always runs for the full time, and settle(0) still
        // runs the looper at least once.
        waitFor(() -> false, millis);
    }

    /** The texts of the visible text views under a view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so the list holds only text a player could read.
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
        // Shown dialogs are kept oldest first, so walking backwards finds the newest one.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            android.content.Context context = dialog.getContext();
            // A dialog's context may wrap the activity several times; unwrapping stops at the
            // activity or at a context that wraps nothing further.
            while (context instanceof android.content.ContextWrapper && context != activity) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            // Dialogs of other activities, and dialogs already dismissed, are passed over.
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
        return find(activity, text::equals);
    }

    /** The first visible text view whose text passes the test, in the newest dialog first. */
    static TextView find(Activity activity, Predicate<String> shows) {
        Dialog dialog = dialog(activity);
        TextView found = null;
        if (dialog != null) {
            found = find(dialog.getWindow().getDecorView(), shows);
        }
        // The activity's own window is searched only when the dialog has no match.
        return found != null ? found : find(activity.getWindow().getDecorView(), shows);
    }

    static TextView find(View view, Predicate<String> shows) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth-first in child order, so the first match wins; buttons and edit boxes count, since
        // they are text views.
        if (view instanceof TextView && shows.test(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), shows);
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
        // Idling runs the click's posted work but does not wait for server replies; waitFor is for
        // those.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps (or long-presses) the list or grid row that shows this text. */
    static void row(Activity activity, String text, boolean longPress) {
        View view = find(activity, text);
        if (view == null) {
            throw new AssertionError("no row shows " + text + " in " + shown(activity));
        }
        // The match may be a text deep inside the row, but the click must come from the row
        // itself, the list's direct child.
        view = rowOf(view);
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        if (longPress) {
            // Long presses call the list's listener directly, so a list with no long-press
            // listener throws here.
            list.getOnItemLongClickListener().onItemLongClick(list, view, position, position);
        } else {
            list.performItemClick(view, position, position);
        }
        // A short settle lets the handler's immediate work and toasts run.
        settle(50);
    }

    /** The list or grid row that holds the view. */
    static View rowOf(View view) {
        // The view has to lie inside a list or grid; the loop climbs until its parent is the
        // AdapterView.
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Types into the edit box with this hint, in the newest dialog first. */
    static void type(Activity activity, String hint, String text) {
        Dialog dialog = dialog(activity);
        // Hints must match exactly; unlike find, this search also enters views that are not
        // visible.
        EditText box = dialog != null ? editBox(dialog.getWindow().getDecorView(), hint) : null;
        if (box == null) {
            box = editBox(activity.getWindow().getDecorView(), hint);
        }
        if (box == null) {
            throw new AssertionError("no input hinted " + hint);
        }
        box.setText(text);
    }

    private static EditText editBox(View view, String hint) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editBox(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A query's result as the game reads it: columns joined by "-", rows by "/". */
    static String sql(String query) {
        // For example, two rows 宠物1 and 定制宠物 read as 宠物1/定制宠物, and two columns 0 and 1 read as
        // 0-1.
        return DatabaseHelper.query(query, "-", "/");
    }

    static int coins() {
        return Integer.parseInt(sql("SELECT 珂尔 FROM 基础属性 WHERE id='1';"));
    }
}
