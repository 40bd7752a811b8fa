/*
 * Streams a file as an OkHttp request body, declaring the given mime type and the file's length up
 * front. writeTo copies the whole file into the sink and closes the file source afterwards. It
 * opens a fresh source on each call, so the body can be written more than once, for example on a
 * retry.
 */
package com.veltevik.kaodimuserapp.api;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * An upload's body streamed from a file, sent under the given mime type (e.g. "image/jpeg").
 */
public class ProgressRequestBody extends RequestBody {
    private final File file;
    private final String contentType;

    public ProgressRequestBody(File file, String contentType) {
        this.file = file;
        this.contentType = contentType;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}
