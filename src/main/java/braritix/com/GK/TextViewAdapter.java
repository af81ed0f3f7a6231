/*
 * Supplies numbered square cells for an AdapterView. The constructor fills an array with 1 through
 * count, and getView shows each position's number in a white, centred TextView, reusing a recycled
 * view when one is passed in.
 */
package braritix.com.GK;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class TextViewAdapter extends BaseAdapter {
    private Context CTX;
    int start;
    Integer[] id;
    private int arraylimit;

    public TextViewAdapter(Context ctx, int count) {
        CTX = ctx;

        arraylimit = count;

        // With count 3 the array is {1, 2, 3}, so position 2 shows "3". A count of 0 gives an
        // empty list.
        id = new Integer[arraylimit];

        for (start = 0; start < arraylimit; start++) {
            id[start] = start + 1;
        }
    }

    @Override
    public int getCount() {
        return id.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView txt;

        // Styling runs only for new views, so a recycled view keeps its earlier look and only gets
        // new text.
        if (convertView == null) {
            txt = new TextView(CTX);
            txt.setLayoutParams(new AbsListView.LayoutParams(80, 80));
            txt.setPadding(5,   5,  5, 5);
            txt.setTextColor(Color.parseColor("#ffffff"));
            txt.setGravity(Gravity.CENTER);
            txt.setTextSize(20);
        }
        else {
            txt = (TextView) convertView;
        }
        txt.setText(id[position]+"");
        return txt;
    }
}
