/*
 * Shows a screen of table rows that each open a store listing, plus a radio group that switches
 * between an apps section and a commands section, with banner and interstitial ads. onCreate
 * inflates the layout and hides the commands section. It then sets up the ads, wires every row to
 * a store link through one shared view intent, and attaches the radio listener last. The
 * interstitial is loaded once at setup and reloaded each time it closes. showInterAd shows it only
 * when it is loaded and a random draw from one to three comes up two.
 */
package com.britedor.afarsiou.appsforgooglehome;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * Built in setAdMobConfig and placed in the ad layout once its first load has been requested.
     */
    private AdView adView;
    /**
     * Shared by setAdMobConfig, its own close listener and showInterAd. showInterAd reads it
     * directly, so setAdMobConfig must run first.
     */
    private InterstitialAd mInterstitialAd;
    //units
    private String ADMOB_APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    /**
     * The banner unit goes to the AdView, and the app id above goes to MobileAds.initialize.
     */
    private String ADMOB_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private String ADMOB_INTERTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

    /**
     * One ACTION_VIEW intent is reused by every row listener. Each click overwrites its data URI
     * just before starting it, so only the clicked row's link is used.
     */
    Intent intent = new Intent(Intent.ACTION_VIEW);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LinearLayout sectionCommands = findViewById(R.id.sectionCommands);
        // INVISIBLE hides the section but keeps its layout space. The commands stay hidden until a
        // radio button whose label is not "Apps" is checked.
        sectionCommands.setVisibility(View.INVISIBLE);

        // Runs once per activity creation, before any row listener exists.
        setAdMobConfig();


        TableRow row1 = findViewById(R.id.row1);
        row1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("market://details?id=com.joaomgcd.autovoice"));
                startActivity(intent);
            }
        });

        TableRow row2 = findViewById(R.id.row2);
        row2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("market://details?id=com.google.android.music"));
                startActivity(intent);
            }
        });

        TableRow row3 = findViewById(R.id.row3);
        row3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("market://details?id=com.ifttt.ifttt"));
                startActivity(intent);
            }
        });

        TableRow row4 = findViewById(R.id.row4);
        row4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("market://details?id=com.netflix.mediaclient"));
                startActivity(intent);
            }
        });

        TableRow row5 = findViewById(R.id.row5);
        row5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("market://details?id=com.philips.lighting.hue2"));
                startActivity(intent);
            }
        });

        TableRow row6 = findViewById(R.id.row6);
        row6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("market://details?id=com.todoist"));
                startActivity(intent);
            }
        });

        TableRow row7 = findViewById(R.id.row7);
        row7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("market://details?id=com.google.android.calendar"));
                startActivity(intent);
            }
        });

        TableRow row8 = findViewById(R.id.row8);
        row8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("market://details?id=com.nest.android"));
                startActivity(intent);
            }
        });

        TableRow row9 = findViewById(R.id.row9);
        row9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("market://details?id=deezer.android.app"));
                startActivity(intent);
            }
        });

        TableRow row10 = findViewById(R.id.row10);
        row10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("market://details?id=com.spotify.music"));
                startActivity(intent);
            }
        });

        TableRow row11 = findViewById(R.id.row11);
        row11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("market://details?id=tunein.player"));
                startActivity(intent);
            }
        });

        TableRow row12 = findViewById(R.id.row12);
        row12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("market://details?id=com.samsung.android.oneconnect"));
                startActivity(intent);
            }
        });

        TableRow row13 = findViewById(R.id.row13);
        row13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("market://details?id=com.belkin.wemoandroid"));
                startActivity(intent);
            }
        });

        TableRow row14 = findViewById(R.id.row14);
        row14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("market://details?id=com.lifx.lifx"));
                startActivity(intent);
            }
        });

        TableRow row15 = findViewById(R.id.row15);
        row15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setData(Uri.parse("market://details?id=com.google.android.apps.photos"));
                startActivity(intent);
            }
        });


        // Attached after the rows, so until the first check change the visibility comes only from
        // the layout and the hide step above.
        addListenerOnButton();

    }

    private void setAdMobConfig() {
        // The SDK is initialized with the app id before either ad is requested.
        MobileAds.initialize(this,ADMOB_APP_ID);
        LinearLayout layoutAd = findViewById(R.id.layout_ad);
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(ADMOB_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The banner load is requested before the view is attached, and the load finishes on its
        // own schedule.
        layoutAd.addView(adView);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(ADMOB_INTERTITIAL);
        // isLoaded stays false until this first request completes, so showInterAd shows nothing
        // before then.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // An interstitial can be shown only once per load, so closing it requests a fresh
                // one for the next chance.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }


    public void addListenerOnButton() {

        RadioGroup radioGroup = findViewById(R.id.radiogroupId);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The checked id is turned back into its button so that its label can be read.
                RadioButton rb = findViewById(checkedId);

                // The choice is made by label text alone. "Apps" shows the apps section, and any
                // other label shows the commands section.
                if (rb.getText().equals("Apps")) {
                    showAppsSection();
                } else {
                    showCommandsSection();
                }
            }
        });

    }

    /**
     * Sets the two sections as a pair, apps visible and commands invisible, so they never both
     * show after a switch.
     */
    private void showAppsSection() {

        LinearLayout sectionApps = findViewById(R.id.sectionApps);
        sectionApps.setVisibility(View.VISIBLE);

        LinearLayout sectionCommands = findViewById(R.id.sectionCommands);
        sectionCommands.setVisibility(View.INVISIBLE);
    }

    /**
     * The mirror of showAppsSection: apps become invisible and commands become visible.
     */
    private void showCommandsSection() {

        LinearLayout sectionApps = findViewById(R.id.sectionApps);
        sectionApps.setVisibility(View.INVISIBLE);

        LinearLayout sectionCommands = findViewById(R.id.sectionCommands);
        sectionCommands.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a View, so it fits the click-handler shape. It only gives the interstitial a chance to
     * appear and opens no link itself.
     */
    public void rowClick(View view){
        showInterAd();
    }

    public void showInterAd() {
        // With &&, isLoaded is checked first, so getRandom runs only for a loaded ad. The draw
        // matches 2 on about one call in three.
        if (mInterstitialAd.isLoaded() && getRandom() == 2) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    public int getRandom() {
        int maximum = 3;
        int minimum = 1;
        // Inclusive range: 3 - 1 + 1 = 3, nextInt(3) yields 0 to 2, and adding the minimum gives 1
        // to 3.
        int range = maximum - minimum + 1;
        // A new Random is created on every call, and no state is kept between draws.
        int randomNum = minimum + new Random().nextInt(range);
        return randomNum;
    }


}
