/*
 * Binds ReadingsListProvider items to rows of the layout passed in. Callers add items to the
 * adapter, and the list calls getView for each visible position.
 */
package braritix.com.GK;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Shows each ReadingsListProvider in the given row layout: number, question, answer and options.
 */
public class ReadingsListAdapter extends ArrayAdapter<ReadingsListProvider> {
    /**
     * Row layout id, kept here because ArrayAdapter's own copy is private and getView inflates it
     * itself.
     */
    private int resource;

    public ReadingsListAdapter(Context context, int resource) {
        super(context, resource);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and every field below is set again, so no text from
        // an earlier item survives.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        // The item added at this position; SolvedMCQsActivity keeps a parallel explanations list
        // in the same order.
        ReadingsListProvider readingsListProvider = getItem(position);
        ((TextView) convertView.findViewById(R.id.question_no)).setText(readingsListProvider.getsr_no());
        ((TextView) convertView.findViewById(R.id.question)).setText(readingsListProvider.getquestion());
        ((TextView) convertView.findViewById(R.id.answer)).setText("Answer: " + readingsListProvider.getanswer());
        ((TextView) convertView.findViewById(R.id.optionAtext)).setText("A) " + readingsListProvider.getoptionA());
        ((TextView) convertView.findViewById(R.id.optionBtext)).setText("B) " + readingsListProvider.getoptionB());
        ((TextView) convertView.findViewById(R.id.optionCtext)).setText("C) " + readingsListProvider.getoptionC());
        ((TextView) convertView.findViewById(R.id.optionDtext)).setText("D) " + readingsListProvider.getoptionD());
        return convertView;
    }
}
