/*
 * Looks up a bonded Bluetooth device by the exact name passed in args[0]. If one is found, it
 * broadcasts that device with mode 0 on the action the Printer functions share and returns true;
 * otherwise it returns false. If the argument can't be read, it toasts the error and returns null.
 * The first context it sees is kept in a static field so ReturningReceiver can send status events
 * through it, so this call has to run before any status broadcast arrives. If Bluetooth is off, it
 * asks the user to enable it.
 */
package com.quavolio.Printer;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import java.util.Set;

public class InitFunction implements FREFunction {
    /**
     * Set from the first call only; later calls with other contexts leave it unchanged.
     */
    private static FREContext freContext = null;
    private Activity appActivity;
    private Context appContext;
    private BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * This Bundle persists across calls, so keys put by an earlier call stay in later broadcasts.
     */
    private Bundle b = new Bundle();

    @Override // com.adobe.fre.FREFunction
    public FREObject call(FREContext context, FREObject[] args) {
        System.out.println("init");
        if (freContext == null) {
            freContext = context;
        }
        this.appContext = context.getActivity().getApplicationContext();
        this.appActivity = context.getActivity();
        boolean deviceFound = false;
        String s;
        try {
            s = args[0].getAsString();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Toast.makeText(this.appContext, e.toString(), Toast.LENGTH_LONG).show();
            return null;
        } catch (FRETypeMismatchException e) {
            e.printStackTrace();
            Toast.makeText(this.appContext, e.toString(), Toast.LENGTH_LONG).show();
            return null;
        } catch (FREInvalidObjectException e) {
            e.printStackTrace();
            Toast.makeText(this.appContext, e.toString(), Toast.LENGTH_LONG).show();
            return null;
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
            Toast.makeText(this.appContext, e.toString(), Toast.LENGTH_LONG).show();
            return null;
        }
        // startActivity returns at once, so the lookup below runs while the enable prompt may
        // still be showing.
        if (!this.mBluetoothAdapter.isEnabled()) {
            this.appActivity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
        BluetoothDevice device = findDevice(s);
        if (device != null) {
            this.b.putParcelable("btdevice", device);
            this.b.putInt("mode", 0);
            Intent intent = new Intent();
            intent.setAction("com.woosim.android.btprint");
            intent.putExtras(this.b);
            this.appContext.sendBroadcast(intent);
            deviceFound = true;
        }
        FREObject fre;
        try {
            // This is true only when a matching device was found and its broadcast was sent; false
            // means nothing was broadcast.
            fre = FREObject.newObject(deviceFound);
            System.out.println(fre);
        } catch (FREWrongThreadException e) {
            Toast.makeText(this.appContext, e.toString(), Toast.LENGTH_LONG).show();
            System.out.println(e.toString());
            fre = null;
        }
        return fre;
    }

    /**
     * Returns the first bonded device whose name equals the given name exactly, or null if none
     * matches.
     */
    private BluetoothDevice findDevice(String name) {
        Set<BluetoothDevice> pairedDevices = this.mBluetoothAdapter.getBondedDevices();
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                // Comparing from the argument side means a device whose getName() is null simply
                // does not match.
                if (name.equals(device.getName())) {
                    return device;
                }
            }
            return null;
        }
        // Reached only when no device is bonded at all; a non-empty bonded set with no match
        // returns null without any message.
        Toast.makeText(this.appContext, "Please pair Device before continuing", Toast.LENGTH_SHORT).show();
        return null;
    }

    public static FREContext getFreContext() {
        return freContext;
    }
}
