/*
 * Background task that posts the second argument as form field "rowId" to the URL in the first
 * argument, using Commons HttpClient. It returns the response body, or null if any exception
 * occurs. onPostExecute runs on the UI thread and hands that result to the delegate given to the
 * constructor.
 */
package com.example.merk_app_new;

import android.content.Context;
import android.os.AsyncTask;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;

public class UrlAuthenticator extends AsyncTask<String, Void, String> {
	Context context;
	/**
	 * Must be non-null by the time onPostExecute runs, or it throws NullPointerException on the UI
	 * thread.
	 */
	public AsyncResponse delegate = null;

	public UrlAuthenticator(AsyncResponse delegate) {
		this.delegate = delegate;
	}

	protected String doInBackground(String... urls) {
		try {
			System.out.println("httpClient call ====================");
			HttpClient http = new HttpClient();
			System.out.println("httpClient call ===========1=========");
			System.out.println("httpClient call ===========2=========");
			
			// Needs at least two arguments; with fewer, the index exception is caught below and
			// the task yields null.
			PostMethod httppost = new PostMethod(urls[0]); 
			System.out.println("httpClient call ==========2==========");
			httppost.addParameter("rowId", urls[1]); 
			System.out.println("httpClient call ==========4==========");
			
	      
			try {
	    	  System.out.println("httpClient call ===========5=========");
	    	  // The status code is not checked, so the body of an error response is still returned
	    	  // as the result.
	    	  http.executeMethod(httppost);
	    	  System.out.println("httpClient call ===========6=========");
	    	  String basicRes = httppost.getResponseBodyAsString();
	    	  System.out.println("httpClient call ===========7=========");
				System.out.println("httpClient call response ====================" + basicRes);
				System.out.println("httpClient call ==========8==========");

				return basicRes;
			} catch (Exception e) {
				System.out.println("httpClient call ===========5555=========" + e.getMessage());
				e.printStackTrace();
			} finally {
				// Runs whether the request succeeds or throws, freeing the connection before the
				// task finishes.
				httppost.releaseConnection();
			}
		} catch (Exception e1) {
			System.out.println("httpClient call ===========6666=========" + e1.getMessage());
			e1.printStackTrace();
		}

		// Reached only after a caught exception; null tells the delegate the request failed.
		return null;
	}

	protected void onPostExecute(String result) {

		System.out.println("result*************************************====" + result);

		super.onPostExecute(result);
		delegate.processFinish(result);
	}

}// Auth Authenticator
