/*
 * Robolectric tests that drive each screen through its real layout and listeners, checking the
 * intents started, the texts shown and the toasts. The helpers at the top start an activity fully,
 * pop the next intent it started, click views by id and build list rows straight from the adapter.
 * Every test begins with the database file in place.
 */
package braritix.com.GK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** One test a job of the app, through its own screens, and the error paths that they check. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private Application app;

    @Before
    public void putDatabaseInPlace() {
        app = RuntimeEnvironment.getApplication();
        new DBHelper(app);
    }

    /**
     * setup runs create, start, postCreate, resume and visible, so onCreate's listeners and lists
     * exist when this returns.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /**
     * Pops the next started intent and returns null when none was started, which the toast-only
     * tests assert.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Compares only the target class name, not extras or flags.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Builds a fresh row with no recycled view, so its texts come only from the item at that
     * position.
     */
    private static View row(ListView listView, int position) {
        return listView.getAdapter().getView(position, null, listView);
    }

    private static void tap(ListView listView, int position) {
        // Calls the list's OnItemClickListener with this row; the id passed is the position.
        listView.performItemClick(row(listView, position), position, position);
    }

    private static void longPress(ListView listView, int position) {
        // Calls the long-click listener directly with the row, its position and an id equal to the
        // position.
        listView.getOnItemLongClickListener().onItemLongClick(listView, row(listView, position), position, position);
    }

    /**
     * All three extras are strings, because SolvedMCQsActivity parses start and end with
     * Integer.parseInt.
     */
    private static Intent topic(String topic, String start, String end) {
        return new Intent().putExtra("topic", topic).putExtra("start", start).putExtra("end", end);
    }

    /**
     * Expects a chooser whose wrapped intent is ACTION_SEND with text that contains the given
     * fragment.
     */
    private static void assertShares(Activity activity, int id, String text) {
        click(activity, id);
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(text));
    }

    @Test
    public void startPutsTheDatabaseInPlaceThenOpensHomeAndInfo() {
        // The @Before step placed the file, so the delete must succeed, and starting MainActivity
        // must then recreate it.
        File database = app.getDatabasePath("capitals.sqlite");
        assertTrue(database.delete());
        MainActivity main = start(MainActivity.class);
        assertTrue(database.exists());
        click(main, R.id.btn_start);
        assertOpens(SelectOptionActivity.class, next(main));
        click(main, R.id.btn_info);
        Intent info = next(main);
        assertOpens(InfoActivity.class, info);
        assertEquals("MainActivity", info.getStringExtra("TAG"));

        // The other helpers open a missing database too: DBManager without a crash, and
        // DatabaseHelper with the asset copied to that very file.
        assertTrue(database.delete());
        new DBManager(app).getWritableDatabase().close();
        assertTrue(database.delete());
        // Counts every row of GK with no selection; the bundled file is expected to hold 20.
        assertEquals(20, new DatabaseHelper(app).getWritableDatabase().query("GK", null, null, null, null, null, null).getCount());
    }

    @Test
    public void homeOpensTopicsAndInfo() {
        SelectOptionActivity home = start(SelectOptionActivity.class);
        click(home, R.id.btn_solved_mcqs);
        assertOpens(TopicsListActivity.class, next(home));
        click(home, R.id.btn_info);
        Intent info = next(home);
        assertOpens(InfoActivity.class, info);
        // The tag names the caller, and infoShowsTextAndPolicyAndGoesBackByTag checks that back
        // follows it.
        assertEquals("SelectOptionActivity", info.getStringExtra("TAG"));
    }

    @Test
    public void topicListShowsBothTopicsAndSearchFiltersThem() {
        TopicsListActivity topics = start(TopicsListActivity.class);
        ListView listView = topics.findViewById(R.id.lv_topics);
        assertEquals(2, listView.getAdapter().getCount());
        assertEquals("1 Capitals", text(row(listView, 0), R.id.tv_sr_no) + " " + text(row(listView, 0), R.id.tv_topics));
        assertEquals("2 Currencies", text(row(listView, 1), R.id.tv_sr_no) + " " + text(row(listView, 1), R.id.tv_topics));

        EditText search = topics.findViewById(R.id.edt_search);
        // A leading space and capitals still match Currencies, so the filter is expected to trim
        // and ignore case, and the kept row is numbered "1".
        search.setText(" CURR");
        assertEquals(1, listView.getAdapter().getCount());
        assertEquals("1 Currencies", text(row(listView, 0), R.id.tv_sr_no) + " " + text(row(listView, 0), R.id.tv_topics));

        search.setText("xyz");
        // With no match the adapter is expected to be removed, not replaced by an empty one.
        assertNull(listView.getAdapter());
    }

    @Test
    public void tappedTopicListsItsSolvedMCQs() {
        TopicsListActivity topics = start(TopicsListActivity.class);
        // Position 1 is Currencies, whose range 196 to 358 travels as strings.
        tap((ListView) topics.findViewById(R.id.lv_topics), 1);
        Intent intent = next(topics);
        assertOpens(SolvedMCQsActivity.class, intent);
        assertEquals("Currencies", intent.getStringExtra("topic"));
        assertEquals("196", intent.getStringExtra("start"));
        assertEquals("358", intent.getStringExtra("end"));

        ListView listView = start(SolvedMCQsActivity.class, intent).findViewById(R.id.list_view);
        // The range spans 163 numbers, but only 10 rows are expected, one for each number that has
        // a row.
        assertEquals(10, listView.getAdapter().getCount());
        View first = row(listView, 0);
        assertEquals("196", text(first, R.id.question_no));
        assertEquals("What is the currency of Japan?", text(first, R.id.question));
        assertEquals("Answer: Yen", text(first, R.id.answer));
        assertEquals("A) Yuan", text(first, R.id.optionAtext));
        assertEquals("D) Ringgit", text(first, R.id.optionDtext));
    }

    @Test
    public void offlineTopicTapOnlyToasts() {
        // With no active network, the topic tap fails its connection check, starts nothing and
        // only shows a toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TopicsListActivity topics = start(TopicsListActivity.class);
        tap((ListView) topics.findViewById(R.id.lv_topics), 0);
        assertNull(next(topics));
        assertEquals("Internet Connection Failed\nPlease try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappedMCQShowsItsExplanation() {
        // Capitals, 1 to 195; row 1 is the Australia question that is then opened.
        SolvedMCQsActivity mcqs = start(SolvedMCQsActivity.class, topic("Capitals", "1", "195"));
        tap((ListView) mcqs.findViewById(R.id.list_view), 1);
        Intent intent = next(mcqs);
        assertOpens(ExplanationActivity.class, intent);

        ExplanationActivity explanation = start(ExplanationActivity.class, intent);
        assertEquals("What is the capital of Australia?", text(explanation.getWindow().getDecorView(), R.id.question));
        assertTrue(text(explanation.getWindow().getDecorView(), R.id.explanation).startsWith("Canberra"));
        // The shared text puts this label before the explanation.
        assertShares(explanation, R.id.Imbtn_share, "Explanation : \n\n Canberra");
        click(explanation, R.id.btn_goback);
        // Go back finishes the explanation screen rather than starting another.
        assertTrue(explanation.isFinishing());
    }

    @Test
    public void longPressedMCQIsListedInBookmarks() {
        SolvedMCQsActivity mcqs = start(SolvedMCQsActivity.class, topic("Capitals", "1", "195"));
        // Row 2 is the Brazil question; the toast confirms the bookmark was written.
        longPress((ListView) mcqs.findViewById(R.id.list_view), 2);
        assertEquals("MCQ Bookmarked", ShadowToast.getTextOfLatestToast());

        TopicsListActivity topics = start(TopicsListActivity.class);
        click(topics, R.id.Imbtn_bookmark);
        Intent intent = next(topics);
        assertOpens(BookmarkActivity.class, intent);
        ListView listView = start(BookmarkActivity.class, intent).findViewById(R.id.list_view);
        assertEquals(1, listView.getAdapter().getCount());
        assertEquals("What is the capital of Brazil?", text(row(listView, 0), R.id.question));
        // DatabaseHelper opens the same file and keeps the bookmark.
        assertEquals(1, new DBManager(app).getbookmarkedmcqs(new DatabaseHelper(app).getWritableDatabase()).getCount());
    }

    @Test
    public void noBookmarksOnlyToasts() {
        TopicsListActivity topics = start(TopicsListActivity.class);
        click(topics, R.id.Imbtn_bookmark);
        assertNull(next(topics));
        // With no bookmarks the button shows a toast and starts nothing.
        assertEquals("No BookMarked MCQs Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoShowsTextAndPolicyAndGoesBackByTag() {
        InfoActivity info = start(InfoActivity.class, new Intent().putExtra("TAG", "MainActivity"));
        assertEquals(app.getString(R.string.information), text(info.getWindow().getDecorView(), R.id.tv_information));
        click(info, R.id.btn_privacyPolicy);
        // The privacy policy opens through an ACTION_VIEW intent; its target is not checked.
        assertEquals(Intent.ACTION_VIEW, next(info).getAction());
        info.onBackPressed();
        // TAG MainActivity leads back to MainActivity, and TAG SelectOptionActivity to the home
        // screen.
        assertOpens(MainActivity.class, next(info));

        info = start(InfoActivity.class, new Intent().putExtra("TAG", "SelectOptionActivity"));
        info.onBackPressed();
        assertOpens(SelectOptionActivity.class, next(info));
    }

    @Test
    public void shareAndHomeButtons() {
        // This fragment is expected in every share text: the topic list's and both of the info
        // screen's.
        String text = "'Capitals and Currencies MCQs'";
        TopicsListActivity topics = start(TopicsListActivity.class);
        assertShares(topics, R.id.Imbtn_share, text);
        click(topics, R.id.Imbtn_home);
        assertOpens(SelectOptionActivity.class, next(topics));

        InfoActivity info = start(InfoActivity.class, new Intent().putExtra("TAG", "MainActivity"));
        assertShares(info, R.id.Imbtn_share, text);
        assertShares(info, R.id.tv_share, text);
        click(info, R.id.Imbtn_home);
        assertOpens(SelectOptionActivity.class, next(info));
    }

    @Test
    public void quizCellOpensThatManyRandomSolvedQuestions() {
        SelectOptionActivity home = start(SelectOptionActivity.class);
        GridView grid = home.findViewById(R.id.grid_view);
        assertEquals(10, grid.getAdapter().getCount());
        // The cell at position 2 shows "3", so tapping it asks for 3 questions.
        View cell = grid.getAdapter().getView(2, null, grid);
        assertEquals("3", ((TextView) cell).getText().toString());
        grid.performItemClick(cell, 2, 0);
        Intent intent = next(home);
        assertOpens(SolvedQuizActivity.class, intent);

        SolvedQuizActivity quiz = start(SolvedQuizActivity.class, intent);
        ListView listView = quiz.findViewById(R.id.list_view);
        assertEquals(3, listView.getAdapter().getCount());
        DBManager dbManager = new DBManager(app);
        for (int i = 0; i < 3; i++) {
            View row = row(listView, i);
            // The questions are random, so each shown question is looked up by its text in col_2
            // to check that the answer and options belong to it.
            Cursor mcq = dbManager.getReadableDatabase().query("GK", null, "col_2 = ?", new String[]{text(row, R.id.question)}, null, null, null);
            assertTrue(mcq.moveToFirst());
            assertEquals("Answer: " + mcq.getString(6), text(row, R.id.answer));
            // The options must keep the A to D order of columns 2 to 5.
            assertEquals(Arrays.asList("A) " + mcq.getString(2), "B) " + mcq.getString(3), "C) " + mcq.getString(4), "D) " + mcq.getString(5)),
                    Arrays.asList(text(row, R.id.optionAtext), text(row, R.id.optionBtext), text(row, R.id.optionCtext), text(row, R.id.optionDtext)));
            mcq.close();
        }
        dbManager.close();
        click(quiz, R.id.Imbtn_home);
        assertOpens(SelectOptionActivity.class, next(quiz));
    }
}
