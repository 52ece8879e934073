package com.valsato.pk.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.PassengerApp;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Utility class to operate on {@link File} instances.
 */
public class FileUtil {
    private final static String LOGS_FOLDER_NAME = "Logs";

    private static final String APP_FOLDER_NAME = "Zoomly";
    private static final String IMAGES_FOLDER_NAME = "Zoomly Images";
    private static final String PRIMARY_VOLUME_ID = "primary";
    private static final String DOC_TYPE_IMAGE = "image";
    private static final String DOC_TYPE_AUDIO = "audio";
    private static final String DOC_TYPE_VIDEO = "video";
    private static final String EMPTY_STRING = "";
    private static final String SCHEME_CONTENT = "content";
    private static final String SCHEME_FILE = "file";
    private static final String DATA_COLUMN = "_data";
    private static final String DOWNLOADS_URI = "content://downloads/public_downloads";
    private static final String EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents";
    private static final String DOWNLOADS_AUTHORITY = "com.android.providers.downloads.documents";
    private static final String MEDIA_AUTHORITY = "com.android.providers.media.documents";

    public static final int FILE_TYPE_IMAGE = 1;

    private FileUtil() throws IllegalAccessException {
        throw new IllegalAccessException("Can not instantiate FileUtil");
    }


    /**
     * Recursively deletes everything in {@code file} except the file it self.
     *
     * @param file an existing file
     * @throws IOException in case deletion is unsuccessful
     */
    private static void deleteChildren(@NonNull File file) throws IOException {
        if (!file.exists()) {
            return;
        }

        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
    }

    @NonNull
    public static File getImageFile(@NonNull String destinationFrom) {
        return new File(getImagesDirectory().getAbsolutePath(), destinationFrom);
    }


    @NonNull
    public static File getLogsDirectory(Context context) {
        File logsDirectory = new File(context.getFilesDir() + File.separator + LOGS_FOLDER_NAME + File.separator);
        if (!logsDirectory.exists()) logsDirectory.mkdirs();
        return logsDirectory;
    }

    /**
     * Recursively deletes all files of {@code file}.
     *
     * @param file an existing file to delete
     * @throws IOException in case deletion is unsuccessful
     */
    public static void deleteRecursively(@NonNull File file) throws IOException {
        if (file.isFile() && file.exists()) {
            deleteFile(file);
        } else {
            deleteChildren(file);
            deleteFile(file);
        }
    }

    /**
     * Deletes {@code file}.
     *
     * @param file an existing file to delete
     * @throws IOException in case deletion is unsuccessful
     */
    private static void deleteFile(@NonNull File file) throws IOException {
        if (file.exists() && !file.delete()) {
            throw new IOException(String.format("File %s can't be deleted", file.getAbsolutePath()));
        }
    }

    @NonNull
    public static String generateImageFileName() {
        String timeStamp =
                new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US)
                        .format(
                                new Date());
        return "Zoomly_" + timeStamp + ".jpg";
    }

    @NonNull
    public static File getImagesDirectory() {
        File appDirectory = getAppDirectory(FILE_TYPE_IMAGE);
        File file = new File(appDirectory.getAbsolutePath(), IMAGES_FOLDER_NAME);
        if (file.exists()) return file;
        file.mkdir();
        return file;
    }

    /**
     * Returns the application directory inside the app's internal files directory,
     * creating it if needed.
     *
     * @return File object pointing to application root directory
     */
    @NonNull
    public static File getAppDirectory(int fileType) {
        String appFolderPath =
                PassengerApp.getAppContext().getFilesDir().toString();
        File appDirectory = new File(appFolderPath, APP_FOLDER_NAME);
        if (appDirectory.exists()) {
            return appDirectory;
        }

        appDirectory.mkdir();
        return appDirectory;
    }

    /**
     * @param context The context.
     * @param uri The Uri to query.
     * @param selection (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    public static String getDataColumn(@NonNull final Context context, final Uri uri, final String selection,
                                       final String[] selectionArgs) {
        Cursor cursor = null;
        final String column = DATA_COLUMN;
        final String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * @param context The context.
     * @param uri The Uri to query.
     * @return File instance
     */
    @Nullable
    public static File getFileFromUri(@NonNull final Context context, final Uri uri) {
        String path = getPathFromUri(context, uri);
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    /**
     * Method returns name of file.
     *
     * @param filePath file path
     * @return String
     */
    private static String getFileName(@NonNull String filePath) {
        String folderPattern = File.separator;
        String[] folders = filePath.split(folderPattern);
        return folders.length == 0 ? EMPTY_STRING : folders[folders.length - 1];
    }

    /**
     * Get a file path from a Uri.
     *
     * @param context The context.
     * @param uri The Uri to query.
     * @return path for file.
     */
    public static String getPathFromUri(@NonNull final Context context, final Uri uri) {

        // DocumentProvider
        if (isApiLevelAtLeast(Build.VERSION_CODES.KITKAT)
                && DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(File.pathSeparator);
                final String type = split[0];

                if (PRIMARY_VOLUME_ID.equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + File.separator + split[1];
                }
            }
            // DownloadsProvider
            else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // Newer systems give ids such as "raw:/storage/..." (the path itself) or "msf:12",
                // which are no row number of the downloads table.
                if (!TextUtils.isDigitsOnly(id)) {
                    return id.startsWith("raw:") ? id.substring("raw:".length()) : null;
                }
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse(DOWNLOADS_URI), Long.valueOf(id));

                return getDataColumn(context, contentUri, null, null);
            }
            // MediaProvider
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(File.pathSeparator);
                final String type = split[0];

                Uri contentUri = null;
                if (DOC_TYPE_IMAGE.equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (DOC_TYPE_VIDEO.equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (DOC_TYPE_AUDIO.equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = "_id=?";
                final String[] selectionArgs = new String[] {
                        split[1]
                };

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        // MediaStore (and general)
        else if (SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        // File
        else if (SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * Method checks if current api level is equal to or greater than given api level.
     *
     * @param apiLevel api level
     * @return true of device's api level is greater or equal
     */
    private static boolean isApiLevelAtLeast(final int apiLevel) {

        return Build.VERSION.SDK_INT >= apiLevel;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private static boolean isDownloadsDocument(@NonNull final Uri uri) {

        return DOWNLOADS_AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private static boolean isExternalStorageDocument(@NonNull final Uri uri) {

        return EXTERNAL_STORAGE_AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private static boolean isMediaDocument(@NonNull final Uri uri) {

        return MEDIA_AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Copies the content behind {@code selectedUri} into {@code outputFile}.
     *
     * @param context     context used to resolve the Uri
     * @param selectedUri source Uri
     * @param outputFile  destination file
     * @return the destination file
     */
    public static File copyUriToFile(
            @NonNull Context context, @NonNull Uri selectedUri, @NonNull File outputFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(selectedUri);
            FileOutputStream outputStream = new FileOutputStream(outputFile);
            int read;
            int bufferSize = 1024;
            final byte[] buffers = new byte[bufferSize];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }

            inputStream.close();
            outputStream.close();

        } catch (Exception e) {

            e.printStackTrace();
        }
        return outputFile;
    }

    public static boolean zipFile(String sourceFilePath, String targetFilePath) {
        File file = new File(sourceFilePath);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(targetFilePath);
            ZipOutputStream zipOutputStream =
                    new ZipOutputStream(new BufferedOutputStream(fileOutputStream));
            if (file.isDirectory()) {
                addFolderToZip(zipOutputStream, file, file.getParent().length());
            } else {
                byte[] buffer = new byte[2048];
                FileInputStream fileInputStream = new FileInputStream(sourceFilePath);
                BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 2048);
                ZipEntry zipEntry = new ZipEntry(getFileName(sourceFilePath));
                zipEntry.setTime(file.lastModified());
                zipOutputStream.putNextEntry(zipEntry);
                int count;
                while ((count = bufferedInputStream.read(buffer, 0, 2048)) != -1) {
                    zipOutputStream.write(buffer, 0, count);
                }
            }
            zipOutputStream.close();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    private static void addFolderToZip(
            ZipOutputStream zipOutputStream, File file, int basePathLength) throws IOException {
        for (File listFile : file.listFiles()) {
            if (listFile.isDirectory()) {
                addFolderToZip(zipOutputStream, listFile, basePathLength);
            } else {
                byte[] buffer = new byte[2048];
                String filePath = listFile.getPath();
                String unmodifiedFilePath = filePath.substring(basePathLength);
                FileInputStream fileInputStream = new FileInputStream(filePath);
                BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 2048);
                ZipEntry zipEntry = new ZipEntry(unmodifiedFilePath);
                zipEntry.setTime(listFile.lastModified());
                zipOutputStream.putNextEntry(zipEntry);
                int count;
                while ((count = bufferedInputStream.read(buffer, 0, 2048)) != -1) {
                    zipOutputStream.write(buffer, 0, count);
                }
                bufferedInputStream.close();
            }
        }
    }
}
