/*
 * Renews the access token for OkHttp. When a response comes back unauthorized, authenticate calls
 * the OAuth service with the stored refresh token, saves the new access token in AppPrefs and
 * returns the failed request with that token as a bearer header. responseCount stops a request
 * from being retried more than once.
 */
package com.selnenia.brazilevent.data.repository.remote;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.diastoken.RefreshToken;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TokenAuthenticator implements Authenticator {
    private static TokenAuthenticator INSTANCE;

    public synchronized static TokenAuthenticator getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TokenAuthenticator();
        }
        return INSTANCE;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // Give up once a refreshed token has already been tried for this request
        if (responseCount(response) > 1) {
            return null;
        } else {
            String oathURL = com.selnenia.brazilevent.util.Utility.standIn("https://auth.example");
            // A Retrofit with no client set uses its own default OkHttpClient, so the refresh call
            // does not pass back through this authenticator.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(oathURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            DiasWebService diasWebService = retrofit.create(DiasWebService.class);
            // execute() blocks the calling OkHttp thread until the refresh ends, and any I/O
            // failure is thrown out of authenticate.
            retrofit2.Response<RefreshToken> refreshToken =
                    diasWebService.getOAuthTokenUsingRefreshToken("refresh_token:" + AppPrefs.getDiasRefreshToken(EventApplication.sApplication),
                            "YOUR_CLIENT_SECRET")
                            .execute();

            if (refreshToken.isSuccessful() && refreshToken.code() == 200) {
                RefreshToken tokenDetails = refreshToken.body();
                if (tokenDetails != null) {
                    String token = tokenDetails.getAccessToken();
                    AppPrefs.setDellToken(EventApplication.sApplication, token);
                    return response.request().newBuilder()
                            .header("Authorization", EventApplication.sApplication.getString(R.string.text_bearer) + token)
                            .build();
                }
            }
            // Returning null after a failed or empty refresh hands the original unauthorized
            // response back to the caller.
            return null;
        }
    }

    /**
     * Counts the original response plus each prior one. A first 401 gives 1; the 401 from the
     * retried request gives 2, which makes authenticate return null.
     */
    private int responseCount(Response response) {
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }
}
