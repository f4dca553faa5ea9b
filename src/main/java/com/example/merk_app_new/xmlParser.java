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
		activity = (MainActivity) cordova.getActivity();
	}

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		boolean pluginResult = false;
		// Any other action falls through and returns false, so the caller sees it as unhandled.
		if (action.equals("SoapCall")) {

			try {
				System.out.println("calling");
				this.callNativeMethod(args.getString(0), callbackContext);
			} catch (RuntimeException e) {
				callbackContext.error("here is 1"+e.getMessage());
			} catch (Exception e) {
				callbackContext.error("checkWhether Call this===" + e.getMessage());
				e.printStackTrace();
			}

		}
		// Stays false even for SoapCall, and the callback is never completed on success.
		return pluginResult;

	}

	/**
	 * Only logs the URL; the callback is accepted but never called.
	 */
	private void callNativeMethod(final String url, final CallbackContext callBack) {
		System.out.println("parameter=====" + url);

	}

}
