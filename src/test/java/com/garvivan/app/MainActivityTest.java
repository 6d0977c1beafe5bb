/*
 * Uses Robolectric to check that the launcher intent for the package resolves to MainActivity with
 * the splash theme from the manifest. It then builds that activity through setup() and checks that
 * its title is the app name and that its theme resolves AppTheme's attributes instead of the
 * splash ones.
 */
package com.garvivan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityInTheAppTheme() {
        var app = RuntimeEnvironment.getApplication();
        var launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.garvivan.app");
        var info = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
        assertEquals(MainActivity.class.getName(), info.name);
        // This is the manifest theme; MainActivity replaces it in onCreate.
        assertEquals(R.style.Theme_App_SplashScreen, info.getThemeResource());
        // setClassName makes the intent name the resolved component explicitly.
        var activity = Robolectric.buildActivity(MainActivity.class, launch.setClassName(app, info.name)).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle());
        var theme = activity.getTheme();
        var value = new TypedValue();
        // Passing true follows references, so value.data holds the final colour rather than an
        // attribute or reference id.
        theme.resolveAttribute(android.R.attr.colorPrimary, value, true);
        assertEquals(app.getColor(R.color.colorPrimary), value.data);
        theme.resolveAttribute(android.R.attr.editTextBackground, value, true);
        assertEquals(R.drawable.rn_edit_text_material, value.resourceId);
        theme.resolveAttribute(android.R.attr.windowSplashScreenAnimatedIcon, value, true);
        // After the theme swap, the splash icon attribute must no longer point at the splash logo.
        assertNotEquals(R.drawable.splashscreen_logo, value.resourceId);
    }
}
