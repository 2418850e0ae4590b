/*
 * Shows Blenderactivity9.currentBitmap in a crop view sized from the "forcal" extra, wires eleven
 * ratio buttons to a listener class each (all built with this activity), and handles Done itself.
 * The only hand-back is the static Blenderactivity9.currentBitmap; no setResult is made, so the
 * editor must read that field again once this screen closes.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dorravik.waterfall.photo.editor.R;
import com.edmodo.cropper.CropImageView;

/**
 * Crops the editor's picture to a fixed ratio; Done hands the crop back.
 */
public class Blenderactivity13 extends Activity implements View.OnClickListener {
    CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blender13);
        cropImageView = (CropImageView) findViewById(R.id.cropview13);
        // The crop area is as high as the editor's picture area ("forcal").
        cropImageView.getLayoutParams().height = getIntent().getIntExtra("forcal", 0);
        cropImageView.setImageBitmap(Blenderactivity9.currentBitmap);
        findViewById(R.id.ratio16x9).setOnClickListener(new AspectRatio16x9Listener(this));
        findViewById(R.id.ratio2x1).setOnClickListener(new AspectRatio2x1Listener(this));
        findViewById(R.id.ratio2x3).setOnClickListener(new AspectRatio2x3Listener(this));
        findViewById(R.id.ratio4x3).setOnClickListener(new AspectRatio4x3Listener(this));
        findViewById(R.id.ratio4x5).setOnClickListener(new AspectRatio4x5Listener(this));
        findViewById(R.id.ratio4x7).setOnClickListener(new AspectRatio4x7Listener(this));
        findViewById(R.id.ratio5x3).setOnClickListener(new AspectRatio5x3Listener(this));
        findViewById(R.id.ratio5x4).setOnClickListener(new AspectRatio5x4Listener(this));
        findViewById(R.id.ratio5x6).setOnClickListener(new AspectRatio5x6Listener(this));
        findViewById(R.id.ratio5x7).setOnClickListener(new AspectRatio5x7Listener(this));
        findViewById(R.id.ratio9x16).setOnClickListener(new AspectRatio9x16Listener(this));
        findViewById(R.id.cropdone13).setOnClickListener(this);
    }

    /** Done: hands the crop back to the editor. */
    @Override
    public void onClick(View view) {
        // getCroppedImage returns the part of the picture inside the crop window, which replaces
        // the shared picture.
        Blenderactivity9.currentBitmap = cropImageView.getCroppedImage();
        finish();
    }
}
