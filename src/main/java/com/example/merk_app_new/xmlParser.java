/*
 * Cordova plugin whose "SoapCall" action posts a rowId to a URL through UrlAuthenticator. The
 * JavaScript callback completes later, on the UI thread, with the response body or an error.
 */
package com.example.merk_app_new;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaInterface;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class xmlParser extends CordovaPlugin {

	private MainActivity activity = null;

	@Override
	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		super.initialize(cordova, webView);
		System.out.println("Testing activity");
		// Needs MainActivity as host; the cast throws otherwise.
		activity = (MainActivity) cordova.getActivity();
	}

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		boolean pluginResult = false;
		if (action.equals("SoapCall")) {

			try {
				System.out.println("calling");
				// A missing argument raises JSONException, which the general catch reports through
				// the callback instead of letting it leave execute.
				this.callNativeMethod(args.getString(0), args.getString(1), callbackContext);
				pluginResult = true;
			} catch (RuntimeException e) {
				callbackContext.error("here is 1"+e.getMessage());
			} catch (Exception e) {
				callbackContext.error("checkWhether Call this===" + e.getMessage());
				e.printStackTrace();
			}

		}
		// True once SoapCall is handed on; the callback completes when the response arrives.
		return pluginResult;

	}

	/**
	 * Posts rowId to url; the response body completes the callback.
	 */
	private void callNativeMethod(final String url, final String rowId, final CallbackContext callBack) {
		System.out.println("parameter=====" + url);
		new UrlAuthenticator(new AsyncResponse() {
			public void processFinish(String output) {
				// Null means UrlAuthenticator caught an exception or was given too few arguments.
				if (output == null) {
					callBack.error("no response from " + url);
				} else {
					callBack.success(output);
				}
			}
		}).execute(url, rowId);

	}

}
