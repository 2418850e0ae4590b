/*
 * Shows or hides buttonLayout on each click. It uses the shared stickerSelectable flag as the
 * state.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class PanelToggleClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    PanelToggleClickListener(Blenderactivity8 blenderactivity) {
        this.activity = blenderactivity;
    }

    @Override
    public void onClick(View view) {
        // The flag is true while the buttons are hidden, so this click shows them, clears the flag
        // and hides the seek bar row.
        if (Blenderactivity8.stickerSelectable) {
            Blenderactivity8.buttonLayout.setVisibility(View.VISIBLE);
            Blenderactivity8.stickerSelectable = false;
            Blenderactivity8.seekBarBackLayout.setVisibility(View.GONE);
            Blenderactivity8.controlsHidden = true;
        } else {
            Blenderactivity8.buttonLayout.setVisibility(View.GONE);
            Blenderactivity8.stickerSelectable = true;
        }
        // INVISIBLE, not GONE, so the hint keeps its layout space.
        Blenderactivity8.clickBackHint.setVisibility(View.INVISIBLE);
    }
}
