/*
 * Makes sure "capitals.sqlite" exists in the app's database directory by copying it from assets
 * when the helper is constructed, and offers a read-only handle to it through openDataBase. The
 * constructor checks for the file, and the check also creates the parent directory, so that the
 * byte copy can open its output file. A failed copy deletes the partial file and surfaces as a
 * RuntimeException. onCreate and onUpgrade are empty, so the schema comes only from the copied
 * asset, and close releases both the read-only handle and the helper's own.
 */
package braritix.com.GK;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelper extends SQLiteOpenHelper {
    private SQLiteDatabase myDataBase;
    private static String DB_NAME = "capitals.sqlite";


    private final Context myContext;

    /**
     * Chunk size for the asset copy, also reported in the final log line.
     */
    private static int buffer_size = 1024;

    /**
     * Running totals used only for log output; they are instance fields, so they keep accumulating
     * if copyDataBase runs more than once on the same object.
     */
    private int bytes_copied = 0;

    private int blocks_copied = 0;

    private boolean database_copied = false;

    private boolean database_existed = false;

    /**
     * Constructor
     */
    public DBHelper(Context context) {
        // Version 2 is passed to SQLiteOpenHelper, but the empty onCreate and onUpgrade mean the
        // framework never alters the copied file's schema.
        super(context, DB_NAME, null, 2);

        this.myContext = context;


        // checkDataBase returns false for a missing file after creating its directory, which is
        // what lets copyDataBase open its FileOutputStream.
        if (!checkDataBase()) {

            this.bytes_copied = 0;
            this.blocks_copied = 0;

            // createDataBase checks again and throws a RuntimeException on a copy failure, so a
            // failed copy makes the constructor throw.
            this.createDataBase();
        } else {

            this.database_existed = true;
        }
    }


    public void createDataBase() {

        if (!checkDataBase()) {

            try {

                copyDataBase();

            } catch (IOException e) {
                // The partial file is deleted so that a later checkDataBase does not accept a
                // truncated copy as an existing database.
                File db = new File(myContext.getDatabasePath(DB_NAME).getPath());


                if (db.exists()) {
                    db.delete();
                }

                e.printStackTrace();
                throw new RuntimeException("Error copying database (see stack-trace above)");
            }
        }

    }

    @Override
    public void onConfigure(SQLiteDatabase db) {

        super.onConfigure(db);
        Log.d("DBCONFIGURE", "Database has been configured ");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {

        super.onOpen(db);
        Log.d("DBOPENED", "Database has been opened.");
    }


    private boolean checkDataBase() {

        File db = new File(myContext.getDatabasePath(DB_NAME).getPath());

        if (!db.exists()) {

            File db_dir = db.getParentFile();

            if (!db_dir.exists()) {
                db_dir.mkdirs();
            }

            // The result reports only whether the file exists; a freshly created directory still
            // yields false.
            return false;
        }

        return true;
    }

    /**
     * Copies your database from your local assets-folder to the database path in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring bytestream.
     **/
    private void copyDataBase() throws IOException {

        Log.d("COPYDATABASE", "Initiated Copy of the database file " + DB_NAME + " from the assets folder.");

        InputStream myInput = this.myContext.getAssets().open(DB_NAME);

        String outFileName = this.myContext.getDatabasePath(DB_NAME).getPath();

        Log.d("COPYDATABASE", "Asset file " + DB_NAME + " found so attmepting to copy to " + outFileName);

        OutputStream myOutput = new FileOutputStream(outFileName);


        byte[] buffer = new byte[buffer_size];

        int length;

        // Each read counts as one block: a 3000-byte asset gives blocks of 1024, 1024 and 952
        // bytes, so bytes_copied becomes 3000 and blocks_copied becomes 3.
        while ((length = myInput.read(buffer)) > 0) {
            this.blocks_copied += 1;

            Log.d("COPYDATABASE", "Ateempting copy of block " + String.valueOf(this.blocks_copied) + " which has " + String.valueOf(length) + " bytes.");

            myOutput.write(buffer, 0, length);

            bytes_copied += length;
        }

        Log.d("COPYDATABASE", "Finished copying Database " + DB_NAME + " from the assets folder, to  " + outFileName + String.valueOf(this.bytes_copied) + "were copied, in " + String.valueOf(this.blocks_copied) + " blocks of size " + String.valueOf(buffer_size) + ".");

        myOutput.flush();
        myOutput.close();
        myInput.close();

        Log.d("COPYDATABASE", "All Streams have been flushed and closed.");
    }

    /**
     * Open the database for usage.
     *
     * @throws SQLException Database exception.
     */
    public void openDataBase() throws SQLException {

        String databasePath = this.myContext.getDatabasePath(DB_NAME).getPath();

        // The handle is read-only, so writes through myDataBase fail. It is also separate from any
        // handle returned by the helper's getWritableDatabase.
        myDataBase = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public synchronized void close() {

        // myDataBase stays null until openDataBase has run, so this guard lets close be called
        // before or without opening.
        if (myDataBase != null)
            myDataBase.close();

        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


}
