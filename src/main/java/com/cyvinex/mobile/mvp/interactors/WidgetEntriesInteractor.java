/*
 * Declares a fetch of widget entries for one panel code, with the results handed to a
 * WidgetEntriesListener.
 */
package com.cyvinex.mobile.mvp.interactors;

import com.cyvinex.mobile.mvp.listener.WidgetEntriesListener;

public interface WidgetEntriesInteractor {

    void fetchWidgetEntries(String panelCode, WidgetEntriesListener listener);

}
