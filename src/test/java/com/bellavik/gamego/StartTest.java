/*
 * Launches the activity that the package manager lists as this package's launcher entry, drives it
 * through its startup lifecycle, and checks its title, manifest theme, non-translucent window and
 * icon.
 */
package com.bellavik.gamego;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsTheGame() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage("com.bellavik.gamego");
        // asSubclass throws if the manifest names a class that is not an Activity, which fails the
        // test.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity game = Robolectric.buildActivity(type, launch).setup().get();

        assertEquals("GameGo", game.getTitle().toString());
        // This reads the theme declared for the activity in the manifest, not one applied at
        // runtime.
        assertEquals(R.style.UnityThemeSelector, pm.getActivityInfo(game.getComponentName(), 0).getThemeResource());
        assertFalse(game.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        assertEquals(R.mipmap.app_icon, game.getApplicationInfo().icon);
    }
}
