/*
 * Looks up a Cordova service name in the app's config XML to find its plugin class. It runs one
 * action on that plugin against a Robolectric-built MainActivity and waits for the callback. The
 * start test feeds it the system properties service, action and args, then prints the outcome and
 * any started activity.
 */
package com.example.merk_app_new;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Looper;

import com.quararo.simpliCT.R;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

/** Launches MainActivity, then does Cordova's part for one cordova.exec(service, action, args). */
@RunWith(RobolectricTestRunner.class)
public class Start {

	static boolean exec(MainActivity activity, String service, String action, String args, CallbackContext callback) throws Exception {
		XmlResourceParser xml = activity.getResources().getXml(R.xml.config);
		String className = null;
		// Scans every start tag, and the last tag whose name matches wins. If no tag matches,
		// className stays null and Class.forName fails.
		for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
			if (event == XmlPullParser.START_TAG && service.equals(xml.getAttributeValue(null, "name"))) {
				className = xml.getAttributeValue(null, "value");
			}
		}
		CordovaPlugin plugin = (CordovaPlugin) Class.forName(className).getDeclaredConstructor().newInstance();
		plugin.initialize(activity, null);
		boolean result = plugin.execute(action, new JSONArray(args), callback);
		// Polls up to 100 times, 50 ms apart, running queued main-looper tasks so a result posted
		// from another thread can arrive. It stops early once a status is set.
		for (int i = 0; result && callback.status == null && i < 100; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return result;
	}

	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		CallbackContext callback = new CallbackContext("Start");
		boolean result = exec(activity, System.getProperty("service"), System.getProperty("action"), System.getProperty("args"), callback);
		System.out.println("execute: " + result);
		System.out.println("callback: " + callback.status + " " + callback.message);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		System.out.println("started: " + intent + (intent == null ? "" : " data " + intent.getData()));
	}
}
