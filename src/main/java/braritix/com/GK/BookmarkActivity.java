/*
 * Overrides only the fill step, so taps, long presses and back behave exactly as on a topic's
 * list.
 */
package braritix.com.GK;

/**
 * Lists the bookmarked MCQs, the rows whose col_9 is "1", as SolvedMCQsActivity lists a topic's.
 */
public class BookmarkActivity extends SolvedMCQsActivity {

    @Override
    void addMCQs() {
        setTitle("Bookmarked MCQs");
        addMCQs(dbManager.getbookmarkedmcqs(sqLiteDatabase));
    }
}
