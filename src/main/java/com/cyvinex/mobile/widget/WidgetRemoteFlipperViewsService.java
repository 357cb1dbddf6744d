/*
 * Supplies the news flipper's remote views. For each bind request from the widget host, it logs
 * the request intent's extras and returns a NewsWidgetRemoteViewsFactory built from the
 * application context and that intent.
 */
package com.cyvinex.mobile.widget;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViewsService;

public class WidgetRemoteFlipperViewsService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        logIntentBundle(intent);
        return new NewsWidgetRemoteViewsFactory(getApplicationContext(), intent);
    }

    /**
     * Logs each extra with a one-based index as key, value and value class.
     */
    private void logIntentBundle(Intent intent) {
        Bundle bundle = intent.getExtras();
        int index = 0;

        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);

            Log.d(WidgetRemoteFlipperViewsService.class.getSimpleName(),
                "Intent Extra " + ++index + ": " +
                    String.format(
                        "%s %s (%s)",
                        key,
                        value != null ? value.toString() : null,
                        value != null ? value.getClass().getName() : null
                    )
            );
        }
    }
}
