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
	 * Opens the file whose path is args[0] in whatever app handles ACTION_VIEW for it. Always
	 * returns null.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		// get the context and activity
		Context appContext = context.getActivity().getApplicationContext();
		Activity appActivity = context.getActivity();
		// Stays empty if reading args[0] fails.
		String s = "";
		try {
			s = args[0].getAsString();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			Toast toast = Toast.makeText(appContext, s + e.toString(), Toast.LENGTH_LONG);
		    toast.show();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
			Toast toast = Toast.makeText(appContext, s + e.toString(), Toast.LENGTH_LONG);
		    toast.show();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
			Toast toast = Toast.makeText(appContext, s + e.toString(), Toast.LENGTH_LONG);
		    toast.show();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
			Toast toast = Toast.makeText(appContext, s + e.toString(), Toast.LENGTH_LONG);
		    toast.show();
		}

		Intent intent = new Intent();
		File file = new File(s);
		Uri path = Uri.fromFile(file);
		intent.setAction(Intent.ACTION_VIEW);

		// CLEAR_TOP is the only flag set, so the call replaces any flags already on the intent.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setData(path);

		try {
			appActivity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast toast = Toast.makeText(appContext, "No Application Available to View File: "+ path.getPath().toString(), Toast.LENGTH_LONG);
		    toast.show();
		}
		
		return null;
	}

}
