/*
 * Click handler that turns on the fixed aspect ratio of the crop view in Blenderactivity13 and
 * sets that ratio to 9 by 16.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class AspectRatio9x16Listener implements View.OnClickListener {
    final Blenderactivity13 activity;

    AspectRatio9x16Listener(Blenderactivity13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.cropImageView.setFixedAspectRatio(true);
        this.activity.cropImageView.setAspectRatio(9, 16);
    }
}
