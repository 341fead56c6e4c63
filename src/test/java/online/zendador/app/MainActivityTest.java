/*
 * Robolectric tests that start MainActivity through the package's launch intent, then check the
 * URL its web view shows and which runtime permissions it requests during setup, depending on
 * existing grants and the SDK level. Each test builds a fresh activity and reads the request that
 * activity's shadow recorded.
 */
package online.zendador.app;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Starts MainActivity as Android's launcher does.
    private MainActivity launch() {
        Intent i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("online.zendador.app");
        // Fails early if the launcher intent resolves to some other activity.
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, i).setup().get();
    }

    private PermissionsRequest requested() {
        // Null when setup made no permission request, which asksNothingOnceAllGranted relies on.
        return shadowOf(launch()).getLastRequestedPermission();
    }

    @Test
    public void launch_showsWebAppAtLocalUrl() {
        assertEquals("http://localhost", launch().getBridge().getWebView().getUrl());
    }

    @Test
    public void asksForUngrantedPermissions() {
        PermissionsRequest r = requested();
        // Order matters here, since assertArrayEquals compares element by element.
        assertArrayEquals(new String[] {POST_NOTIFICATIONS, READ_MEDIA_IMAGES, CAMERA}, r.requestedPermissions);
        assertEquals(2401, r.requestCode);
    }

    @Test
    public void asksNothingOnceAllGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS, READ_MEDIA_IMAGES, CAMERA);
        assertNull(requested());
    }

    @Test
    public void asksForStorageBelow33() {
        // SDK_INT is a static final field, so reflection overwrites it to make the activity take
        // its below-33 branch.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            assertArrayEquals(new String[] {READ_EXTERNAL_STORAGE, CAMERA}, requested().requestedPermissions);
        } finally {
            // Set in finally so later tests in the same process never run with SDK_INT at 32, even
            // when the assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
