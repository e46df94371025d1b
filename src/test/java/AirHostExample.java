/*
 * Plays both the AIR runtime and the device in one Robolectric test. It fakes Bluetooth and the
 * print service, loads the extension by class name, then feeds each -Dcalls entry through the
 * context's function map. After each call it prints the result, any activities started and the
 * latest toast; nothing is asserted.
 */
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import btprint.PrintService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The start: does the AIR runtime's part for the extension named by -Dext and runs the calls of
 * -Dcalls ("key[,arg...][;key[,arg...]]...") through its context's function map. It also does the
 * device's part: Bluetooth on, the names of -Dpaired as bonded devices, the print service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        Set<BluetoothDevice> paired = new HashSet<>();
        // An absent or empty -Dpaired splits to one empty name, and the loop stops at the first
        // empty entry, so "A,,B" bonds only A.
        String[] names = System.getProperty("paired", "").split(",");
        for (int i = 0; i < names.length && !names[i].isEmpty(); i++) {
            // The index fills the last address byte in hex, so index 10 gives 00:11:22:33:44:0A
            // and each device has its own address.
            BluetoothDevice device = ShadowBluetoothDevice.newInstance(String.format("00:11:22:33:44:%02X", i));
            shadowOf(device).setName(names[i]);
            paired.add(device);
        }
        shadowOf(adapter).setBondedDevices(paired);
        activity.registerReceiver(new PrintService(), new IntentFilter(PrintService.ACTION),
                Context.RECEIVER_EXPORTED);
        FREExtension extension = (FREExtension) Class.forName(System.getProperty("ext"))
                .getDeclaredConstructor().newInstance();
        extension.initialize();
        FREContext context = extension.createContext("");
        context.setActivity(activity);
        Map<String, FREFunction> functions = context.getFunctions();
        for (String call : System.getProperty("calls", "").split(";")) {
            // Limit -1 keeps trailing empty fields: "print,Hi," gives the key print and the
            // arguments "Hi" and "", while a bare key gets no arguments.
            String[] parts = call.split(",", -1);
            FREObject[] args = new FREObject[parts.length - 1];
            for (int i = 1; i < parts.length; i++) {
                args[i - 1] = argument(parts[i]);
            }
            // An unknown key finds no function, and the call throws NullPointerException; this
            // includes the empty key that an absent -Dcalls yields.
            FREObject result = functions.get(parts[0]).call(context, args);
            System.out.println(parts[0] + Arrays.toString(args) + " -> " + result);
            // Idling the main looper delivers the broadcasts the call sent, so PrintService's
            // answers, and whatever they reach, run before the output below.
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("  started: " + i.getAction() + " " + i.getData() + " " + i.getType()
                        + " flags 0x" + Integer.toHexString(i.getFlags()));
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
                ShadowToast.reset();
            }
        }
        context.dispose();
        extension.dispose();
    }

    /** "true" and "false" are Booleans, a whole number an int, anything else a String. */
    private static FREObject argument(String text) throws Exception {
        if (text.equals("true") || text.equals("false")) {
            return FREObject.newObject(Boolean.parseBoolean(text));
        }
        if (text.matches("-?\\d+")) {
            return FREObject.newObject(Integer.parseInt(text));
        }
        return FREObject.newObject(text);
    }
}
