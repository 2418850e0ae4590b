/*
 * Builds an EraserView in code over Blenderactivity8.sharedBitmap, adds it to the layout's canvas
 * container and starts it in mode 1. The layout's buttons call onClick, which switches mode, steps
 * undo or redo, or ends the screen. Only Done stores getFinalBitmap in the static resultBitmap and
 * returns RESULT_OK; Back finishes without setting a result.
 */
package com.dorravik.waterfall.photo.editor.Photocutterlib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity8;
import com.dorravik.waterfall.photo.editor.Photocutter.EraserView;
import com.dorravik.waterfall.photo.editor.R;

/**
 * Erases the blender's selected layer picture (Blenderactivity8.sharedBitmap); Done hands the
 * erased picture back in resultBitmap with RESULT_OK.
 */
public class Eraserlibs7 extends Activity {

	public static Bitmap resultBitmap = null;
	private EraserView eraserView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eraserlibs7);
		eraserView = new EraserView(this);
		eraserView.setImageBitmap(Blenderactivity8.sharedBitmap);
		eraserView.setMode(1);
		((RelativeLayout) findViewById(R.id.eraserlibs7_canvas)).addView(eraserView);
	}

	/** The tool buttons, bound from the layout. */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.eraserlibs7_manual:
			eraserView.setMode(1);
			break;
		case R.id.eraserlibs7_auto:
			eraserView.setMode(2);
			break;
		case R.id.eraserlibs7_restore:
			eraserView.setMode(4);
			break;
		case R.id.eraserlibs7_undo:
			eraserView.undo();
			break;
		case R.id.eraserlibs7_redo:
			eraserView.redo();
			break;
		case R.id.eraserlibs7_done:
			// resultBitmap is set before finish, so it is already in place when the caller
			// receives RESULT_OK.
			resultBitmap = eraserView.getFinalBitmap();
			setResult(RESULT_OK);
			finish();
			break;
		case R.id.eraserlibs7_back:
			finish();
			break;
		}
	}
}
