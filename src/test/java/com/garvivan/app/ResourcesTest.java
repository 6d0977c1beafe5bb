/*
 * Uses reflection to walk every nested class of the generated R and checks that each id maps back
 * to its type and entry name, and that the name maps back to the same id. It then spot-checks a
 * string, an integer, a colour, a raw font and a drawable.
 */
package com.garvivan.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdOfRResolvesToItsResourceAndReadsBack() throws Exception {
        var res = RuntimeEnvironment.getApplication().getResources();
        for (var type : R.class.getDeclaredClasses()) {
            String kind = type.getSimpleName();
            for (var field : type.getDeclaredFields()) {
                // Style fields use underscores where resource names use dots, so field
                // Theme_App_SplashScreen is looked up as Theme.App.SplashScreen.
                String name = kind.equals("style") ? field.getName().replace('_', '.') : field.getName();
                // R fields are static, so null is passed as the receiver.
                int id = field.getInt(null);
                assertEquals(kind + "/" + name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                assertEquals(id, res.getIdentifier(name, kind, "com.garvivan.app"));
            }
        }
        assertEquals("App", res.getString(R.string.app_name));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        // The literal is ARGB, so the leading ff means fully opaque.
        assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
        byte[] font = res.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons).readNBytes(4);
        // 0, 1, 0, 0 is the TrueType sfnt version header.
        assertArrayEquals(new byte[] {0, 1, 0, 0}, font);
        assertEquals(96, res.getDrawable(R.drawable.node_modules_reactnavigation_elements_lib_module_assets_backicon, null).getIntrinsicWidth());
    }
}
