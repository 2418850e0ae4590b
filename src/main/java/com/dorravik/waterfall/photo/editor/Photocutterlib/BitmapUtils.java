/*
 * Stateless bitmap helpers for the cutter. They cover pixel sizes from dp, resizing either to an
 * exact size or with the aspect ratio kept, and combining a picture with an erased copy of it by
 * alpha. Nothing is kept between calls.
 */
package com.dorravik.waterfall.photo.editor.Photocutterlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Bitmap helpers of the photo cutter.
 */
public class BitmapUtils {

	/** Converts dp to whole pixels of this display. */
	public static int dpToPx(Context context, int dp) {
		// Adding 0.5 before the cast rounds to the nearest pixel: 42dp at density 1.5 gives 63.0 +
		// 0.5, which is 63, and at 2.625 gives 110.25 + 0.5, which is 110.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** Decodes a drawable resource at exactly width x height. */
	public static Bitmap decodeScaledResource(Context context, int resId, int width, int height) {
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
		// The aspect ratio is not kept, and filtering is on for smoother scaling.
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/** Scales the bitmap to fit inside width x height, keeping its aspect ratio. */
	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		// The smaller ratio is used so that both sides fit: 668x568 into 1080x1500 gives
		// min(1.617, 2.641) = 1.617, which is about 1080x918.
		float ratio = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio),
				Math.round(bitmap.getHeight() * ratio), true);
	}

	/**
	 * Returns mask's own pixels where result is opaque and transparent where result was erased;
	 * both are of one size.
	 */
	public static Bitmap applyMask(Bitmap mask, Bitmap result) {
		Bitmap output = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		canvas.drawBitmap(mask, 0, 0, null);
		Paint paint = new Paint();
		// DST_IN keeps the mask pixels already drawn, scaled by the alpha of result. Where result
		// has alpha 0 the output is clear, where it has alpha 255 the mask pixel stays, and
		// partial alpha gives partial transparency.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		canvas.drawBitmap(result, 0, 0, paint);
		return output;
	}
}
