package com.selnenia.brazilevent.data.model.request;

/**
 * Body of a new post.
 */
public class Post {
    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}
