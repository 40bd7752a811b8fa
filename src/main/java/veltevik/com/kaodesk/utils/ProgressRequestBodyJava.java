package veltevik.com.kaodesk.utils;

import java.io.File;

/**
 * The Java name under which the attachment upload sends a file: a ProgressRequestBody.
 */
public class ProgressRequestBodyJava extends ProgressRequestBody {

    public ProgressRequestBodyJava(File file, String contentType) {
        super(file, contentType);
    }
}
