// Stand-in for the older Google AdMob SDK (not served by any registry here): a request that carries nothing.
package com.google.ads;

public class AdRequest {

    public AdRequest() {
    }

    public void setTesting(boolean testing) {
    }
}
