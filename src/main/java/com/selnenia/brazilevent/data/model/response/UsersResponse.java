/*
 * One page of attendees: Response's status fields plus result, the users; result has no default,
 * so it stays null until it is filled.
 */
package com.selnenia.brazilevent.data.model.response;

import com.selnenia.brazilevent.data.model.Result.newresults.User;

import java.util.List;

/**
 * One page of attendees.
 */
public class UsersResponse extends Response {
    private List<User> result;

    public List<User> getResult() {
        return result;
    }
}
