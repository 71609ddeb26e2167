/*
 * Retrofit declaration of one form-encoded POST to the OAuth token endpoint. It sends the grant
 * type, client id and client secret as form fields and returns the parsed
 * ResponseDellUserAuthenticate.
 */
package com.selnenia.brazilevent.data.repository.remote;

import com.selnenia.brazilevent.data.model.response.ResponseDellUserAuthenticate;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The method returns a Call rather than a Single, so the caller gets the result through execute()
 * or enqueue().
 */
public interface LEMCL7WebService {


    /**
     * This method return OAuth token require for further API calls
     */
    @FormUrlEncoded
    @POST("external/auth/oauth/v2/token")
    Call<ResponseDellUserAuthenticate> getOAuthToken(@Field("grant_type") String grant_type, @Field("client_id") String client_id, @Field("client_secret") String client_secret);
}
