/*
 * Broadcasts a Bundle with mode 2 on the action that the Printer functions share, using the
 * application context of the calling activity. It returns false, or null if the result object
 * can't be made. Nothing is read from args. The Bundle is a field, so each call rewrites the same
 * mode entry.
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

public class DestroyFunction implements FREFunction {
    private static Context appContext;
    private Bundle b = new Bundle();

    @Override // com.adobe.fre.FREFunction
    public FREObject call(FREContext context, FREObject[] args) {
        appContext = context.getActivity().getApplicationContext();
        this.b.putInt("mode", 2);
        Intent intent = new Intent();
        intent.setAction("com.woosim.android.btprint");
        intent.putExtras(this.b);
        appContext.sendBroadcast(intent);
        FREObject object;
        try {
            // False comes back on every successful call, so it carries no result of the broadcast.
            object = FREObject.newObject(false);
            System.out.println(object);
        } catch (FREWrongThreadException e) {
            Toast.makeText(appContext, e.toString(), Toast.LENGTH_LONG).show();
            System.out.println(e.toString());
            object = null;
        }
        return object;
    }
}
