// Stand-in for the ZJ ad SDK's ZjAdError (the ZJ ad service is not served).
package com.zj.zjsdk.ad;

public class ZjAdError {

    private final String errorMsg;

    public ZjAdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
