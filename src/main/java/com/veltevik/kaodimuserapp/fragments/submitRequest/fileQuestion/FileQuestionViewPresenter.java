/*
 * Uploads file-question attachments and keeps a running attachment count that decides whether the
 * attach options stay enabled. Uploads report progress and results to the view by list position.
 * The count is set from outside, lowered on removal and raised for guests.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.fileQuestion;

import android.util.Log;

import com.veltevik.kaodimuserapp.api.AttachmentsAPI;
import com.veltevik.kaodimuserapp.api.ProgressCallBack;
import com.veltevik.kaodimuserapp.helpers.TextUtils;
import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.Attachment;
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;

public class FileQuestionViewPresenter implements FileQuestionPresenterInterface {
    AttachmentsAPI attachmentsAPI;
    FileQuestionViewInterface view;

    /**
     * Count compared against the limit in checkAttachmentSize; nothing here keeps it at zero or
     * above.
     */
    private int attachmentSize = 0;

    public FileQuestionViewPresenter(FileQuestionViewInterface view, AttachmentsAPI attachmentsAPI) {
        this.view = view;
        this.attachmentsAPI = attachmentsAPI;
    }

    @Override
    public void checkAttachmentSize() {
        Log.d("ATTACHMENTBUG", "attachmentSize "+attachmentSize);
        // Only an exact count of 5 disables the options, so a count of 6 would enable them again.
        if(attachmentSize == 5) {
            view.disableAttachmentOptions();
        } else {
            view.enableAttachmentOptions();
        }
    }

    @Override
    public void uploadAttachment(final int attachmentPosition, final Attachment attachment) {
        // Options stay disabled while uploading; only the failure paths below re-enable them.
        view.disableAttachmentOptions();
        view.setProgress(attachmentPosition, 0);

        // An attachment that already has a server URL is reported as uploaded without a network
        // call.
        if(!TextUtils.isEmpty(attachment.url)) {
            view.setProgress(attachmentPosition, 100);
            view.onAttachmentUploaded(attachmentPosition, attachment);
        } else if (TextUtils.isEmpty(attachment.localPath)){
            view.enableAttachmentOptions();
            view.onUploadFailed(attachmentPosition, attachment);
        } else {
            attachmentsAPI.uploadAttachment(attachment.localPath, new ProgressCallBack<Attachment>() {
                @Override
                public void onProgress(int progress) {
                    view.setProgress(attachmentPosition, progress);
                }

                @Override
                public void onSuccess(Attachment... response) {
                    view.setProgress(attachmentPosition, 100);
                    Attachment stashedAttachment = response[0];
                    // Copies the local fields onto the server's attachment so the view keeps its
                    // local file and view type.
                    stashedAttachment.localPath = attachment.localPath;
                    stashedAttachment.viewType = attachment.viewType;
                    view.onAttachmentUploaded(attachmentPosition, stashedAttachment);
                }

                @Override
                public void onError(APIErrors error) {
                    view.enableAttachmentOptions();
                    view.onUploadFailed(attachmentPosition, attachment);
                }
            });
        }
    }

    @Override
    public void removeAttachment() {
        Log.d("KAODESIGN","Bumping down attachmentSize");
        attachmentSize--;
    }

    @Override
    public void setAttachmentSize(int attachmentSize) {
        Log.d("ATTACHMENTBUG", "Got attachmentSize: "+attachmentSize);
        this.attachmentSize = attachmentSize;
    }

    @Override
    public void checkIfGuest(int position, Attachment base64) {
        // An empty user id counts as a guest; the guest path raises the count before refusing the
        // upload.
        if (!SessionConfig.INSTANCE.getUserId().equals("")) {
            view.allowUpload(position, base64);
        } else {
            attachmentSize++;
            view.dissalowUpload(position, base64);
        }
    }

}
