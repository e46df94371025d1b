/*
 * Calls the PDF extension's loadPDF with a file path and inspects the activity it tries to start,
 * using Robolectric's package manager to control whether any app can view PDFs.
 */
package com.quavolio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class pdfLauncherExtensionTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final FREContext context = new pdfLauncherExtension().createContext("");

	/**
	 * The activity is attached before each call, since the launch goes through it.
	 */
	private void loadPDF(String path) throws Exception {
		context.setActivity(activity);
		context.getFunctions().get("loadPDF").call(context, new FREObject[] {FREObject.newObject(path)});
	}

	@Test
	public void startsViewOnTheFile() throws Exception {
		loadPDF("/sdcard/Download/report.pdf");
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("file:///sdcard/Download/report.pdf", started.getDataString());
		// Equality means CLEAR_TOP is the only flag set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
	}

	@Test
	public void opensInAViewerThatFiltersOnPdf() throws Exception {
		ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.PdfActivity");
		IntentFilter pdfs = new IntentFilter(Intent.ACTION_VIEW, "application/pdf");
		// Android's startActivity resolves only to activities whose filter carries
		// CATEGORY_DEFAULT.
		pdfs.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer, pdfs);
		// With checking on, Robolectric throws ActivityNotFoundException for a start that no
		// registered activity resolves.
		shadowOf(activity.getApplication()).checkActivities(true);
		loadPDF("/sdcard/Download/report.pdf");
		assertEquals("application/pdf", shadowOf(activity).getNextStartedActivity().getType());
	}

	@Test
	public void toastsWhenNoAppCanViewTheFile() throws Exception {
		shadowOf(activity.getApplication()).checkActivities(true);
		loadPDF("/sdcard/notes.pdf");
		// No viewer is registered here, so the start fails, and the function is expected to toast
		// this text ending in the path.
		assertEquals("No Application Available to View File: /sdcard/notes.pdf", ShadowToast.getTextOfLatestToast());
	}
}
