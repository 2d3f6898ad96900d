// Stand-in for Flutter's PlatformView (Flutter's engine is not served).
package io.flutter.plugin.platform;

import android.view.View;

/**
 * Flutter's interface also has default attach and input-connection hooks.
 */
public interface PlatformView {
    View getView();

    void dispose();
}
