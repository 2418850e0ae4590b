/*
 * Turns the EXIF orientation tag into 0, 90, 180 or 270 degrees. Only the three plain rotations
 * are mapped; mirrored orientations, a missing tag and an unreadable file all give 0.
 */
package com.dorravik.waterfall.photo.editor.Photocutterlib;

import android.media.ExifInterface;

import java.io.IOException;

/**
 * Reads how far a photo file must be turned to stand upright.
 */
public class ExifHelper {

	/** Degrees from the file's EXIF orientation; 0 when it has none or cannot be read. */
	public static int getRotation(String path) {
		try {
			int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (IOException e) {
			return 0;
		}
	}
}
