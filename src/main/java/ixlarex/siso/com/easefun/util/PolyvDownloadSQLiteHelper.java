/*
 * Keeps offline file records in one SQLite table behind a single process-wide instance. insert
 * adds a record, and isAdd checks whether a vid and bit rate pair is already stored. update writes
 * download progress to both the row and the object passed in, and getAll reads the rows of one
 * type back into objects. Rows are keyed by vid and bitrate, so a second insert of the same pair
 * adds no row.
 */
package ixlarex.siso.com.easefun.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The list of offline files (one row per vid and bit rate). */
public class PolyvDownloadSQLiteHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "downloadlist.db";
    private static final String TABLE = "downloadlist";
    /**
     * Created lazily under the class lock in getInstance, from the application context, so the
     * activity passed in is not retained.
     */
    private static PolyvDownloadSQLiteHelper instance;

    private PolyvDownloadSQLiteHelper(Context context) {
        // Version 1; raising it makes onUpgrade drop and recreate the table, which loses every
        // stored record.
        super(context, DB_NAME, null, 1);
    }

    public static synchronized PolyvDownloadSQLiteHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PolyvDownloadSQLiteHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // percent and total default to 0, so insert can leave them out; the composite key rejects
        // a second row with the same vid and bitrate.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (vid VARCHAR(20), duration VARCHAR(20), filesize INTEGER,"
                + " bitrate INTEGER, title VARCHAR(100), img VARCHAR(200), type INTEGER, author_face VARCHAR(200),"
                + " author_introduce TEXT, author_name VARCHAR(50), author_sign TEXT, percent INTEGER DEFAULT 0,"
                + " total INTEGER DEFAULT 0, PRIMARY KEY (vid, bitrate))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void insert(PolyvDownloadInfo info) {
        ContentValues values = new ContentValues();
        values.put("vid", info.getVid());
        values.put("duration", info.getDuration());
        values.put("filesize", info.getFilesize());
        values.put("bitrate", info.getBitrate());
        values.put("title", info.getTitle());
        values.put("img", info.getImg());
        values.put("type", info.getType());
        values.put("author_face", info.getAuthorFace());
        values.put("author_introduce", info.getAuthorIntroduce());
        values.put("author_name", info.getAuthorName());
        values.put("author_sign", info.getAuthorSign());
        // SQLiteDatabase.insert does not throw on a key clash; it returns -1 and leaves the
        // existing row as it was.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public boolean isAdd(PolyvDownloadInfo info) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT vid FROM " + TABLE + " WHERE vid=? AND bitrate=?",
                new String[]{info.getVid(), String.valueOf(info.getBitrate())});
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Sets the passed object first, so the caller's copy shows the new progress even when no row
     * matches.
     */
    public void update(PolyvDownloadInfo info, long percent, long total) {
        info.setPercent(percent);
        info.setTotal(total);
        ContentValues values = new ContentValues();
        values.put("percent", percent);
        values.put("total", total);
        getWritableDatabase().update(TABLE, values, "vid=? AND bitrate=?", new String[]{info.getVid(), String.valueOf(info.getBitrate())});
    }

    /** The files of one lesson type (6 video, 7 audio). */
    public List<PolyvDownloadInfo> getAll(int type) {
        List<PolyvDownloadInfo> infos = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT vid, duration, filesize, bitrate, title, img, type, author_face,"
                + " author_introduce, author_name, author_sign, percent, total FROM " + TABLE + " WHERE type=?", new String[]{String.valueOf(type)});
        try {
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT list above, not the table's declared order, so
                // the two must change together.
                PolyvDownloadInfo info = new PolyvDownloadInfo(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getInt(3),
                        cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getString(7), cursor.getString(8),
                        cursor.getString(9), cursor.getString(10));
                info.setPercent(cursor.getLong(11));
                info.setTotal(cursor.getLong(12));
                infos.add(info);
            }
        } finally {
            cursor.close();
        }
        // Returns an empty list, never null, when no row has the type.
        return infos;
    }
}
