/*
 * Robolectric tests of the packaged resources against the generated R class: first the manifest's
 * label and icon, then each drawable and raw id found by reflection, each passed through
 * assertNamed to check its entry and type names before use.
 */
package com.pelriren.game.s3d_008_limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every id in R resolves, in the package that aapt built, to the resource of the same name. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void manifestGivesAppNameAsLabelAndLauncherAsIcon() {
        ApplicationInfo info = app.getApplicationInfo();
        // loadLabel returns a CharSequence, so it is turned into a String before comparing.
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.ic_launcher, info.icon);
    }

    @Test
    public void everyDrawableIdNamesItsPlaceholder() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            int id = assertNamed(field, "drawable");
            // The field name is the failure message, so a drawable that fails to load is
            // identified by name; no theme is passed.
            assertNotNull(field.getName(), res.getDrawable(id, null));
        }
    }

    @Test
    public void everyRawIdOpensItsClip() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            int id = assertNamed(field, "raw");
            try (InputStream clip = res.openRawResource(id)) {
                // A full 4-byte read proves each clip holds at least four bytes;
                // try-with-resources closes the stream.
                assertEquals(field.getName(), 4, clip.read(new byte[4]));
            }
        }
    }

    private int assertNamed(Field field, String type) throws IllegalAccessException {
        // R fields are static, so no instance is needed to read them.
        int id = field.getInt(null);
        assertEquals(field.getName(), res.getResourceEntryName(id));
        assertEquals(type, res.getResourceTypeName(id));
        return id;
    }
}
