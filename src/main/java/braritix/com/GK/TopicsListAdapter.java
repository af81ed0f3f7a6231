/*
 * Binds TopicsListDataProvider items to rows of the given layout, reusing recycled rows the same
 * way ReadingsListAdapter does, with two fields instead of seven.
 */
package braritix.com.GK;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Shows each TopicsListDataProvider in the given row layout: its serial number and its topic.
 */
public class TopicsListAdapter extends ArrayAdapter<TopicsListDataProvider> {
    private int resource;

    public TopicsListAdapter(Context context, int resource) {
        super(context, resource);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both texts are set for every row, so a recycled view never shows a stale topic.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        TopicsListDataProvider topicsListDataProvider = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_sr_no)).setText(topicsListDataProvider.getsr_no());
        ((TextView) convertView.findViewById(R.id.tv_topics)).setText(topicsListDataProvider.gettopic());
        return convertView;
    }
}
