/*
 * Contract a file-question view uses to upload, remove, count and guest-check attachments by list
 * position.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.fileQuestion;

import com.veltevik.kaodimuserapp.models.Attachment;

public interface FileQuestionPresenterInterface {

    void uploadAttachment(int position, Attachment base64);

    void removeAttachment();

    void checkAttachmentSize();

    void setAttachmentSize(int attachmentSize);

    void checkIfGuest(int position, Attachment base64);
}
