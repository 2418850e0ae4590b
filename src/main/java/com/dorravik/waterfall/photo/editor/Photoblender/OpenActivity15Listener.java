/*
 * Click handler that starts Blenderactivity15 from Blenderactivity9, with no extras attached to
 * the intent.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.content.Intent;
import android.view.View;

class OpenActivity15Listener implements View.OnClickListener {
    final Blenderactivity9 activity;

    OpenActivity15Listener(Blenderactivity9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, Blenderactivity15.class));
    }
}
