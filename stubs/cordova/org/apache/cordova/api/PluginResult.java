// Stand-in for Cordova 2.x's PluginResult: the statuses a callback sends to the page.
package org.apache.cordova.api;

public class PluginResult {
    /**
     * Cordova's has more statuses.
     */
    public enum Status { OK, ERROR }
}
