/*
 * Opens a PDF at a given file path in an external viewer app for a native extension call. The path
 * read from the first argument is wrapped as a file Uri and sent with ACTION_VIEW and the PDF MIME
 * type. A failure to read the argument or to find a viewer is shown as a toast rather than thrown.
 */
package com.quavolio;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import java.io.File;

public class loadPDFFunction implements FREFunction{
	
	
	/**
	 * Opens the PDF file whose path is args[0] in whatever app handles ACTION_VIEW for it. Always
	 * returns null; if args[0] can't be read as a string, it toasts the error and opens nothing.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		// get the context and activity
		Context appContext = context.getActivity().getApplicationContext();
		Activity appActivity = context.getActivity();
		// Initialized so the catch blocks can use it; there it is still empty, so each toast shows
		// only the exception text.
		String s = "";
		try {
			s = args[0].getAsString();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			Toast toast = Toast.makeText(appContext, s + e.toString(), Toast.LENGTH_LONG);
		    toast.show();
			return null;
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
			Toast toast = Toast.makeText(appContext, s + e.toString(), Toast.LENGTH_LONG);
		    toast.show();
			return null;
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
			Toast toast = Toast.makeText(appContext, s + e.toString(), Toast.LENGTH_LONG);
		    toast.show();
			return null;
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
			Toast toast = Toast.makeText(appContext, s + e.toString(), Toast.LENGTH_LONG);
		    toast.show();
			return null;
		}

		Intent intent = new Intent();
		File file = new File(s);
		Uri path = Uri.fromFile(file);
		intent.setAction(Intent.ACTION_VIEW);

		// setFlags replaces any flags already on the intent rather than adding to them.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Data and type are set in one call because setData and setType each clear the other.
		intent.setDataAndType(path, "application/pdf");

		try {
			appActivity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// A missing viewer is reported to the user, and the call still returns normally.
			Toast toast = Toast.makeText(appContext, "No Application Available to View File: "+ path.getPath(), Toast.LENGTH_LONG);
		    toast.show();
		}
		
		return null;
	}

}
