/*
 * Click handler that turns on the fixed aspect ratio of the crop view in Blenderactivity13 and
 * sets that ratio to 4 by 3.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class AspectRatio4x3Listener implements View.OnClickListener {
    final Blenderactivity13 activity;

    AspectRatio4x3Listener(Blenderactivity13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.cropImageView.setFixedAspectRatio(true);
        this.activity.cropImageView.setAspectRatio(4, 3);
    }
}
