/*
 * Turns the two step counts into how the buttons look: a count above zero gives a white label, the
 * on drawable and an enabled button, and zero gives grey, the off drawable and a disabled button.
 * Both pairs go through updateViewOnUi.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.graphics.Color;

import com.dorravik.waterfall.photo.editor.R;

/**
 * Enables the undo and redo buttons, and lights their labels, while there is a step to take.
 */
class UndoRedoListener{
    final Eraseracitiy3 activity;

        UndoRedoListener(Eraseracitiy3 activity) {
            this.activity = activity;
        }

        /** Called by EraserView, on any thread, with how many steps can be undone and redone. */
        void onUndoRedoChanged(int undoCount, int redoCount) {
            // Example: after one stroke and one undo, the counts are 0 and 1, so undo turns grey
            // and off and redo turns white and on.
            activity.updateViewOnUi(activity.undoLabel, undoCount > 0 ? Color.WHITE : Color.GRAY, activity.undoButton,
                    undoCount > 0 ? R.drawable.undoredo_on : R.drawable.undoredo_off, undoCount > 0);
            activity.updateViewOnUi(activity.redoLabel, redoCount > 0 ? Color.WHITE : Color.GRAY, activity.redoButton,
                    redoCount > 0 ? R.drawable.undoredo_on : R.drawable.undoredo_off, redoCount > 0);
        }
}
