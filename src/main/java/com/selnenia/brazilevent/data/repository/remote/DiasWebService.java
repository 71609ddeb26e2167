package com.selnenia.brazilevent.data.repository.remote;

import com.selnenia.brazilevent.data.model.Result.diassession.UserClaim;
import com.selnenia.brazilevent.data.model.Result.diastoken.OAuthToken;
import com.selnenia.brazilevent.data.model.Result.diastoken.RefreshToken;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DiasWebService {

    /**
     * This method returns dias user token
     */
    @FormUrlEncoded
    @POST("/identity/api/oauth/v3/tokens")
    Call<OAuthToken> getOAuthToken(@Field("code") String code, @Field("client_secret") String client_secret, @Field("grant_type") String grant_type);

    /**
     * This method returns refresh token for dias user
     */
    @FormUrlEncoded
    @POST("/identity/api/oauth/v2/renew")
    Call<RefreshToken> getOAuthTokenUsingRefreshToken(@Header("Authorization") String authToken, @Field("secret") String secret);

    /**
     * This method returns user details from dias user profile
     */
    @GET("/identity/api/oauth/v2/GetUserClaims")
    Call<ArrayList<UserClaim>> getUserClaim(@Header("Authorization") String token);
}
