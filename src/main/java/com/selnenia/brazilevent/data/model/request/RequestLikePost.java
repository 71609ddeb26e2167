/*
 * Like or unlike request body; Gson serializes its single boolean under the JSON key "status", not
 * under the field name.
 */
package com.selnenia.brazilevent.data.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestLikePost  {
    @SerializedName("status")
    private boolean isLike;

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }
}
