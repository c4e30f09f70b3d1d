package app.ui.listeners;

import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.valvobex.valvobex.ui.activities.EditProfile;

public final   class StoragePermissionListener implements View.OnClickListener {
     public final EditProfile activity;


    @Override
    public void onClick(View v) {
        // Permissions are requested when any of the three is missing; once all are granted, the
        // cropper opens directly. The result arrives with request code 105.
        if (Build.VERSION.SDK_INT >= 23 && (activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0
                || activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0
                || activity.checkSelfPermission("android.permission.CAMERA") != 0)) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 105);
        } else {
            activity.startCrop();
        }
    }

    public StoragePermissionListener(EditProfile activity) {
        this.activity = activity;
    }
}
