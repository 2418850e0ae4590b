/*
 * Click handler that starts Blenderactivity13, passing the current pixel height of the activity's
 * image layout as an int extra under the key "forcal".
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.content.Intent;
import android.view.View;

class OpenActivity13Listener implements View.OnClickListener {
    final Blenderactivity9 activity;

    OpenActivity13Listener(Blenderactivity9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.activity, Blenderactivity13.class);
        i.putExtra("forcal", this.activity.imageLayout.getHeight());
        this.activity.startActivity(i);
    }
}
