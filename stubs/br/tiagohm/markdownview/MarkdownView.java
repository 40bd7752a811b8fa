/*
 * Stands in for the MarkdownView library (br.tiagohm.markdownview), which no registry here serves:
 * a plain web view, since the app only places it in the benefit-info layout and calls nothing on it.
 */
package br.tiagohm.markdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MarkdownView extends WebView {
    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
