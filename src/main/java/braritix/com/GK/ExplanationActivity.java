/*
 * Displays a question and its explanation, both received as the "question" and "explanation"
 * intent extras. It can share them as plain text through a chooser, and both the go-back button
 * and the back key close the screen.
 */
package braritix.com.GK;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class ExplanationActivity extends AppCompatActivity {

    Context context;
    TextView tv_explanation;
    TextView tv_question;
    Button btn_goback;
    String question, explanation;
    ImageButton Imbtn_share;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explanation);
        // A missing extra gives null here, which Java concatenation turns into the text "null" in
        // the shared message.
        question = getIntent().getStringExtra("question");
        explanation = getIntent().getStringExtra("explanation");
        tv_explanation = findViewById(R.id.explanation);
        btn_goback = findViewById(R.id.btn_goback);
        Imbtn_share = findViewById(R.id.Imbtn_share);

        tv_question =  findViewById(R.id.question);
        tv_question.setText(question);
        tv_explanation.setText(explanation);

        Imbtn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The share text takes the values read in onCreate, so it always matches what is
                // displayed.
                intent.putExtra(Intent.EXTRA_TEXT,"Question : \n "+question+" \nExplanation : \n\n "+explanation);
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent,"Share with..."));

            }
        });


        btn_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });


    }
    @Override
    public void onBackPressed(){
      // super is not called; finish alone closes this screen and returns to the previous activity
      // in the task.
      finish();
    }
}
