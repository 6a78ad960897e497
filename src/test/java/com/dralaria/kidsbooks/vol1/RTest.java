/*
 * Runs under Robolectric to check that every generated resource ID resolves back to its declared
 * name, and that the manifest's label, launcher icon, banner and network security config resolve
 * to the expected values.
 */
package com.dralaria.kidsbooks.vol1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.AdaptiveIconDrawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Each nested R class is one resource type, and getInt(null) reads each static ID, so
        // mipmap's ic_launcher must resolve to "com.dralaria.kidsbooks.vol1:mipmap/ic_launcher".
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
        // The launcher icon must inflate as an adaptive icon, not a plain bitmap.
        assertTrue(app.getDrawable(R.mipmap.ic_launcher) instanceof AdaptiveIconDrawable);
    }

    @Test
    public void applicationTakesItsManifest() {
        ApplicationInfo info = app.getApplicationInfo();
        // loadLabel resolves the manifest label, whether literal or a string resource.
        assertEquals("Program", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.drawable.banner, info.banner);
        assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
    }
}
