/*
 * Computes a tip and a total bill from an amount typed into a text field and a percentage picked
 * on a seek bar, and shows both in text views, with an adaptive banner ad placed in a container.
 * onCreate wires the two inputs to the same arithmetic from both sides: the text watcher reads the
 * seek bar's current progress, and the seek bar listener reads the text field, so a change to
 * either refreshes the result. loadBanner relies on getAdSize, which measures adContainerView, so
 * that field must be assigned before loadBanner runs.
 */
package com.talnelix.tipcalculator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.math.BigDecimal;

public class Calculation extends AppCompatActivity {

    /**
     * Set in onCreate and read by loadBanner and getAdSize, which both need it to be non-null.
     */
    FrameLayout adContainerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculation);
        EditText edtbill=findViewById(R.id.editTextNumberDecimal);
        TextView txtres=findViewById(R.id.txtresult);
        TextView txtper=findViewById(R.id.textView);
        final SeekBar seekBar=findViewById(R.id.seekBar);
        adContainerView = findViewById(R.id.ad_view_container);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The change listener is attached further down, so this reset does not trigger a
        // calculation; the first result appears only once a bill is typed.
        seekBar.setProgress(0);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadBanner();
        edtbill.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double billamount;
                try {
                    // Reads the field's full text rather than the changed slice s, so partial
                    // edits are always re-parsed as a whole number.
                    billamount = Double.parseDouble(edtbill.getText().toString());
                } catch (NumberFormatException e) {
                    // Empty or incomplete input: nothing to calculate yet
                    return;
                }
                double tip = seekBar.getProgress();
                // Example: a bill of 37 at 18 gives 37 × 0.18 ≈ 6.66, and the next line scales it
                // to 666, rounds and divides back, giving a tip of 6.66 with two decimal places.
                double tipbill = billamount * (tip / 100);
                tipbill = Math.round(tipbill * 100) / 100.0;
                // Each double enters BigDecimal through its decimal string form, so 6.66 + 37.0
                // sums to exactly 43.66 before converting back.
                double total = BigDecimal.valueOf(tipbill).add(BigDecimal.valueOf(billamount)).doubleValue();
                String res = "Tip Amount : " + tipbill + "\nTotal Bill Amount:" + total;
                    txtres.setText(res);
                txtper.setText("Tip Percentage: " + seekBar.getProgress() + "%");

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                try {
                    // An empty field only flags an error on the input and leaves the previous
                    // result shown.
                    if(edtbill.getText().toString().equals("")){
                        edtbill.setError("Please Enter Bill Amount");
                    }
                    else {
                        // Text that is not a number, such as a lone ".", throws here and ends in
                        // the toast below.
                        double billamount = Double.parseDouble(edtbill.getText().toString());
                        // Uses the progress passed to the callback, which matches what the text
                        // watcher later reads from the seek bar.
                        double tip = progress;

                        double tipbill = billamount * (tip / 100);
                        tipbill = Math.round(tipbill * 100) / 100.0;
                        double total = BigDecimal.valueOf(tipbill).add(BigDecimal.valueOf(billamount)).doubleValue();
                        String res = "Tip Amount : " + tipbill + "\nTotal Bill Amount:" + total;

                        txtres.setText(res);
                        txtper.setText("Tip Percentage: " + progress + "%");
                    }
                }catch (Exception e){
                    Toast.makeText(Calculation.this,"Please Try Again !!!!!",Toast.LENGTH_SHORT).show();
                }



            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {



            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });

    }
    private void loadBanner() {
        // Create the ad view.
        AdView adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The size depends on the container's width at the moment of the call, so calling this
        // before the container exists would fail.
        adView.setAdSize(getAdSize());

        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units and truncates, e.g. 1080 px at density 2.75
        // gives 392.
        int adWidth = (int) (adWidthPixels / density);

        // The banner height is chosen by the ads library for this width in the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
