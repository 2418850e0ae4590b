/*
 * Sets the activity's backgroundPanel to GONE, which also frees its space in the layout.
 * EraserView calls this on every finger down, before it draws.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.view.View;

/**
 * Told by EraserView when a touch starts a step: the background panel closes.
 */
class ActionListener{
    final Eraseracitiy3 activity;

        ActionListener(Eraseracitiy3 activity) {
            this.activity = activity;
        }

        void onAction() {
            activity.backgroundPanel.setVisibility(View.GONE);
        }
}
