/*
 * Response carrying a LoginResult that can be parceled: writeToParcel appends the result after
 * Response's own fields, and CREATOR rebuilds the object through the private parcel constructor.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnenia.brazilevent.data.model.Result.LoginResult;

public class LoginResponse extends Response {
    private LoginResult result;

    public LoginResult getResult() {
        return result;
    }

    public void setResult(LoginResult result) {
        this.result = result;
    }

    /**
     * super must write first so that the parcel constructor, which calls super(in) before reading
     * result, sees the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public LoginResponse() {
    }

    private LoginResponse(Parcel in) {
        super(in);
        // readParcelable needs LoginResult's class loader to recreate the object; a null result
        // written earlier reads back as null.
        this.result = in.readParcelable(LoginResult.class.getClassLoader());
    }

    public static final Parcelable.Creator<LoginResponse> CREATOR = new Parcelable.Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel source) {
            return new LoginResponse(source);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
