// Stand-in for the mobile ads SDK's ad request.
package com.google.android.gms.ads;

public class AdRequest {
    /** No ad server answers here, so every load ends with this code. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
