/*
 * Inflates the exit layout and hands its close control to an ExitClickListener built with this
 * activity, so that listener can act on it.
 */
package com.dorravik.waterfall.photo.editor;

import android.app.Activity;
import android.os.Bundle;

/**
 * The exit screen, opened from the home screen's Exit control; its close control ends it.
 */
public class Exitactivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exitactivity);
		findViewById(R.id.exitclose).setOnClickListener(new ExitClickListener(this));
	}
}
