/*
 * Measures and empties the app's cache folders. cacheDirs collects the internal cache folder, plus
 * the external one when the context returns it. getTotalCacheSize sums getFolderSize over those
 * folders and formats the byte count with getFormatSize. clearAllCache runs deleteChildren on each
 * folder, so the folders remain but their contents go. Both walks recurse through subfolders and
 * skip any folder whose listing comes back null.
 */
package com.alrania.postgraduate.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Size and clearing of the app's cache folders: the internal cache folder and, when present, the
 * external one.
 */
public class DataCleanManager {
    private static final String[] UNITS = {"Byte", "KB", "MB", "GB"};

    /** The cache folders' total size, e.g. "0.0Byte", "1.2KB", "1.2MB". */
    public static String getTotalCacheSize(Context context) {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += getFolderSize(dir);
        }
        return getFormatSize(size);
    }

    /** Deletes everything inside the cache folders; the folders themselves stay. */
    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            deleteChildren(dir);
        }
    }

    private static List<File> cacheDirs(Context context) {
        List<File> dirs = new ArrayList<>();
        // The null checks keep a missing folder, such as absent external storage, out of the list,
        // so neither walk starts from null.
        if (context.getCacheDir() != null) {
            dirs.add(context.getCacheDir());
        }
        if (context.getExternalCacheDir() != null) {
            dirs.add(context.getExternalCacheDir());
        }
        return dirs;
    }

    private static long getFolderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable folder, and such an entry counts as zero bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete removes a folder only when it is
                // empty; a failed delete is ignored.
                deleteChildren(child);
                child.delete();
            }
        }
    }

    private static String getFormatSize(long size) {
        double value = size;
        int unit = 0;
        // Divides by 1024 until the value drops below 1024 or the unit reaches GB. For example,
        // 1,258,291 bytes becomes 1228.8 KB and then about 1.2 MB.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Rounds half up to one decimal, so 0 bytes gives "0.0Byte".
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + UNITS[unit];
    }
}
