package com.evvotro.tellotalksdk.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.evvotro.tellotalksdk.TelloApplication;
import com.evvotro.tellotalksdk.entities.TTMessage;

import java.io.File;

/**
 * Where the attachments of messages are kept on this device: one file per message in the
 * "tellotalk" folder of the app's files, named by the message id and the extension of its address.
 */
public class FileBackend {
    private static final String FOLDER = "tellotalk";
    private static FileBackend instance;

    public static synchronized FileBackend getInstance() {
        if (instance == null) {
            instance = new FileBackend();
        }
        return instance;
    }

    public DownloadableFile getFile(TTMessage message) {
        String name = message.getMessageId();
        String url = message.getMsgURL();
        if (url != null) {
            String last = Uri.parse(url).getLastPathSegment();
            int dot = last == null ? -1 : last.lastIndexOf('.');
            if (dot >= 0) {
                name = name + last.substring(dot);
            }
        }
        return new DownloadableFile(new File(TelloApplication.instance.getFilesDir(), FOLDER), name);
    }

    /**
     * A content address for the file that other apps may read, through the app's file provider.
     */
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
