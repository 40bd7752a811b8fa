package com.veltevik.kaodimuserapp.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the device's PDF renderer, android.graphics.pdf.PdfRenderer and its Page (SDK 35's
 * renderer needs the native pdfium library, which Robolectric doesn't have). It reads the PDF from
 * the file descriptor it is handed (and closes it when closed, as the platform's does), counts the
 * pages of its page tree and takes each page's size in points from its MediaBox (inherited from the
 * tree as in PDF). A page renders as a plain white page with the literal text strings of its
 * uncompressed content streams in black, at their text positions; nothing else of a page is drawn.
 * Registered for the tests and the start command in src/test/resources/robolectric.properties.
 */
@Implements(PdfRenderer.class)
public class PlainPdfRenderer {
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R");
    /** A content stream's tokens: literal strings, hex strings, names, numbers, array brackets and operators. */
    private static final Pattern TOKEN = Pattern.compile("\\((?:\\\\.|[^\\\\)])*\\)|<[0-9A-Fa-f\\s]*>|/[^\\s/\\[\\]()<>]*|[-+]?\\d*\\.?\\d+|\\[|\\]|[A-Za-z'\"*]+");
    private static final Pattern OPERATOR = Pattern.compile("[A-Za-z'\"*]+");

    @RealObject
    private PdfRenderer realObject;
    private ParcelFileDescriptor input;
    private final Map<String, String> objects = new HashMap<>();
    /** Each page's dictionary and its MediaBox. */
    private final List<String[]> pages = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        // Read at positions, so that the descriptor's own offset stays where the app left it.
        FileChannel channel = new FileInputStream(input.getFileDescriptor()).getChannel();
        ByteBuffer bytes = ByteBuffer.allocate((int) channel.size());
        while (bytes.hasRemaining() && channel.read(bytes, bytes.position()) >= 0) {
            // reads on to the end
        }
        String pdf = new String(bytes.array(), StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF-")) throw new IOException("file not in PDF format or corrupted");
        Matcher object = OBJECT.matcher(pdf);
        while (object.find()) objects.put(object.group(1), object.group(2));
        Matcher root = Pattern.compile("/Root\\s+(\\d+)\\s+\\d+\\s+R").matcher(pdf);
        String catalog = null;
        while (root.find()) catalog = objects.get(root.group(1));
        Matcher tree = catalog == null ? null : Pattern.compile("/Pages\\s+(\\d+)\\s+\\d+\\s+R").matcher(catalog);
        if (tree == null || !tree.find()) throw new IOException("no page tree this renderer reads");
        addPages(tree.group(1), null);
    }

    private void addPages(String id, String mediaBox) throws IOException {
        String node = objects.get(id);
        if (node == null) throw new IOException("no object " + id + " this renderer reads");
        Matcher box = Pattern.compile("/MediaBox\\s*\\[([^\\]]*)\\]").matcher(node);
        if (box.find()) mediaBox = box.group(1);
        Matcher kids = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]").matcher(node);
        if (!kids.find()) {
            pages.add(new String[]{node, mediaBox});
            return;
        }
        Matcher kid = REF.matcher(kids.group(1));
        while (kid.find()) addPages(kid.group(1), mediaBox);
    }

    @Implementation
    protected int getPageCount() {
        return pages.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realObject), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        input.close();
    }

    /** A page of the document: its size from its MediaBox, rendered plain. */
    @Implements(PdfRenderer.Page.class)
    public static class Page {
        private PlainPdfRenderer document;
        private String[] page;
        private float[] box;

        @Implementation
        protected void __constructor__(PdfRenderer document, int index) {
            this.document = Shadow.extract(document);
            page = this.document.pages.get(index);
            String[] corners = page[1].trim().split("\\s+");
            box = new float[4];
            for (int i = 0; i < 4; i++) box[i] = Float.parseFloat(corners[i]);
        }

        @Implementation
        protected int getWidth() {
            return Math.round(box[2] - box[0]);
        }

        @Implementation
        protected int getHeight() {
            return Math.round(box[3] - box[1]);
        }

        /** Draws the page white, and its text strings, into the whole bitmap (the app gives no clip nor transform). */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            Canvas canvas = new Canvas(destination);
            canvas.scale(destination.getWidth() / (float) getWidth(), destination.getHeight() / (float) getHeight());
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            paint.setColor(Color.BLACK);
            for (String content : contents()) drawText(content, canvas, paint);
        }

        /** The page's uncompressed content streams. */
        private List<String> contents() {
            List<String> out = new ArrayList<>();
            Matcher contents = Pattern.compile("/Contents\\s*(\\[[^\\]]*\\]|\\d+\\s+\\d+\\s+R)").matcher(page[0]);
            if (!contents.find()) return out;
            Matcher ref = REF.matcher(contents.group(1));
            while (ref.find()) {
                String object = document.objects.get(ref.group(1));
                int start = object == null ? -1 : object.indexOf("stream");
                if (start < 0 || object.substring(0, start).contains("/Filter")) continue;
                start += object.charAt(start + 6) == '\r' ? 8 : 7;
                out.add(object.substring(start, Math.max(start, object.lastIndexOf("endstream"))));
            }
            return out;
        }

        /**
         * Shows the content's literal strings (Tj, TJ) at the positions its text operators set
         * (BT, Tf, Td, Tm with its scale).
         */
        private void drawText(String content, Canvas canvas, Paint paint) {
            List<String> operands = new ArrayList<>();
            float lineX = 0, lineY = 0, x = 0, scale = 1, size = 0;
            Matcher token = TOKEN.matcher(content);
            while (token.find()) {
                String t = token.group();
                if (!OPERATOR.matcher(t).matches()) {
                    operands.add(t);
                    continue;
                }
                switch (t) {
                    case "BT":
                        lineX = lineY = x = 0;
                        scale = 1;
                        break;
                    case "Tf":
                        size = number(operands, 1);
                        break;
                    case "Td":
                        x = lineX += number(operands, 2) * scale;
                        lineY += number(operands, 1) * scale;
                        break;
                    case "Tm":
                        scale = number(operands, 3);
                        x = lineX = number(operands, 2);
                        lineY = number(operands, 1);
                        break;
                    case "Tj":
                    case "TJ":
                        paint.setTextSize(size * scale);
                        for (String operand : operands) {
                            if (!operand.startsWith("(")) continue;
                            String text = literal(operand);
                            canvas.drawText(text, x - box[0], box[3] - lineY, paint);
                            x += paint.measureText(text);
                        }
                        break;
                    default:
                        break;
                }
                operands.clear();
            }
        }

        /** The operand this many places from the end, as a number. */
        private static float number(List<String> operands, int fromEnd) {
            return Float.parseFloat(operands.get(operands.size() - fromEnd));
        }

        /** A literal string's text, its escapes read. */
        private static String literal(String operand) {
            StringBuilder out = new StringBuilder();
            for (int i = 1; i < operand.length() - 1; i++) {
                char c = operand.charAt(i);
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                c = operand.charAt(++i);
                int octal = i;
                while (octal < operand.length() - 1 && octal < i + 3 && operand.charAt(octal) >= '0' && operand.charAt(octal) <= '7') octal++;
                if (octal > i) {
                    out.append((char) Integer.parseInt(operand.substring(i, octal), 8));
                    i = octal - 1;
                } else {
                    out.append(c == 'n' ? '\n' : c == 'r' ? '\r' : c == 't' ? '\t' : c == 'b' ? '\b' : c == 'f' ? '\f' : c);
                }
            }
            return out.toString();
        }

        @Implementation
        protected void close() {
            // the page holds nothing to release
        }
    }
}
