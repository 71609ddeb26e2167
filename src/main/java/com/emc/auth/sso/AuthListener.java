package com.emc.auth.sso;

/**
 * Receives the outcome of an SSOLogin: {status, username, password, token, operation, identity}.
 */
public interface AuthListener {
    void onTaskCompleted(String[] result);
}
