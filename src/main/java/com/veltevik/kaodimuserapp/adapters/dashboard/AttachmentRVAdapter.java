/*
 * Shows attachments in a RecyclerView as image rows or file rows, chosen by each Attachment's
 * viewType, and reflects upload state on each row: a failed-upload banner, a progress overlay
 * while progress is strictly between 0 and 100, and a retry control. getItemViewType maps an
 * attachment to 0 or 1, onCreateViewHolder inflates the matching layout and holder class, and
 * onBindViewHolder casts the holder back to that class. Remove and retry taps go to
 * OnItemInteractionListener with the bound position, and removal first asks for confirmation in a
 * dialog. The list is held by reference, so the caller changes it and notifies the adapter.
 */
package com.veltevik.kaodimuserapp.adapters.dashboard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.Attachment;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;
import com.veltevik.kaodimuserapp.v2.ui.utils.image.BaseImageLoader;

import java.util.ArrayList;

public class AttachmentRVAdapter extends RecyclerView.Adapter<AttachmentRVAdapter.ViewHolder> {
    ArrayList<Attachment> attachments;
    Context context;
    OnItemInteractionListener listener;

    /**
     * Same two layouts that onCreateViewHolder inflates for view types 0 and 1.
     */
    public static final int LAYOUT_ATTACHMENT_IMAGE = R.layout.item_attachment_image;
    public static final int LAYOUT_ATTACHMENT_DOCUMENT = R.layout.item_attachment_file;

    /**
     * Base holder for both row kinds: it looks up the remove, upload-failed, progress and retry
     * views, so onBindViewHolder can set upload state the same way through either subclass.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View convertView;
        public TextView tvUploadFailed;
        public TextView tvRetry;
        public RelativeLayout rlRemove;
        public LinearLayout llUploadFailed;
        public RelativeLayout rlUploadProgress;
        public RelativeLayout rlRetry;
        public ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            convertView = itemView;
            rlRemove = (RelativeLayout) itemView.findViewById(R.id.rlRemove);
            llUploadFailed = (LinearLayout) itemView.findViewById(R.id.llUploadFailed);
            rlUploadProgress = (RelativeLayout) itemView.findViewById(R.id.rlUploadProgress);
            rlRetry = (RelativeLayout) itemView.findViewById(R.id.rlRetry);
            progressBar = (ProgressBar) itemView.findViewById(com.veltevik.messenger.R.id.progressBar);
            tvUploadFailed = (TextView) itemView.findViewById(R.id.tvUploadFailed);
            tvRetry = (TextView) itemView.findViewById(R.id.tvRetry);
        }
    }

    /**
     * Image row holder; adds the ImageView that shows the local or remote picture.
     */
    public static class ImageViewHolder extends ViewHolder {
        public ImageView ivAttachment;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ivAttachment = (ImageView) itemView.findViewById(R.id.ivAttachment);
        }
    }

    /**
     * File row holder; adds the TextView that shows the file name or a default label.
     */
    public static class FileViewHolder extends ViewHolder {
        public TextView tvAttachmentName;

        public FileViewHolder(View itemView) {
            super(itemView);
            tvAttachmentName = (TextView) itemView.findViewById(R.id.tvAttachmentName);
        }
    }

    /**
     * Both callbacks receive the position captured when the row was bound.
     */
    public interface OnItemInteractionListener {
        void onRemove(int position);
        void onUploadRetry(int position);
    }


    /**
     * Provides the localized upload-failed and retry labels; only file rows read it.
     */
    DictionaryRepository dictionaryRepository;

    public AttachmentRVAdapter(
            ArrayList<Attachment> attachments,
            Context context,
            OnItemInteractionListener listener,
            DictionaryRepository dictionaryRepository
    ) {
        this.attachments = attachments;
        this.context = context;
        this.listener = listener;
        this.dictionaryRepository = dictionaryRepository;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attachment_image, parent, false);
                viewHolder = new AttachmentRVAdapter.ImageViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attachment_file, parent, false);
                viewHolder = new AttachmentRVAdapter.FileViewHolder(view);
                break;
            default:
                viewHolder = new ViewHolder(null);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The switch below must agree with getItemViewType, since the casts rely on an image
        // attachment having an ImageViewHolder and any other attachment a FileViewHolder. An
        // attachment that is neither image nor document gets a file row, but nothing in it is
        // bound.
        Attachment attachment = attachments.get(position);

        new AQuery(holder.convertView);

        switch (attachment.viewType) {
            case Attachment.VIEW_TYPE.VIEW_TYPE_IMAGE:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                // A local path takes priority over the server url, so an image still uploading
                // shows from the device. With neither, the ImageView is cleared.
                if (attachment.localPath != null) {
                    BaseImageLoader
                            .Companion.getInstance()
                            .displayImage(
                                    attachment.localPath,
                                    imageViewHolder.ivAttachment
                            );
                } else if (attachment.url != null) {
                    BaseImageLoader
                            .Companion
                            .getInstance()
                            .displayImage(
                                    attachment.url,
                                    imageViewHolder.ivAttachment
                            );
                } else {
                    imageViewHolder.ivAttachment.setImageDrawable(null);
                }

                // Remove goes through the confirmation dialog, using the position as it is when
                // this row is bound.
                imageViewHolder.rlRemove.setOnClickListener(view -> removeAttachment(position));

                // if attachment failed to upload to server indicate failed upload
                if (attachment.uploadFailed) {
                    imageViewHolder.llUploadFailed.setVisibility(View.VISIBLE);
                } else {
                    imageViewHolder.llUploadFailed.setVisibility(View.GONE);
                }

                // if attachment have not finish uploading to server
                if ((attachment.uploadProgress == 100) || (attachment.uploadProgress ==0)) {
                    imageViewHolder.ivAttachment.setAlpha(1f);
                    imageViewHolder.rlUploadProgress.setVisibility(View.GONE);
                } else {
                    // Dims the image to 20% opacity while uploading; for example, progress 45
                    // shows the overlay with the bar at 45, while at 0 or 100 the image is fully
                    // opaque and the overlay hidden.
                    imageViewHolder.ivAttachment.setAlpha(0.2f);
                    imageViewHolder.rlUploadProgress.setVisibility(View.VISIBLE);
                    imageViewHolder.progressBar.setProgress(attachment.uploadProgress);
                }

                // if click on retry button, re-upload the image
                imageViewHolder.rlRetry.setOnClickListener(view -> listener.onUploadRetry(position));
                break;
            case Attachment.VIEW_TYPE.VIEW_TYPE_DOCUMENT:
                FileViewHolder fileViewHolder = (FileViewHolder) holder;
                // Labels are fetched from the dictionary repository on every bind; image rows do
                // not set these labels here.
                fileViewHolder.tvUploadFailed.setText(
                        dictionaryRepository.getString("upload_failed"));
                fileViewHolder.tvRetry.setText(dictionaryRepository.getString("retry"));

                fileViewHolder
                        .rlRemove
                        .setOnClickListener(
                                view -> removeAttachment(position)
                        );

                if (attachment.uploadFailed) {
                    fileViewHolder.llUploadFailed.setVisibility(View.VISIBLE);
                } else {
                    fileViewHolder.llUploadFailed.setVisibility(View.GONE);
                }

                // Same 0-or-100 rule as image rows, but a file row has no image to dim, so only
                // the overlay and bar change.
                if ((attachment.uploadProgress == 100) || (attachment.uploadProgress ==0)) {
                    fileViewHolder.rlUploadProgress.setVisibility(View.GONE);
                } else {
                    fileViewHolder.rlUploadProgress.setVisibility(View.VISIBLE);
                    fileViewHolder.progressBar.setProgress(attachment.uploadProgress);
                }

                // if the file has a name use it
                if (attachment.file_filename != null && attachment.file_filename.length() > 0) {
                    fileViewHolder.tvAttachmentName.setText(attachment.file_filename);
                } else { // use attachment as primary name if nothing is received yet
                    fileViewHolder.tvAttachmentName.setText("Attachment");
                }
                // Retry hands the bound position straight to the listener, with no confirmation
                // step and no null check on the listener.
                fileViewHolder.rlRetry.setOnClickListener(view -> listener.onUploadRetry(position));
                break;

        }
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    @Override
    public int getItemViewType(int position) {
        Attachment attachment = attachments.get(position);
        if (attachment.viewType == Attachment.VIEW_TYPE.VIEW_TYPE_IMAGE) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Shows a Yes/No dialog. Only Yes calls onRemove, and only when the list is non-empty and a
     * listener is set. The adapter itself does not remove the item, so updating the list and
     * notifying is left to the listener.
     */
    private void removeAttachment(int position) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle("Remove Attachment")
                .setMessage("Do you want to remove the attachment?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    if (attachments.size() > 0) {
                        if (listener != null)
                            listener.onRemove(position);
                    }

                })
                .setNegativeButton("No", null)
                .create();
        alertDialog.show();
        // Button colors are set after show(), because the dialog's buttons exist only once the
        // dialog has been shown, and getButton returns null before that.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.text_black));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.text_black));
    }
}
