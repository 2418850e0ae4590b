package com.dorravik.waterfall.photo.editor.Photoblender;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

/**
 * Clears the whole canvas: stickers, center image and background.
 */
class ResetDialogOkListener implements DialogInterface.OnClickListener {
    final Blenderactivity8 activity;

    ResetDialogOkListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // controlsHidden must stay true whenever the seek bar is hidden this way.
        Blenderactivity8.seekBarBackLayout.setVisibility(View.GONE);
        Blenderactivity8.controlsHidden = true;
        Blenderactivity8.buttonLayout.setVisibility(View.GONE);
        Blenderactivity8.stickerSelectable = true;
        // INVISIBLE, not GONE, so the delete button keeps its layout space.
        Blenderactivity8.deleteButton.setVisibility(View.INVISIBLE);
        this.activity.stickerContainer.removeAllViews();
        Blenderactivity8.centerImageView.setImageBitmap(null);
        this.activity.middleLayout.setBackgroundColor(Color.TRANSPARENT);
        // Dropping the selection makes RemoveStickerListener a no-op until a new sticker is
        // selected.
        Blenderactivity8.tempImageView = null;
    }
}
