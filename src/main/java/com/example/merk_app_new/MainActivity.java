/*
 * Cordova host activity; customFunctionCalled prints its argument to standard output.
 */
package com.example.merk_app_new;

import org.apache.cordova.DroidGap;

public class MainActivity extends DroidGap {

	public void customFunctionCalled(String arguments) {
		System.out.println("customFunctionCalled====" + arguments);
	}
}
