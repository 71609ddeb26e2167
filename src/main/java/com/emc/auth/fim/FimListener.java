package com.emc.auth.fim;

import java.util.HashMap;

/**
 * Receives the outcome of a FimLogin: status, url and the CTSESSION cookie.
 */
public interface FimListener {
    void onFimLogin(HashMap<String, String> postData);
}
