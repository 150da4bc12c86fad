/*
 * Drives one launch of the app under Robolectric from a plain main method. main hands the single
 * test to JUnitCore. The test sets the backend address and a GPS fix before the launcher activity
 * is built, lets looper time pass so posted and delayed work runs, then walks the view tree with
 * printTexts and renders the decor view to a file. lat and lng must be set, since parsing a
 * missing property throws.
 */
package com.cyneno.awalsat7aclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyneno.awalsat7aclient.Utils.Constant;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.FileOutputStream;

/**
 * The start: Robolectric is this app's host here, so this does the host's part and no more. It
 * points the app at the backend (system property base.url), grants fine location with a position
 * (lat, lng), launches the activity the manifest names as launcher, runs the main looper, prints
 * the texts the screen shows and writes it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * The exit status is 0 only when every test in the class passed and 1 otherwise, so a calling
     * script can test the outcome.
     */
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Constant.BaseUrl = System.getProperty("base.url");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // Double.parseDouble throws when the property is missing or is not a number, which fails
        // the run at this point.
        here.setLatitude(Double.parseDouble(System.getProperty("lat")));
        here.setLongitude(Double.parseDouble(System.getProperty("lng")));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Under Robolectric SystemClock follows the looper's clock, which idleFor moves forward,
        // so this runs about twenty 100 ms steps: two seconds of emulated time, with every delayed
        // post due in that span run.
        for (long end = SystemClock.uptimeMillis() + 2000; SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }

        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(screen);
        // createBitmap throws for a zero width or height, so the decor view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }

    /**
     * Walks the tree depth first and prints each visible TextView in tree order, subclasses such
     * as Button and EditText included. A view that is not VISIBLE ends the walk for its whole
     * subtree, so the children of a hidden parent are never printed. An empty text prints its hint
     * in brackets: an empty field with hint "Mobile" gives "  EditText: [Mobile]", and one with no
     * hint gives "[null]".
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + view.getClass().getSimpleName() + ": "
                    + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
