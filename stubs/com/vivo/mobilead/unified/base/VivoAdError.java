// Stand-in for vivo's ad SDK: an error that tells its code and message.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    private final String text;

    public VivoAdError(int code, String msg) {
        text = "code " + code + ": " + msg;
    }

    @Override
    public String toString() {
        return text;
    }
}
