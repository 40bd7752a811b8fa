/*
 * Shows a message's image attachments in a three-column grid and opens a full-screen viewer when
 * one is tapped. onCreate reads the attachments and profile name from the launching intent, builds
 * the grid, then fills the header, because both steps read the same attachments field. The URL
 * list derived from the attachments goes to both the adapter and the viewer intent, so a tapped
 * position indexes the same order in each. The back button returns RESULT_OK with an empty intent
 * and finishes.
 */
package com.veltevik.messenger.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.veltevik.messenger.R;
import com.veltevik.messenger.adapters.CarouselAdapter;
import com.veltevik.messenger.components.GridSpacingItemDecoration;
import com.veltevik.messenger.models.Attachment;
import com.veltevik.messenger.tools.ImageHelper;

import java.util.ArrayList;

public class ImageCarouselActivity extends BaseActivity {
    private Context context;
    private ArrayList<Attachment> attachments = new ArrayList<>();
    private ArrayList<String> urlArrayList = new ArrayList<>();
    /**
     * The same key is used for the incoming Attachment parcelables and for the outgoing list of
     * URL strings sent to the viewer.
     */
    private final String ATTACHMENT_ARRAY_LIST = "attachment_array_list";
    private final String IMAGE_POSITION = "currentPosition";
    private final String PROFILE_NAME = "profileName";
    private RecyclerView rvTransactionsList;
    private CarouselAdapter adapter;
    AQuery aq;
    private String profileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_messenger);
        aq = new AQuery(this);

        context = this;

        // The caller must have put a parcelable list under this key.
        attachments = getIntent().getParcelableArrayListExtra(ATTACHMENT_ARRAY_LIST);
        Log.d("MORGAN", "ATTACHMENT ARRAY LIST " + attachments.toString());

        // getStringExtra returns null when the extra is absent.
        profileName = getIntent().getStringExtra(PROFILE_NAME);

        initializeRecyclerView();

        setupBackButton();
        setupViews();
    }

    private void setupBackButton() {
        aq.id(R.id.ivFinish).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                ImageCarouselActivity.this.finish();
            }
        });
    }

    private void setupViews() {
        // A null name leaves the header text as the layout defines it.
        if (profileName != null) aq.id(R.id.tvheaderName).text(profileName);
        // An empty list hides the counter. Otherwise the count is joined to a dictionary word: 1
        // attachment gives "1 " plus the singular string, and 4 gives "4 " plus the plural string.
        if (attachments.isEmpty()) {
            aq.id(R.id.tvGalleryNumbers).gone();
        } else {
            aq.id(R.id.tvGalleryNumbers).text(attachments.size() + " " +
                    (attachments.size() == 1 ? getDictionaryRepository().getString("kaomessenger_messenger_photo") : getDictionaryRepository().getString("kaomessenger_messenger_photos")));
        }
    }

    private void initializeRecyclerView() {
        // The URLs follow the attachment order, so list index and grid position match.
        urlArrayList = getUrlFromAttachment(attachments);
        rvTransactionsList = findViewById(R.id.recyclerView);
        // Three columns; the spacing decoration below is also given 3 so its gaps match this span
        // count.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rvTransactionsList.setLayoutManager(manager);
        // The grid's own size does not change with adapter contents.
        rvTransactionsList.setHasFixedSize(true);
        rvTransactionsList.addItemDecoration(new GridSpacingItemDecoration(3, ImageHelper.dpToPx(10, this), true));

        adapter = new CarouselAdapter(attachments, urlArrayList, context, new CarouselAdapter.OnImageClickedListener() {
            @Override
            public void OnImageClickedListener(ArrayList<String> urlArrayList, int position) {
                Intent intent = new Intent(ImageCarouselActivity.this, ImageViewerActivity.class);
                // The activity's own URL list is sent, which has the same contents and order as
                // the list the adapter passes in.
                intent.putExtra(ATTACHMENT_ARRAY_LIST, ImageCarouselActivity.this.urlArrayList);
                intent.putExtra(IMAGE_POSITION, position);
                intent.putExtra(PROFILE_NAME, ImageCarouselActivity.this.profileName);
                ImageCarouselActivity.this.startActivity(intent);
            }
        });
        rvTransactionsList.setAdapter(adapter);
    }

    /**
     * Copies each attachment's url field in order. An empty input gives an empty list.
     */
    private ArrayList<String> getUrlFromAttachment(ArrayList<Attachment> attachments) {
        ArrayList<String> temp = new ArrayList<>();
        for (int i = 0; i < attachments.size(); i++) {
            temp.add(attachments.get(i).url);
        }

        return temp;
    }
}
