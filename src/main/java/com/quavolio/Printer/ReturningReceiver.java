/*
 * Turns the integer "state" extra of a received broadcast into a status event for the caller. The
 * event goes out through the context that Printer InitFunction stored: 0 gives SETUP, 1 READY, 2
 * PRINTING, 8 DISCONNECTED and 9 ERROR. getFreContext returns null until that InitFunction call
 * has run.
 */
package com.quavolio.Printer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReturningReceiver extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context ctx, Intent intent) {
        System.out.println(intent + " state: " + intent.getIntExtra("state", 9));
        // An intent with no state extra reads as 9 and so reports ERROR; values 3 to 7 and
        // anything outside 0 to 9 send no event.
        switch (intent.getIntExtra("state", 9)) {
            case 0:
                InitFunction.getFreContext().dispatchStatusEventAsync("SETUP", "status");
                return;
            case 1:
                InitFunction.getFreContext().dispatchStatusEventAsync("READY", "status");
                return;
            case 2:
                InitFunction.getFreContext().dispatchStatusEventAsync("PRINTING", "status");
                return;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            default:
                return;
            case 8:
                InitFunction.getFreContext().dispatchStatusEventAsync("DISCONNECTED", "status");
                return;
            case 9:
                InitFunction.getFreContext().dispatchStatusEventAsync("ERROR", "status");
                return;
        }
    }
}
