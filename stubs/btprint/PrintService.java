// Stand-in for the print service: another app on the device that owns the Bluetooth printer.
// It prints what it does on standard output instead of driving a printer.
package btprint;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives ACTION with a "mode" (0 connect to "btdevice", 1 print "stringToPrint", 2 disconnect,
 * 3 print the image) and answers each with STATE_ACTION broadcasts carrying "state": 0 SETUP,
 * 1 READY, 2 PRINTING, 8 DISCONNECTED, 9 ERROR.
 */
public class PrintService extends BroadcastReceiver {
    public static final String ACTION = "com.woosim.android.btprint";
    public static final String STATE_ACTION = "com.woosim.android.btprint.state";

    /** The connected printer, or null. */
    private BluetoothDevice printer;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context ctx, Intent intent) {
        switch (intent.getIntExtra("mode", -1)) {
            case 0:
                BluetoothDevice device = intent.getParcelableExtra("btdevice", BluetoothDevice.class);
                if (device == null) {
                    answer(ctx, 9);
                    return;
                }
                answer(ctx, 0);
                printer = device;
                System.out.println("print service: connected to " + device.getName() + " (" + device + ")");
                answer(ctx, 1);
                return;
            case 1:
                print(ctx, "\"" + intent.getStringExtra("stringToPrint") + "\""
                        + " emphasis " + intent.getBooleanExtra("Emphasis", false)
                        + ", underline " + intent.getBooleanExtra("Underline", false)
                        + ", char size " + intent.getIntExtra("CharSize", -1)
                        + ", justification " + intent.getIntExtra("Justification", -1));
                return;
            case 3:
                print(ctx, "the image");
                return;
            case 2:
                if (printer != null) {
                    System.out.println("print service: disconnected from " + printer.getName());
                    printer = null;
                }
                answer(ctx, 8);
                return;
            default:
                answer(ctx, 9);
        }
    }

    /** Prints on the connected printer: PRINTING, then READY; with none connected, ERROR. */
    private void print(Context ctx, String what) {
        if (printer == null) {
            answer(ctx, 9);
            return;
        }
        answer(ctx, 2);
        System.out.println("print service: printed " + what);
        answer(ctx, 1);
    }

    private static void answer(Context ctx, int state) {
        ctx.sendBroadcast(new Intent(STATE_ACTION).putExtra("state", state));
    }
}
