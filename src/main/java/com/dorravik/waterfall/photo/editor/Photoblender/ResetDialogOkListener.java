package com.dorravik.waterfall.photo.editor.Photoblender;

import android.content.DialogInterface;

/**
 * Clears the whole canvas: stickers, center image and background.
 */
class ResetDialogOkListener implements DialogInterface.OnClickListener {
    final Blenderactivity8 activity;

    ResetDialogOkListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // 8 is GONE; controlsHidden must stay true whenever the seek bar is hidden this way.
        Blenderactivity8.seekBarBackLayout.setVisibility(8);
        Blenderactivity8.controlsHidden = true;
        Blenderactivity8.buttonLayout.setVisibility(8);
        Blenderactivity8.stickerSelectable = true;
        // 4 is INVISIBLE, so the delete button keeps its layout space.
        Blenderactivity8.deleteButton.setVisibility(4);
        this.activity.stickerContainer.removeAllViews();
        Blenderactivity8.centerImageView.setImageBitmap(null);
        // 0 is a fully transparent background.
        this.activity.middleLayout.setBackgroundColor(0);
        // Dropping the selection makes RemoveStickerListener a no-op until a new sticker is
        // selected.
        Blenderactivity8.tempImageView = null;
    }
}
