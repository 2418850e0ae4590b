/*
 * Click listener with an empty onClick; its one field is the activity given when it is built.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class EmptyClickListener22 implements View.OnClickListener {

    final Blenderactivity9 activity;

    EmptyClickListener22(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onClick(View view) {
    }
}
