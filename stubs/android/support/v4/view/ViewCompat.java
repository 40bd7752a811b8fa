// Stands in for android.support.v4.view.ViewCompat of the old Android support library, which
// android-iconify 2.2.2 (IconTextView) calls and no registry here serves; the two members it calls.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
