// Part of the stand-in for the ZJ ad SDK (the ZJ ad service is not served): what each stand-in ad shares.
package com.zj.zjsdk.ad;

import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

final class Placeholder {

    /** Reports an error through onError when the posId is missing or empty; true when it did. */
    static boolean reportMissing(String posId, Consumer<ZjAdError> onError) {
        if (posId != null && !posId.isEmpty()) {
            return false;
        }
        onError.accept(new ZjAdError("posId is empty"));
        return true;
    }

    /** Puts one solid view of the colour into the container, in place of the ad; a click on it runs onClick. */
    static void show(ViewGroup container, int color, int width, int height, Runnable onClick) {
        View view = new View(container.getContext());
        view.setBackgroundColor(color);
        view.setOnClickListener(v -> onClick.run());
        container.addView(view, new ViewGroup.LayoutParams(width, height));
    }

    private Placeholder() {
    }
}
