package com.veltevik.kaodimuserapp.v2.ui.activities.quotationBreakdown;

import static org.junit.Assert.assertTrue;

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

/** RQ3: a vendor's quotation with its price, and its PDF opened. */
@RunWith(RobolectricTestRunner.class)
public class QuotationBreakdownActivityTest extends WithServer {

    @Test
    public void showsTheQuotationThenItsPdf() throws Exception {
        Customer me = new Customer();
        JsonObject quote = me.request(me.submitRequest()).getAsJsonArray("matches").get(0).getAsJsonObject();
        QuotationBreakdownActivity screen = Robolectric.buildActivity(QuotationBreakdownActivity.class, QuotationBreakdownActivity.Companion
                .getCallingIntent(RuntimeEnvironment.getApplication(), null, quote.get("id").getAsString())).setup().get();
        Screens.waitFor("the quotation", () -> Screens.texts(screen).contains(quote.get("display_price_text").getAsString()));
        assertTrue(Screens.texts(screen).contains("Aircon Servicing"));

        Screens.tap(screen, "tvViewPDF");
        PDFViewerActivity pdf = Screens.next(screen, PDFViewerActivity.class).get();
        Screens.waitFor("the PDF's pages", () -> ((RecyclerView) pdf.findViewById(R.id.rrvReaderReader)).getAdapter() != null);
        assertTrue(((RecyclerView) pdf.findViewById(R.id.rrvReaderReader)).getAdapter().getItemCount() > 0);
    }
}
