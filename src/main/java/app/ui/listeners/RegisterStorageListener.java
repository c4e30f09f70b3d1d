package app.ui.listeners;

import android.os.Build;
import android.view.View;

import com.valvobex.valvobex.ui.activities.Register;

import androidx.core.app.ActivityCompat;

public final class RegisterStorageListener implements View.OnClickListener {
    public final Register register;

    public RegisterStorageListener(Register register) {
        this.register = register;
    }

    @Override
    public final void onClick(View view) {
        // Runtime permission checks only exist from API 23, so older devices go straight to the
        // granted path. From API 23 the three are asked for while any one of them is missing.
        if (Build.VERSION.SDK_INT >= 23
                && (register.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0
                || register.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0
                || register.checkSelfPermission("android.permission.CAMERA") != 0)) {
            // 105 is the request code passed back to the activity's permission result callback.
            ActivityCompat.requestPermissions(register, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 105);
            return;
        }
        // Reached without a prompt when all three are granted (or before API 23).
        register.onStoragePermissionGranted();
    }
}
