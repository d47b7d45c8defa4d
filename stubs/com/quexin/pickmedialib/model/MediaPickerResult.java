package com.quexin.pickmedialib.model;

import android.net.Uri;

/**
 * Stand-in for the media picker library's result: the picked item, or none.
 */
public class MediaPickerResult {
    private final Uri uri;

    public MediaPickerResult(Uri uri) {
        this.uri = uri;
    }

    public boolean isPicked() {
        return uri != null;
    }

    /**
     * The picked item's content address, which Glide loads as a string.
     */
    public String getPath() {
        return uri.toString();
    }
}
