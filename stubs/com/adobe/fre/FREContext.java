// Stand-in for the Adobe AIR runtime's Java API (com.adobe.fre), which no registry serves.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One extension context. The host hands it the application's activity; status events are printed
 * and kept as "code level" so that the host can read them.
 */
public abstract class FREContext {
    private Activity activity;
    private final List<String> statusEvents = new ArrayList<>();

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Unlike AIR's asynchronous StatusEvent, this stub records the event at once, on the calling
     * thread.
     */
    public void dispatchStatusEventAsync(String code, String level) {
        System.out.println("status event: " + code + " " + level);
        statusEvents.add(code + " " + level);
    }

    public List<String> getStatusEvents() {
        return statusEvents;
    }
}
