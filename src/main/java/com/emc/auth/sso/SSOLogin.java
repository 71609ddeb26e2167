/*
 * Sends a username and password, or a one-time RSA code, to an SSO REST endpoint on a background
 * thread and turns the JSON reply into a six-slot String array for an AuthListener. doInBackground
 * builds an XML body for each environment, posts it and parses only the last reply. onPostExecute
 * then hands the array over on the UI thread. The static username1 and nexttoken_code carry state
 * between instances: a reply whose operation is NEXT_CODE_REQUIRED stores them, and a later
 * instance created with a non-empty rsa sends them back with the code.
 */
package com.emc.auth.sso;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SSOLogin extends AsyncTask<String, String, String[]> {

	String username = "";
	String password = "";
	static String username1 = "";
	String response = "";
	String status = "";
	String operation = "";
	String token = "";
	String rsa = "";
	static String ENVIRONMENT;
	String emcIdentity = "";
	/**
	 * Set by the response handler on each request; only the code of the last request survives the
	 * loop and is checked after parsing.
	 */
	int responseCode = 0;
	DefaultHttpClient client;
	HttpResponse getResponse = null;
	HttpPost post;

	JSONObject authResult = null;
	String serviceFault = null;
	JSONObject jObject = null;
	AuthListener listener = null;
	/**
	 * Status value from a NEXT_CODE_REQUIRED reply, sent back in the status element of the
	 * follow-up RSA request.
	 */
	static String nexttoken_code = "";
	Context mContext;

	public SSOLogin(Context mContext, String username, String password,
			String rsa, AuthListener listener) {
		this.mContext = mContext;
		if (operation.equals("NEXT_CODE_REQUIRED")) {
			this.username = username1;
		} else {
			this.username = username;
		}
		this.password = password;
		this.listener = listener;
		this.rsa = rsa;

	}

	// Result slots: status, username, password, token, operation, identity.
	String[] responseArray = { status, username, password, token,
			operation, emcIdentity };

	/*
	 * Posts the credentials to the SSO service for every given environment
	 * and parses the result of the last request.
	 */
	@Override
	protected String[] doInBackground(String... environment) {
		for (String env : environment) {
			// ENVIRONMENT is static, so it holds the last environment handled by any instance.
			ENVIRONMENT = env;
			String StagingCred = "";

			// Only test environments get the authmode element, and only for usernames without an
			// @, so a bare account name qualifies but one with a domain does not.
			if (env.contains("TEST")) {
				if (!username.contains("@")) {

					
					StagingCred = "<authmode>1</authmode>";
				}

			}

			String tempxml = "";
			// A non-empty rsa makes this the second step: the code goes in the password element,
			// and the username and status come from the statics saved by the earlier
			// NEXT_CODE_REQUIRED reply, not from this instance's constructor arguments.
			if (rsa != null && !rsa.equals("")) {
				tempxml = "<?xml version='1.0' encoding = 'UTF-8' standalone='yes'?>"
						+ "<user><password>"
						+ escapeXml(this.rsa)
						+ "</password>"
						+ "<username>"
						+ escapeXml(username1)
						+ "</username>>"
						+ "<operation>"
						+ "NEXT_CODE_REQUIRED"
						+ "</operation>"
						+ "<status>"
						+ escapeXml(nexttoken_code)
						+ "</status>" + "</user>";
			} else {

				tempxml = "<?xml version='1.0' encoding='UTF-8' standalone='yes'?>"
						+ "<user>"
						+ "<username>"
						+ escapeXml(username)
						+ "</username>"
						+ "<password>"
						+ escapeXml(password)
						+ "</password>"
						+ StagingCred
						+ "<operation></operation><status></status>" + "</user>";
			}
			// Create a new HttpClient and Post Header
			HttpParams httpParameters = new BasicHttpParams();
			// Both the connect and the read timeout are 20 seconds; when one expires the call
			// throws and lands in the catch below as a connection error.
			HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
			HttpConnectionParams.setSoTimeout(httpParameters, 20000);
			// Each environment gets a fresh client, and the previous one is shut down first so its
			// connections are released.
			if (client != null) {
				client.getConnectionManager().shutdown();
			}
			client = new DefaultHttpClient(httpParameters);
			// Turning off Expect: 100-continue sends the body at once instead of waiting for the
			// server's interim reply.
			HttpProtocolParams
					.setUseExpectContinue(client.getParams(), false);
			String AuthUrl = "";

			// Only PROD, in any letter case, uses the production base URL; every other value, TEST
			// included, goes to the test host. A system property, when set, replaces either base.
			if (env.equalsIgnoreCase("PROD")) {
				AuthUrl = System.getProperty("standin.url", "https://sso.company.example") + "/authRest/service/auth.json";
			} else {
				AuthUrl = System.getProperty("standin.url", "https://sso-tst.company.example") + "/authRest/service/auth.json";
			}

			post = new HttpPost(AuthUrl);
			try {
				StringEntity tmp = new StringEntity(tempxml, "UTF-8");
				post.setEntity(tmp);

				// Setting up the Header
				post.setHeader("Content-Type", "text/xml");

				// Setting up the response Handler.
				ResponseHandler<String> responseHandler = new ResponseHandler<String>() {
					// Called for every status code, not only 2xx, so error bodies are read into
					// the String too.
					public String handleResponse(final HttpResponse response)
							throws ClientProtocolException, IOException {
						responseCode = response.getStatusLine().getStatusCode();

						response.getAllHeaders();
						return EntityUtils.toString(response.getEntity());
					}
				};

				// response is overwritten on each pass, so with several environments only the last
				// reply is parsed below.
				response = (String) client.execute(post, responseHandler);
			} catch (Exception e) {
				// Any failure while posting ends the whole task: the remaining environments are
				// skipped, and the array reports Failed with Connection Error in the operation
				// slot.
				responseArray[0] = "Failed";
				responseArray[1] = "";
				responseArray[2] = "";
				responseArray[3] = "";
				responseArray[4] = "Connection Error";
				responseArray[5] = "";

				e.printStackTrace();
				client.getConnectionManager().shutdown();
				return responseArray;
			}

		}
		client.getConnectionManager().shutdown();

		// An empty body skips parsing, which leaves status, token, operation and emcIdentity as
		// empty strings.
		if (response.length() > 0) {
			try {
				// The expected shape is {object:{authResult:{...},serviceFault:...}}. A missing
				// key throws JSONException, which is only printed, so fields already set keep
				// their values and the rest stay empty.
				jObject = new JSONObject(response);
				JSONObject jobj = jObject.getJSONObject("object");
				authResult = jobj.getJSONObject("authResult");
				serviceFault = jobj.getString("serviceFault");

				if (authResult != null) {
					operation = authResult.getString("operation");
					// For NEXT_CODE_REQUIRED the status field gets the operation name, so the
					// success check below fails and no token is read. The server's status value
					// and this username are saved in the statics for the follow-up rsa request.
					if (operation.equals("NEXT_CODE_REQUIRED")) {
						nexttoken_code = authResult.getString("status");
						username1 = this.username;
						status = authResult.getString("operation");
					} else {
						status = authResult.getString("status");
					}

					// The comparison ignores case, so Success and SUCCESS both pass.
					if (status.toLowerCase().equals("success")) {
						token = authResult.getString("token");
						JSONArray user_details = authResult
								.getJSONArray("userProps");
						// Only EMC_IDENTITY is kept, and if it appears more than once the last one
						// wins. propValue is read before the name check, so an entry without
						// propValue ends parsing even when its name is ignored.
						for (int i = 0; i < user_details.length(); i++) {

							JSONObject emci = user_details.getJSONObject(i);
							String propValue = emci.getString("propValue");
							if (emci.getString("propName").equalsIgnoreCase(
									"EMC_IDENTITY")) {
								emcIdentity = propValue;

							} else if (emci.getString("propName")
									.equalsIgnoreCase("LAST_NAME")) {

							} else if (emci.getString("propName")
									.equalsIgnoreCase("GIVEN_NAME")) {

							} else if (emci.getString("propName")
									.equalsIgnoreCase("UID")) {

							}
						}
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// 400, 401 and 404 override whatever was parsed: 401 reports Access Denied and the other
		// two a combined message. Other codes, such as 500, fall through and report the parsed
		// status, which may be empty.
		if (responseCode == 404 || responseCode == 400 || responseCode == 401) {
			responseArray[0] = "Failed";
			responseArray[1] = "";
			responseArray[2] = "";
			responseArray[3] = "";
			if (responseCode == 401) {
				responseArray[4] = "Access Denied";

			} else {
				responseArray[4] = "Error 400 or 404";
			}
			responseArray[5] = "";

		} else {
			responseArray[0] = status;
			responseArray[1] = username;
			responseArray[2] = password;
			responseArray[3] = token;
			responseArray[4] = operation;
			responseArray[5] = emcIdentity;
		}

		return responseArray;
	}

	// Escapes XML special characters; null is passed through unchanged.
	private static String escapeXml(String s) {
		if (s == null) {
			return null;
		}
		// & is replaced first so the entities added afterwards are not escaped again: a<b becomes
		// a&lt;b, not a&amp;lt;b.
		return s.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	/*
	 * Hands the result to the listener on the main UI thread.
	 * 
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 */
	protected void onPostExecute(String[] result) {
		super.onPostExecute(result);
		// listener must be non-null, since the constructor stores it without checking.
		listener.onTaskCompleted(result);
	}
}
