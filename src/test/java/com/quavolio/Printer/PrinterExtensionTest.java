/*
 * Runs the printer extension's four functions under Robolectric with a faked Bluetooth adapter. It
 * reads what each function sent from the application's broadcast list, where the int "mode" extra
 * tells the functions apart. Nothing answers those broadcasts; the last test sends state
 * broadcasts itself and reads the status events on the context that InitFunction keeps.
 */
package com.quavolio.Printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PrinterExtensionTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private FREContext context;
    private Map<String, FREFunction> functions;

    @Before
    public void setUp() {
        // The permission is granted and the adapter enabled before every test, since init looks up
        // the bonded devices.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(adapter).setEnabled(true);
        context = new PrinterExtension().createContext("");
        context.setActivity(activity);
        functions = context.getFunctions();
    }

    /**
     * Wraps each argument by its runtime type; anything that is neither a String nor an Integer is
     * cast to Boolean, so passing, say, a Double throws ClassCastException.
     */
    private FREObject call(String key, Object... args) throws Exception {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            objects[i] = a instanceof String ? FREObject.newObject((String) a)
                    : a instanceof Integer ? FREObject.newObject((Integer) a) : FREObject.newObject((Boolean) a);
        }
        return functions.get(key).call(context, objects);
    }

    private List<Intent> sentBroadcasts() {
        return shadowOf(activity.getApplication()).getBroadcastIntents();
    }

    /**
     * setBondedDevices replaces the whole set, so after each call only this one device, always at
     * the same address, is bonded.
     */
    private BluetoothDevice pair(String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName(name);
        shadowOf(adapter).setBondedDevices(Set.of(device));
        return device;
    }

    @Test
    public void initConnectsToTheBondedDeviceOfThatName() throws Exception {
        BluetoothDevice device = pair("PRN-01");
        assertEquals("true", call("init", "PRN-01").toString());
        Intent sent = sentBroadcasts().get(0);
        assertEquals(0, sent.getIntExtra("mode", -1));
        assertEquals(device, sent.getParcelableExtra("btdevice", BluetoothDevice.class));
    }

    @Test
    public void initAnswersFalseForANameNotBondedAndToastsWithNoBondedDevice() throws Exception {
        pair("PRN-01");
        // A name that matches no bonded device just answers false; only an empty bonded set gives
        // the toast, and neither case sends a broadcast.
        assertEquals("false", call("init", "PRN-09").toString());
        shadowOf(adapter).setBondedDevices(Set.of());
        assertEquals("false", call("init", "PRN-01").toString());
        assertEquals("Please pair Device before continuing", ShadowToast.getTextOfLatestToast());
        assertTrue(sentBroadcasts().isEmpty());
    }

    @Test
    public void printSendsModeOneWithItsFiveValues() throws Exception {
        // Arguments go in the order text, emphasis, underline, char size, justification, and
        // arrive as the extras of the same names.
        assertEquals("true", call("print", "Hello world", true, false, 1, 0).toString());
        Bundle sent = sentBroadcasts().get(0).getExtras();
        assertEquals(1, sent.getInt("mode"));
        assertEquals("Hello world", sent.getString("stringToPrint"));
        assertEquals(true, sent.getBoolean("Emphasis"));
        assertEquals(false, sent.getBoolean("Underline"));
        assertEquals(1, sent.getInt("CharSize"));
        assertEquals(0, sent.getInt("Justification"));
    }

    @Test
    public void printWithAnUnreadableArgumentToastsAndSendsNothing() throws Exception {
        // "yes" sits where a Boolean belongs, so reading it as one throws
        // FRETypeMismatchException; the function answers null and toasts text naming that
        // exception.
        assertNull(call("print", "Hi", "yes", false, 1, 0));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("FRETypeMismatchException"));
        assertTrue(sentBroadcasts().isEmpty());
    }

    @Test
    public void imageSendsModeThreeAndDestroyModeTwo() throws Exception {
        // Broadcasts are listed in send order, so image's mode 3 comes before destroy's mode 2.
        assertEquals("false", call("image").toString());
        assertEquals("false", call("destroy").toString());
        List<Intent> sent = sentBroadcasts();
        assertEquals(3, sent.get(0).getIntExtra("mode", -1));
        assertEquals(2, sent.get(1).getIntExtra("mode", -1));
    }

    @Test
    public void returningReceiverTurnsStatesIntoStatusEvents() throws Exception {
        call("init", "PRN-01");
        // Status events go to the context InitFunction kept from init; it is cleared so only the
        // broadcasts below count.
        FREContext kept = InitFunction.getFreContext();
        kept.getStatusEvents().clear();
        // Each state maps to one event: 0 SETUP, 1 READY, 2 PRINTING, 3 DISCONNECTED, and both 8
        // and 9 ERROR. The broadcast with no state extra adds none, so seven sends give six
        // events.
        for (int state : new int[] {0, 1, 2, 3, 8, 9}) {
            activity.sendBroadcast(new Intent("com.woosim.android.btprint.state").putExtra("state", state));
        }
        activity.sendBroadcast(new Intent("com.woosim.android.btprint.state"));
        // Broadcasts are delivered only once the main looper idles, so the list is read after
        // this.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("SETUP status", "READY status", "PRINTING status", "DISCONNECTED status",
                "ERROR status", "ERROR status"), kept.getStatusEvents());
    }
}
