/*
 * Creates a fresh MathsExtensionContext and logs a line for each createContext call; startup and
 * shutdown need no work, so initialize and dispose are empty.
 */
package com.quavolio.Maths;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class MathsExtension implements FREExtension {
    @Override // com.adobe.fre.FREExtension
    public FREContext createContext(String extId) {
        System.out.println("JAVA Context set up");
        return new MathsExtensionContext();
    }

    @Override // com.adobe.fre.FREExtension
    public void dispose() {
    }

    @Override // com.adobe.fre.FREExtension
    public void initialize() {
    }
}
