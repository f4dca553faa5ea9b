// Stand-in for Cordova 2.x's CallbackContext: keeps the status and message that would go to the page.
package org.apache.cordova.api;

/**
 * Records results; Cordova's sends them to the page.
 */
public class CallbackContext {
    private final String callbackId;
    public PluginResult.Status status;
    public String message;

    public CallbackContext(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void success() {
        status = PluginResult.Status.OK;
    }

    public void success(String message) {
        status = PluginResult.Status.OK;
        this.message = message;
    }

    public void error(String message) {
        status = PluginResult.Status.ERROR;
        this.message = message;
    }
}
