package com.dorravik.waterfall.photo.editor.Photocutter;

import android.view.View;

/**
 * Told by EraserView when a touch starts a step: the background panel closes.
 */
class ActionListener{
    final Eraseracitiy3 activity;

        ActionListener(Eraseracitiy3 activity2) {
            this.activity = activity2;
        }

        void onAction() {
            activity.toolPanelLayout.setVisibility(View.GONE);
        }
}
