// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad was served, so there is no adapter name.
package com.google.android.gms.ads;

public class ResponseInfo {

    ResponseInfo() {
    }

    public String getMediationAdapterClassName() {
        return null;
    }
}
