/*
 * Keeps Blenderactivity9.currentBitmap as originalBitmap while resultBitmap follows the latest
 * tint; both start as the same object. The listeners wired in onCreate get this activity, and
 * applyColorFilter is the tinting step, always working from the bitmap it is given.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.ImageView;

import com.dorravik.waterfall.photo.editor.R;

/**
 * Tints the editor's picture with a picked colour; Apply hands the result back.
 */
public class Blenderactivity11 extends Activity {
    /** The colour the picker opens on: the last one picked. */
    int initialColor = Color.WHITE;
    Bitmap originalBitmap;
    Bitmap resultBitmap;
    ImageView previewImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blender11);
        originalBitmap = Blenderactivity9.currentBitmap;
        resultBitmap = originalBitmap;
        previewImageView = (ImageView) findViewById(R.id.colorpreview);
        previewImageView.setImageBitmap(resultBitmap);
        previewImageView.setOnTouchListener(new ImageSwapTouchListener(this));
        findViewById(R.id.colorpick).setOnClickListener(new OpenColorPickerListener(this));
        findViewById(R.id.colorapply).setOnClickListener(new ApplyAndFinishListener(this));
    }

    /** A copy of bitmap with each channel multiplied by color's. */
    Bitmap applyColorFilter(Bitmap bitmap, int color) {
        // A new bitmap of the same size, so the input is never changed and can be tinted again.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // Multiplies each colour channel by color's over 255 with nothing added, e.g. red 200
        // under 0xFF808080 becomes about 100; white changes nothing.
        paint.setColorFilter(new LightingColorFilter(color, 0));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
