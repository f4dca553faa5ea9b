// Stand-in for Cordova 2.x's DroidGap: the activity that hosts the page and is the plugins' CordovaInterface.
package org.apache.cordova;

import android.app.Activity;

import org.apache.cordova.api.CordovaInterface;

/**
 * Loads no page, unlike Cordova's DroidGap.
 */
public class DroidGap extends Activity implements CordovaInterface {
    public Activity getActivity() {
        return this;
    }
}
