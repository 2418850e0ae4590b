/*
 * Draws the picture being cut at its own pixel size and changes it in place from touch. Touch
 * points, shifted up by offset, become dots, strokes or a path filled on a Canvas over the working
 * bitmap. An unedited copy feeds restorePaint's shader, so mode 4 paints original pixels back.
 * Before each step a full copy goes on undoList. Undo and redo swap whole bitmaps between the two
 * lists and report the new sizes to the UndoRedoListener. While mode is 0, touch is off or no
 * bitmap is set, touches are not consumed.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Draws the picture being cut and changes its pixels by touch, by mode: 1 clears a round brush
 * along the finger's path, 2 clears the touched area of like colours, 3 keeps the inside or the
 * outside of a closed finger path, 4 paints the original back. Every step can be undone.
 */
public class EraserView extends View {

	public ProgressDialog progressDialog;
	/**
	 * bitmap is the mutable copy being edited and is replaced whole by undo and redo. original
	 * stays as set in setImageBitmap.
	 */
	private Bitmap bitmap, original;
	private final ArrayList<Bitmap> undoList = new ArrayList<Bitmap>();
	private final ArrayList<Bitmap> redoList = new ArrayList<Bitmap>();
	private int mode = 0;
	private boolean touchEnabled = true, cutInside = true, touching = false;
	/**
	 * tolerance is the largest allowed difference per colour channel, on the 0..255 scale, in auto
	 * erase.
	 */
	private int offset = 0, tolerance = 18, brushSize = 20;
	private float scale = 1, lastX, lastY;
	private final Path path = new Path();
	private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private UndoRedoListener undoRedoListener;
	private ActionListener actionListener;

	public EraserView(Context context) {
		super(context);
		// CLEAR turns covered pixels transparent. SRC replaces them with the shader's pixels,
		// alpha included, so restore brings back exactly what the original had there.
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		clearPaint.setStrokeCap(Paint.Cap.ROUND);
		restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		restorePaint.setStrokeCap(Paint.Cap.ROUND);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setColor(Color.RED);
		linePaint.setStrokeWidth(3);
	}

	/** Works on a copy of bitmap and keeps another copy as the original for restore. */
	public void setImageBitmap(Bitmap bm) {
		// Both copies are ARGB_8888 so erased pixels can hold alpha, and the caller's bitmap is
		// never drawn on.
		bitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
		original = bm.copy(Bitmap.Config.ARGB_8888, false);
		// Since the view is the bitmap's size, the shader maps each view point to the same
		// original pixel; CLAMP only affects points past the edge.
		restorePaint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		undoList.clear();
		redoList.clear();
		// requestLayout is needed because onMeasure takes its size from the bitmap.
		requestLayout();
		invalidate();
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setCutInside(boolean inside) {
		cutInside = inside;
	}

	public int getOffset() {
		return offset;
	}

	/** The acting point lies offset screen pixels above the finger. */
	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setTolerance(int tolerance) {
		this.tolerance = tolerance;
	}

	/** Brush radius in screen pixels. */
	public void setBrushSize(int size) {
		brushSize = size;
	}

	/** The canvas zoom: brush and offset stay the same size on the screen. */
	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setUndoRedoListener(UndoRedoListener listener) {
		undoRedoListener = listener;
	}

	public void setActionListener(ActionListener listener) {
		actionListener = listener;
	}

	public Bitmap getFinalBitmap() {
		return bitmap;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (bitmap == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			// The view measures exactly the bitmap's size and ignores the parent's specs, so touch
			// coordinates are bitmap pixels.
			setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null) {
			return;
		}
		canvas.drawBitmap(bitmap, 0, 0, null);
		if (touching) {
			if (mode == 3) {
				canvas.drawPath(path, linePaint);
			} else {
				// Dividing by scale keeps the ring the same size on screen. Brush 20 at scale 2 is
				// 10 bitmap pixels, shown 20 pixels wide.
				canvas.drawCircle(lastX, lastY, brushSize / scale, linePaint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!touchEnabled || mode == 0 || bitmap == null) {
			return false;
		}
		float x = event.getX();
		// offset is in screen pixels, so it is divided by scale to get bitmap pixels. Offset 100
		// at scale 2 moves the point 50 bitmap pixels up.
		float y = event.getY() - offset / scale;
		// A new Canvas per event draws straight into bitmap, so after undo or redo it wraps
		// whichever bitmap is current.
		Canvas canvas = new Canvas(bitmap);
		Paint paint = mode == 4 ? restorePaint : clearPaint;
		// Stroke width is a diameter, twice the radius, so stroked lines match the dot drawn on
		// down.
		paint.setStrokeWidth(2 * brushSize / scale);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (actionListener != null) {
				actionListener.onAction();
			}
			// Auto erase acts once on down and leaves touching false, so the moves and the up that
			// follow do nothing for it.
			if (mode == 2) {
				autoErase((int) x, (int) y);
				return true;
			}
			touching = true;
			path.reset();
			path.moveTo(x, y);
			// A free cut only records the path until the finger lifts. The other modes save a step
			// and mark a filled dot at once, so a tap alone erases or restores.
			if (mode != 3) {
				saveStep();
				paint.setStyle(Paint.Style.FILL);
				canvas.drawCircle(x, y, brushSize / scale, paint);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!touching) {
				return true;
			}
			path.lineTo(x, y);
			if (mode != 3) {
				paint.setStyle(Paint.Style.STROKE);
				// Each segment runs from the last point to this one, and the ROUND cap closes the
				// joints between segments.
				canvas.drawLine(lastX, lastY, x, y, paint);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			RectF bounds = new RectF();
			path.computeBounds(bounds, true);
			// A tap or a line encloses nothing, so it cuts nothing.
			if (touching && mode == 3 && !bounds.isEmpty()) {
				saveStep();
				// An inverse fill covers all that lies outside the path.
				path.close();
				// With cutInside, the inverse fill clears everything outside the path and keeps
				// the inside; otherwise the inside is cleared.
				path.setFillType(cutInside ? Path.FillType.INVERSE_WINDING : Path.FillType.WINDING);
				clearPaint.setStyle(Paint.Style.FILL);
				canvas.drawPath(path, clearPaint);
				// path.reset does not change the fill type, so it is put back here before the next
				// path is drawn as an outline.
				path.setFillType(Path.FillType.WINDING);
			}
			touching = false;
			break;
		}
		// The last point is the start of the next move's segment and the centre of the brush ring
		// in onDraw.
		lastX = x;
		lastY = y;
		invalidate();
		return true;
	}

	/**
	 * Clears, off the UI thread with progressDialog up, the area joined to (x, y) whose colours
	 * lie within tolerance of that pixel in every channel.
	 */
	private void autoErase(final int x, final int y) {
		// A seed outside the bitmap, which offset can produce, returns here with no undo step and
		// no dialog.
		if (x < 0 || y < 0 || x >= bitmap.getWidth() || y >= bitmap.getHeight()) {
			return;
		}
		saveStep();
		progressDialog = new ProgressDialog(getContext());
		progressDialog.setMessage("Please Wait...");
		progressDialog.setCancelable(false);
		progressDialog.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Runs a flood fill over a copy of all pixels, using an explicit stack of pixel
				// indices. seen marks each pixel once, so the stack never holds more than w × h
				// entries.
				int w = bitmap.getWidth(), h = bitmap.getHeight();
				int[] pixels = new int[w * h];
				bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
				int seed = pixels[y * w + x];
				boolean[] seen = new boolean[w * h];
				int[] stack = new int[w * h];
				int top = 0;
				stack[top++] = y * w + x;
				seen[y * w + x] = true;
				while (top > 0) {
					int p = stack[--top];
					int c = pixels[p];
					// Pixels are compared with the seed, not with their neighbour, so the fill
					// cannot drift through a gradient. With tolerance 18, a pixel whose red is 20
					// above the seed's stops the fill.
					if (Math.abs(Color.alpha(c) - Color.alpha(seed)) > tolerance
							|| Math.abs(Color.red(c) - Color.red(seed)) > tolerance
							|| Math.abs(Color.green(c) - Color.green(seed)) > tolerance
							|| Math.abs(Color.blue(c) - Color.blue(seed)) > tolerance) {
						continue;
					}
					pixels[p] = Color.TRANSPARENT;
					int px = p % w;
					// Left and right are checked by column so the fill never wraps to the other
					// edge of the row. Up and down fall out of range on the top and bottom rows
					// and are dropped by the bounds test.
					int[] next = { px > 0 ? p - 1 : -1, px < w - 1 ? p + 1 : -1, p - w, p + w };
					for (int n : next) {
						if (n >= 0 && n < w * h && !seen[n]) {
							seen[n] = true;
							stack[top++] = n;
						}
					}
				}
				bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
				// post runs invalidate and the dismiss on the UI thread, which they need.
				post(new Runnable() {
					@Override
					public void run() {
						invalidate();
						progressDialog.dismiss();
					}
				});
			}
		}).start();
	}

	/** Keeps the picture as it is before a step, for undo. */
	private void saveStep() {
		// Every step copies the whole bitmap, about width × height × 4 bytes; 1000 × 1000 is about
		// 4 MB per undo entry. Any new step empties redo, since the undone steps no longer follow
		// from it.
		undoList.add(bitmap.copy(Bitmap.Config.ARGB_8888, true));
		redoList.clear();
		notifyUndoRedo();
	}

	/** Goes back one step; may run off the UI thread. */
	public void undo() {
		if (!undoList.isEmpty()) {
			// The current bitmap moves to redo as it is, with no copy, because drawing always goes
			// to whichever bitmap is current.
			redoList.add(bitmap);
			bitmap = undoList.remove(undoList.size() - 1);
			notifyUndoRedo();
			postInvalidate();
		}
	}

	/** Goes forward one undone step; may run off the UI thread. */
	public void redo() {
		if (!redoList.isEmpty()) {
			undoList.add(bitmap);
			bitmap = redoList.remove(redoList.size() - 1);
			notifyUndoRedo();
			postInvalidate();
		}
	}

	private void notifyUndoRedo() {
		if (undoRedoListener != null) {
			undoRedoListener.onUndoRedoChanged(undoList.size(), redoList.size());
		}
	}
}
