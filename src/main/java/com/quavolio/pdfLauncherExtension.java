/*
 * Returns a new pdfExtensionContext for each context request; initialize and dispose do nothing.
 */
package com.quavolio;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class pdfLauncherExtension implements FREExtension {
	
	@Override
	public FREContext createContext(String extId) {
		return new pdfExtensionContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}
}
