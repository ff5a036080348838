/*
 * Checks under Robolectric that the ids in both generated R classes resolve to matching package,
 * type and entry names, and that some strings, theme flags and ad-view attributes read back as
 * expected. Both tests share one application context and its Resources.
 */
package com.bellavik.gamego;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyIdOfBothRClassesNamesItsResource() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.torviza.game60.R.class}) {
            for (Class<?> type : r.getClasses()) {
                // Styleable fields hold int arrays and attribute indexes rather than resource ids,
                // so getInt or the name lookups would fail on them.
                if (type.getSimpleName().equals("styleable")) continue;
                for (Field f : type.getFields()) {
                    int id = f.getInt(null);
                    // Ids from both R classes must belong to this package, so both classes must
                    // resolve into one merged resource table.
                    assertEquals("com.bellavik.gamego", res.getResourcePackageName(id));
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    // Entry names with dots, such as UnityThemeSelector.Translucent, appear in R
                    // with underscores, so the dots are swapped before comparing.
                    assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
        assertEquals("GameGo", res.getString(R.string.app_name));
        // Passing "GameGo" as the format argument checks that the message begins with its
        // placeholder followed by a space.
        assertTrue(res.getString(R.string.common_google_play_services_unknown_issue, "GameGo").startsWith("GameGo "));
        assertTrue(translucent(R.style.UnityThemeSelector_Translucent));
        assertFalse(translucent(R.style.UnityThemeSelector));
    }

    private boolean translucent(int style) {
        // getBoolean yields false when neither the style nor the context theme sets
        // windowIsTranslucent.
        return context.obtainStyledAttributes(style, new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false);
    }

    @Test
    public void adViewAttributesReadThroughAdsAttrs() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adUnitId, "unit-1")
                .build();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit-1", a.getString(R.styleable.AdsAttrs_adUnitId));
        // adSizes was not supplied, so its slot stays empty and getString returns null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
    }
}
