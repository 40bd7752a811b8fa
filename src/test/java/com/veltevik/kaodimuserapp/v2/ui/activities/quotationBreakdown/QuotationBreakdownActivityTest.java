package com.veltevik.kaodimuserapp.v2.ui.activities.quotationBreakdown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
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
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** RQ3: a vendor's quotation, its lines adding up to its price, and its PDF opened. */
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

        // The PDF viewer opens on the quotation's document. Its pages can't be drawn under
        // Robolectric (android-all 15's PdfRenderer needs pdfium's natives and libcore's
        // FileDescriptor.getOwnerId$, which the host lacks), so the document the viewer is given
        // is read here instead.
        Screens.tap(screen, "tvViewPDF");
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        try (InputStream document = new URL(pdf.getStringExtra("EXTRA_URL")).openStream()) {
            assertEquals("%PDF", new String(document.readNBytes(4), StandardCharsets.US_ASCII));
        }
    }
}
