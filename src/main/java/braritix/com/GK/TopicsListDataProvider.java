/*
 * Holds a serial-number string and the topic text for one row of the topic list. The constructor
 * sets both and writes a warning-level log entry, and the getters and setters read or replace
 * them.
 */
package braritix.com.GK;

import android.util.Log;

public class TopicsListDataProvider {

    private String sr_no, topic;

    public String getsr_no() {
        return sr_no;
    }

    public void setsr_no(String sr_no) {
        this.sr_no = sr_no;
    }

    public String gettopic() {

        return topic;
    }

    public void settopic(String topic) {
        this.topic = topic;
    }

    public TopicsListDataProvider(String sr_no, String topic) {
        this.sr_no = sr_no;
        this.topic = topic;
        Log.w("Zorvan", "ReadingsListProvider Class accessed");
    }
}
