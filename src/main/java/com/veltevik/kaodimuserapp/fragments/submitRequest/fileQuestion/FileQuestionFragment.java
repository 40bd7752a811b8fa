/*
 * Lets the user attach photos and PDF documents to a request step, uploading each file as soon as
 * it is picked. The camera, gallery and document buttons start a picker; onActivityResult turns
 * the result into a file in the cache dir, appends an Attachment to the shared attachments list
 * and asks the presenter, through checkIfGuest, whether the upload may go ahead. The presenter
 * reports back through the view interface with progress, success, failure or a refusal, and each
 * of these updates the list and redraws its rows. Uploaded attachments are copied into
 * question.attachmentStore and handed to the listener, and the proceed button follows whether any
 * upload has finished.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.fileQuestion;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest.SubmitRequestActivity;
import com.veltevik.kaodimuserapp.api.AttachmentsAPI;
import com.veltevik.kaodimuserapp.fragments.submitRequest.BaseSubmitRequestFragment;
import com.veltevik.kaodimuserapp.models.Attachment;
import com.veltevik.kaodimuserapp.models.Question;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A photos and documents step: each file picked (camera, gallery or documents) is uploaded at once,
 * up to five, and the uploaded ones go to the request as its attachments.
 */
public class FileQuestionFragment extends BaseSubmitRequestFragment implements FileQuestionViewInterface {

    /**
     * The three picker codes tell onActivityResult where a result came from, and only
     * REQUEST_DOCUMENTS gives the document view type; the permission code is matched only in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 501;
    private static final int REQUEST_LIBRARY = 502;
    private static final int REQUEST_DOCUMENTS = 503;
    private static final int REQUEST_CAMERA_PERMISSION = 504;

    private FileQuestionPresenterInterface presenter;
    private Question question;
    private int currentStep;
    /**
     * Every file of this step in the order picked, uploaded or not. Positions passed to and from
     * the presenter are indices into this list; checkIfGuest gets size - 1 for a new file, and
     * setProgress indexes it directly.
     */
    private final ArrayList<Attachment> attachments = new ArrayList<>();
    private LinearLayout llAttachments;
    /**
     * The three picker buttons, which disableAttachmentOptions and enableAttachmentOptions switch
     * together.
     */
    private View[] options;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_file_question, container, false);
        // The fragment needs its arguments set. A missing question falls back to an empty Question
        // so the reads below never meet null.
        question = getArguments().getParcelable("question");
        if (question == null) question = new Question();
        currentStep = getArguments().getInt("CURRENT_POSITION");
        presenter = new FileQuestionViewPresenter(this, new AttachmentsAPI(dictionaryRepository, ServiceLocator.INSTANCE.provideHttpClient()));

        ((TextView) view.findViewById(R.id.tvQuestion)).setText(question.prompt);
        TextView tvHelpText = view.findViewById(R.id.tvHelpText);
        tvHelpText.setText(question.helptext);
        // A null or empty help text hides the line instead of leaving an empty gap.
        tvHelpText.setVisibility(question.helptext == null || question.helptext.isEmpty() ? View.GONE : View.VISIBLE);
        llAttachments = view.findViewById(R.id.llAttachments);
        TextView tvCamera = view.findViewById(R.id.tvTakePhoto);
        TextView tvLibrary = view.findViewById(R.id.tvChoosePhoto);
        TextView tvDocuments = view.findViewById(R.id.tvChooseDocument);
        tvCamera.setText(dictionaryRepository.getString("take_photo"));
        tvLibrary.setText(dictionaryRepository.getString("choose_photo"));
        tvDocuments.setText(dictionaryRepository.getString("choose_document"));
        tvCamera.setOnClickListener(v -> openCamera());
        tvLibrary.setOnClickListener(v -> openLibrary());
        tvDocuments.setOnClickListener(v -> openDocumentsLibrary());
        options = new View[]{tvCamera, tvLibrary, tvDocuments};

        // Restores files kept on the question by onAttachmentUploaded. The list is a field of the
        // fragment, so it can still hold them when the view is created again; contains, which goes
        // by Attachment.equals, keeps them from being added twice.
        for (Attachment stored : question.attachmentStore) if (!attachments.contains(stored)) attachments.add(stored);
        // The restored count is handed over before checkAttachmentSize so the check sees the files
        // already there.
        presenter.setAttachmentSize(attachments.size());
        presenter.checkAttachmentSize();
        showAttachments();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the page that is showing sets the proceed button, so pages built off screen do not
        // override it.
        if (isMenuVisible()) onForeground();
    }

    @Override
    protected void onForeground() {
        // This can run before onCreateView has set question or before a listener exists; it does
        // nothing then.
        if (question == null || listener == null) return;
        // Any finished upload enables proceed. Otherwise is_required picks the state, and a null
        // is_required counts as not required, because Boolean.TRUE.equals(null) is false.
        if (!uploaded().isEmpty()) {
            listener.enableProceed(currentStep);
        } else if (Boolean.TRUE.equals(question.is_required)) {
            listener.setProceedButtonRequired(currentStep);
        } else {
            listener.setProceedButtonNotRequired(currentStep);
        }
    }

    @Override
    public boolean isLoginRequired() {
        return true;
    }

    // ---- picking files

    @Override
    public void openCamera() {
        // Without camera permission the request is made and this returns.
        // onRequestPermissionsResult calls openCamera again once permission is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        // With no output Uri set, the capture intent returns a small bitmap in the "data" extra,
        // which is what onActivityResult reads.
        startPicker(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    public void openLibrary() {
        // Gallery picks are limited to image MIME types; openDocumentsLibrary below accepts only
        // PDFs.
        startPicker(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_LIBRARY);
    }

    @Override
    public void openDocumentsLibrary() {
        startPicker(new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"), REQUEST_DOCUMENTS);
    }

    private void startPicker(Intent intent, int requestCode) {
        try {
            // When no app can handle the intent, a toast is shown and the app does not crash.
            startActivityForResult(intent, requestCode);
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(getActivity(), dictionaryRepository.getString("no_app_to_open_file"), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) return;
        // An empty grantResults, as when the request is interrupted, counts as a refusal and leads
        // to the overlay.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else if (getActivity() instanceof SubmitRequestActivity) {
            ((SubmitRequestActivity) getActivity()).showPermissionOverlay();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one without data adds nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        File file = null;
        try {
            // A camera result holds a bitmap, which is saved as a JPEG at quality 90. The
            // millisecond timestamp in the name keeps separate photos from overwriting each other.
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                file = new File(requireContext().getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else if (data.getData() != null) {
                // Gallery and document picks arrive as a content Uri and are copied to the cache.
                file = copyToCache(data.getData());
            }
        } catch (Exception e) {
            // Any failure while writing the file shows a toast and adds no attachment.
            file = null;
            Toast.makeText(getActivity(), dictionaryRepository.getString("upload_failed"), Toast.LENGTH_LONG).show();
        }
        if (file == null) return;
        Attachment attachment = new Attachment();
        attachment.localPath = file.getAbsolutePath();
        attachment.file_filename = file.getName();
        // Only the document picker gives the document type; camera and gallery files count as
        // images.
        attachment.viewType = requestCode == REQUEST_DOCUMENTS ? Attachment.VIEW_TYPE.VIEW_TYPE_DOCUMENT : Attachment.VIEW_TYPE.VIEW_TYPE_IMAGE;
        attachments.add(attachment);
        presenter.setAttachmentSize(attachments.size());
        showAttachments();
        // The new file is the last entry, so its position is size - 1. Its upload begins only when
        // allowUpload is called for it.
        presenter.checkIfGuest(attachments.size() - 1, attachment);
    }

    /** The picked content under its own name in the cache, so it can be uploaded as a file. */
    private File copyToCache(Uri uri) throws Exception {
        // This timestamp name is kept when the provider gives no display name.
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) >= 0) {
                // getName keeps only the part after the last slash, so the copy lands directly in
                // the cache dir.
                name = new File(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))).getName();
            }
        }
        // A later pick with the same display name overwrites the earlier copy, because
        // FileOutputStream truncates an existing file.
        File file = new File(requireContext().getCacheDir(), name);
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks until read returns no more bytes.
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) > 0) out.write(buffer, 0, read);
        }
        return file;
    }

    // ---- FileQuestionViewInterface

    @Override
    public void disableAttachmentOptions() {
        for (View option : options) option.setEnabled(false);
    }

    @Override
    public void enableAttachmentOptions() {
        for (View option : options) option.setEnabled(true);
    }

    @Override
    public void onUploadFailed(int position, Attachment attachment) {
        // The flag makes showAttachments print the failure text instead of a percentage. The row
        // stays until the user taps it away.
        attachment.uploadFailed = true;
        Toast.makeText(getActivity(), dictionaryRepository.getString("upload_failed"), Toast.LENGTH_LONG).show();
        showAttachments();
    }

    @Override
    public void onAttachmentUploaded(int position, Attachment attachment) {
        attachment.uploaded = true;
        // The returned attachment may not match any entry by equals. In that case the first entry
        // not yet uploaded that has the same localPath is replaced. If neither lookup matches, the
        // list is left unchanged and uploaded() does not count the file.
        int index = attachments.indexOf(attachment);
        for (int i = 0; index < 0 && attachment.localPath != null && i < attachments.size(); i++) {
            if (!attachments.get(i).uploaded && attachment.localPath.equals(attachments.get(i).localPath)) index = i;
        }
        if (index >= 0) attachments.set(index, attachment);
        presenter.checkAttachmentSize();
        // The question keeps only finished uploads, and these are what onCreateView restores.
        question.attachmentStore.clear();
        question.attachmentStore.addAll(uploaded());
        listener.onFilesAttached(uploaded());
        showAttachments();
        onForeground();
    }

    @Override
    public void setProgress(int position, int progress) {
        // Progress for a position outside the list, for example after rows were removed, is
        // dropped; the rows are redrawn either way.
        if (position >= 0 && position < attachments.size()) attachments.get(position).uploadProgress = progress;
        showAttachments();
    }

    @Override
    public void triggerListExpandAnimation() {
        llAttachments.setVisibility(View.VISIBLE);
    }

    @Override
    public void triggerListFoldAnimation() {
        // Folding hides the list only when it has no rows.
        llAttachments.setVisibility(attachments.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void allowUpload(int position, Attachment attachment) {
        presenter.uploadAttachment(position, attachment);
    }

    @Override
    public void dissalowUpload(int position, Attachment attachment) {
        // Removes the file refused for the guest; presenter.removeAttachment runs next, before the
        // rows are redrawn.
        attachments.remove(attachment);
        presenter.removeAttachment();
        showAttachments();
        Toast.makeText(getActivity(), dictionaryRepository.getString("login_to_upload_files"), Toast.LENGTH_LONG).show();
    }

    /**
     * Returns a new list on each call, so callers can keep it without it changing under them.
     */
    private ArrayList<Attachment> uploaded() {
        ArrayList<Attachment> list = new ArrayList<>();
        for (Attachment attachment : attachments) if (attachment.uploaded) list.add(attachment);
        return list;
    }

    /** One line a file: its name and how far its upload got, tap to remove. */
    private void showAttachments() {
        // All rows are rebuilt on every call, so each callback above reflects the whole list.
        llAttachments.removeAllViews();
        // Iterates over a copy, so a row's click handler that removes from attachments cannot
        // disturb this loop.
        for (Attachment attachment : new ArrayList<>(attachments)) {
            TextView row = new TextView(getContext());
            // A failure wins over uploaded, which wins over progress; for example a file at 40%
            // shows as "photo.jpg - 40%".
            String state = attachment.uploadFailed ? dictionaryRepository.getString("upload_failed")
                    : attachment.uploaded ? dictionaryRepository.getString("uploaded") : attachment.uploadProgress + "%";
            row.setText(attachment.file_filename + " - " + state);
            row.setOnClickListener(v -> {
                // Tapping a row removes its file. The listener then gets the remaining uploaded
                // files, and onForeground re-checks the proceed button.
                attachments.remove(attachment);
                presenter.removeAttachment();
                presenter.checkAttachmentSize();
                listener.onFilesAttached(uploaded());
                showAttachments();
                onForeground();
            });
            llAttachments.addView(row);
        }
        // The list is folded when empty and expanded otherwise.
        if (attachments.isEmpty()) triggerListFoldAnimation(); else triggerListExpandAnimation();
    }
}
