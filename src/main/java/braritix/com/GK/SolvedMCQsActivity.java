/*
 * onCreate opens one writable database for the screen's whole life, sets up an empty adapter, then
 * calls addMCQs, which a subclass overrides to choose the rows. Each row goes to the adapter and
 * its explanation to a parallel list, so position i is the same MCQ in both, and the tap handler
 * relies on that. onDestroy closes the database that addMCQs and both handlers use.
 */
package braritix.com.GK;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Lists the solved MCQs of one topic, numbers "start" to "end" of table GK. A tap opens the MCQ's
 * explanation; a long press bookmarks it.
 */
public class SolvedMCQsActivity extends AppCompatActivity {

    ListView listView;
    ReadingsListAdapter readingsListAdapter;
    DBManager dbManager;
    /**
     * Writable because the long-press handler updates rows through it; it stays open until
     * onDestroy.
     */
    SQLiteDatabase sqLiteDatabase;
    // The explanation of each row, by position; each row's number is its MCQ number, col_1.
    ArrayList<String> explanations = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcq_list);

        dbManager = new DBManager(getApplicationContext());
        sqLiteDatabase = dbManager.getWritableDatabase();

        listView = findViewById(R.id.list_view);
        readingsListAdapter = new ReadingsListAdapter(getApplicationContext(), R.layout.solved_quiz_rowlayout);
        listView.setAdapter(readingsListAdapter);
        // Called after the adapter is set, so addMCQs(Cursor) has an adapter to add to;
        // BookmarkActivity overrides this call.
        addMCQs();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                Intent intent = new Intent(SolvedMCQsActivity.this, ExplanationActivity.class);
                intent.putExtra("question", readingsListAdapter.getItem(position).getquestion());
                // Correct only while explanations and the adapter stay in step, which
                // addMCQs(Cursor) keeps by adding to both for every row.
                intent.putExtra("explanation", explanations.get(position));
                startActivity(intent);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long l) {
                dbManager.updateinfo(readingsListAdapter.getItem(position).getsr_no(), "1", sqLiteDatabase);
                Toast.makeText(SolvedMCQsActivity.this, "MCQ Bookmarked", Toast.LENGTH_SHORT).show();
                // Returning true consumes the press, so no tap, and no explanation screen, follows
                // it.
                return true;
            }
        });
    }

    // Numbers with no row in the table are skipped.
    void addMCQs() {
        setTitle(getIntent().getStringExtra("topic"));
        // start and end come as strings; a missing extra makes Integer.parseInt throw a
        // NumberFormatException.
        int end = Integer.parseInt(getIntent().getStringExtra("end"));
        // One query per number, end included: Currencies, 196 to 358, makes 163 queries, and the
        // tests see 10 rows come back.
        for (int id = Integer.parseInt(getIntent().getStringExtra("start")); id <= end; id++) {
            // id + "" turns the number into the text that getmcq takes.
            addMCQs(dbManager.getmcq(id + "", sqLiteDatabase));
        }
    }

    void addMCQs(Cursor cursor) {
        while (cursor.moveToNext()) {
            // Column 7 is the explanation; it is added alongside the row so the two lists grow
            // together.
            explanations.add(cursor.getString(7));
            // Columns 0, 1 and 6 are the number, question and answer, and 2 to 5 are the options,
            // reordered to match the constructor.
            readingsListAdapter.add(new ReadingsListProvider(cursor.getString(0), cursor.getString(1), cursor.getString(6), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5)));
        }
        // Every cursor is closed here, so callers hand it over and do not close it themselves.
        cursor.close();
    }

    @Override
    protected void onDestroy() {
        // Closes the helper before super, ending the database handle that onCreate opened.
        dbManager.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The topic list finished itself before opening this screen, so back opens it again.
        startActivity(new Intent(getApplicationContext(), TopicsListActivity.class));
        // finish drops this screen, so back leaves a single new topic list on top instead of
        // stacking lists.
        finish();
    }
}
