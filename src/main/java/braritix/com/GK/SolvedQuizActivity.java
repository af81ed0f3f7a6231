/*
 * Shows a scrolling review of a finished quiz. It reads six parallel string arrays from the
 * launching intent: questions, answers and four option columns. It wraps each index in a
 * ReadingsListProvider with a one-based serial and adds it to a ReadingsListAdapter bound to the
 * list view. It also loads a banner ad and wires three buttons: back closes the screen, home
 * starts SelectOptionActivity and closes this one, and share opens a system chooser with fixed
 * text. All six arrays must be present and index-aligned, since row i takes element i from each.
 */
package braritix.com.GK;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class SolvedQuizActivity extends AppCompatActivity {
    ReadingsListAdapter readingsListAdapter;
    ListView listView;
    /**
     * The four option columns run in step with the question array, so element i of each belongs to
     * question i.
     */
    private String Received_OptionsA_Array[];
    private String Received_OptionsB_Array[];
    private String Received_OptionsC_Array[];
    private String Received_OptionsD_Array[];
    private TextView optionAtext, optionBtext, optionCtext, optionDtext, question_no;
    String[] Received_Answers_Array;
    String[] Received_Questions_Array;
    private ImageButton Imbtn_share, imgbtn_back, Imbtn_home;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solved_quiz);

        optionAtext = findViewById(R.id.optionAtext);
        optionBtext = findViewById(R.id.optionBtext);
        optionCtext = findViewById(R.id.optionCtext);
        optionDtext = findViewById(R.id.optionDtext);

        // The ad SDK is initialised with the app id resource before the banner request is built
        // and loaded.
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        imgbtn_back = findViewById(R.id.imgbtn_back);
        imgbtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        question_no = findViewById(R.id.question_no);

        Imbtn_home = findViewById(R.id.Imbtn_home);
        Imbtn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after the start keeps this review screen off the back stack once the
                // user goes home.
                Intent intent = new Intent(SolvedQuizActivity.this, SelectOptionActivity.class);
                SolvedQuizActivity.this.startActivity(intent);
                SolvedQuizActivity.this.finish();
            }
        });

        Imbtn_share = findViewById(R.id.Imbtn_share);
        Imbtn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with type text/plain lets the chooser offer any app that accepts
                // shared plain text.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Prepare for all kinds of MCQs Based Capitals and Currencies tests and improve your score with the latest Android app 'Capitals and Currencies MCQs' : http://play.google.com/store/apps/details?id=braritix.com.GK");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

        // getStringArrayExtra returns null for an absent key, so the caller must supply all six
        // keys. The option keys carry the Received_ prefix, unlike the question and answer keys.
        Received_Questions_Array = getIntent().getStringArrayExtra("Questions_Array");
        Received_Answers_Array = getIntent().getStringArrayExtra("Answers_Array");
        Received_OptionsA_Array = getIntent().getStringArrayExtra("Received_OptionsA_Array");
        Received_OptionsB_Array = getIntent().getStringArrayExtra("Received_OptionsB_Array");
        Received_OptionsC_Array = getIntent().getStringArrayExtra("Received_OptionsC_Array");
        Received_OptionsD_Array = getIntent().getStringArrayExtra("Received_OptionsD_Array");

        listView = findViewById(R.id.list_view);
        // The adapter is attached before any rows exist, and setNotifyOnChange(true) makes each
        // add refresh the visible list.
        readingsListAdapter = new ReadingsListAdapter(getApplication(), R.layout.solved_quiz_rowlayout);
        readingsListAdapter.setNotifyOnChange(true);
        listView.setAdapter(readingsListAdapter);

        // The question array sets the row count, so every other array must be at least as long.
        // Example: with three questions, i runs from 0 to 2 and the rows get serials "1", "2" and
        // "3".
        for (int i = 0; i < Received_Questions_Array.length; i++) {
            ReadingsListProvider readingsListProvider = new ReadingsListProvider((i + 1) + "", Received_Questions_Array[i], Received_Answers_Array[i], Received_OptionsA_Array[i], Received_OptionsB_Array[i], Received_OptionsC_Array[i], Received_OptionsD_Array[i]);
            readingsListAdapter.add(readingsListProvider);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
