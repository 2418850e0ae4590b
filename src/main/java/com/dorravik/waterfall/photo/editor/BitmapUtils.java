/*
 * Loads an image file scaled so neither side exceeds a target size and rotated by its EXIF
 * orientation, and can save that result as a PNG. loadScaledBitmap first reads only the bounds,
 * picks an integer sample size with calculateSampleSize to decode a smaller bitmap, then uses
 * computeScaledOptions to scale what remains with a Matrix.
 */
package com.dorravik.waterfall.photo.editor;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import com.dorravik.waterfall.photo.editor.Photocutterlib.ExifHelper;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

	/**
	 * Throws FileNotFoundException when the output file cannot be opened; an error on close is
	 * only printed.
	 */
	public static void saveBitmapAsPng(String sourcePath, String savePath, int windowWidth) throws FileNotFoundException {
		Bitmap bitmap = loadScaledBitmap(sourcePath, windowWidth);
		FileOutputStream out = new FileOutputStream(savePath);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("UseValueOf")
	public static Bitmap loadScaledBitmap(String path, int windowWidth) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		// A bounds-only decode fills outWidth and outHeight without allocating pixels, so huge
		// files can be measured cheaply.
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, o);

		BitmapFactory.Options o2 = new BitmapFactory.Options();

		o2.inSampleSize = calculateSampleSize(o.outWidth, o.outHeight, windowWidth);

		Bitmap bitmap = BitmapFactory.decodeFile(path, o2);
		Matrix matrix = new Matrix();

		// Sampling only divides by whole numbers, so the decoded bitmap can still exceed
		// windowWidth. For example, a 3000 px side at sample 3 decodes to about 1000 px, and the
		// matrix then scales it to 800.
		if (bitmap.getWidth() > windowWidth || bitmap.getHeight() > windowWidth) {
			BitmapFactory.Options options = computeScaledOptions(bitmap.getWidth(), bitmap.getHeight(), windowWidth);
			matrix.postScale((float) (options.outWidth) / (float) (bitmap.getWidth()), (float) (options.outHeight) / (float) (bitmap.getHeight()));
		}

		// Reads the SDK level from the Build.VERSION.SDK string; above 4, any nonzero rotation
		// from ExifHelper is applied after the scale.
		if (new Integer(android.os.Build.VERSION.SDK).intValue() > 4) {
			int orientation = ExifHelper.getRotation(path);
			if (orientation != 0) {
				matrix.postRotate(orientation);
			}
		}

		// Passing true filters the scaled pixels; the matrix is identity when neither scaling nor
		// rotation was added.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	private static BitmapFactory.Options computeScaledOptions(int realPictureWidth, int realPictureHeight, int windowWidth) {

		BitmapFactory.Options output = new BitmapFactory.Options();

		float ratio;

		// The ratio fits the longer side to windowWidth: 1000x600 with a window of 800 gives 0.8,
		// so 800x480. Adding 0.5f rounds to nearest, and square images take the width branch.
		if (realPictureWidth > realPictureHeight) {
			ratio = (float) windowWidth / (float) realPictureWidth;
		} else if (realPictureHeight > realPictureWidth) {
			ratio = (float) windowWidth / (float) realPictureHeight;
		} else {
			ratio = (float) windowWidth / (float) realPictureWidth;
		}

		output.outWidth = (int) ((float) realPictureWidth * ratio + 0.5f);
		output.outHeight = (int) ((float) realPictureHeight * ratio + 0.5f);

		return output;
	}

	private static int calculateSampleSize(int realPictureWidth, int realPictureHeight, int windowWidth) {
		// Stays at the loop limit when no size exceeds the largest side
		int inSampleSize = Integer.MAX_VALUE;

		int largestSide = Math.max(realPictureWidth, realPictureHeight);
		for (int size = 1; size < Integer.MAX_VALUE; size++) {
			// Finds the first multiple of windowWidth above the longest side and keeps one less.
			// With a longest side of 3000 and a window of 800, the loop stops at size 4 (3200) and
			// gives 3. Images smaller than the window stop at size 1 and give 0, which is raised
			// to 1 below.
			if ((size * windowWidth) > largestSide) {
				inSampleSize = size - 1;
				break;
			}
		}
		if (inSampleSize <= 0) {
			inSampleSize = 1;
		}

		return inSampleSize;
	}

}
