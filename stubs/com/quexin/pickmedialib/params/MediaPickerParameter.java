package com.quexin.pickmedialib.params;

/**
 * Stand-in for the media picker library's request (not served by a registry): which kind of
 * media the picker offers.
 */
public class MediaPickerParameter {
    private String mimeType = "*/*";

    public MediaPickerParameter image() {
        mimeType = "image/*";
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }
}
