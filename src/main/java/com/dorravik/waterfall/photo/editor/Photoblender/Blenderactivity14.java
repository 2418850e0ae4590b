/*
 * Loads PhotoApplication.currentBitmap into a crop view and gives the flip and Done buttons a
 * listener class each, built with this activity. The result lives in the static croppedBitmap so
 * it outlives this screen; Myslash starts it for a result and opens the editor on its OK.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.R;
import com.edmodo.cropper.CropImageView;

/**
 * Crops (and flips) the picked photo, PhotoApplication.currentBitmap, before it is edited.
 */
public class Blenderactivity14 extends Activity {
    /** The crop, kept after this screen closes; the editor starts from it. */
    public static Bitmap croppedBitmap;
    Bitmap bitmap;
    CropImageView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blender14);
        // Held in its own field, so a later change to the shared field does not change it.
        bitmap = PhotoApplication.currentBitmap;
        cropView = (CropImageView) findViewById(R.id.cropview14);
        cropView.setImageBitmap(bitmap);
        findViewById(R.id.fliph14).setOnClickListener(new FlipHorizontalListener2(this));
        findViewById(R.id.flipv14).setOnClickListener(new FlipVerticalListener(this));
        findViewById(R.id.cropdone14).setOnClickListener(new CropFinishListener(this));
    }
}
