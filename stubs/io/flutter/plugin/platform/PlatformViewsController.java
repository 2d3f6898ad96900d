// Stand-in for Flutter's PlatformViewsController (Flutter's engine is not served): creates the registered views.
package io.flutter.plugin.platform;

import android.content.Context;

public class PlatformViewsController {

    private final Context context;
    private final PlatformViewRegistry registry = new PlatformViewRegistry();

    public PlatformViewsController(Context context) {
        this.context = context;
    }

    public PlatformViewRegistry getRegistry() {
        return registry;
    }

    /** Dart side: creates a view of a registered type with its id and creation params, as an AndroidView does. */
    public PlatformView createView(String viewType, int id, Object creationParams) {
        PlatformViewFactory factory = registry.factories.get(viewType);
        if (factory == null) {
            throw new IllegalStateException("No view factory for " + viewType);
        }
        return factory.create(context, id, creationParams);
    }
}
