// Stand-in for vivo's ad SDK: init keeps what it is given; the ad side (or a test) answers through
// the kept callback.
package com.vivo.mobilead.manager;

import android.content.Context;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    public String mediaId;
    public VInitCallback callback;
    public int inits;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Context context, String mediaId, VInitCallback callback) {
        this.mediaId = mediaId;
        this.callback = callback;
        inits++;
    }
}
