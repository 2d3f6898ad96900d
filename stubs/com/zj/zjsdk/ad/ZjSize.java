// Stand-in for the ZJ ad SDK's ZjSize (the ZJ ad service is not served): an ad's size in pixels.
package com.zj.zjsdk.ad;

public class ZjSize {

    final int width;
    final int height;

    public ZjSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
