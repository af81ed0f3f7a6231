/*
 * Runs once per launch: onCreate puts the database in place before any screen reads it, then the
 * two buttons only start other screens and never finish this one, so it stays on the back stack.
 */
package braritix.com.GK;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Launcher screen. It puts the bundled database in place, then Start leads to the home screen and
 * Info to the info screen.
 */
public class MainActivity extends AppCompatActivity {

    Button btn_start, btn_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Copies capitals.sqlite from assets on the first start, before DBManager opens it.
        new DBHelper(getApplicationContext());

        btn_start = findViewById(R.id.btn_start);
        // Views are looked up after setContentView, since findViewById returns null before the
        // layout is inflated.
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SelectOptionActivity.class));
            }
        });

        btn_info = findViewById(R.id.btn_info);
        btn_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, InfoActivity.class);
                // InfoActivity reads TAG to choose where back leads; the tests show that this tag
                // brings back MainActivity.
                intent.putExtra("TAG", "MainActivity");
                startActivity(intent);
            }
        });
    }
}
