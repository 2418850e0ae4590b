/*
 * Each click replaces the image in the static centerImageView with drawable cutpeastbg07; the
 * activity field is never read.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

import com.dorravik.waterfall.photo.editor.R;

class SetBackground07Listener implements View.OnClickListener {
    final Blenderactivity8 activity;

    SetBackground07Listener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onClick(View view) {
        Blenderactivity8.centerImageView.setImageResource(R.drawable.cutpeastbg07);
    }
}
