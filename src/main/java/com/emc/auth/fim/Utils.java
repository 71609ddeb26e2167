package com.emc.auth.fim;

import android.util.Log;

import org.apache.http.NameValuePair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Form encoding and the page parsing that FimLogin needs.
 */
class Utils {

    private static final String TAG = "FimLogin";
    private static final int LOG_CHUNK = 4000;

    /**
     * The pairs as an application/x-www-form-urlencoded body.
     */
    static String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        for (NameValuePair pair : params) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }
        return query.toString();
    }

    /**
     * The value of the page's SAMLResponse input.
     */
    static String parseHTML(String html) {
        return find(html, "<input[^>]*name=\"SAMLResponse\"[^>]*value=\"([^\"]*)\"");
    }

    /**
     * Where the page's form posts to.
     */
    static String getRedirectUrl(String html) {
        return find(html, "<form[^>]*action=\"([^\"]*)\"");
    }

    /**
     * The address the page's refresh sends the browser on to.
     */
    static String getDestinationtUrl(String html) {
        return find(html, "<meta[^>]*content=\"\\d+;\\s*url=([^\"]*)\"");
    }

    /**
     * Logs a long text in pieces the log accepts.
     */
    static void longInfo(String text) {
        for (int start = 0; start < text.length(); start += LOG_CHUNK) {
            Log.i(TAG, text.substring(start, Math.min(text.length(), start + LOG_CHUNK)));
        }
    }

    private static String find(String html, String regex) {
        Matcher matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(html);
        return matcher.find() ? matcher.group(1).replace("&amp;", "&") : "";
    }
}
