/*
 * Parcelable response wrapping one PostAgendaCommentNewResult: the base Response fields are
 * written first, then the result, and CREATOR reverses that through the private Parcel
 * constructor.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnenia.brazilevent.data.model.Result.PostAgendaCommentNewResult;

public class PostAgendaCommentsResponse extends Response {
    private PostAgendaCommentNewResult result;

    public PostAgendaCommentNewResult getResult() {
        return result;
    }

    public void setResult(PostAgendaCommentNewResult result) {
        this.result = result;
    }

    /**
     * Order matters: the Parcel constructor reads super's fields before result, so swapping these
     * two writes would misread both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public PostAgendaCommentsResponse() {
    }

    /**
     * Only reachable through CREATOR; the result's class loader lets readParcelable find
     * PostAgendaCommentNewResult when rebuilding it.
     */
    private PostAgendaCommentsResponse(Parcel in) {
        super(in);
        this.result = in.readParcelable(PostAgendaCommentNewResult.class.getClassLoader());
    }

    public static final Parcelable.Creator<PostAgendaCommentsResponse> CREATOR = new Parcelable.Creator<PostAgendaCommentsResponse>() {
        @Override
        public PostAgendaCommentsResponse createFromParcel(Parcel source) {
            return new PostAgendaCommentsResponse(source);
        }

        @Override
        public PostAgendaCommentsResponse[] newArray(int size) {
            return new PostAgendaCommentsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
