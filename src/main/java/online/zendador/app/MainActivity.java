/*
 * Capacitor host activity that, once created, lays its window out inside the system bars and then
 * asks in a single dialog batch for any runtime permissions not yet granted. These are
 * notifications and image reading on Android 13 and later, external storage before that, and the
 * camera on every version.
 */
package online.zendador.app;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import com.getcapacitor.BridgeActivity;

import java.util.ArrayList;

public class MainActivity extends BridgeActivity {
    /**
     * Request code sent with the batch, so a result callback can tell this request apart.
     */
    private static final int RUNTIME_PERMISSIONS_REQUEST = 2401;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true keeps content inside the status and navigation bars instead of drawing
        // behind them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        requestRuntimePermissions();
    }

    private void requestRuntimePermissions() {
        ArrayList<String> permissions = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            addIfMissing(permissions, Manifest.permission.POST_NOTIFICATIONS);
            addIfMissing(permissions, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            addIfMissing(permissions, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        addIfMissing(permissions, Manifest.permission.CAMERA);

        // When everything is already granted, no request is made at all.
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                permissions.toArray(new String[0]),
                RUNTIME_PERMISSIONS_REQUEST
            );
        }
    }

    private void addIfMissing(ArrayList<String> permissions, String permission) {
        // Only permissions not yet granted are collected, so granted ones are never asked for
        // again.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
        }
    }
}
