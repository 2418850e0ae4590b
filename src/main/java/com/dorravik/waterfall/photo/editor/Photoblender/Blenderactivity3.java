/*
 * Builds its only view in code, an ImageView showing the shared Blenderactivity9.currentBitmap,
 * with no layout file and no listeners.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the editor's picture; Back goes back to the editor.
 */
public class Blenderactivity3 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(Blenderactivity9.currentBitmap);
        setContentView(imageView);
    }
}
