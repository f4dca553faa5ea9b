/*
 * Cordova plugin for the "openFile" action, which takes a file name as its first argument. It
 * passes the name to the hosting MainActivity and then opens that file from the SimpliCT folder on
 * external storage as a PDF, using a view intent. The JavaScript callback gets success once the
 * intent starts, or an error if the path leaves the folder or starting the viewer throws.
 */
package com.example.merk_app_new;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaInterface;
import org.apache.cordova.api.CordovaPlugin;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class FileOpener extends CordovaPlugin {
	
	
	private CallbackContext callbackContext = null;
	private MainActivity activity = null;
	
	
	@Override
	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		super.initialize(cordova, webView);
		// The cast requires the hosting activity to be MainActivity; any other activity makes
		// initialize throw ClassCastException.
		activity = (MainActivity) cordova.getActivity();
	}
	
	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		
		// Stays false for unknown actions and whenever an exception was caught, even though the
		// callback has already received its error.
		boolean pluginResult = false;
		PluginResult.Status status = PluginResult.Status.OK;
		this.callbackContext = callbackContext;
		System.out.println(callbackContext.getCallbackId()+": "+action);
		
		try {
            if (action.equals("openFile")) {
                // MainActivity is told the name before the file is opened, so it is notified even
                // when openFile then throws.
                this.callNativeMethod(args.getString(0)); 
                openFile(args.getString(0));
                callbackContext.success();  
                pluginResult = true;
            }	
		}catch(RuntimeException e){
			// ActivityNotFoundException is a RuntimeException, so a device with no PDF viewer ends
			// up here.
			callbackContext.error("checkWhether Call this==="+e.getMessage());
		} catch (IOException e) {
			// A refused or unresolvable file completes the callback with an error.
			callbackContext.error(e.getMessage());
			e.printStackTrace();
		}
		
		return pluginResult;
	}
	
	private void callNativeMethod(String arguments) {
		activity.customFunctionCalled(arguments);
	}

	public void openFile(String fileName) throws IOException {
		   // Get SD Card directory
		   String sdcard = Environment.getExternalStorageDirectory().toString();

		   // The PDF is expected in the SimpliCT folder
		   File file = new File(sdcard +"/SimpliCT/"+fileName);
		   // Canonical paths resolve ".." and symlinks, and the trailing separator stops a sibling
		   // such as "SimpliCTx" from matching. For example, "../x.pdf" resolves to sdcard/x.pdf,
		   // which fails the prefix test and throws.
		   String basePath = new File(sdcard, "SimpliCT").getCanonicalPath() + File.separator;
		   if (!file.getCanonicalPath().startsWith(basePath)) {
			   throw new IOException("File is not inside the SimpliCT folder: " + fileName);
		   }

		   // Create Uri from file
		   Uri thyPath = Uri.fromFile(file);

		   // New Intent
		   Intent intent = new Intent(Intent.ACTION_VIEW);

		   // Setting Data and Type of intent
		   intent.setDataAndType(thyPath, "application/pdf");
		   // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
		   intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

		   // Start new Intent
		   this.cordova.getActivity().startActivity(intent);
	}
}
