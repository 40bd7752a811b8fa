/*
 * Stands in for the data binding adapters library (androidx.databinding:databinding-adapters):
 * the RatingBar setter that the bindings call.
 */
package androidx.databinding.adapters;

import android.widget.RatingBar;

public class RatingBarBindingAdapter {
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
