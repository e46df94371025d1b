package com.quavolio.Printer;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class PrinterExtension implements FREExtension {
    /**
     * Ignores extId. Every call builds a new context and logs a line.
     */
    @Override // com.adobe.fre.FREExtension
    public FREContext createContext(String extId) {
        System.out.println("JAVA Context set up");
        return new PrinterExtensionContext();
    }

    @Override // com.adobe.fre.FREExtension
    public void dispose() {
    }

    @Override // com.adobe.fre.FREExtension
    public void initialize() {
    }
}
