/*
 * Shows the app information screen, with an information text, a privacy-policy link, two share
 * controls sending the same store-link message, and an ad banner loaded on creation. The back
 * arrow, home button and home text all navigate to SelectOptionActivity. The back key instead
 * chooses its destination from the "TAG" extra that the caller supplied.
 */
package braritix.com.GK;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class InfoActivity extends AppCompatActivity {

    private TextView tv_home;
    private TextView tv_information;
    /**
     * These two values are compared with the incoming "TAG" extra in onBackPressed to decide where
     * the back key goes.
     */
    private String TAG_SelectOptionActivity = "SelectOptionActivity";
    private String TAG_MainActivity = "MainActivity";
    /**
     * Set from the "TAG" extra in onCreate; it is null when the caller sent no such extra.
     */
    private String TAG_SENT;
    ImageButton Imbtn_home;
    ImageButton Imbtn_share;
    LinearLayout info;
    private ImageButton imgbtn_back;
    private TextView btn_privacyPolicy;
    private TextView tv_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        tv_home = findViewById(R.id.tv_home);
        tv_information = findViewById(R.id.tv_information);

        btn_privacyPolicy = findViewById(R.id.btn_privacyPolicy);
        btn_privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_VIEW hands the URI to whichever installed app handles it.
                Uri uri = Uri.parse("https://policy.example/home");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        imgbtn_back = findViewById(R.id.imgbtn_back);
        imgbtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InfoActivity.this, SelectOptionActivity.class);
                // finish only marks this activity to close, so startActivity on the next line
                // still runs and the new screen opens.
                finish();
                startActivity(intent);
            }
        });



        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));

        AdView adView = findViewById(R.id.adView);

        // A plain request with no extra targeting settings.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        tv_share=findViewById(R.id.tv_share);

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // This text is duplicated in the Imbtn_share listener below, so a change to the
                // message must be made in both places.
                intent.putExtra(Intent.EXTRA_TEXT, "Prepare for all kinds of MCQs Based Capitals and Currencies tests and improve your score with the latest Android app 'Capitals and Currencies MCQs' : http://play.google.com/store/apps/details?id=braritix.com.GK");
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent,"Share via"));


            }
        });


        Imbtn_home =  findViewById(R.id.Imbtn_home);
        Imbtn_share =  findViewById(R.id.Imbtn_share);
        // The extra is read here and used only in onBackPressed.
        TAG_SENT = getIntent().getStringExtra("TAG");
        tv_information.setText(getString(R.string.information));

        Imbtn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,"Prepare for all kinds of MCQs Based Capitals and Currencies tests and improve your score with the latest Android app 'Capitals and Currencies MCQs' : http://play.google.com/store/apps/details?id=braritix.com.GK");

                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent,"Share via"));
            }
        });
        Imbtn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity runs before finish here, while the back arrow and home text do the
                // reverse; both orders open SelectOptionActivity and close this screen.
                Intent intent = new Intent(getApplicationContext(), SelectOptionActivity.class);
                startActivity(intent);
                finish();
            }
        });

        tv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InfoActivity.this, SelectOptionActivity.class);
                finish();
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // TAG_SENT is dereferenced without a check, so callers must supply a "TAG" extra. A value
        // matching neither tag makes the back key do nothing, because super.onBackPressed is never
        // called.
        if (TAG_SENT.equals(TAG_SelectOptionActivity)) {
            Intent intent = new Intent(getApplicationContext(), SelectOptionActivity.class);
            startActivity(intent);
            finish();
        } else if (TAG_SENT.equals(TAG_MainActivity)) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();

        }

    }
}
