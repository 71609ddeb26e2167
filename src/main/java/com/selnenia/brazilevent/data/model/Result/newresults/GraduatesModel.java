/*
 * Exposes a name, email, message and image URL read-only; nothing here assigns the private fields,
 * so they stay null unless set reflectively.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

/**
 * One entry of the asset graduate.json.
 */
public class GraduatesModel {
    private String name;
    private String email;
    private String msg;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMsg() {
        return msg;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
