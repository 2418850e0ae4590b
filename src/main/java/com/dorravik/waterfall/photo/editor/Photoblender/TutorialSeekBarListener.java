/*
 * Listens to the opacity seek bar. It sets tempImageView's image alpha from the progress.
 * Releasing the bar at "tut" step 3 shows the overlay hints, disables the five action buttons,
 * installs TutorialTouchListener on frameLayout and stores step 4.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

class TutorialSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Blenderactivity8 activity;

    TutorialSeekBarListener(Blenderactivity8 blenderactivity) {
        this.activity = blenderactivity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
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
            // TutorialTouchListener is created with this listener, and its touch handling
            // continues the tutorial chain.
            Blenderactivity8.frameLayout.setOnTouchListener(new TutorialTouchListener(this));
            SharedPreferences.Editor edit = Blenderactivity8.preferences.edit();
            // Storing step 4 stops this branch from running again on later releases.
            edit.putInt("tut", 4);
            edit.commit();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @SuppressLint({"NewApi"})
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The null check lets progress changes before tempImageView exists do nothing.
        if (Blenderactivity8.tempImageView != null) {
            // setImageAlpha takes 0 to 255, so a progress of 128 draws the image at about half
            // opacity.
            Blenderactivity8.tempImageView.setImageAlpha(progress);
        }
    }
}
