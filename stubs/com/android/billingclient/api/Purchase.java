// Stand-in for the Google Play Billing library (not served by any registry here): a purchase; main code only receives these, tests may make them.
package com.android.billingclient.api;

public class Purchase {

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final int purchaseState;
    private final boolean acknowledged;
    private final String purchaseToken;
    private final long purchaseTime;
    private final String orderId;

    public Purchase(int purchaseState, boolean acknowledged, String purchaseToken, long purchaseTime,
                    String orderId) {
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getOrderId() {
        return orderId;
    }
}
