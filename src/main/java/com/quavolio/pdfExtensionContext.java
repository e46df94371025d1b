/*
 * Gives the PDF extension's context its function table, init and loadPDF, built anew with fresh
 * instances on every getFunctions call; dispose does nothing.
 */
package com.quavolio;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class pdfExtensionContext extends FREContext {

	@Override
	public void dispose() {
	}

	/**
	 * The keys are the names the caller uses to invoke each function.
	 */
	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functs = new HashMap<>();
		functs.put("init", new InitFunction());
		functs.put("loadPDF", new loadPDFFunction());
		return functs;
	}
}
