/*
 * Lists the topic names from a string-array resource with a one-based serial and filters them live
 * as the user types in the search box. Tapping a topic first checks for an active network
 * connection. If one is up, it closes this screen and starts SolvedMCQsActivity with the topic
 * name and a start and end question number chosen by the topic's index in the full array. Toolbar
 * buttons share fixed text, return to SelectOptionActivity, or open BookmarkActivity only when the
 * bookmark query returns at least one row. The topics field is shared by the list, the search
 * filter and the click handler, and it fixes each topic's index.
 */
package braritix.com.GK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;

public class TopicsListActivity extends Activity {
    private static final String TAG = "TopicsListActivity";

    ListView listView;

    TextView tv_topics;

    TopicsListAdapter topicsListAdapter;

    String[] topics;

    String topic;

    int start;
    int end;

    ImageButton Imbtn_share, Imbtn_home, Imbtn_bookmark, Imbtn_quiz, Imbtn_info;
    SQLiteDatabase sqLiteDatabase1, sqLiteDatabase2;
    Context context;

    DBManager dbManager;
    Cursor cursor;

    EditText edt_search;
    /**
     * Holds the raw length of the search text, refreshed on every edit. It is used to skip topics
     * shorter than the query.
     */
    int  textlength = 0;

    /**
     * Holds the topics that match the current search, cleared and rebuilt on each text change.
     */
    ArrayList<String> array_sort = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topicslist);

        MobileAds.initialize(getApplicationContext(),getString(R.string.admob_app_id));
        final AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        edt_search = findViewById(R.id.edt_search);
        edt_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The watcher reads topics and listView, which are assigned later in onCreate, so
                // it relies on no text change arriving before they are set.
                textlength = edt_search.getText().length();
                array_sort.clear();

                for (int i = 0; i < topics.length; i++)
                {
                    // Matching is a case-insensitive substring test on trimmed text. Example: with
                    // the query " AS", length 3 is at most 4 for the topic "Asia", and "as" is
                    // contained in "asia", so that topic is kept.
                    if (textlength <= topics[i].length())
                    {
                        Log.d("ertyyy",topics[i].toLowerCase().trim());
                        if(topics[i].toLowerCase().trim().contains((edt_search.getText().toString().toLowerCase().trim())))
                        {
                            array_sort.add(topics[i]);
                        }
                    }
                }
                // The matches stay in resource order because the loop walks topics from index 0.
                String sort_array[] = new String[array_sort.size()];
                sort_array = array_sort.toArray(sort_array);

                // A fresh adapter replaces the old one, so serials restart at 1 for the filtered
                // rows instead of keeping each topic's place in the full list.
                listView.setAdapter(null);
                topicsListAdapter = new TopicsListAdapter(TopicsListActivity.this.getApplicationContext(), R.layout.row_layout);

                    for (int i = 0; i < array_sort.size(); i++) {
                        TopicsListDataProvider topicsListDataProvider = new TopicsListDataProvider((i + 1) + "", sort_array[i]);
                        topicsListAdapter.add(topicsListDataProvider);
                        listView.setAdapter(topicsListAdapter);
                    }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        Imbtn_bookmark = findViewById(R.id.Imbtn_bookmark);

        Imbtn_home = findViewById(R.id.Imbtn_home);

        Imbtn_share = findViewById(R.id.Imbtn_share);
        Imbtn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Prepare for all kinds of MCQs Based Capitals and Currencies tests and improve your score with the latest Android app 'Capitals and Currencies MCQs' : http://play.google.com/store/apps/details?id=braritix.com.GK");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

        Imbtn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), SelectOptionActivity.class);
                startActivity(intent);
                TopicsListActivity.this.finish();
            }
        });

        Imbtn_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap opens a new readable database and queries bookmarks. moveToFirst is
                // true only when at least one row exists, so the bookmark screen is reached only
                // with data to show.
                dbManager = new DBManager(getApplicationContext());
                sqLiteDatabase1 = dbManager.getReadableDatabase();
                cursor = dbManager.getbookmarkedmcqs(sqLiteDatabase1);
                if (cursor.moveToFirst()) {
                    Intent intent = new Intent(TopicsListActivity.this, BookmarkActivity.class);
                    TopicsListActivity.this.finish();
                    startActivity(intent);
                }
                else {
                    Toast.makeText(TopicsListActivity.this, "No BookMarked MCQs Available", Toast.LENGTH_SHORT).show();
                }
                // The cursor and manager are closed in both branches, after the screen switch or
                // toast has been requested.
                cursor.close();
                dbManager.close();
            }
        });

        listView = findViewById(R.id.lv_topics);

        // Resource order defines each topic's index, which the click handler turns into a question
        // range.
        topics = getResources().getStringArray(R.array.topics);

        topicsListAdapter = new TopicsListAdapter(getApplicationContext(), R.layout.row_layout);

        topicsListAdapter.setNotifyOnChange(true);

        listView.setAdapter(topicsListAdapter);

        // Example: with two topics the rows get serials "1" and "2".
        for (int i = 0; i < topics.length; i++) {
            TopicsListDataProvider topicsListDataProvider = new TopicsListDataProvider((i + 1) + "", topics[i]);
            topicsListAdapter.add(topicsListDataProvider);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {

                // The topic is read back from the row's text rather than taken from position, so a
                // tap on a filtered list still resolves to the topic's index in the full array.
                TextView topicsTextView = view.findViewById(R.id.tv_topics);

                String topic = topicsTextView.getText().toString().trim();

                if (isNetworkAvailable()) {
                    // Each topic opens its own range of MCQ numbers
                    switch ((Arrays.asList(topics).indexOf(topic))) {
                        case 0:
                            Log.w("Zorvan", "OnItemClickListener Method accessed");
                            Log.w("Zorvan", String.valueOf(parent.getItemIdAtPosition(position)));
                            Intent intent1 = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            intent1.putExtra("topic", topic);
                            // The bounds are put as strings, so the receiving screen has to read
                            // them with getStringExtra.
                            intent1.putExtra("start", "1");
                            intent1.putExtra("end", "195");
                            TopicsListActivity.this.finish();
                            startActivity(intent1);
                            break;

                        case 1:
                            Intent intent2 = new Intent(TopicsListActivity.this, SolvedMCQsActivity.class);
                            intent2.putExtra("topic", topic);
                            intent2.putExtra("start", "196");
                            intent2.putExtra("end", "358");
                            TopicsListActivity.this.finish();
                            startActivity(intent2);
                            break;

                    }
                } else {
                    // No activity is started without a connection, and this screen stays open so
                    // the user can tap again.
                    Toast.makeText(getApplicationContext(), "Internet Connection Failed" +
                            "\n" + "Please try again", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Back does not call super. It starts SelectOptionActivity and then finishes this screen, so
     * back always leads to the option screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), SelectOptionActivity.class));
        TopicsListActivity.this.finish();
    }

    /**
     * Returns true only when there is an active network and it reports itself connected.
     * getActiveNetworkInfo gives null when no network is active, which is checked before
     * isConnected is called.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
