package com.selnenia.brazilevent.data.model.request;

/**
 * Body of a like (true) or unlike (false) of an agenda or exhibitor.
 */
public class RequestLikeUnlike {
    private boolean like;

    public void setLike(boolean like) {
        this.like = like;
    }
}
