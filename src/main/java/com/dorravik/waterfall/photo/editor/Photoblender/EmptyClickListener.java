/*
 * Accepts a click and ignores it, leaving the activity and its views unchanged.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    EmptyClickListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onClick(View view) {
    }
}
