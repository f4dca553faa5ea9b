// Stand-in for Cordova 2.x's CordovaWebView: only the type that plugins are handed.
package org.apache.cordova;

/**
 * Empty, unlike Cordova's WebView.
 */
public class CordovaWebView {
}
