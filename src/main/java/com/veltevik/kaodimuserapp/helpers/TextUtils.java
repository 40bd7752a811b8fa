/*
 * Text helpers shared through static methods: null-or-empty checks that delegate to Android's
 * TextUtils, whitespace trimming of a CharSequence range, and HTML-to-Spanned conversion that
 * loads inline images through GlideImageGetter and handles extra tags with HtmlTagHandler.
 */
package com.veltevik.kaodimuserapp.helpers;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.widget.TextView;

import com.veltevik.kaodimuserapp.v2.ui.utils.image.GlideImageGetter;

public class TextUtils {

    private static TextUtils instance;

    private TextUtils() {}

    public static TextUtils getInstance() {
        if(instance == null) instance = new TextUtils();
        return instance;
    }

    public static boolean isEmpty(String str) {
        return android.text.TextUtils.isEmpty(str);
    }

    public static boolean isNullOrEmpty(String data){
        return data == null || android.text.TextUtils.isEmpty(data);
    }

    /**
     * Strips leading and trailing whitespace from the given range.
     * @param charSequence target string
     * @param start from where
     * @param end until where
     */
    public static CharSequence trim(CharSequence charSequence,  int start,  int end) {
        // Advances start past leading whitespace and then pulls end back, never letting end drop
        // below start; "  ab " with 0 and 5 returns "ab", and an all-blank range returns an empty
        // subsequence.
        while (start < end && Character.isWhitespace(charSequence.charAt(start))) {
            start++;
        }

        while (end > start && Character.isWhitespace(charSequence.charAt(end - 1))) {
            end--;
        }

        return charSequence.subSequence(start, end);
    }

    public static Spanned fromHtml(TextView textView, String source) {

        // A null source gives an empty Spanned rather than reaching Html.fromHtml.
        if(source == null) return new SpannedString("");
        // From API 24 the flags overload is required; FROM_HTML_MODE_LEGACY keeps the same block
        // spacing as the older call below.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N)     return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY , new GlideImageGetter(textView, 2), new HtmlTagHandler());
        return Html.fromHtml(source, new GlideImageGetter(textView, 2), new HtmlTagHandler());
    }
}
