/* Stand-in for the AmbilWarna colour picker dialog (yuku.ambilwarna), which no registry here
 * serves: a small picker of our own. An AlertDialog holds three SeekBars (0..255), tagged "red",
 * "green" and "blue" (find them with getWindow().getDecorView().findViewWithTag), and a preview;
 * OK (BUTTON_POSITIVE) reports the chosen opaque colour to onOk, Cancel or back calls onCancel. */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A colour picker dialog.
 */
public class AmbilWarnaDialog {
    private final AlertDialog dialog;
    private final SeekBar[] bars = new SeekBar[3];
    private final View preview;

    /** Picker events. */
    public interface OnAmbilWarnaListener {
        void onOk(AmbilWarnaDialog dialog, int color);

        void onCancel(AmbilWarnaDialog dialog);
    }

    /**
     * Unlike the real library's hue strip and saturation-value square, this stub uses three 0..255
     * red, green and blue bars, and getColor always reports an opaque colour, so any alpha in the
     * starting colour is dropped.
     */
    public AmbilWarnaDialog(Context context, int color, final OnAmbilWarnaListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 80);
        String[] tags = {"red", "green", "blue"};
        int[] values = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int k = 0; k < 3; k++) {
            bars[k] = new SeekBar(context);
            bars[k].setTag(tags[k]);
            bars[k].setMax(255);
            bars[k].setProgress(values[k]);
            bars[k].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    preview.setBackgroundColor(getColor());
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(bars[k]);
        }
        preview.setBackgroundColor(getColor());
        final AmbilWarnaDialog self = this;
        dialog = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        listener.onOk(self, getColor());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel(self);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface d) {
                        listener.onCancel(self);
                    }
                }).create();
    }

    /** The colour the bars show. */
    private int getColor() {
        return Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
    }

    /**
     * Unlike the library, this stub has no getDialog accessor, so show is the only way to reach
     * the wrapped dialog.
     */
    public void show() {
        dialog.show();
    }
}
