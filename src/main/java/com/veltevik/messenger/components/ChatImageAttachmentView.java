/*
 * Shows a chat message's image attachments in one of four layouts chosen by count: one large
 * image, a side-by-side pair, a pair above a single image, or a two-by-two grid. In the grid, the
 * fourth tile is blurred and tinted, and a "+N" label appears when more images exist. Each tile
 * loads through Glide with a centre crop and per-corner rounding in dp. Outer corners of the group
 * get 18, inner corners get 4, and quotation mode rounds only the bottom outer corners. Callers
 * set quotation mode, then call setAttachmentView, then setClickListeners, because the fourth
 * tile's click behaviour depends on the stored list.
 */
package com.veltevik.messenger.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.veltevik.messenger.R;
import com.veltevik.messenger.models.Attachment;
import com.veltevik.messenger.tools.ImageHelper;
import com.veltevik.messenger.v2.di.ServiceLocator;
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ChatImageAttachmentView extends LinearLayout {
  /**
   * Used by Glide and for dp-to-pixel conversion. The single-argument constructor stores it but
   * neither inflates the layout nor looks up the child views.
   */
  Context context;
  ImageView ivSingleImage, ivPair1, ivPair2, ivPair3, ivPair4;
  /**
   * Read only inside setAttachmentView, so changing it afterwards has no effect until the list is
   * set again.
   */
  boolean isQuotationView;
  LinearLayout llAttachments, llAttachmentSecondRow;
  TextView tvImageCount;
  RelativeLayout rlIvMorePicture;
  ChatImageAttachmentViewListener listener;
  /**
   * Kept so clickListeners can tell whether there are more than four images.
   */
  ArrayList<Attachment> attachments;
  /**
   * Supplies the localized word appended after the "+N" count.
   */
  DictionaryRepository dictionaryRepository = ServiceLocator.INSTANCE.provideDictionaryRepository(true);

  /**
   * Positions passed to onItemImageClicked are indexes into the list given to setAttachmentView.
   */
  public interface ChatImageAttachmentViewListener {
    void onMultiImageClicked();
    void onSingleImageClicked();
    void onItemImageClicked(int position);
  }

  public ChatImageAttachmentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    init(context, attrs);
  }

  public ChatImageAttachmentView(Context context) {
    super(context);
    this.context = context;
  }

  /**
   * Inflates the layout into this view so its children become this view's children, then caches
   * references to them.
   */
  private void init(Context myContext, AttributeSet attrs) {
    LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.view_chat_image_attachments, this);
    initComponents();
  }

  public void setQuotationView(boolean quotationView) {
    this.isQuotationView = quotationView;
  }

  private void initComponents() {
    ivSingleImage = findViewById(R.id.ivSingleImage);
    ivPair1 = findViewById(R.id.ivPair1);
    ivPair2 = findViewById(R.id.ivPair2);
    ivPair3 = findViewById(R.id.ivPair3);
    ivPair4 = findViewById(R.id.ivPair4);
    llAttachments = findViewById(R.id.llAttachments);
    llAttachmentSecondRow = findViewById(R.id.llAttachmentSecondRow);
    rlIvMorePicture = findViewById(R.id.rlIvMorePicture);
    tvImageCount = findViewById(R.id.tvImageCount);
  }

  public void setListener(ChatImageAttachmentViewListener listener) {
    this.listener = listener;
  }

  /**
   * A null list leaves every child view as it was. Each count branch sets visibility explicitly,
   * because the view may be reused with a different count.
   */
  public void setAttachmentView(ArrayList<Attachment> attachments) {
    this.attachments = attachments;
    if(attachments != null) {
      if (attachments.size() == 0) {
        ivSingleImage.setVisibility(GONE);
        llAttachments.setVisibility(GONE);
      } else if (attachments.size() == 1) {
        ivSingleImage.setVisibility(VISIBLE);
        llAttachments.setVisibility(GONE);

        // Corner arguments run top-left, top-right, bottom-right, bottom-left.
        if (isQuotationView) {
          setGlideImage(attachments.get(0).url, ivSingleImage, getTransformation(4, 4, 18, 18, false));
        } else {
          setGlideImage(attachments.get(0).url, ivSingleImage, getTransformation(18, 18, 18, 18, false));
        }
      } else if (attachments.size() == 2) {
        ivSingleImage.setVisibility(GONE);
        llAttachments.setVisibility(VISIBLE);
        llAttachmentSecondRow.setVisibility(GONE);

        if (isQuotationView) {
          setGlideImage(attachments.get(0).url, ivPair1, getTransformation(4, 4, 4, 18, false));
          setGlideImage(attachments.get(1).url, ivPair2, getTransformation(4, 4, 18, 4, false));
        } else {
          setGlideImage(attachments.get(0).url, ivPair1, getTransformation(18, 4, 4, 18, false));
          setGlideImage(attachments.get(1).url, ivPair2, getTransformation(4, 18, 18, 4, false));
        }
      } else if (attachments.size() == 3) {
        // Three images: two on the first row and the third alone on the second row, with the
        // overflow tile hidden.
        ivSingleImage.setVisibility(GONE);
        llAttachments.setVisibility(VISIBLE);
        llAttachmentSecondRow.setVisibility(VISIBLE);
        rlIvMorePicture.setVisibility(GONE);

        if (isQuotationView) {
          setGlideImage(attachments.get(0).url, ivPair1, getTransformation(4,4,4,4,false));
          setGlideImage(attachments.get(1).url, ivPair2, getTransformation(4,4,4,4, false));
          setGlideImage(attachments.get(2).url, ivPair3, getTransformation(4,4,18,18,false));

        } else {
          setGlideImage(attachments.get(0).url, ivPair1, getTransformation(18,4,4,4,false));
          setGlideImage(attachments.get(1).url, ivPair2, getTransformation(4,18,4,4,false));
          setGlideImage(attachments.get(2).url, ivPair3, getTransformation(4,4,18,18,false));
        }
      } else {
        // Counts images beyond the four shown. For example, seven attachments give 3 and the label
        // "+3 " followed by the dictionary text. Exactly four gives 0, and the label is hidden.
        int moreCount = attachments.size() - 4;
        ivSingleImage.setVisibility(GONE);
        llAttachments.setVisibility(VISIBLE);
        llAttachmentSecondRow.setVisibility(VISIBLE);
        rlIvMorePicture.setVisibility(VISIBLE);

        if (moreCount > 0) {
          tvImageCount.setVisibility(VISIBLE);
          String moreImage = dictionaryRepository.getString( "kaomessenger_messenger_photos_more");
          tvImageCount.setText("+"+moreCount + " " + moreImage);
        } else {
          tvImageCount.setVisibility(GONE);
        }
        if (isQuotationView) {
          setGlideImage(attachments.get(0).url, ivPair1, getTransformation(4,4,4,4,false));
          setGlideImage(attachments.get(1).url, ivPair2, getTransformation(4,4,4,4, false));
          setGlideImage(attachments.get(2).url, ivPair3, getTransformation(4,4,4,18,false));
          // Only the fourth tile is blurred, and only when more than four images exist.
          setGlideImage(attachments.get(3).url, ivPair4, getTransformation(4,4,18,4, attachments.size() > 4));
        } else {
          setGlideImage(attachments.get(0).url, ivPair1, getTransformation(18,4,4,4,false));
          setGlideImage(attachments.get(1).url, ivPair2, getTransformation(4,18,4,4,false));
          setGlideImage(attachments.get(2).url, ivPair3, getTransformation(4,4,4,18,false));
          setGlideImage(attachments.get(3).url, ivPair4, getTransformation(4,4,18,4, attachments.size() > 4));
        }
      }
    }
  }

  /**
   * Each RoundedCornersTransformation with margin 0 rounds just its named corner, so four of them
   * let every corner have its own radius. CenterCrop runs first so the rounding applies to the
   * final cropped bitmap. In the blur branch, a blur of radius 5 and a dark grey colour filter are
   * applied before the corners are rounded.
   */
  private MultiTransformation getTransformation(int topLeft, int topRight, int bottomRight, int bottomLeft, boolean isBlur) {
    if (isBlur) {
      return new MultiTransformation(new CenterCrop(), new BlurTransformation(5), new ColorFilterTransformation(context.getResources().getColor(R.color.app_text_grey_dark)),
              new RoundedCornersTransformation(ImageHelper.dpToPx(topLeft, context), 0, RoundedCornersTransformation.CornerType.TOP_LEFT),
              new RoundedCornersTransformation(ImageHelper.dpToPx(topRight, context), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT),
              new RoundedCornersTransformation(ImageHelper.dpToPx(bottomRight, context), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT),
              new RoundedCornersTransformation(ImageHelper.dpToPx(bottomLeft, context), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT));
    } else {
      return new MultiTransformation(new CenterCrop(),
              new RoundedCornersTransformation(ImageHelper.dpToPx(topLeft, context), 0, RoundedCornersTransformation.CornerType.TOP_LEFT),
              new RoundedCornersTransformation(ImageHelper.dpToPx(topRight, context), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT),
              new RoundedCornersTransformation(ImageHelper.dpToPx(bottomRight, context), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT),
              new RoundedCornersTransformation(ImageHelper.dpToPx(bottomLeft, context), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT));
    }
  }

  /**
   * bitmapTransform makes Glide apply the whole transformation chain to the decoded bitmap before
   * showing it.
   */
  private void setGlideImage(String imageUrl, ImageView imageView, MultiTransformation transformation) {
    Glide.with(context)
            .load(imageUrl)
            .apply(RequestOptions.bitmapTransform(transformation))
            .into(imageView);
  }

  /**
   * Must run after setAttachmentView, since the fourth tile's handler is chosen from the
   * attachments stored at this moment.
   */
  public void setClickListeners() {
    clickListeners();
  }

  private void clickListeners() {
    // The single image and the first grid tile both report position 0.
    ivSingleImage.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onItemImageClicked(0);
        }
      }
    });
    ivPair1.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onItemImageClicked(0);
        }
      }
    });
    ivPair2.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onItemImageClicked(1);
        }
      }
    });
    ivPair3.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onItemImageClicked(2);
        }
      }
    });
    // With more than four images, the blurred fourth tile opens the whole set through
    // onMultiImageClicked instead of reporting position 3.
    if (attachments != null && attachments.size() > 4) {
      ivPair4.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          if (listener != null) {
            listener.onMultiImageClicked();
          }
        }
      });
    } else {
      ivPair4.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          if (listener != null) {
            listener.onItemImageClicked(3);
          }
        }
      });
    }
  }
}
