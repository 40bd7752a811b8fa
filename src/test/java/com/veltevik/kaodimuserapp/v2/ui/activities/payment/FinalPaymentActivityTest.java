/*
 * Covers two ways of paying online. The first books a quote through Customer, opens the payment
 * screen for a partial payment of 50, chooses the card method on the methods screen, hands that
 * screen's result back by hand, and then checks on the server that nothing was recorded as paid.
 * The second opens the web payment screen on a gateway page and feeds its web client the gateway's
 * callback URL, checking that the screen closes with a failed status.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.PaymentWebViewActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Paying part of a job online: a card through the stand-in never completes; a web gateway page answers at its callback. */
@RunWith(RobolectricTestRunner.class)
public class FinalPaymentActivityTest extends WithServer {

    @Test
    public void aCardPaymentEndsUnpaid() throws Exception {
        Customer me = new Customer();
        String request = me.submitRequest();
        // The bundle is filled by hand with the same passed_amount key the pay-any-amount screen
        // puts in its bundle, and is_partial_payment set for paying part of the job.
        Bundle bundle = new Bundle();
        bundle.putString("service_match_id", me.bookFirstQuote(request));
        bundle.putString("service_request_id", request);
        bundle.putFloat("passed_amount", 50f);
        bundle.putBoolean("is_partial_payment", true);
        FinalPaymentActivity screen = Robolectric.buildActivity(FinalPaymentActivity.class,
                FinalPaymentActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication(), null, bundle)).setup().get();
        Screens.waitFor("the amount due", () -> Screens.texts(screen).contains("RM 50.00"));

        Screens.tap(screen, "Pay now via");
        // Robolectric does not run the started screen, so the methods screen is built from the
        // same intent and its result code and intent are passed back with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        CheckoutPaymentMethodsActivity methods = Robolectric.buildActivity(CheckoutPaymentMethodsActivity.class, pick.intent).setup().get();
        Screens.tap(methods, "Credit or debit card");
        Screens.tap(methods, "Confirm");
        shadowOf(screen).receiveResult(pick.intent, shadowOf(methods).getResultCode(), shadowOf(methods).getResultIntent());
        // Both the chosen method's name and the enabled submit button are waited on, since the
        // result is handled after receiveResult returns.
        Screens.waitFor("the card chosen", () -> Screens.texts(screen).contains("Credit or debit card")
                && screen.findViewById(R.id.btnSubmitRequest).isEnabled());

        Screens.tap(screen, "btnSubmitRequest");
        Screens.waitFor("the answer", () -> Screens.texts(screen).contains("Your payment did not go through. Nothing was charged."));
        // The server's payment record for the request must show no transaction, yet still keep an
        // active payment object.
        JsonObject payments = me.call("GET", "api/v1/users/service_requests/" + request + "/payment.json", null);
        assertEquals(0, payments.getAsJsonArray("payment_transactions").size());
        assertTrue(payments.get("active_payment").isJsonObject());
    }

    @Test
    public void aWebPaymentLoadsItsPageAndReturnsTheGatewaysAnswer() {
        // veltevik.server holds the base URL the test runs against, so the gateway page and its
        // callback both sit under it.
        String base = System.getProperty("veltevik.server");
        PaymentWebViewActivity screen = Robolectric.buildActivity(PaymentWebViewActivity.class, PaymentWebViewActivity.Companion.getCallingIntent(
                RuntimeEnvironment.getApplication(), base + "pg/checkout/7", base + "pg/callback/7", PaymentWebViewActivity.IPAY88)).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        assertEquals(base + "pg/checkout/7", shadowOf(web).getLastLoadedUrl());

        // Returning true means the screen takes the callback URL itself instead of loading it;
        // this callback's query must close the screen with payment_status failed.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, base + "pg/callback/7?Status=0&RefNo=KD7&ErrDesc=Declined"));
        assertTrue(screen.isFinishing());
        assertEquals("failed", shadowOf(screen).getResultIntent().getStringExtra("payment_status"));
    }
}
