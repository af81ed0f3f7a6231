/*
 * Home screen whose grid turns a chosen count into a quiz. The tapped cell's count goes to
 * DBManager, the returned rows are copied into six parallel string arrays, and those arrays go as
 * extras to SolvedQuizActivity. The database is opened, read and closed within each tap, so no
 * state is kept between taps.
 */
package braritix.com.GK;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

/**
 * Home screen: Solved MCQs leads to the topic list and Info to the info screen. Cell N of the
 * quiz grid opens N random solved questions.
 */
public class SelectOptionActivity extends AppCompatActivity {

    Button btn_solved_mcqs, btn_info;
    GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_option);

        btn_solved_mcqs = findViewById(R.id.btn_solved_mcqs);
        btn_solved_mcqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SelectOptionActivity.this, TopicsListActivity.class));
            }
        });

        btn_info = findViewById(R.id.btn_info);
        btn_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectOptionActivity.this, InfoActivity.class);
                intent.putExtra("TAG", "SelectOptionActivity");
                startActivity(intent);
            }
        });

        gridView = findViewById(R.id.grid_view);
        // The grid gets 10 cells, so only counts 1 to 10 can be asked for.
        gridView.setAdapter(new TextViewAdapter(this, 10));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // A new DBManager on every tap; it is closed below, after its cursor, before the
                // next screen starts.
                DBManager dbManager = new DBManager(getApplicationContext());
                // Cell N shows the number N, at position N - 1.
                Cursor cursor = dbManager.getRandomDataItemFromDb(dbManager.getReadableDatabase(), position + 1);
                // The arrays are sized from the cursor, not from position + 1, so they hold
                // exactly the rows that came back.
                int count = cursor.getCount();
                String[] questions = new String[count], answers = new String[count];
                String[] optionsA = new String[count], optionsB = new String[count];
                String[] optionsC = new String[count], optionsD = new String[count];
                // moveToPosition returns false past the last row, which ends the loop; an empty
                // cursor leaves every array empty.
                for (int i = 0; cursor.moveToPosition(i); i++) {
                    // Column 0 is skipped; columns 1 to 6 are the question, options A to D and the
                    // answer, the same layout SolvedMCQsActivity reads.
                    questions[i] = cursor.getString(1);
                    optionsA[i] = cursor.getString(2);
                    optionsB[i] = cursor.getString(3);
                    optionsC[i] = cursor.getString(4);
                    optionsD[i] = cursor.getString(5);
                    answers[i] = cursor.getString(6);
                }
                // The arrays already hold the strings, so nothing after this reads the cursor.
                cursor.close();
                dbManager.close();

                // The six arrays travel under separate keys, and index i of every array belongs to
                // the same question.
                Intent intent = new Intent(SelectOptionActivity.this, SolvedQuizActivity.class);
                intent.putExtra("Questions_Array", questions);
                intent.putExtra("Answers_Array", answers);
                intent.putExtra("Received_OptionsA_Array", optionsA);
                intent.putExtra("Received_OptionsB_Array", optionsB);
                intent.putExtra("Received_OptionsC_Array", optionsC);
                intent.putExtra("Received_OptionsD_Array", optionsD);
                startActivity(intent);
            }
        });
    }
}
