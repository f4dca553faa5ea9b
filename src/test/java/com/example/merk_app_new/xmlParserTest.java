/*
 * Checks the xmlParser plugin's SoapCall action. Against a local RowService, which echoes the
 * posted form, it answers OK with rowId=42 in the body. It reports errors for an unreachable URL
 * or missing arguments.
 */
package com.example.merk_app_new;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.RowService;

@RunWith(RobolectricTestRunner.class)
public class xmlParserTest {
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	private final CallbackContext callback = new CallbackContext("1");

	@Test
	public void soapCallAnswersWithTheServiceBody() throws Exception {
		// Port 0 lets the system choose a free port, which is read back from the server address.
		// The finally block stops the server even if exec throws.
		HttpServer server = RowService.start(0);
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/GetRow";
			assertTrue(Start.exec(activity, "xmlParser", "SoapCall", "[\"" + url + "\", \"42\"]", callback));
		} finally {
			server.stop(0);
		}
		assertEquals(PluginResult.Status.OK, callback.status);
		assertTrue(callback.message, callback.message.contains("rowId=42"));
	}

	@Test
	public void soapCallErrors() throws Exception {
		// Nothing listens on port 1, so execute accepts the call and the callback later gets
		// ERROR. An empty argument array instead makes execute return false.
		assertTrue(Start.exec(activity, "xmlParser", "SoapCall", "[\"http://127.0.0.1:1/GetRow\", \"42\"]", callback));
		assertEquals(PluginResult.Status.ERROR, callback.status);
		CallbackContext missing = new CallbackContext("2");
		assertFalse(Start.exec(activity, "xmlParser", "SoapCall", "[]", missing));
		assertEquals(PluginResult.Status.ERROR, missing.status);
	}
}
