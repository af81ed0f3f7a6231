package braritix.com.GK;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Home screen: Solved MCQs leads to the topic list and Info to the info screen.
 */
public class SelectOptionActivity extends AppCompatActivity {

    Button btn_solved_mcqs, btn_info;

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
    }
}
