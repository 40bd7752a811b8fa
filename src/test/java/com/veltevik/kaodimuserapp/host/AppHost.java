package com.veltevik.kaodimuserapp.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The host's part of the README's start command: opens the app from its launcher under Robolectric,
 * as a person opens it, then takes the steps given in -Dsteps (separated by ';') or, with
 * -Dsteps=@FILE, one a line in FILE (build/start.sh passes its arguments or standard input so). After each step it prints the texts on the screen and saves a PNG
 * of it under target/screens. Steps: "tap TEXT-OR-ID", "hold TEXT-OR-ID" (a long click), "type ID TEXT"
 * (TEXT "{sms}": the last code the server sent by SMS), "pull ID" (a swipe down to refresh), "back", "wait MS".
 * A call the app starts is printed with the screen.
 * It also starts the stand-in server (stubs/localserver) and points the app at it, and plays the
 * device (Device): it allows the permission dialogs, answers the system's photo pickers and Facebook's login screen, and runs
 * the app's jobs and the services started on the device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {Device.PlaceGeocoder.class, Device.Jobs.class, Device.Graph.class, RenderThreadAnimations.class})
public class AppHost extends WithServer {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** Each open screen's request code (-1 when it was not started for a result). */
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    private int shot;
    private ShadowActivity.PermissionsRequest answered;
    private final Set<Notification> posted = new HashSet<>();
    /** The calls the app started since the last screen printed. */
    private final StringBuilder calls = new StringBuilder();

    @Test
    public void run() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        startProviders();
        Device.setUp();
        open(launch, -1);
        settle();
        report("start");
        for (String step : steps()) {
            step = step.trim();
            if (step.isEmpty()) continue;
            take(step);
            settle();
            if (screens.isEmpty()) {
                System.out.println("== " + step + " -> the app is closed");
                return;
            }
            report(step);
        }
    }

    /** Starts the manifest's content providers, as the system does when it starts the app's process. */
    @SuppressWarnings("unchecked")
    private void startProviders() throws Exception {
        String name = RuntimeEnvironment.getApplication().getPackageName();
        ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(name, PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    private List<String> steps() throws Exception {
        String given = System.getProperty("steps", "");
        if (!given.startsWith("@")) return Arrays.asList(given.split(";"));
        return Files.readAllLines(Paths.get(given.substring(1)));
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        requestCodes.push(requestCode);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent);
        // A screen started for a result knows its caller, and the opened screen's window takes the focus, as on a device.
        if (requestCode >= 0) shadowOf(screen.get()).setCallingActivity(top().getComponentName());
        screens.push(screen.setup().windowFocusChanged(true));
    }

    private Activity top() {
        return screens.peek().get();
    }

    private void take(String step) throws Exception {
        String[] words = step.split(" ", 3);
        View root = window();
        switch (words[0]) {
            case "tap":
                Screens.tap(root, step.substring(4).trim(), true);
                break;
            case "hold": {
                View view = Screens.find(root, step.substring(5).trim(), true);
                if (view == null) throw new AssertionError("nothing shows " + step.substring(5).trim());
                while (!view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performLongClick();
                break;
            }
            case "type": {
                View view = Screens.find(root, words[1], true);
                if (!(view instanceof EditText)) throw new AssertionError("no field: " + words[1]);
                view.requestFocus(); // as the person taps into the field first
                String text = words.length > 2 ? words[2] : "";
                // "{sms}": the code the server last sent by SMS, as the person reads it off the phone.
                ((EditText) view).setText(text.equals("{sms}") ? server.lastOtp() : text);
                break;
            }
            case "pull":
                pull(Screens.find(root, step.substring(5).trim(), true));
                break;
            case "back":
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else top().onBackPressed();
                break;
            case "wait":
                Thread.sleep(Long.parseLong(words[1]));
                break;
            default:
                throw new AssertionError("unknown step: " + step);
        }
    }

    /** A person's swipe down on the view's SwipeRefreshLayout (its own, or the one it lies in), which refreshes it as on a phone. */
    private static void pull(View view) throws Exception {
        while (view != null && !(view instanceof SwipeRefreshLayout)) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) throw new AssertionError("nothing to pull there");
        long at = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = 10, down = 400 * view.getResources().getDisplayMetrics().density;
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) view.dispatchTouchEvent(MotionEvent.obtain(at, at + 16 * i, MotionEvent.ACTION_MOVE, x, y + down * i / 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 176, MotionEvent.ACTION_UP, x, y + down, 0));
        if (!((SwipeRefreshLayout) view).isRefreshing()) return;
        // Its spinner then slides in; on a phone the frame that ends that animation calls the spinner view's
        // onAnimationEnd, which tells the widget's OnRefreshListener. Robolectric runs view animations without that call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Field spinner = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        spinner.setAccessible(true);
        Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        ended.invoke(spinner.get(view));
    }

    /** Runs the main looper until the app is idle and has heard back from the server. */
    private void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            // Advancing the clock also runs the frames that lay the screen out again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
            follow();
        }
    }

    /** Opens the screens the app started and drops the ones it finished, handing their results back. */
    private void follow() throws Exception {
        if (screens.isEmpty()) {
            // A screen that finished before it started the next one (as it heard from the server, say).
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) open(next, -1);
            return;
        }
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked != null && asked != answered) {
            // The person allows what the app asks for in the system's permission dialog.
            answered = asked;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        }
        ShadowActivity.IntentForResult forResult = shadowOf(top()).peekNextStartedActivityForResult();
        Intent next = shadowOf(top()).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && (Intent.ACTION_CALL.equals(next.getAction()) || Intent.ACTION_DIAL.equals(next.getAction()))) {
            calls.append("  call: ").append(next.getAction()).append(' ').append(next.getData()).append('\n');
        }
        // The system's pickers and Facebook's login screen belong to the device: the person picks (or takes) the host's photo, or logs in.
        Intent answer = next != null && forResult != null && forResult.intent == next ? Device.answer(next) : null;
        if (answer != null) {
            screens.peek().windowFocusChanged(false).pause().stop().restart().start();
            shadowOf(top()).callOnActivityResult(forResult.requestCode, Activity.RESULT_OK, answer);
            screens.peek().resume().windowFocusChanged(true);
        } else if (next != null && next.getComponent() != null) {
            int requestCode = forResult != null && forResult.intent == next ? forResult.requestCode : -1;
            if (RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0) == null) {
                // A screen of an app this device doesn't have: nothing opens, a caller waiting is cancelled.
                if (requestCode >= 0) shadowOf(top()).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, null);
            } else if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                // A new task in place of the screens before it.
                for (boolean shown = true; !screens.isEmpty(); shown = false) {
                    ActivityController<? extends Activity> closing = screens.pop();
                    requestCodes.pop();
                    (shown ? closing.pause().stop() : closing).destroy();
                }
                open(next, -1);
            } else {
                screens.peek().windowFocusChanged(false).pause().stop();
                open(next, requestCode);
            }
        }
        // The top screen is resumed, those under it stopped; a finished one under it (the launcher's
        // screen that handed on, say) goes with it, and when none is left the app is closed.
        boolean shown = true;
        while (!screens.isEmpty() && top().isFinishing()) {
            ActivityController<? extends Activity> closing = screens.pop();
            Activity done = (shown ? closing.pause().stop() : closing).destroy().get();
            shown = false;
            int requestCode = requestCodes.pop();
            if (screens.isEmpty() || top().isFinishing()) continue;
            screens.peek().restart().start();
            if (requestCode >= 0) {
                shadowOf(top()).callOnActivityResult(requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            screens.peek().resume().windowFocusChanged(true);
            // Resumed, even one that finished in onActivityResult: it is paused and stopped before it goes, as on a device.
            shown = true;
        }
        // Then the services started on the device: a push, which takes its time on a device, reaches the screen now in front.
        Device.startServices();
    }

    private View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    private void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // A pager's neighbouring pages lie beside the window, off the screen.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getWidth() > 0 && (at[0] >= view.getRootView().getWidth() || at[0] + view.getWidth() <= 0)) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.toString().trim().length() > 0) {
                String id = "";
                try {
                    if (view.getId() != View.NO_ID) id = "#" + view.getResources().getResourceEntryName(view.getId()) + " ";
                } catch (RuntimeException ignored) {
                    // an id with no name
                }
                out.append("  ").append(id).append(shown.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    private void report(String step) throws Exception {
        View root = window();
        StringBuilder out = new StringBuilder();
        out.append("== ").append(step).append(" -> ").append(top().getClass().getSimpleName());
        if (root != top().getWindow().getDecorView()) out.append(" (dialog)");
        out.append('\n');
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d.png", shot++));
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream file = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        // After the drawing, which finishes a pager's scroll: the texts of the page shown.
        texts(root, out);
        // The screen's popups (the in-app message banner, say).
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View over = windows.getRootView(name);
            if (over.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) over.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                    && ((WindowManager.LayoutParams) over.getLayoutParams()).token == top().getWindow().getDecorView().getWindowToken()) {
                out.append("  popup:\n");
                texts(over, out);
            }
        }
        // What the app posted to the notification shade since the last step.
        for (Notification notice : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (posted.add(notice)) out.append("  notification: ").append(shadowOf(notice).getContentTitle()).append(" | ").append(shadowOf(notice).getContentText()).append('\n');
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) out.append("  toast: ").append(toast).append('\n');
        out.append(calls);
        calls.setLength(0);
        out.append("  screen: ").append(png.getPath()).append('\n');
        System.out.print(out);
    }
}
