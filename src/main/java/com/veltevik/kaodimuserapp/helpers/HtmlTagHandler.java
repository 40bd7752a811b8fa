/*
 * Html calls handleTag for each tag it does not know, in document order. An opening tag leaves a
 * zero-length marker span at the current end of the output. Its closing tag finds the latest
 * marker of that kind, removes it and lays the real spans from there to the end. The lists deque
 * follows the nesting, so a closing li knows its depth and whether to draw a bullet or write a
 * number.
 */
package com.veltevik.kaodimuserapp.helpers;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StrikethroughSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Adds what Html.fromHtml leaves out in older modes: bulleted (ul) and numbered (ol) lists, one
 * line per li, and struck-through text (s, strike, del).
 */
public class HtmlTagHandler implements Html.TagHandler {

    /**
     * Pixels of margin per level of nesting, also used as the bullet's gap.
     */
    private static final int INDENT = 30;

    /**
     * For each open list: -1 for a bulleted one, else the number of the next item.
     */
    private final Deque<Integer> lists = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        switch (tag.toLowerCase()) {
            case "ul":
            case "ol":
                if (opening) lists.push(tag.equalsIgnoreCase("ul") ? -1 : 1);
                else if (!lists.isEmpty()) lists.pop();
                newLine(output);
                break;
            case "li":
                if (opening) {
                    newLine(output);
                    start(output, new ListItem());
                } else {
                    // The item's line break comes before its spans, so they cover the whole line.
                    newLine(output);
                    endListItem(output);
                }
                break;
            case "s":
            case "strike":
            case "del":
                if (opening) start(output, new Strike());
                else end(output, Strike.class, new StrikethroughSpan());
                break;
            default:
                break;
        }
    }

    private void endListItem(Editable output) {
        // An item outside any list counts as one level deep and gets a bullet.
        int depth = Math.max(1, lists.size());
        if (lists.isEmpty() || lists.peek() == -1) {
            // Bullets indent one step less than numbers: at depth 2 a bullet gets a 30 margin plus
            // the bullet's own.
            end(output, ListItem.class, new LeadingMarginSpan.Standard(INDENT * (depth - 1)), new BulletSpan(INDENT));
            return;
        }
        // The count is popped and pushed back as number + 1, so the third item writes "3. " and
        // leaves 4 for the next.
        int number = lists.pop();
        ListItem mark = last(output, ListItem.class);
        if (mark != null) output.insert(output.getSpanStart(mark), number + ". ");
        end(output, ListItem.class, new LeadingMarginSpan.Standard(INDENT * depth));
        lists.push(number + 1);
    }

    private static void newLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') output.append('\n');
    }

    private static void start(Editable output, Object mark) {
        output.setSpan(mark, output.length(), output.length(), Spanned.SPAN_MARK_MARK);
    }

    private static void end(Editable output, Class<?> kind, Object... spans) {
        Object mark = last(output, kind);
        if (mark == null) return;
        int start = output.getSpanStart(mark);
        output.removeSpan(mark);
        // An empty element gets no spans.
        if (start == output.length()) return;
        for (Object span : spans) {
            output.setSpan(span, start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static <T> T last(Editable output, Class<T> kind) {
        T[] marks = output.getSpans(0, output.length(), kind);
        // The last marker found is taken as the innermost one still open.
        return marks.length == 0 ? null : marks[marks.length - 1];
    }

    private static class ListItem {
    }

    private static class Strike {
    }
}
