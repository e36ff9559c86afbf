// Stand-in for vivo's union SDK: the result of the real-name check.
package com.vivo.unionsdk.open;

public interface FillRealNameCallback {
    void onRealNameStatus(int status);
}
