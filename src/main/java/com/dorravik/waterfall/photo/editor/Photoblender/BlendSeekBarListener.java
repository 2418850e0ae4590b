/*
 * Listens to the blend seek bar. Each change redraws tempImageView from sharedBitmap through the
 * activity's cropWithInset. Releasing the bar at tutorial step 3 shows the overlay hints, disables
 * the five action buttons, installs ResetViewsTouchListener on frameLayout and stores step 4.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

class BlendSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Blenderactivity8 activity;

    BlendSeekBarListener(Blenderactivity8 blenderactivity) {
        this.activity = blenderactivity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // This step check is the same as in TutorialSeekBarListener. Only the touch listener
        // installed differs.
        if (Blenderactivity8.preferences.getInt("tut", 9) == 3) {
            Blenderactivity8.clickBackHint.setVisibility(View.GONE);
            Blenderactivity8.photoClickHint.setVisibility(View.GONE);
            Blenderactivity8.adjustTextView.setVisibility(View.GONE);
            Blenderactivity8.fontClickHint.setVisibility(View.GONE);
            Blenderactivity8.textShadowHint.setVisibility(View.GONE);
            Blenderactivity8.overlayHint.setVisibility(View.VISIBLE);
            Blenderactivity8.clickOkHint.setVisibility(View.VISIBLE);
            Blenderactivity8.removeClickHint.setVisibility(View.VISIBLE);
            Blenderactivity8.backgroundColorButton.setEnabled(false);
            Blenderactivity8.galleryCameraButton.setEnabled(false);
            Blenderactivity8.overlayButton.setEnabled(false);
            Blenderactivity8.deleteButton.setEnabled(false);
            Blenderactivity8.saveButton.setEnabled(false);
            // The next touch on frameLayout is handled by this listener, which is created with
            // this seek bar listener.
            Blenderactivity8.frameLayout.setOnTouchListener(new ResetViewsTouchListener(this));
            SharedPreferences.Editor edit = Blenderactivity8.preferences.edit();
            edit.putInt("tut", 4);
            edit.commit();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bitmap is rebuilt on every progress change, including while the thumb is being
        // dragged.
        Blenderactivity8.tempImageView.setImageBitmap(this.activity.cropWithInset(Blenderactivity8.sharedBitmap, 1));
        // The progress number is kept as text in the view's content description.
        Blenderactivity8.tempImageView.setContentDescription(String.valueOf(progress));
        // cornerInset is reset only after the redraw has run.
        this.activity.cornerInset = 0;
    }
}
