package com.selnenia.brazilevent.data.model.response;

/**
 * Answer of the user authentication call; only Response's fields are read.
 */
public class ResponseDellUserAuthenticate extends Response {
}
