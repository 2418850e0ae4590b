/*
 * Handles the colour chosen in the background colour dialog. The chosen colour fills the middle
 * layout in place of the background photo and hides the seek bar and button rows. When the stored
 * "tut" step is 0, it also moves that tutorial on to step 1. Cancelling changes nothing.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final BackgroundColorClickListener parent;

    BackgroundColorPickedListener(BackgroundColorClickListener backgroundColorClickListener) {
        this.parent = backgroundColorClickListener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored in canvasColor as well, so the next picker opens on this colour.
        this.parent.activity.middleLayout.setBackgroundColor(color);
        this.parent.activity.canvasColor = color;
        // The coloured layout fills its parent.
        this.parent.activity.middleLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Clearing the background photo leaves the plain colour visible behind the layers.
        Blenderactivity8.backgroundPhotoView.setImageBitmap(null);
        Blenderactivity8.seekBarBackLayout.setVisibility(View.GONE);
        Blenderactivity8.controlsHidden = true;
        Blenderactivity8.buttonLayout.setVisibility(View.GONE);
        Blenderactivity8.stickerSelectable = true;
        // The default of 9 matches no step, so a missing "tut" key skips the tutorial branch.
        if (Blenderactivity8.preferences.getInt("tut", 9) == 0) {
            Blenderactivity8.buttonLayout.setVisibility(View.GONE);
            Blenderactivity8.stickerSelectable = true;
            Blenderactivity8.clickBackHint.setVisibility(View.GONE);
            Blenderactivity8.photoClickHint.setVisibility(View.VISIBLE);
            // Of the five action buttons, only galleryCameraButton stays enabled, so the
            // tutorial's next step has to go through it.
            Blenderactivity8.backgroundColorButton.setEnabled(false);
            Blenderactivity8.galleryCameraButton.setEnabled(true);
            Blenderactivity8.overlayButton.setEnabled(false);
            Blenderactivity8.deleteButton.setEnabled(false);
            Blenderactivity8.saveButton.setEnabled(false);
            // commit() writes the new step at once, so a later listener reading "tut" sees 1.
            SharedPreferences.Editor edit = Blenderactivity8.preferences.edit();
            edit.putInt("tut", 1);
            edit.commit();
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
