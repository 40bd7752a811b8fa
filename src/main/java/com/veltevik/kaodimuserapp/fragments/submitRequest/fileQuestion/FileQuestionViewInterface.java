package com.veltevik.kaodimuserapp.fragments.submitRequest.fileQuestion;

import com.veltevik.kaodimuserapp.models.Attachment;

/**
 * Callbacks the file-question presenter drives: opening picker sources, toggling attachment
 * options, per-position upload progress and outcome, list animations, and allowing or refusing an
 * upload after the guest check.
 */
public interface FileQuestionViewInterface {
    void openCamera();
    void openLibrary();
    void openDocumentsLibrary();

    void disableAttachmentOptions();
    void enableAttachmentOptions();

    void onUploadFailed (int position, Attachment base64);
    void onAttachmentUploaded (int position, Attachment base64);

    void setProgress(int position, int progress);
    void triggerListExpandAnimation();
    void triggerListFoldAnimation();

    void allowUpload(int position, Attachment base64);

    void dissalowUpload(int position, Attachment base64);
}
