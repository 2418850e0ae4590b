/*
 * Click handler that turns on the fixed aspect ratio of the crop view in Blenderactivity13 and
 * sets that ratio to 5 by 4.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class AspectRatio5x4Listener implements View.OnClickListener {
    final Blenderactivity13 activity;

    AspectRatio5x4Listener(Blenderactivity13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.cropImageView.setFixedAspectRatio(true);
        this.activity.cropImageView.setAspectRatio(5, 4);
    }
}
