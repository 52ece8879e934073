/*
 * Work starts in the constructor. connect() returns before the connection exists, so the scan
 * request waits for onMediaScannerConnected, and the connection is closed only in onScanCompleted.
 * Each instance serves one file.
 */
package com.valsato.pk.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.elvishew.xlog.XLog;

import java.io.File;

/**
 * Asks the media scanner to scan the given file and disconnects once the scan is done.
 */
public class ExternalStorageScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection scanner;
    private File file;

    public ExternalStorageScanner(Context context, File filePath) {
        this.file = filePath;
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }


    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file's extension.
        scanner.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        XLog.i("ExternalStorage Scanned " + path + ":");
        XLog.i("ExternalStorage -> uri=" + uri);
        // Disconnecting after the single scan releases the media scanner service.
        scanner.disconnect();
    }
}
