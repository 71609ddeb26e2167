/*
 * Static entry points that start notification-service requests in the background and report back
 * through NotificationTaskCompleted callbacks. Most methods build a NotificationHTTPManager, pick
 * an operation name for NotificationNetworkTask and relay both callbacks to the caller's listener
 * unchanged. The receipt, read and status methods instead read the stored instance_id and
 * mAuthToken through decrpyt and run the private sendResponseTask, which shows a Toast on failure
 * and ignores success. When that task gets a 401 it requests a fresh token and, once that works,
 * calls the same public method again with the original values.
 */
package com.selnenia.postinglibrary;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationUtility {
	

	/**
	 * The wrapper listener only forwards, so the caller sees the token request's code and text as
	 * given.
	 */
	public static void getMAuthToken(final Context mContext,
			final NotificationTaskCompleted listener) {
		final NotificationHTTPManager mNoti = new NotificationHTTPManager(
				mContext);
		new NotificationNetworkTask("OAuthTokenRequest", mNoti, new NotificationTaskCompleted() {
			
			@Override
			public void onNotificationSuccess(int responseCode, String response) {
				listener.onNotificationSuccess(responseCode, response);
				
			}
			
			@Override
			public void onNotificationFailure(int responseCode, String response) {
				listener.onNotificationFailure(responseCode, response);	
			}
		}).execute();
	}
	
	
	/**
	 * Passes user_id and device_id to the manager's constructor, while the overload below passes
	 * device_id to the task instead.
	 */
	public static void registerUserAndDevice(Context mContext, String user_id, String device_id,
			final NotificationTaskCompleted listener) {
		new NotificationNetworkTask("RegisterUser", new NotificationHTTPManager(mContext, user_id, device_id), new NotificationTaskCompleted() {
			
			@Override
			public void onNotificationSuccess(int responseCode, String response) {
				listener.onNotificationSuccess(responseCode, response);
				
			}
			
			@Override
			public void onNotificationFailure(int responseCode, String response) {
				listener.onNotificationFailure(responseCode, response);	
			}
		}).execute();
	}
	
	public static void registerUserAndDevice(Context mContext,
			String device_id, final NotificationTaskCompleted listener) {
		new NotificationNetworkTask("RegisterUser", new NotificationHTTPManager(mContext), device_id, new NotificationTaskCompleted() {
			
			@Override
			public void onNotificationSuccess(int responseCode, String response) {
				listener.onNotificationSuccess(responseCode, response);
				
			}
			
			@Override
			public void onNotificationFailure(int responseCode, String response) {
				listener.onNotificationFailure(responseCode, response);	
			}
		}).execute();
	}

	
	
	public static void getAllChannels(Context mContext,
			final NotificationTaskCompleted listener) {
		new NotificationNetworkTask("GetChannels", new NotificationHTTPManager(mContext), new NotificationTaskCompleted() {
			
			@Override
			public void onNotificationSuccess(int responseCode, String response) {
				listener.onNotificationSuccess(responseCode, response);
				
			}
			
			@Override
			public void onNotificationFailure(int responseCode, String response) {
				listener.onNotificationFailure(responseCode, response);	
			}
		}).execute();
	}
	

	/**
	 * The channel ids go to the manager's constructor, not to the task.
	 */
	public static void subscribeToChannels(final Context mContext,
			ArrayList<Integer> channelIds,
			final NotificationTaskCompleted listener) {
		new NotificationNetworkTask("SubscribeDevivce", new NotificationHTTPManager(mContext, channelIds), new NotificationTaskCompleted() {
			
			@Override
			public void onNotificationSuccess(int responseCode, String response) {
				listener.onNotificationSuccess(responseCode, response);
				
			}
			
			@Override
			public void onNotificationFailure(int responseCode, String response) {
				listener.onNotificationFailure(responseCode, response);	
			}
		}).execute();
	}
	

	/**
	 * The caller supplies instance_id here, unlike the three methods below that read it from
	 * storage.
	 */
	public static void unsubscribeDevice(Context mContext, int instance_id,
			final NotificationTaskCompleted listener) {
		new NotificationNetworkTask("UnsubscribeDevivce", new NotificationHTTPManager(mContext, instance_id), new NotificationTaskCompleted() {
			
			@Override
			public void onNotificationSuccess(int responseCode, String response) {
				listener.onNotificationSuccess(responseCode, response);
				
			}
			
			@Override
			public void onNotificationFailure(int responseCode, String response) {
				listener.onNotificationFailure(responseCode, response);	
			}
		}).execute();
	}
	

	public static void deleteDevice(Context mContext, final NotificationTaskCompleted listener) {
		new NotificationNetworkTask("UnRegisterDevivce", new NotificationHTTPManager(mContext), new NotificationTaskCompleted() {
			
			@Override
			public void onNotificationSuccess(int responseCode, String response) {
				listener.onNotificationSuccess(responseCode, response);
				
			}
			
			@Override
			public void onNotificationFailure(int responseCode, String response) {
				listener.onNotificationFailure(responseCode, response);	
			}
		}).execute();
	}

	public static void getAllMessages(Context mContext,
			final NotificationTaskCompleted listener) {
		new NotificationNetworkTask("GetMessages", new NotificationHTTPManager(
				mContext), new NotificationTaskCompleted() {

			@Override
			public void onNotificationSuccess(int responseCode, String response) {
				listener.onNotificationSuccess(responseCode, response);

			}

			@Override
			public void onNotificationFailure(int responseCode, String response) {
				listener.onNotificationFailure(responseCode, response);
			}
		}).execute();
	}
	
	/**
	 * Both success and failure reach only this method's own callbacks, so a caller gets no result.
	 */
	public static void sendReceiveResponseToServer(final Context mContext, String notification_id) {
		final NotificationHTTPManager mNoti = new NotificationHTTPManager(
				mContext);
		int instance_id;
		String id = mNoti.decrpyt("instance_id");
		// An empty stored id is sent as 0; any text that is not a whole number makes
		// Integer.parseInt throw on the calling thread before a task starts.
		id=(id.isEmpty()?"0":id);
		instance_id = Integer.parseInt(id);
		String mAuthToken = mNoti.decrpyt("mAuthToken");
		JSONObject obj = new JSONObject();
		try {
			obj.put("instance_id", instance_id);
			obj.put("notification_id", notification_id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// isActive is false because resend chooses the retry by the path, not by this flag.
		new sendResponseTask(mAuthToken, "/setNotReceived", mNoti, mContext, false, obj.toString(), new NotificationTaskCompleted() {
			
			@Override
			public void onNotificationSuccess(int responseCode, String response) {
				
			}
			
			@Override
			public void onNotificationFailure(int responseCode, String response) {
				Toast.makeText(mContext, "sendReceiveResponseToServer "+response, Toast.LENGTH_LONG).show();
				
			}
		}).execute("POST");
	}
	
	public static void sendReadResponseToServer(final Context mContext, String notification_id) {
		final NotificationHTTPManager mNoti = new NotificationHTTPManager(
				mContext);
		int instance_id;
		String id = mNoti.decrpyt("instance_id");
		id=(id.isEmpty()?"0":id);
		instance_id = Integer.parseInt(id);
		String mAuthToken = mNoti.decrpyt("mAuthToken");
		JSONObject obj = new JSONObject();
		try {
			obj.put("instance_id", instance_id);
			obj.put("notification_id", notification_id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new sendResponseTask(mAuthToken, "/setNotRead", mNoti, mContext, false, obj.toString(), new NotificationTaskCompleted() {
			
			@Override
			public void onNotificationSuccess(int responseCode, String response) {
				
			}
			
			@Override
			public void onNotificationFailure(int responseCode, String response) {
				Toast.makeText(mContext, "sendReadResponseToServer "+response, Toast.LENGTH_LONG).show();
				
			}
		}).execute("POST");
		
	}
	
	/**
	 * Fire-and-forget like the two methods above; failures show a Toast with the server text.
	 */
	public static void changeNotificationStatus(final Context mContext, boolean toActive) {
		
		final NotificationHTTPManager mNoti = new NotificationHTTPManager(
				mContext);
		String instance_id;
		instance_id = mNoti.decrpyt("instance_id");
		String mAuthToken = mNoti.decrpyt("mAuthToken");
		
		// With toActive true and a stored id of "42" the path is "/instanceActive/42"; an empty
		// stored id gives "/instanceActive/".
		String statusToChange = (toActive?"/instanceActive/"+instance_id:"/instanceInactive/"+instance_id);
		
		// toActive is kept in the task so a retry after a 401 asks for the same status.
		new sendResponseTask(mAuthToken, statusToChange, mNoti, mContext, toActive, "", new NotificationTaskCompleted() {
			
			@Override
			public void onNotificationSuccess(int responseCode, String response) {
				
			}
			
			@Override
			public void onNotificationFailure(int responseCode, String response) {
				Toast.makeText(mContext, "changeNotificationStatus "+response, Toast.LENGTH_LONG).show();
			}
		}).execute("GET");
		
	}

	/**
	 * Runs one authenticated request and turns the reply into a result text; execute takes the
	 * HTTP method as its only argument.
	 */
	private static class sendResponseTask extends
	AsyncTask<String, Integer, String> {

		String mAuthToken;
		String urlToAppend;
		NotificationHTTPManager mNoti;
		Context mContext;
		boolean isActive;
		private NotificationTaskCompleted mListener;
		/**
		 * JSON body for the receipt and read calls, empty for the status call; resend parses it
		 * again to recover the notification_id.
		 */
		String mParams;
		/**
		 * Written on the background thread and read in onPostExecute to tell a 200 reply from
		 * other replies that also produce text.
		 */
		int mStatus;

		protected sendResponseTask(String mAuthToken, String urlToAppend, NotificationHTTPManager mNoti, Context mContext, boolean isActive, String params, NotificationTaskCompleted mListener) {
			this.mAuthToken = mAuthToken;
			this.urlToAppend = urlToAppend;
			this.mNoti = mNoti;
			this.mContext = mContext;
			this.isActive = isActive;
			this.mListener = mListener;
			this.mParams = params;
		}

		@Override
		protected String doInBackground(String... params) {
			// params[0] is the HTTP method from execute(), e.g. "POST" or "GET"; the path, body
			// and token come from the constructor.
			HttpsURLConnection conn = mNoti.commonNetworkCall(
					urlToAppend, mParams, params[0],
					mAuthToken);
			// Stays null when an exception is thrown or a 200 body is not valid JSON, which
			// onPostExecute reports as code 1000.
			String result = null;
			try {
				int status = conn.getResponseCode();
				mStatus = status;
				if (status == 200) {
					InputStream responseIn = conn.getInputStream();
					String Res = mNoti.parseReponse(responseIn);
					try {
						JSONObject jObj = new JSONObject(Res);
						// optString yields an empty string when "status" is missing, so a 200
						// reply without it still counts as success.
						result = jObj.optString("status");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
				}

				else if (status == 401) {
					// Auth token expired
					
					NotificationUtility.getMAuthToken(mContext, new NotificationTaskCompleted() {
						
						@Override
						public void onNotificationSuccess(int responseCode,
								String response) {
							resend();
						}
						
						@Override
						public void onNotificationFailure(int responseCode,
								String response) {
							Log.d("Error Response", "response---" + response);
						}
					});

					result = "Invalid Authentication";

				} else {
					// The error body becomes the result, and since mStatus is not 200
					// onPostExecute reports it with code 500.
					InputStream error = conn.getErrorStream();
					String ErrorRes = mNoti.parseReponse(error);
					result = ErrorRes;

				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			// A null result is reported as code 1000. "Invalid Authentication" is reported as 401
			// and the request is sent again once the token refresh succeeds. Any other text
			// without the substring "Error" from a 200 reply is reported as success with code
			// 200; the rest as 500.
			if(result!=null){
				if (result.equals("Invalid Authentication")) {
					mListener.onNotificationFailure(401, result);
				} else if (mStatus == 200 && !result.contains("Error")) {
					mListener.onNotificationSuccess(200, result);
				} else {
					mListener.onNotificationFailure(500, result);
				}
			}
			else{
				mListener.onNotificationFailure(1000, "Some Exception Happened");
			}
			
		}

		/**
		 * The path decides which public method is called again: the two notification paths recover
		 * notification_id from mParams, and any other path is a status change replayed with the
		 * saved flag.
		 */
		private void resend() {
					if(urlToAppend.contains("setNotReceived")){
						try {
							JSONObject obj = new JSONObject(mParams);
							NotificationUtility.sendReceiveResponseToServer(mContext, obj.optString("notification_id"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					else if(urlToAppend.contains("setNotRead")){
						try {
							JSONObject obj = new JSONObject(mParams);
							NotificationUtility.sendReadResponseToServer(mContext, obj.optString("notification_id"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					else {
						NotificationUtility.changeNotificationStatus(mContext, isActive);
					}
		}

	}
	
	
	/**
	 * mediaUrl goes to the task's constructor, like device_id in the two-argument registration
	 * call.
	 */
	public static void downloadMedia(Context mContext, String mediaUrl,
			final NotificationTaskCompleted listener) {
		new NotificationNetworkTask("DownloadMedia", new NotificationHTTPManager(
				mContext), mediaUrl, new NotificationTaskCompleted() {

			@Override
			public void onNotificationSuccess(int responseCode, String response) {
				listener.onNotificationSuccess(responseCode, response);

			}

			@Override
			public void onNotificationFailure(int responseCode, String response) {
				listener.onNotificationFailure(responseCode, response);
			}
		}).execute();
	}

}
