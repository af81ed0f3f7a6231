/*
 * Copies the bundled "DCNWZ.sqlite" asset into the app's databases directory on a background
 * thread while a progress dialog is shown. onPreExecute opens the dialog, doInBackground copies
 * the file only if it is missing, and onPostExecute dismisses the dialog, so the context passed to
 * the constructor is shared by all three steps.
 */
package braritix.com.GK;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AsyncTask extends android.os.AsyncTask<Void,Void,Void> {
    /**
     * These abstract String overloads are separate from the Void-typed methods below; subclasses
     * must implement them, but the framework's execute path runs the Void versions.
     */
    protected abstract String doInBackground(String... params);

    protected abstract void onPostExecute(String result);

    private ProgressDialog progressDialog;
    private Context context1;
    AsyncTask(Context context)
    {
        context1=context;
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is built from the constructor's context, and onPostExecute dismisses this
        // same instance.
        progressDialog=new ProgressDialog(context1);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Loading DataBase...");
        progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... voids) {

        try {

            String databaseName="DCNWZ.sqlite";
            // The path is built by hand and the databases directory is not created here, so if it
            // is absent, opening the output stream throws FileNotFoundException and the first
            // catch logs it.
            String outFileName = "/data/data/" + context1.getPackageName() +"/databases/"+databaseName;
            File file=new File(outFileName);

            // The copy runs only when the file is missing, so an existing database and its changes
            // are never overwritten.
            if(!file.exists()) {

                InputStream myInput = context1.getAssets().open(databaseName);
                OutputStream myOutput = new FileOutputStream(outFileName);

                byte[] buffer = new byte[1024];
                int length;
                // The copy works in 1024-byte chunks: a 2500-byte asset is written as 1024, 1024
                // and 452 bytes, then read returns -1 and the loop ends.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                myInput.close();
                myOutput.close();
                Log.w("jee","DB Imported");
            }else {
                Log.w("jee","DB Already Exits");
            }
        } catch (FileNotFoundException e) {
            Log.w("jeeError","DB already exits");
            e.printStackTrace();
        } catch (IOException e) {
            Log.w("jeeError","DB already exits");
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void voids) {
        super.onPostExecute(voids);

        progressDialog.dismiss();
    }
}
