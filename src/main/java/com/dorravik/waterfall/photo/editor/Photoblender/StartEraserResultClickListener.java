/*
 * Starts Eraserlibs7 for a result with request code 300. The code comes back with the result and
 * tells it apart from the code 1 request.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.content.Intent;
import android.view.View;

import com.dorravik.waterfall.photo.editor.Photocutterlib.Eraserlibs7;

class StartEraserResultClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    StartEraserResultClickListener(Blenderactivity8 blenderactivity) {
        this.activity = blenderactivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, Eraserlibs7.class), 300);
    }
}
