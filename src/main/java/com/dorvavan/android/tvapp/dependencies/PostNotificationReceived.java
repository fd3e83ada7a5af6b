/*
 * Sends an HTTP POST with no body using the Apache client and reads the whole reply as text. The
 * text is returned and also kept in the public responseString field, which each call overwrites.
 * The client's connection manager is shut down after every call, so no connection is reused
 * between calls.
 */
package com.dorvavan.android.tvapp.dependencies;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class PostNotificationReceived {

	// Declaration
	public JSONObject jobjResponse;

	String tagname = "";

	public String responseString;

	/**
	 * Posts to the URL with no body and returns the reply text. If the request fails, null is
	 * returned.
	 */
	public String calLoginService(String URL) throws JSONException {

		/** Create a new HttpClient and Post Header */
		HttpClient httpclient = new DefaultHttpClient();
		try {
			

			HttpPost httppost = new HttpPost(URL);

			/** Execute the request */
			HttpResponse result = httpclient.execute(httppost);

			InputStream inputStream = result.getEntity().getContent();

			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(inputStream));

			StringBuilder stringBuilder = new StringBuilder();
			String line = null;
			try {

				// readLine strips line endings and each line gets "\n" back, so a body "a\r\nb"
				// becomes "a\nb\n" with a trailing newline.
				while ((line = bufferedReader.readLine()) != null) {
					stringBuilder.append(line + "\n");
				}

			} catch (IOException e) {
				e.printStackTrace();
				// Rethrown so the outer catch sets the result to null instead of keeping a partial
				// body.
				throw e;
			} finally {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			responseString = stringBuilder.toString();

		} catch (IOException e) {
			responseString = null;
		} finally {
			httpclient.getConnectionManager().shutdown();
		}

		return responseString;
	}

	

}
