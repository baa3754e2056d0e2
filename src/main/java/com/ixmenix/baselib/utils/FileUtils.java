/*
 * Gives absolute paths of the app's storage folders, creating them on demand, and formats byte
 * counts for display.
 */
package com.ixmenix.baselib.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Where the app keeps files, and file size formatting.
 */
public class FileUtils {

    /** Folder of downloaded installers (app-specific external storage). */
    public static final String DOWN_PATH = "apk";
    /** Folder of downloaded documents (app-specific external storage). */
    public static final String DOWN_FILE_PATH = "file";

    /** Kind of file, each kept in its own folder. */
    public enum FileEnum {
        /**
         * FILE maps to a folder named "file", the same name as DOWN_FILE_PATH.
         */
        FILE("file");

        private final String dirName;

        FileEnum(String dirName) {
            this.dirName = dirName;
        }
    }

    /** Storage area; APP_IN_PACKAGE is the app's private files folder. */
    public enum StorageEnum {
        APP_IN_PACKAGE
    }

    /**
     * Absolute path of the folder for fileEnum in the given storage, created when missing.
     */
    public static String getAppStorageFile(StorageEnum storageEnum, FileEnum fileEnum) {
        // The folder sits under the app's private files folder and is named by the enum's dirName.
        File dir = new File(ContextUtils.getContext().getFilesDir(), fileEnum.dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Absolute path of the app-specific external folder named path (the private files folder when
     * no external storage is mounted), created when missing.
     */
    public static String getDownRootAbPath(Context context, String path) {
        File dir = context.getExternalFilesDir(path);
        // getExternalFilesDir gives null when shared storage is unavailable; the private files
        // folder is used then.
        if (dir == null) {
            dir = new File(context.getFilesDir(), path);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static class Util {

        /**
         * Bytes as B, KB, MB, GB or TB with two decimals: 512 gives "512B", 1536 gives "1.50KB".
         */
        public static String getFormatSize(double size) {
            if (size < 1024) {
                // Below 1 KB the value is cut to whole bytes: 512.7 gives "512B".
                return (long) size + "B";
            }
            String[] units = {"KB", "MB", "GB", "TB"};
            double value = size / 1024;
            int unit = 0;
            // The loop stops at TB, so 2^50 bytes shows as "1024.00TB" rather than a larger unit.
            while (value >= 1024 && unit < units.length - 1) {
                value /= 1024;
                unit++;
            }
            // Going through Double.toString rounds the printed value: 1.005 becomes "1.01", where
            // new BigDecimal(1.005) would hold slightly less than 1.005 and round to "1.00".
            return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
        }
    }
}
