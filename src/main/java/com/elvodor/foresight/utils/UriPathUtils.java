/*
 * Turns a Uri from the document, content or file schemes into a filesystem path string. getPath
 * dispatches on the document provider's authority and the Uri scheme. It either reads the "_data"
 * column a provider exposes, or copies the stream into a cache folder and returns the copy's path.
 * copyUriToCache chains getDisplayName, getImageCacheDir, createFile and writeUriToFile, so a copy
 * is named after the Uri's display name and replaces any earlier copy of that name. Several
 * branches return null when no path is found.
 */
package com.elvodor.foresight.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UriPathUtils {
    public static String getPath(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                // Document ids read "volume:relative path", so "primary:Download/a.pdf" gives the
                // storage root plus "/Download/a.pdf" below API 29; ids of other volumes reach the
                // final return null.
                if ("primary".equalsIgnoreCase(split[0])) {
                    // From API 29 the document is copied into the cache rather than resolved
                    // under the storage root.
                    return Build.VERSION.SDK_INT >= 29 ? copyUriToCache(context, uri) : Environment.getExternalStorageDirectory().toString() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                // A "raw:" id carries the path itself, so "raw:/sdcard/a.pdf" gives
                // "/sdcard/a.pdf".
                if (documentId != null && documentId.startsWith("raw:")) {
                    return documentId.substring(4);
                }
                String[] contentUriPrefixes = {"content://downloads/public_downloads", "content://downloads/my_downloads", "content://downloads/all_downloads"};
                if (documentId != null) {
                    for (String contentUriPrefix : contentUriPrefixes) {
                        try {
                            // Each prefix is tried with the id as a numeric row id. A non-numeric
                            // id throws NumberFormatException, which is caught, and when no prefix
                            // yields a path the document is copied to the cache.
                            String path = getDataColumn(context, ContentUris.withAppendedId(Uri.parse(contentUriPrefix), Long.parseLong(documentId)), null, null);
                            if (path != null) {
                                return path;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return copyUriToCache(context, uri);
            } else if (isMediaDocument(uri)) {
                // Media ids read "type:row id", so "image:42" queries the images table for _id 42;
                // types other than image, video and audio return null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                Uri contentUri;
                switch (type) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                    default:
                        contentUri = null;
                        break;
                }
                String[] selectionArgs = {split[1]};
                return contentUri != null ? getDataColumn(context, contentUri, "_id=?", selectionArgs) : null;
            } else {
                return copyUriToCache(context, uri);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For the photos provider authority, the last path segment is returned as is; any
            // other content Uri has its "_data" column queried.
            return isGooglePhotosUri(uri) ? uri.getLastPathSegment() : getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * The returned path is that of the created file, set before writing, so it is returned even
     * when writeUriToFile only logs a failure. The result is null when no display name is found or
     * the file cannot be created.
     */
    public static String copyUriToCache(Context context, Uri uri) {
        String displayName = getDisplayName(context, uri);
        File createFile = createFile(displayName, getImageCacheDir(context));
        String path = null;
        if (createFile != null) {
            path = createFile.getAbsolutePath();
            writeUriToFile(context, uri, path);
        }
        return path;
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            // No cursor or no rows gives null. A missing "_data" column makes
            // getColumnIndexOrThrow throw, which is caught and also gives null, and the finally
            // block closes the cursor in every case.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static String getDisplayName(Context context, Uri uri) {
        String displayName;
        // The full projection is requested and "_display_name" is read from the first row; a null
        // cursor gives null.
        Cursor query = context.getContentResolver().query(uri, null, null, null, null);
        if (query != null) {
            int columnIndex = query.getColumnIndex("_display_name");
            query.moveToFirst();
            displayName = query.getString(columnIndex);
            query.close();
        } else {
            displayName = null;
        }
        return displayName;
    }

    public static File getImageCacheDir(Context context) {
        // One shared folder under the app cache, created on first use.
        File file = new File(context.getCacheDir(), "ixdadex_images");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File createFile(String fileName, File directory) {
        if (fileName == null) {
            return null;
        }
        // Only the last name component is kept, so "a/b/photo.jpg" becomes "photo.jpg". The
        // canonical check then rejects names such as "..", whose canonical parent lies outside the
        // directory.
        File file = new File(directory, new File(fileName).getName());
        try {
            File canonicalParent = file.getCanonicalFile().getParentFile();
            if (canonicalParent == null || !canonicalParent.equals(directory.getCanonicalFile())) {
                return null;
            }
        } catch (IOException unused) {
            return null;
        }
        if (file.exists()) {
            // An earlier copy of the same name is removed so createNewFile can succeed; if it
            // still exists, createNewFile returns false and null is returned.
            file.delete();
        }
        try {
            if (file.createNewFile()) {
                return file;
            }
            return null;
        } catch (IOException unused) {
            return null;
        }
    }

    public static void writeUriToFile(Context context, Uri uri, String filePath) {
        InputStream inputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            // The file is opened without append, so existing content is overwritten; the stream is
            // copied 1024 bytes at a time and both streams are closed in finally.
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(filePath, false));
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                bufferedOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
