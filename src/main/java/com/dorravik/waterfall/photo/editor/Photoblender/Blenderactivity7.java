/*
 * Shows the shared Blenderactivity9.currentBitmap and gives the Done control to
 * ExitConfirmListener, built with this activity.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.dorravik.waterfall.photo.editor.R;

/**
 * Shows the editor's picture; Done hands it back.
 */
public class Blenderactivity7 extends Activity {
    Bitmap resultBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blender7);
        // The same object as the shared field, not a copy.
        resultBitmap = Blenderactivity9.currentBitmap;
        ((ImageView) findViewById(R.id.resultview7)).setImageBitmap(resultBitmap);
        findViewById(R.id.done7).setOnClickListener(new ExitConfirmListener(this));
    }
}
