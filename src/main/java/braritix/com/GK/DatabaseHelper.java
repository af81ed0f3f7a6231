package braritix.com.GK;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A further helper over "capitals.sqlite". Its getWritableDatabase copies the asset to the file
 * when the file is missing, then opens it.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = "DatabaseHelper";


    private static final String DB_NAME = "capitals.sqlite";
    private static final int DATABASE_VERSION = 2;
    private String DB_PATH;
    private SQLiteDatabase mDataBase;
    private final Context mContext;
    private DatabaseHelper mDbHelper;


    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DATABASE_VERSION);
        Log.w("MajidDatabase","Database Helper constructor accessed");
        this.mContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 and later, the path is the one the context gives for the name, read
            // without opening the database, so a missing file stays missing until it is copied.
            DB_PATH = context.getDatabasePath(DB_NAME).getPath();
        } else {
            DB_PATH= Environment.getDataDirectory()+"/data/"+context.getPackageName()+"/databases/";
            DB_PATH += DB_NAME;
        }

    }

    public void openDataBase() throws SQLException {
        // A second instance is created here and its writable database kept; close() releases that
        // instance.
        mDbHelper = new DatabaseHelper(mContext);
        mDataBase = mDbHelper.getWritableDatabase();
    }

    public synchronized SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase database = null;
        File file = new File(DB_PATH);

        try {

            // The copy runs only while the file is missing, so saved changes such as bookmarks
            // are kept.
            if (!file.exists()) copyDataBase();


            database = super.getWritableDatabase();

            Log.w("DatabaseLog", "Database copied successfully");
        } catch (Exception e) {
            // Any exception is logged and null is returned, so callers must check for null.
            Log.w("MajiddbhelperException", e + " AND " + e.getMessage());
        }


        return database;

    }


    private void copyDataBase() {


        try {

                Log.e("copyDataBase", " called");
                //Open your local db as the input stream
                InputStream myInput = this.mContext.getAssets().open(DB_NAME);

                mDataBase = mContext.openOrCreateDatabase(DB_PATH, Context.MODE_PRIVATE, null);
                mDataBase.close();

                //Open the empty db as the output stream
                OutputStream myOutput = new FileOutputStream(DB_PATH);
                //transfer bytes from the inputfile to the outputfile
                byte[] buffer = new byte[1024];
                int length;
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                //Close the streams
                myOutput.flush();
                myOutput.close();
                myInput.close();


        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }



    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Keeps the database in rollback-journal mode, so all of its content lives in the single
        // file that copyDataBase overwrites.
        db.disableWriteAheadLogging();
    }

    @Override
    public synchronized void close() {
        // mDbHelper exists only once openDataBase has created it; this instance's own database is
        // closed either way.
        if (mDbHelper != null) {
            mDbHelper.close();
        }
        super.close();

    }

}
