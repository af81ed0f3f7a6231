/*
 * Runs reads and updates on the "GK" table of "capitals.sqlite". Every method works on a
 * SQLiteDatabase handle supplied by the caller rather than opening its own, and onCreate creates
 * no tables, so the table must already exist in the file. The col_9 column works as a flag:
 * updateinfo sets it for a given col_1 value, and getbookmarkedmcqs returns the rows where it
 * equals "1".
 */
package braritix.com.GK;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBManager extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "capitals.sqlite";
    private static final int DATABASE_VERSION = 2;
    private static final String TABLE_NAME = "GK";
    private static final String TAG = "DATABASES";

    public static final String col_1 = "col_1";
    public static final String col_2 = "col_2";
    public static final String col_3 = "col_3";
    public static final String col_4 = "col_4";
    public static final String col_5 = "col_5";
    public static final String col_6 = "col_6";
    public static final String col_7 = "col_7";
    public static final String col_8 = "col_8";
    public static final String col_9 = "col_9";
    public static final String row_id = "rowid";

    public DBManager(Context c) {
        super(c, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.w("Pakistan", "DBManager Class Accessed");
        Log.v(TAG, "On create Called:"+db.getPath());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void updateinfo(String col1, String col9, SQLiteDatabase db) {

        ContentValues cv = new ContentValues();
        // update db (table, cv,condition->,->value)
        cv.put(col_9, col9);
        // Updates every row whose col_1 equals col1; no match leaves the table unchanged, and the
        // returned row count is not used.
        db.update(TABLE_NAME, cv, col_1 + " = ?", new String[]{col1});
        Log.w("Pakistan", "One Row Inserted...");

    }

    public Cursor getmcq(String id, SQLiteDatabase db) {


        // The id is used as the LIKE pattern without added wildcards. It therefore acts like
        // equality, except that SQLite LIKE ignores ASCII case and treats any % or _ in the id as
        // wildcards.
        return db.query(TABLE_NAME,
                new String[]{
                        col_1,
                        col_2,
                        col_3,
                        col_4,
                        col_5,
                        col_6,
                        col_7,
                        col_8,
                        col_9
                },
                "col_1 LIKE ?", new String[]{id}, null, null, null);
    }

    public Cursor getbookmarkedmcqs(SQLiteDatabase db) {

        // Selects rows whose col_9 matches "1", meaning the rows that updateinfo has flagged with
        // that value.
        Cursor c = db.query(TABLE_NAME,
                new String[]{
                        col_1,
                        col_2,
                        col_3,
                        col_4,
                        col_5,
                        col_6,
                        col_7,
                        col_8,
                        col_9
                },
                "col_9 LIKE ?", new String[]{"1"}, null, null, null);


        Log.w("Pakistan", "Get Information method accessed");


        return c;
    }


    // Returns the given number of random rows from the table
    public Cursor getRandomDataItemFromDb(SQLiteDatabase db, int dataCount) {
        // dataCount is concatenated into the LIMIT clause. A value of 10 returns up to 10 rows in
        // random order, and a table with fewer rows returns all of them shuffled.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " ORDER BY RANDOM() LIMIT " + dataCount, null);
        // On an empty result, moveToFirst returns false and the cursor stays before the first row,
        // so callers must check before reading columns.
        cursor.moveToFirst();
        return cursor;
    }
}
