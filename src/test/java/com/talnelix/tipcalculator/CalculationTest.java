/*
 * Checks, under Robolectric, what the launcher activity shows as its bill field and tip bar
 * change. Each test relaunches it through Start.launch, drives the field or the bar in a set
 * order, then reads the labels, the field error, the latest toast or the ad container.
 */
package com.talnelix.tipcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class CalculationTest {
    private Activity activity;
    private EditText bill;
    private SeekBar seekBar;

    /**
     * Runs before every test, so no bill text or bar position carries over from one test to the
     * next.
     */
    @Before
    public void launch() throws ClassNotFoundException {
        activity = Start.launch();
        bill = activity.findViewById(R.id.editTextNumberDecimal);
        seekBar = activity.findViewById(R.id.seekBar);
    }

    private void assertShown(String result, String percentage) {
        assertEquals(result, ((TextView) activity.findViewById(R.id.txtresult)).getText().toString());
        assertEquals(percentage, ((TextView) activity.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void launcherOpensTheCalculationScreenAtZeroPercent() {
        assertEquals(Calculation.class, activity.getClass());
        assertEquals(0, seekBar.getProgress());
        assertShown("", "Tip Percentage: 0%");
        assertNotNull(activity.findViewById(R.id.ad_view_container));
    }

    @Test
    public void typingABillComputesTipAndTotalAtTheBarsPercentage() {
        // The bar is set before the bill, so typing the bill triggers the computation: 12.34 at
        // 15% is a tip of 1.851, expected as 1.85, and a total of 14.191, expected as 14.19.
        seekBar.setProgress(15);
        bill.setText("12.34");
        assertShown("Tip Amount : 1.85\nTotal Bill Amount:14.19", "Tip Percentage: 15%");
    }

    @Test
    public void anIncompleteBillLeavesTheLastResult() {
        bill.setText("10");
        // A lone dot is not a number, and the labels are expected to keep the result for 10 at 0%:
        // tip 0.0, total 10.0.
        bill.setText(".");
        assertShown("Tip Amount : 0.0\nTotal Bill Amount:10.0", "Tip Percentage: 0%");
    }

    @Test
    public void movingTheBarRecomputesWithTheNewPercentage() {
        bill.setText("10");
        // Moving the bar alone recomputes with the bill already typed: 10 at 20% gives tip 2.0 and
        // total 12.0.
        seekBar.setProgress(20);
        assertShown("Tip Amount : 2.0\nTotal Bill Amount:12.0", "Tip Percentage: 20%");
    }

    @Test
    public void movingTheBarWithAnEmptyBillAsksForIt() {
        seekBar.setProgress(20);
        assertEquals("Please Enter Bill Amount", bill.getError().toString());
        // The bar sits at 20, yet the percentage label stays at 0%, so an empty bill stops the
        // label update as well.
        assertShown("", "Tip Percentage: 0%");
    }

    @Test
    public void movingTheBarWithAnUnparseableBillShowsAToast() {
        bill.setText(".");
        seekBar.setProgress(20);
        // Here the bill has text that is not a number, and this is reported by a toast rather than
        // a field error.
        assertEquals("Please Try Again !!!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAdContainerHoldsOneBanner() {
        ViewGroup container = activity.findViewById(R.id.ad_view_container);
        assertEquals(1, container.getChildCount());
        assertEquals(AdView.class, container.getChildAt(0).getClass());
    }
}
