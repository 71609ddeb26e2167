package com.selnenia.brazilevent.data.model.Result;

/**
 * Like, comment and share counts of an agenda or exhibitor, and whether the user likes it.
 */
public class LikesShareCountsResult {
    private Integer likeCount;
    private Integer commentCount;
    private Integer shareCount;
    private boolean likedByUser;

    public Integer getLikeCount() {
        return likeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public boolean isLikedByUser() {
        return likedByUser;
    }
}
