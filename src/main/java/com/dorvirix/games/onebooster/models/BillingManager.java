/*
 * Wraps a BillingClient for a single in-app product. create() connects and, once setup succeeds,
 * queries purchases the user already owns. purchase() fetches the product's details and launches
 * the purchase flow. Owned purchases and the listener's purchase updates both reach
 * handlePurchases, which stores premium, posts to MainActivity.IS_PREMIUM and acknowledges the
 * purchase if needed. destroy() ends the connection and nulls the client, and the async callbacks
 * check for that before using it.
 */
package com.dorvirix.games.onebooster.models;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClient.SkuType;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.repositories.common.PremiumRepository;

import java.util.Collections;
import java.util.List;

// Play Billing for the one-time premium product: an owned or just completed purchase unlocks premium.
public class BillingManager implements PurchasesUpdatedListener {
    public static final String PREMIUM_SKU = "booster_premium";
    private static BillingManager instance;

    private final Context context;
    private BillingClient client;

    private BillingManager(Context context) {
        this.context = context;
    }

    public static synchronized BillingManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The contexts are compared by identity. A different application context gets a fresh
        // instance with no client, so create() has to run again.
        if (instance == null || instance.context != app) instance = new BillingManager(app);
        return instance;
    }

    public void create() {
        // While a client exists, a second create() keeps it. destroy() must run before a new
        // connection is made.
        if (client != null) return;
        client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result) {
                // The null check covers destroy() having run before the setup result arrives.
                if (result.getResponseCode() == BillingResponseCode.OK && client != null)
                    client.queryPurchasesAsync(SkuType.INAPP, (r, purchases) -> handlePurchases(purchases));
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void destroy() {
        if (client != null) client.endConnection();
        client = null;
    }

    public void purchase(Activity activity) {
        if (client == null) return;
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList(PREMIUM_SKU))
                .setType(SkuType.INAPP).build(), (result, details) -> {
            // Only the first detail is used because the query names just PREMIUM_SKU. A failed or
            // empty query launches nothing.
            if (result.getResponseCode() == BillingResponseCode.OK && details != null && !details.isEmpty() && client != null)
                client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details.get(0)).build());
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> purchases) {
        // Failed or cancelled results are ignored, and nothing here clears premium.
        if (result.getResponseCode() == BillingResponseCode.OK) handlePurchases(purchases);
    }

    private void handlePurchases(List<Purchase> purchases) {
        if (purchases == null) return;
        for (Purchase purchase : purchases) {
            // Pending purchases and purchases without the premium product are skipped.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || !purchase.getSkus().contains(PREMIUM_SKU)) continue;
            new PremiumRepository(context).set(true);
            if (MainActivity.IS_PREMIUM != null) MainActivity.IS_PREMIUM.postValue(true);
            // Premium is stored before the acknowledgement, and the acknowledgement's result is
            // ignored.
            if (!purchase.isAcknowledged() && client != null)
                client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), r -> {
                });
        }
    }
}
