/*
 * Reads the text, emphasis, underline, character size and justification from args[0] to args[4].
 * It packs them into a Bundle with mode 1 and broadcasts it on the action the Printer functions
 * share. It returns true once the broadcast is sent. If any argument fails to convert, it toasts
 * the error, sends nothing and returns null.
 */
package com.quavolio.Printer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class PrintFunction implements FREFunction {
    private static Context appContext;
    /**
     * These defaults are overwritten by each call whose arguments convert, and they persist
     * between calls on the same instance.
     */
    private String pString = "Could not load pString";
    private Boolean bEmphasis = false;
    private Boolean bUnderline = false;
    private int iCharSize = -1;
    private int iJustification = -1;

    @Override // com.adobe.fre.FREFunction
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject object = null;
        appContext = context.getActivity().getApplicationContext();
        // Fields are set in order, so if, for example, args[3] fails, the text, emphasis and
        // underline already hold this call's values.
        try {
            this.pString = args[0].getAsString();
            this.bEmphasis = args[1].getAsBool();
            this.bUnderline = args[2].getAsBool();
            this.iCharSize = args[3].getAsInt();
            this.iJustification = args[4].getAsInt();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(appContext, e.toString(), Toast.LENGTH_LONG).show();
            return object;
        }
        Bundle b = BundleVars();
        b.putInt("mode", 1);
        Intent intent = new Intent();
        intent.setAction("com.woosim.android.btprint");
        intent.putExtras(b);
        appContext.sendBroadcast(intent);
        try {
            // True reports only that the broadcast was sent, not that anything was printed.
            object = FREObject.newObject(true);
        } catch (FREWrongThreadException e) {
            Toast.makeText(appContext, e.toString(), Toast.LENGTH_LONG).show();
            System.out.println(e.toString());
        }
        return object;
    }

    /**
     * Builds a new Bundle on each call, so values reach the broadcast only through the fields.
     */
    private Bundle BundleVars() {
        Bundle b = new Bundle();
        b.putString("stringToPrint", this.pString);
        b.putBoolean("Emphasis", this.bEmphasis);
        b.putBoolean("Underline", this.bUnderline);
        b.putInt("CharSize", this.iCharSize);
        b.putInt("Justification", this.iJustification);
        b.putInt("mode", 1);
        return b;
    }
}
