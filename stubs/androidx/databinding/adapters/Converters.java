/*
 * Stands in for the data binding adapters library (androidx.databinding:databinding-adapters):
 * the colour conversion that the bindings call.
 */
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
