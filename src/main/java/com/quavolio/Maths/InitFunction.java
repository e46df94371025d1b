/*
 * Registered under init by MathsExtensionContext; it takes no action and returns null on every
 * call.
 */
package com.quavolio.Maths;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class InitFunction implements FREFunction {
    @Override // com.adobe.fre.FREFunction
    public FREObject call(FREContext ctx, FREObject[] argv) {
        return null;
    }
}
