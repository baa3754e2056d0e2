/*
 * Keeps media rows in an in-memory SQLite table while the files stay on disk, the table holding
 * only their paths in _data. A Uri whose last segment is all digits is narrowed to that _id by
 * where and whereArgs, which must be used as a pair. query, getType, openFile and delete all pass
 * through the Bundle query and so run scan first, while insert and update write to the table
 * without scanning.
 */
package com.ixmenix.hr.android.start;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The device's media store (authority "media") as the start plays it: the pictures on the device,
 * one SQLite table with the columns that apps ask for, the same rows under each of its Uris
 * (content://media/external/file, .../images/media, and ID after either for one row). An insert
 * makes a row and names its file under the external storage's relative_path, which openFile
 * writes and reads (the camera's photo is made so); each query first reads the files' byte and
 * picture sizes, as the store's scanner would.
 */
public class MediaStoreProvider extends ContentProvider {

    /**
     * Set once in onCreate: create(null) gives a memory-backed database, so rows vanish with the
     * process while the files on disk stay.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // No column has a default, so anything neither the caller nor insert sets stays null;
        // _size, width and height are filled only by scan.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " relative_path TEXT, mime_type TEXT, media_type INTEGER, _size INTEGER, width INTEGER,"
                + " height INTEGER, duration INTEGER, bucket_id INTEGER, bucket_display_name TEXT,"
                + " date_added INTEGER, datetaken INTEGER)");
        return true;
    }

    /** The selection for that Uri: its row's id where it names one, and the asker's selection. */
    private static String where(Uri uri, String selection) {
        // For .../images/media/42 the row test is "_id = ?", for .../images/media it is "1", which
        // is always true and leaves the caller's selection to decide.
        String row = TextUtils.isDigitsOnly(uri.getLastPathSegment()) ? "_id = ?" : "1";
        // The parentheses keep an OR in the selection from escaping the id test: row 42 with "a =
        // ? OR b = ?" gives "_id = ? AND (a = ? OR b = ?)".
        return TextUtils.isEmpty(selection) ? row : row + " AND (" + selection + ")";
    }

    /**
     * The id goes first because "_id = ?" is the first placeholder where() writes: id 42 with args
     * {"x"} gives {"42", "x"}. Without an id the caller's array, even null, comes back unchanged.
     */
    private static String[] whereArgs(Uri uri, String[] selectionArgs) {
        String id = uri.getLastPathSegment();
        if (!TextUtils.isDigitsOnly(id)) {
            return selectionArgs;
        }
        String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
        args[0] = id;
        if (selectionArgs != null) {
            System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        }
        return args;
    }

    /**
     * Rewrites _size, width and height of every row from disk, so a picture written through
     * openFile after insert shows its real sizes. inJustDecodeBounds reads only the header; for a
     * missing or undecodable file outWidth and outHeight stay -1 and length() gives 0.
     */
    private void scan() {
        try (Cursor rows = db.rawQuery("SELECT _id, _data FROM files", null)) {
            while (rows.moveToNext()) {
                File file = new File(rows.getString(1));
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), bounds);
                ContentValues sizes = new ContentValues();
                sizes.put(MediaStore.MediaColumns.SIZE, file.length());
                sizes.put(MediaStore.MediaColumns.WIDTH, bounds.outWidth);
                sizes.put(MediaStore.MediaColumns.HEIGHT, bounds.outHeight);
                db.update("files", sizes, "_id = ?", new String[]{rows.getString(0)});
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
        if (uri.getPathSegments().contains("thumbnails")) {
            // no thumbnails are made here: those who ask read the picture itself
            return new MatrixCursor(projection);
        }
        Bundle args = queryArgs == null ? Bundle.EMPTY : queryArgs;
        scan();
        // Projection names, selection, sort order and limit go into the SQL text as given; only
        // the selection arguments are bound as parameters.
        StringBuilder sql = new StringBuilder("SELECT ")
                .append(projection == null ? "*" : TextUtils.join(", ", projection))
                .append(" FROM files WHERE ").append(where(uri, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION)));
        String order = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        if (order != null) {
            sql.append(" ORDER BY ").append(order);
        }
        String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit != null) {
            sql.append(" LIMIT ").append(limit);
        }
        return db.rawQuery(sql.toString(), whereArgs(uri, args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS)));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // createSqlQueryBundle puts in only the values that are not null, so absent ones read as
        // null in the Bundle query and both overloads share one path.
        return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
    }

    @Override
    public String getType(Uri uri) {
        // Gives mime_type of the first matching row: that row for a Uri with an id, whichever row
        // comes first for a collection Uri, null when nothing matches.
        try (Cursor row = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String folder = values.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                ? values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES;
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        // _data is the folder plus display name; no file is made here, it appears only when
        // openFile opens the path in a writing mode such as "w".
        row.put(MediaStore.MediaColumns.DATA, new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        // Rows in one folder share a bucket: two inserts with relative_path DCIM/Camera get the
        // same hash and the bucket name Camera.
        row.put(MediaStore.MediaColumns.BUCKET_ID, dir.getPath().toLowerCase().hashCode());
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        // The row id goes on the Uri the caller used, so an insert into .../images/media making
        // row 7 returns .../images/media/7, which where() later reads as that one row.
        return ContentUris.withAppendedId(uri, db.insert("files", null, row));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The path comes through query, so scan runs first and a Uri without an id opens the first
        // row's file; "r" on a file not yet written throws FileNotFoundException, while "w"
        // creates it.
        try (Cursor row = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (!row.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Files go first, while the rows still give their paths; the row delete below uses the
        // same Uri and selection, so both reach the same rows, and a file already gone is just
        // skipped.
        try (Cursor rows = query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null)) {
            while (rows.moveToNext()) {
                new File(rows.getString(0)).delete();
            }
        }
        return db.delete("files", where(uri, selection), whereArgs(uri, selectionArgs));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Nothing on disk moves: changing _data only makes openFile and scan use the new path.
        return db.update("files", values, where(uri, selection), whereArgs(uri, selectionArgs));
    }
}
