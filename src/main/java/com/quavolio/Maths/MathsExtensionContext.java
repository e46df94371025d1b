/*
 * Maps the three names the caller may invoke to function objects: init, preformCalculateNowPlease
 * and destroy. Every getFunctions call builds a new map holding new instances, so calculator state
 * is not shared between maps.
 */
package com.quavolio.Maths;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class MathsExtensionContext extends FREContext {
    @Override // com.adobe.fre.FREContext
    public void dispose() {
    }

    @Override // com.adobe.fre.FREContext
    public Map<String, FREFunction> getFunctions() {
        System.out.println("MAPPING GO");
        Map<String, FREFunction> functs;
        try {
            functs = new HashMap<>();
            functs.put("init", new InitFunction());
            // The caller must use this exact spelling to reach the calculator.
            functs.put("preformCalculateNowPlease", new MathCalcStringFunction());
            functs.put("destroy", new DestroyFunction());
        } catch (Exception err) {
            System.out.println(err.toString());
            functs = null;
        }
        return functs;
    }
}
