package com.veltevik.kaodimuserapp.host;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests do as a person would: wait for the app, read the screen, tap, follow to the next screen. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper (and the services started on the device), giving calls to the server time to answer, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Device.startServices();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        fail("timed out waiting for " + what);
    }

    /** The visible texts under a view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible view showing this text, or with this id name. */
    public static View find(View view, String textOrId) {
        return find(view, textOrId, false);
    }

    /** The same, and with onScreen, only among views on the screen, not on a pager's pages beside it. */
    public static View find(View view, String textOrId, boolean onScreen) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (onScreen && view.getWidth() > 0) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (at[0] >= view.getRootView().getWidth() || at[0] + view.getWidth() <= 0) return null;
        }
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                if (view.getResources().getResourceEntryName(view.getId()).equals(textOrId)) return view;
            } catch (RuntimeException ignored) {
                // an id with no name
            }
        }
        if (view instanceof TextView && textOrId.equalsIgnoreCase(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), textOrId, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing this text (or with this id), or the nearest clickable parent, or its list's row. */
    public static void tap(View root, String textOrId) {
        tap(root, textOrId, false);
    }

    public static void tap(View root, String textOrId, boolean onScreen) {
        View view = find(root, textOrId, onScreen);
        assertNotNull("nothing shows " + textOrId + " in " + texts(root), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        // On the screen, as a person taps: a disabled control takes no tap.
        if (onScreen && !view.isEnabled()) return;
        view.performClick();
    }

    public static void tap(Activity activity, String textOrId) {
        tap(activity.getWindow().getDecorView(), textOrId);
    }

    /** The screen the app started last, opened as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started, expected " + type.getSimpleName(), intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup();
    }
}
