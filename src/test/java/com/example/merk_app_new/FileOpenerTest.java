/*
 * Checks the FileOpener plugin's openFile action through Start.exec. A plain PDF name gives an OK
 * callback and a view intent for that file under SimpliCT on external storage. A name that climbs
 * out with .. is refused as an error and starts nothing.
 */
package com.example.merk_app_new;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileOpenerTest {
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	private final CallbackContext callback = new CallbackContext("1");

	@Test
	public void openFileStartsThePdfViewer() throws Exception {
		assertTrue(Start.exec(activity, "FileOpener", "openFile", "[\"manual.pdf\"]", callback));
		assertEquals(PluginResult.Status.OK, callback.status);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The argument is relative to the SimpliCT folder on external storage, so manual.pdf maps
		// to that folder's manual.pdf.
		assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "SimpliCT/manual.pdf")), intent.getData());
		assertEquals("application/pdf", intent.getType());
		assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, intent.getFlags());
	}

	@Test
	public void openFileRefusesANameOutsideSimpliCT() throws Exception {
		// When execute returns false, exec does not wait, so the error status must already be set
		// by the time execute returns.
		assertFalse(Start.exec(activity, "FileOpener", "openFile", "[\"../secret.pdf\"]", callback));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(PluginResult.Status.ERROR, callback.status);
	}
}
