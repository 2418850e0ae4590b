/*
 * Shows Blenderactivity9.currentBitmap twice: in a GPUImageView built in code and added to
 * imageContainer with the picture's aspect ratio, and in touchOverlay, the unfiltered copy. Each
 * seek bar gets its own listener built with this activity; applyFilter puts a filter on the GPU
 * view and wraps that same filter in adjustListener, so bar moves change whichever filter was
 * applied last.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dorravik.waterfall.photo.editor.R;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Adjusts the editor's picture with brightness, contrast, sharpen and saturation bars; Done hands
 * the result back.
 */
public class Blenderactivity12 extends Activity {
    GPUImageView gpuImageView;
    ViewGroup imageContainer;
    /** The picture as it came in, shown while the picture is pressed. */
    ImageView touchOverlay;
    /** Sets the current filter from its bar; null until a bar is first touched. */
    FilterFactory.Adjuster adjustListener;
    boolean brightnessActive;
    boolean contrastActive;
    boolean sharpenActive;
    boolean saturationActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blender12);
        Bitmap bitmap = Blenderactivity9.currentBitmap;
        imageContainer = (ViewGroup) findViewById(R.id.imagecontainer);
        touchOverlay = (ImageView) findViewById(R.id.touchoverlay);
        touchOverlay.setImageBitmap(bitmap);
        gpuImageView = new GPUImageView(this);
        // Width over height, e.g. 1080x720 gives 1.5, so the view keeps the picture's shape.
        gpuImageView.setRatio(((float) bitmap.getWidth()) / ((float) bitmap.getHeight()));
        gpuImageView.setImage(bitmap);
        gpuImageView.requestRender();
        imageContainer.addView(gpuImageView);
        // Touch is caught on the container holding the GPU view.
        imageContainer.setOnTouchListener(new ShowOnTouchListener(this));
        ((SeekBar) findViewById(R.id.brightnessbar)).setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        ((SeekBar) findViewById(R.id.contrastbar)).setOnSeekBarChangeListener(new ContrastSeekListener(this));
        ((SeekBar) findViewById(R.id.sharpenbar)).setOnSeekBarChangeListener(new SharpenSeekListener(this));
        ((SeekBar) findViewById(R.id.saturationbar)).setOnSeekBarChangeListener(new SaturationSeekListener(this));
        findViewById(R.id.adjustdone).setOnClickListener(new SaveAndFinishListener(this));
    }

    /** Puts filter on the picture and lets the bars set its value. */
    void applyFilter(GPUImageFilter filter) {
        // setFilter replaces the previous filter, so only one adjustment is on the picture at a
        // time.
        gpuImageView.setFilter(filter);
        // A new Adjuster around the new filter, so later bar moves reach it and not the old one.
        adjustListener = new FilterFactory.Adjuster(filter);
    }
}
