/*
 * Starts Blenderactivity12 from Blenderactivity9 with a plain intent that carries no extras. This
 * listener does not finish the current activity.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.content.Intent;
import android.view.View;

class OpenBlenderActivity12Listener implements View.OnClickListener {

    final Blenderactivity9 activity;

    OpenBlenderActivity12Listener(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Blenderactivity12.class));
    }
}
