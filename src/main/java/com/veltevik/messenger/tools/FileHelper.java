package com.veltevik.messenger.tools;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileHelper {

    private FileHelper() {
    }

    /**
     * A new empty file with the given extension in a folder of the app's cache directory, for the
     * camera to write a photo into; the FileProvider shares it from there (res/xml/provider_paths.xml).
     * Not in the cache directory itself, where FileUtils.getPath copies a shared file by its name.
     */
    public static File createEmptyFile(String extension, Context context) throws IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File dir = new File(context.getCacheDir(), "camera");
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        return File.createTempFile("IMG_" + stamp + "_", "." + extension, dir);
    }
}
