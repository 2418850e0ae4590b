/*
 * Puts the shared PhotoApplication.currentBitmap into a crop view and gives Done to
 * CropShowListener, built with this activity.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.app.Activity;
import android.os.Bundle;

import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.R;
import com.edmodo.cropper.CropImageView;

/**
 * Crops the photo picked for the blender's background (PhotoApplication.currentBitmap); Done puts
 * the crop into the blender's background picture.
 */
public class Blenderactivity1 extends Activity {
    CropImageView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blender1);
        cropView = (CropImageView) findViewById(R.id.blender1crop);
        // The bitmap must be set before this screen starts; the blender sets it after a gallery
        // pick.
        cropView.setImageBitmap(PhotoApplication.currentBitmap);
        findViewById(R.id.blender1done).setOnClickListener(new CropShowListener(this));
    }
}
