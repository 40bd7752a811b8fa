package com.veltevik.kaodimuserapp.v2.ui.activities.quotationBreakdown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.pdfViewer.PDFViewerActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** A vendor's quotation, its lines adding up to its price, and its PDF shown and exported. */
@RunWith(RobolectricTestRunner.class)
public class QuotationBreakdownActivityTest extends WithServer {

    @Test
    public void showsTheQuotationThenItsPdf() throws Exception {
        Customer me = new Customer();
        // The second vendor quotes RM 108.00 for what the request prices at RM 120.00.
        JsonObject quote = me.request(me.submitRequest()).getAsJsonArray("matches").get(1).getAsJsonObject();
        QuotationBreakdownActivity screen = Robolectric.buildActivity(QuotationBreakdownActivity.class, QuotationBreakdownActivity.Companion
                .getCallingIntent(RuntimeEnvironment.getApplication(), null, quote.get("id").getAsString())).setup().get();
        Screens.waitFor("the quotation", () -> Screens.texts(screen).contains("Aircon Servicing"));
        // The quote's price and its one priced line (two units).
        assertEquals(Screens.texts(screen).toString(), 2, Collections.frequency(Screens.texts(screen), "RM 108.00"));

        // The PDF viewer shows the quotation's one A4 page (595 x 842 points), drawn at twice its size.
        Screens.tap(screen, "tvViewPDF");
        PDFViewerActivity viewer = Screens.next(screen, PDFViewerActivity.class).get();
        RecyclerView pages = viewer.findViewById(R.id.rrvReaderReader);
        Screens.waitFor("the PDF's page", () -> pages.getChildCount() > 0);
        assertEquals(1, pages.getAdapter().getItemCount());
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0).findViewById(R.id.ivPdfViewerPdf)).getDrawable()).getBitmap();
        assertEquals(1190, page.getWidth());
        assertEquals(1684, page.getHeight());

        // Export shares the downloaded file through the app's FileProvider.
        Screens.tap(viewer, "btnExport");
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        try (InputStream document = viewer.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertEquals("%PDF", new String(document.readNBytes(4), StandardCharsets.US_ASCII));
        }
    }
}
