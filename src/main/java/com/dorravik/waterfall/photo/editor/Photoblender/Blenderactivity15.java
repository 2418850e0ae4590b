/*
 * Starts with resultBitmap and sourceBitmap both set to Blenderactivity9.currentBitmap and keeps
 * sourceBitmap unchanged, since mergeBitmapsWithIcon always draws on a copy of its source. Ten
 * icon buttons, the strength bar and save each get a listener class built with this activity;
 * progress, starting at 50, is the strength a merge uses.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dorravik.waterfall.photo.editor.R;

/**
 * Merges the app icon over the editor's picture, as strongly as the bar says; Save hands the
 * result back.
 */
public class Blenderactivity15 extends Activity {
    Bitmap sourceBitmap;
    Bitmap iconBitmap;
    Bitmap resultBitmap;
    /** The bar's value (0..100): how strongly the icon shows. */
    int progress = 50;
    ImageView previewView;
    /** The strength bar, shown once an icon is picked. */
    View iconView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blender15);
        sourceBitmap = Blenderactivity9.currentBitmap;
        resultBitmap = sourceBitmap;
        previewView = (ImageView) findViewById(R.id.iconpreview);
        previewView.setImageBitmap(resultBitmap);
        previewView.setOnTouchListener(new CompareTouchListener(this));
        iconView = findViewById(R.id.iconbar);
        ((SeekBar) iconView).setOnSeekBarChangeListener(new SeekBarProgressListener(this));
        findViewById(R.id.iconapp).setOnClickListener(new AppIconListener(this));
        findViewById(R.id.iconbadge).setOnClickListener(new BadgeListener(this));
        findViewById(R.id.iconbrand).setOnClickListener(new BrandIconListener(this));
        findViewById(R.id.icondefault).setOnClickListener(new DefaultIconListener(this));
        findViewById(R.id.iconemblem).setOnClickListener(new EmblemListener(this));
        findViewById(R.id.iconlogo).setOnClickListener(new LogoListener(this));
        findViewById(R.id.iconmark).setOnClickListener(new MarkListener(this));
        findViewById(R.id.iconpreset).setOnClickListener(new PresetIconListener(this));
        findViewById(R.id.iconreset).setOnClickListener(new ResetIconListener(this));
        findViewById(R.id.iconsymbol).setOnClickListener(new SymbolListener(this));
        findViewById(R.id.iconsave).setOnClickListener(new SaveResultListener(this));
    }

    /** A copy of source with icon drawn over the whole of it at strength percent opacity. */
    Bitmap mergeBitmapsWithIcon(Bitmap source, Bitmap icon, int strength) {
        // copy gives a mutable bitmap a Canvas can draw on and leaves source whole for the next
        // merge.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        // Filtering smooths the icon as it is scaled to the picture's size.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Percent to alpha in integer math, multiplying first: 50 gives 127, 100 gives 255, and 1
        // gives 2 rather than 0.
        paint.setAlpha(strength * 255 / 100);
        // A null source rect takes the whole icon; the destination is the whole picture, so the
        // icon is stretched to the picture's aspect ratio.
        new Canvas(result).drawBitmap(icon, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        return result;
    }
}
