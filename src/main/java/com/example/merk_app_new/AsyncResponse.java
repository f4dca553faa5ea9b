/*
 * Callback through which a background request hands back its result string.
 */
package com.example.merk_app_new;

public interface AsyncResponse {
    public void processFinish(String output);
}
