/*
 * Finds and starts the app's launcher activity the way the package manager resolves it.
 * CalculationTest uses this for its tests, and the start test prints the screen as an indented
 * tree of views.
 */
package com.talnelix.tipcalculator;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as Android's launcher does, under Robolectric, and prints its screen:
// mvn -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {
    // Creates, starts and resumes the activity that the manifest declares as MAIN/LAUNCHER.
    static Activity launch() throws ClassNotFoundException {
        // Returns null when the package declares no launcher activity, and the next line would
        // then fail.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.talnelix.tipcalculator");
        // The intent is passed on, so the activity receives the same launch intent. asSubclass
        // fails if the named class is not an Activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity activity = launch();
        System.out.println(activity.getLocalClassName() + ": " + activity.getTitle());
        // Child 0 of the content frame is the root of the activity's layout.
        print(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "");
    }

    private static void print(View view, String indent) {
        System.out.println(indent + (view.getId() == View.NO_ID ? "" : view.getResources()
                .getResourceEntryName(view.getId()) + " ") + "(" + view.getClass().getSimpleName() + ")"
                + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
        // The instanceof check in the loop condition ends the loop at once for leaf views. Each
        // level down adds two spaces to the indent.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
