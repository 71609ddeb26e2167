package com.selnenia.brazilevent.data.model.Local;

import android.net.Uri;

import okhttp3.MultipartBody;

/**
 * A picked post attachment, kept on the device until it is uploaded. type is 1 for an image
 * and 2 for a video.
 */
public class Media {
    private Uri localUri;
    private String localUrl;
    private int type;
    private MultipartBody.Part files;

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MultipartBody.Part getFiles() {
        return files;
    }

    public void setFiles(MultipartBody.Part files) {
        this.files = files;
    }
}
