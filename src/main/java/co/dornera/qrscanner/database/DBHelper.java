/*
 * Stores scan history in one SQLite table and maps its rows to History objects. SQLiteOpenHelper
 * opens the database on the first getReadableDatabase or getWritableDatabase call. At that point
 * it runs onCreate to build the table on a fresh install, or onUpgrade when the version number
 * rises. insert and saveBookmark write rows, data and bookmarks read them back through the shared
 * columns array, and count reports the row total. delete and deleteAll remove rows and close the
 * connection afterwards.
 */
package co.dornera.qrscanner.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import co.dornera.qrscanner.models.History;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "qrscanner";
    private static final String TABLE_NAME = "history";
    private static final int DATABASE_VERSION = 1;
    private static final String KEY_ID = "id";
    private static final String KEY_RESULT = "result";
    private static final String KEY_BOOKMARK = "bookmark";
    private static final String KEY_TIMESTAMP = "timestamp";
    /**
     * Row ids come from AUTOINCREMENT, so an id freed by delete or deleteAll is not handed out
     * again; bookmark is kept as an integer and timestamp as text.
     */
    private static final String CREATE_TABLE_ITEM = "CREATE TABLE "
            + TABLE_NAME
            + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_RESULT + " TEXT,"
            + KEY_BOOKMARK + " INTEGER,"
            + KEY_TIMESTAMP + " TEXT"
            + ")";

    /**
     * Projection shared by data, bookmarks and count. data and bookmarks look up each of the four
     * names by index, so an array set through setColumns must keep all four, or getColumnIndex
     * yields -1, which the cursor getters cannot read.
     */
    private String[] columns = {KEY_ID, KEY_RESULT, KEY_BOOKMARK, KEY_TIMESTAMP};


    public static final Companion Companion = new Companion(null);

    private static final String LOG = DBHelper.class.getName();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Overwrites result, bookmark and timestamp of the row whose id equals history.getId(); the id
     * itself appears only in the WHERE clause.
     */
    private final void update(History history) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_RESULT, history.getResult());
        values.put(KEY_BOOKMARK, history.getBookmark());
        values.put(KEY_TIMESTAMP, history.getTimestamp());

        db.update(TABLE_NAME, values, KEY_ID + " = ?", new String[]{String.valueOf(history.getId())});
    }

    @SuppressLint("Range")
    public final List<History> bookmarks() {
        List<History> data = new ArrayList<History>();

        SQLiteDatabase db = this.getReadableDatabase();

        // The column has INTEGER affinity, so the bound text "1" is compared as the number 1; rows
        // holding 0 or any other value are left out.
        String selection = KEY_BOOKMARK + " = ?";
        String[] selectionArgs = {"1"}; // only bookmarked rows
        Cursor cursor = db.query(TABLE_NAME, columns, selection, selectionArgs, null, null, null);

        // The cursor starts before the first row, so an empty result skips the loop and an empty
        // list is returned.
        while (cursor.moveToNext()) {
            History item = new History(
                    cursor.getInt(cursor.getColumnIndex(KEY_ID)),
                    cursor.getString(cursor.getColumnIndex(KEY_RESULT)),
                    cursor.getInt(cursor.getColumnIndex(KEY_BOOKMARK)),
                    cursor.getString(cursor.getColumnIndex(KEY_TIMESTAMP))
            );

            data.add(item);
        }
        cursor.close();

        return data;
    }

    @SuppressLint("Recycle")
    public final long count() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Fetches every row only to read getCount, so the work grows with the table; an empty
        // table gives 0.
        Cursor cursor = db.query(TABLE_NAME, columns, null, null, null, null, null);
        Intrinsics.checkNotNull(cursor);
        long count = cursor.getCount();
        cursor.close();
        return count;
    }

    @SuppressLint("Range")
    public final List<History> data() {
        List<History> data = new ArrayList<History>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, columns, null, null, null, null, null);

        while (cursor.moveToNext()) {
            History item = new History(
                    cursor.getInt(cursor.getColumnIndex(KEY_ID)),
                    cursor.getString(cursor.getColumnIndex(KEY_RESULT)),
                    cursor.getInt(cursor.getColumnIndex(KEY_BOOKMARK)),
                    cursor.getString(cursor.getColumnIndex(KEY_TIMESTAMP))
            );

            data.add(item);
        }
        cursor.close();

        return data;
    }

    public final void delete(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete(TABLE_NAME, KEY_ID + " = ?", new String[]{id});
        // An id with no matching row deletes nothing and raises no error; after the close, the
        // next call reopens the database through the helper.
        db.close();
    }

    public final void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();

        // A null where clause removes every row but keeps the table, and AUTOINCREMENT still gives
        // later inserts ids above the old maximum.
        db.delete(TABLE_NAME, null, null);
        db.close();
    }

    public final String[] getColumns() {
        return columns;
    }

    public final long insert(History item) {
        Intrinsics.checkNotNullParameter(item, "item");

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_RESULT, item.getResult());
        values.put(KEY_BOOKMARK, item.getBookmark());
        values.put(KEY_TIMESTAMP, item.getTimestamp());

        // The id is left out so SQLite assigns it; SQLiteDatabase.insert returns that new row id,
        // or -1 if the insert failed.
        return db.insert(TABLE_NAME, null, values);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL(CREATE_TABLE_ITEM);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Any version change drops the whole table before recreating it, so all stored history is
        // lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public final void saveBookmark(int id, int bookmark) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_BOOKMARK, bookmark);

        // Only the bookmark column changes, and an id with no row leaves the table untouched;
        // bookmarks() later lists just rows whose value is 1.
        db.update(TABLE_NAME, values, KEY_ID + " = ?", new String[]{String.valueOf(id)});
    }


    public final void setColumns(String[] columns) {
        Intrinsics.checkNotNullParameter(columns, "<set-?>");
        this.columns = columns;
    }
}
