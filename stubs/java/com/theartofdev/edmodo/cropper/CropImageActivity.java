// Stand-in for Android-Image-Cropper's CropImageActivity: returns the picked image as it is, without cropping.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * With a source Uri in CROP_IMAGE_EXTRA_BUNDLE it finishes at once with RESULT_OK and a
 * CropImage.ActivityResult whose getUri() is that source. Without one it first asks for an image
 * (ACTION_GET_CONTENT, image/*, request code 200) and returns the Uri it gets back; a cancelled
 * pick finishes with RESULT_CANCELED.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle != null ? bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE) : null;
        if (source != null && !Uri.EMPTY.equals(source)) {
            finishWith(source);
        } else if (savedInstanceState == null) {
            // Only a content pick is offered, whereas the library's chooser also offers the camera
            // and then shows its crop screen.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            return;
        }
        Uri picked = data != null ? data.getData() : null;
        if (resultCode == RESULT_OK && picked != null) {
            finishWith(picked);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void finishWith(Uri image) {
        Intent result = new Intent();
        result.putExtras(getIntent());
        result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(image, image));
        setResult(RESULT_OK, result);
        finish();
    }
}
