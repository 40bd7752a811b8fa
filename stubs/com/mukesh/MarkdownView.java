// Stands in for MarkdownView (com.mukesh.MarkdownView), which no registry here serves. Rendering
// markdown is a renderer's job: this plain stand-in shows the text as it is, and links in it go
// to the link callback when one is set, else open in the browser when allowed.
package com.mukesh;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class MarkdownView extends TextView {
    public interface MarkdownLinkCallback {
        void linkClicked(String linkUrl);
    }

    private MarkdownLinkCallback mLinkCallback;
    private boolean mOpenUrlInBrowser;

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarkDownText(String markdown) {
        SpannableString text = new SpannableString(markdown == null ? "" : markdown);
        Linkify.addLinks(text, Linkify.WEB_URLS);
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void onClick(View widget) {
                    openLink(getURL());
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void openLink(String url) {
        if (mLinkCallback != null) {
            mLinkCallback.linkClicked(url);
        } else if (mOpenUrlInBrowser) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void setOpenUrlInBrowser(boolean openUrlInBrowser) {
        mOpenUrlInBrowser = openUrlInBrowser;
    }

    public void InitializeLinkCallback(MarkdownLinkCallback callback) {
        mLinkCallback = callback;
    }
}
