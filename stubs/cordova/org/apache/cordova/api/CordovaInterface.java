// Stand-in for Cordova 2.x's CordovaInterface: what a plugin knows of its host.
package org.apache.cordova.api;

import android.app.Activity;

/**
 * Only getActivity, unlike Cordova's interface.
 */
public interface CordovaInterface {
    Activity getActivity();
}
