/*
 * Gives the printer extension's context its function table: each getFunctions call builds a new
 * HashMap binding init, print, image and destroy to fresh function instances, and dispose has
 * nothing to release.
 */
package com.quavolio.Printer;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class PrinterExtensionContext extends FREContext {
    @Override // com.adobe.fre.FREContext
    public void dispose() {
    }

    /**
     * The keys are the names the caller uses to invoke each function.
     */
    @Override // com.adobe.fre.FREContext
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functs = new HashMap<>();
        functs.put("init", new InitFunction());
        functs.put("print", new PrintFunction());
        functs.put("image", new ImageFunction());
        functs.put("destroy", new DestroyFunction());
        return functs;
    }
}
