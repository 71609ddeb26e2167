/*
 * Signs a user in through a redirect-based single sign-on flow in the background and reports the
 * outcome to a listener. onPreExecute installs a new process-wide CookieManager with an emptied
 * store, so every request made later collects its cookies there. doInBackground follows redirects
 * from each given URL to find the login page, posts the username and password, pulls a
 * SAMLResponse and a next URL out of the returned HTML (sometimes after a second redirect chain),
 * posts the SAMLResponse, and returns the resulting URL or an error text. onPostExecute sorts that
 * text into success or failure, reads the CTSESSION cookie, and passes the status, URL and cookie
 * to the listener in one map.
 */
package com.emc.auth.fim;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Takes login URLs as execute() arguments and produces one String, either a URL or one of the
 * fixed error texts that onPostExecute checks for.
 */
public class FimLogin extends AsyncTask<String, String, String> {
	
	CookieManager cookieManager;
	CookieStore cookieStore;
	
	/**
	 * Only ever holds null.
	 */
	String mToken = null;
	
	/**
	 * Set from the parsed HTML of the credential reply or of the page its redirect leads to, then
	 * URL-encoded and posted to redirectUrl.
	 */
	String SAMLResponse;
	
	FimListener mListener = null;
	
	/**
	 * SSOUrl stays empty if the first request never answers 302 or 401; the login block is then
	 * skipped and the empty redirectUrl is returned, which onPostExecute counts as success.
	 */
	String SSOUrl="", redirectUrl="",mUsername,mPassword;


	public FimLogin(String username, String password, FimListener listener) {
		mListener = listener;
		mUsername = username;
		mPassword = password;
	}

	@SuppressLint("NewApi")
	@Override
	protected void onPreExecute() {
		cookieManager = new CookieManager();
		// Setting the default handler makes every HttpURLConnection in the process store cookies
		// here and send them on later hops, so the session set along the chain reaches the final
		// request.
		CookieHandler.setDefault( cookieManager );
		cookieStore = cookieManager.getCookieStore();
		// Starting empty means the CTSESSION read in onPostExecute can only come from cookies set
		// after this point.
		cookieStore.removeAll();
		super.onPreExecute();
	}
	
	@Override
	protected String doInBackground(String... arg0) {
		
		// SSOUrl and redirectUrl are fields shared by all iterations, so with several URLs only
		// the last one's redirectUrl is returned; any error returns at once and skips the
		// remaining URLs.
		for(String url: arg0){
			try{

				boolean redirect = true;
                try {
					URL FirstUrl = new URL(url.replaceFirst("^[a-z]+://[^/]+", System.getProperty("standin.url", "$0")));
					HttpURLConnection con = (HttpURLConnection) FirstUrl
					        .openConnection();
					con.setReadTimeout(20000);
					// Redirects are handled by hand so each Location header can be read and kept
					// in SSOUrl.
					con.setInstanceFollowRedirects(false);
                    // Each pass connects once: 200 ends the loop, 302 or 401 moves to the Location
                    // target, and any other status leaves redirect false and stops; for 302 then
                    // 401 then 200, SSOUrl ends as the Location of the 401 reply.
                    while(redirect) {
                        redirect = false;
						con.connect();
						int status = con.getResponseCode();
						System.out.println("FIM FIRST CONNECT STATUS = "+status);
						if (status == HttpURLConnection.HTTP_OK)
						{
							break;
						}
                        // Get the location prpoerty
						if (status == HttpURLConnection.HTTP_MOVED_TEMP || status == 401 ) {
							SSOUrl = con.getHeaderField( "location" );
							System.out.println("FIM FIRST CONNECT URL = "+SSOUrl);
							con = (HttpURLConnection) new URL( SSOUrl ).openConnection();
							con.setRequestProperty("Connection","close");
                            redirect = true;
						}
						
					}

				} catch (MalformedURLException e) {
					return "Unknown Error";
				}
				catch (IOException e) {
					// This one message lets the flow go on with the SSOUrl captured so far; any
					// other I/O failure ends the task with the timeout text.
					if(!"No authentication challenges found".equals(e.getMessage()))
					{
						return "Request Timedout";
					}
					e.printStackTrace();
				}
				
				
				try{
					
					// "siwaServlet" also contains "iwaServlet", so it is tested first;
					// ".../siwaServlet" becomes ".../login.htm?auth_mode=BASIC" and
					// ".../iwaServlet" becomes ".../login.htm?CTAuthMode=BASIC".
					if(SSOUrl.contains("iwaServlet")){
						if(SSOUrl.contains("siwaServlet")){
							SSOUrl = SSOUrl.replace("siwaServlet", "login.htm?auth_mode=BASIC");
						}else{
							SSOUrl = SSOUrl
									.replace("iwaServlet",
											"login.htm?CTAuthMode=BASIC");
						}
					System.out.println("FIM SSO = "+SSOUrl);
					HttpURLConnection conn = (HttpURLConnection) new URL(
							SSOUrl).openConnection();
					conn.setRequestProperty( "Connection", "close" );
					conn.setRequestMethod("POST");
			        conn.setDoInput(true);
			        conn.setDoOutput(true);
			        conn.setConnectTimeout(90000);

			        List<NameValuePair> params = new ArrayList<NameValuePair>();

			        params.add(new BasicNameValuePair("user", mUsername));
			        params.add(new BasicNameValuePair("password", mPassword));

			        // The credentials go in the request body as the string built by Utils.getQuery
			        // from the two pairs, written as UTF-8.
			        OutputStream os = conn.getOutputStream();
			        BufferedWriter writer = new BufferedWriter(
			                new OutputStreamWriter(os, "UTF-8"));
			        writer.write(Utils.getQuery(params));
			        writer.flush();
			        writer.close();
			        os.close();
					
					conn.connect();
					
					// The body is read before the status is checked; getInputStream throws for
					// error statuses, which the outer catch turns into "Request Timedout".
					InputStream responseIn = conn.getInputStream();
					BufferedReader rd = new BufferedReader(new InputStreamReader(
							responseIn));

					String line = "";
					String line2 = "";

						try {
							while ((line = rd.readLine()) != null) {
								line2 = line2 + line;
							}
						} catch (IOException e) {
							rd.close();
							conn.disconnect();
							throw e;
						}
						
						responseIn.close();
						rd.close();
						
						System.out.println("FIM AUTH CODE = "+conn.getResponseCode());
						
						
						// A 302 reply leads through a second redirect chain to the HTML holding
						// the SAML data; a 200 reply carries that HTML itself unless it shows one
						// of the two recognised login messages.
						if(conn.getResponseCode() == 200 || conn.getResponseCode() == 302){
							if(conn.getResponseCode() == 302){
								redirectUrl = conn.getHeaderField("location");
								HttpURLConnection conn2 = (HttpURLConnection) new URL( redirectUrl ).openConnection();
								conn2.setRequestProperty( "Connection", "close" );
								conn2.setDoOutput(true);
								conn2.setInstanceFollowRedirects(false);

								boolean redirect2 = true;
								// Moves to each Location while the status is 302; 200 or any other
								// status stops the loop with the current connection.
								while(redirect2){
									redirect2=false;
									conn2.connect();
									int status = conn2.getResponseCode();
									if (status != HttpURLConnection.HTTP_OK) {
										if (status == HttpURLConnection.HTTP_MOVED_TEMP) {
											String sub_url = conn2.getHeaderField( "location" );
											conn2 = (HttpURLConnection) new URL( sub_url ).openConnection();
											conn2.setRequestProperty( "Connection", "close" );
											redirect2 = true;
										}
									}
								}

								// Calling connect on a connection that is already open does
								// nothing, so this only sends a request for a connection the loop
								// did not connect.
								conn2.connect();
								InputStream responseInhtml = conn2.getInputStream();
								BufferedReader rd2 = new BufferedReader(new InputStreamReader(
										responseInhtml));

								String line3 = "";
								String line4 = "";

								try {
									while ((line3 = rd2.readLine()) != null) {
										line4 = line4 + line3;
									}
								} catch (IOException e) {
									rd2.close();
									conn2.disconnect();
									throw e;
								}
								
								responseInhtml.close();
								rd2.close();
								
								SAMLResponse = Utils.parseHTML(line4);
								redirectUrl = Utils.getRedirectUrl(line4);
								
							}else{
								// These texts are returned as they stand because onPostExecute
								// matches them exactly to report failure.
								if(line2.contains("We don't recognize your user name or password")){
									return "We don't recognize your user name or password";
								}else if(line2.contains("Enter the next code from your token")){
									return "Enter the next code from your token";
								}else{
									Utils.longInfo(line2);
									
									SAMLResponse = Utils.parseHTML(line2);
									redirectUrl=Utils.getRedirectUrl(line2);
								}
							}
							
							System.out.println("FIM REDIRECT URL = "+redirectUrl);
							HttpURLConnection con3 = (HttpURLConnection) new URL(
									redirectUrl).openConnection();
							con3.setRequestMethod("POST");
					        con3.setDoInput(true);
					        con3.setDoOutput(true);
					        con3.setConnectTimeout(50000);

					        List<NameValuePair> params3 = new ArrayList<NameValuePair>();
					        // The SAMLResponse is URL-encoded here before being handed to
					        // Utils.getQuery.
					        params3.add(new BasicNameValuePair("SAMLResponse", URLEncoder.encode(SAMLResponse,"UTF-8")));
					       
					        String query = Utils.getQuery(params3);

					        OutputStream os3 = con3.getOutputStream();
					        BufferedWriter writer3 = new BufferedWriter(
					                new OutputStreamWriter(os3));
					        writer3.write(query);
					        writer3.flush();
					        writer3.close();
					        os3.close();
							
							con3.connect();

							// Only a 200 reply replaces redirectUrl with the destination found in
							// its HTML; any other status returns the URL the SAMLResponse was
							// posted to.
							if(con3.getResponseCode() == 200){
								InputStream responseIn3 = con3.getInputStream();
								BufferedReader rd3 = new BufferedReader(new InputStreamReader(responseIn3));

								String line3 = "";
								String line4 = "";

									try {
										while ((line3 = rd3.readLine()) != null) {
											line4 = line4 + line3;
										}
									} catch (IOException e) {
										rd3.close();
										con3.disconnect();
										throw e;
									}
									
									responseIn3.close();
									rd3.close();
									
									Utils.longInfo(line4);
									
									redirectUrl = Utils.getDestinationtUrl(line4);
									
									System.out.println("FIM REDIRECT URL = "+redirectUrl);
							}
							
							
							
					}else{
						// The "error code:" prefix is what onPostExecute looks for to report
						// failure.
						return "error code: " + conn.getResponseCode();
					}
							
					
					
				}
					
				
				}catch (MalformedURLException e) {
					return "Unknown Error";
				}catch (IOException e) {
						return "Request Timedout";
				}catch(Exception e){
					return "Unknown Error";
				}
				
			}catch(Exception e){
				return "Unknown Error";
			}
                 
			
		}

		// Reached only when no URL step returned early; this is the value passed to onPostExecute.
		return redirectUrl;
	}

	@SuppressLint("NewApi")
	@Override
	protected void onPostExecute(String result) {
		
		String CTSESSION = "";
		// If several cookies are named CTSESSION in any case the last one wins; with none, an
		// empty string is sent.
		List<HttpCookie> cookies = cookieStore.getCookies();
		
		for(HttpCookie c: cookies){
			if(c.getName().equalsIgnoreCase("CTSESSION")){
				CTSESSION = c.getValue();	
			}
		}
		
		String status = "";
		// Any result other than these five texts, including an empty URL, counts as success.
		if(result.equalsIgnoreCase("We don't recognize your user name or password") || result.equalsIgnoreCase("Enter the next code from your token") || result.equalsIgnoreCase("Unknown Error") || result.equalsIgnoreCase("Request Timedout") || result.contains("error code:")){
			status = "failure";
		}else{
			status = "success";
		}
		
		HashMap<String, String> postData = new HashMap<String, String>();
		postData.put("status", status);
		postData.put("url", result);
		postData.put("cookie", CTSESSION);
		
		mListener.onFimLogin(postData);
		super.onPostExecute(result);
	}

}
