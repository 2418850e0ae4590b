/*
 * Removes the currently selected image layer and resets the editing controls. It does nothing when
 * no image is selected.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;
import android.widget.RelativeLayout;

class RemoveStickerListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    RemoveStickerListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onClick(View view) {
        // When tempImageView is null nothing is selected, so a second click after a removal does
        // nothing.
        if (Blenderactivity8.tempImageView != null) {
            Blenderactivity8.tempImageView.setImageBitmap(null);
            // The cast expects the selected view to sit inside a RelativeLayout. All children of
            // that parent are removed, not only the image.
            RelativeLayout relativeLayout = (RelativeLayout) Blenderactivity8.tempImageView.getParent();
            relativeLayout.removeAllViews();
            relativeLayout.setOnTouchListener(null);
            // The static reference is cleared so later handlers cannot act on the detached view.
            Blenderactivity8.tempImageView = null;
            Blenderactivity8.deleteButton.setVisibility(View.INVISIBLE);
            Blenderactivity8.seekBarBackLayout.setVisibility(View.GONE);
            Blenderactivity8.controlsHidden = true;
        }
    }
}
