package com.evvotro.tellotalksdk.utils;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * The local copy of a message's attachment; its MIME type comes from the file name's extension.
 */
public class DownloadableFile extends File {

    public DownloadableFile(File parent, String name) {
        super(parent, name);
    }

    /**
     * The MIME type of the extension, or null when the name has none or it is unknown.
     */
    public String getMimeType() {
        String name = getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
