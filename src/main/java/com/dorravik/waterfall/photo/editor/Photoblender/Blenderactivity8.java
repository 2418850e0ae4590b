/*
 * Holds the editing session in fields, many of them static and read outside this class, such as
 * sharedBitmap for Eraserlibs7. addCutoutLayer puts each picture in stickerContainer as a
 * RelativeLayout with a hidden source and a visible copy that cropWithInset fades from the blend
 * bar; sharedBitmap and tempImageView name the selected layer. onActivityResult brings pictures in
 * from the eraser and the gallery. Saving captures middleLayout with sticker frames hidden and
 * passes the bitmap to SaveBitmapTask; the cut, sticker and text dialogs are built afresh on each
 * opening.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dorravik.waterfall.photo.editor.BitmapUtils;
import com.dorravik.waterfall.photo.editor.Myslash;
import com.dorravik.waterfall.photo.editor.Mywork.ImageGridAdapter;
import com.dorravik.waterfall.photo.editor.Mywork.ImageItem;
import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.Photocutterlib.Eraserlibs7;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.ColorGridAdapter;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.ColorPickerAdapter;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.FontAdapter;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerAssets;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerListAdapter;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerView;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StyleGridAdapter;
import com.dorravik.waterfall.photo.editor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The blender: a background (colour, preset or cropped photo) with cut-out layers that are moved,
 * pinched, turned, blended at the edges and erased, plus stickers and text, saved as one PNG.
 */
public class Blenderactivity8 extends Activity implements View.OnClickListener {
    static String logTag = "Blenderactivity8";
    /**
     * Reassigned in each onCreate; holds the tutorial step under the key "tut".
     */
    static SharedPreferences preferences;
    /** The selected layer's picture (child 0 of the layer); Eraserlibs7 erases it. */
    public static Bitmap sharedBitmap;
    static Bitmap tempBitmap;
    /** What the selected layer shows (child 1 of the layer). */
    static ImageView tempImageView;
    /** The background picture; both names are the same view. */
    static ImageView backgroundPhotoView, centerImageView;
    /**
     * These static views are reassigned by every onCreate, so they always refer to the most
     * recently created screen.
     */
    static Button backgroundColorButton, galleryCameraButton, overlayButton, deleteButton, saveButton;
    static HorizontalScrollView buttonLayout;
    static LinearLayout seekBarBackLayout;
    static SeekBar secondSeekBar;
    static FrameLayout frameLayout;
    static RelativeLayout cornerLayout;
    static TextView clickBackHint, photoClickHint, adjustTextView, fontClickHint, textShadowHint, overlayHint, clickOkHint, removeClickHint, textOneHint;
    /**
     * Static, so a value left by an earlier screen lasts until onCreate resets both.
     */
    static boolean controlsHidden = true, stickerSelectable = true;

    RelativeLayout middleLayout, stickerContainer;
    public StickerView stickerView;
    int canvasColor = Color.WHITE;
    /**
     * Added to every fade width in cropWithInset; at its starting 0 the fade is the bar value
     * times step alone.
     */
    int cornerInset;
    /**
     * Backs the cut dialog's grid and is rebuilt each time the dialog opens.
     */
    ArrayList<ImageItem> cutItems;
    Dialog cutDialog;
    Bitmap loadedBitmap;
    /**
     * Asset-relative paths, "fonts/" plus each file name, filled once in onCreate.
     */
    ArrayList<String> fontPaths = new ArrayList<String>();
    public StickerListAdapter stickerAdapter;
    private InterstitialAd interstitialAd;

    // The text dialog and what its tabs show.
    public Dialog textDialog;
    public EditText textEditView;
    TextView keyboardImageView, styleTextImageView, textColorImageView, backgroundImageView, shadowImageView, saveTextImageView;
    ImageView middleImageView;
    GridView textGridView, paletteGridView, colorGridView, styleGridView;
    LinearLayout backgroundLayout, borderLayout;
    FontAdapter fontAdapter;
    ColorPickerAdapter colorListAdapter;
    ColorGridAdapter borderListAdapter;
    StyleGridAdapter backgroundListAdapter;
    /** Text alignment: 1 centre, 2 left, 3 right. */
    int alignmentMode;
    /**
     * Both start at 0, so the first background or shadow picker opens on transparent black.
     */
    public int backgroundColor, shadowColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blender8);
        // Must be set before the tutorial check at the end of onCreate reads it.
        preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // A new screen starts from the declared values with no layer selected.
        controlsHidden = true;
        stickerSelectable = true;
        // Cleared because a static reference from an earlier screen would point at a view that is
        // no longer shown.
        tempImageView = null;

        middleLayout = (RelativeLayout) findViewById(R.id.b8middle);
        stickerContainer = (RelativeLayout) findViewById(R.id.b8layers);
        stickerView = (StickerView) findViewById(R.id.b8stickerview);
        centerImageView = (ImageView) findViewById(R.id.b8center);
        backgroundPhotoView = centerImageView;
        backgroundColorButton = (Button) findViewById(R.id.b8colour);
        galleryCameraButton = (Button) findViewById(R.id.b8cutouts);
        overlayButton = (Button) findViewById(R.id.b8stickers);
        deleteButton = (Button) findViewById(R.id.b8delete);
        saveButton = (Button) findViewById(R.id.b8save);
        buttonLayout = (HorizontalScrollView) findViewById(R.id.b8buttonbar);
        seekBarBackLayout = (LinearLayout) findViewById(R.id.b8seekbars);
        secondSeekBar = (SeekBar) findViewById(R.id.b8blend);
        frameLayout = (FrameLayout) findViewById(R.id.b8tutorial);
        cornerLayout = (RelativeLayout) findViewById(R.id.b8corner);
        clickBackHint = (TextView) findViewById(R.id.b8hintback);
        photoClickHint = (TextView) findViewById(R.id.b8hintcutouts);
        adjustTextView = (TextView) findViewById(R.id.b8hintadjust);
        fontClickHint = (TextView) findViewById(R.id.b8hinttext);
        textShadowHint = (TextView) findViewById(R.id.b8hintbars);
        overlayHint = (TextView) findViewById(R.id.b8hintstickers);
        clickOkHint = (TextView) findViewById(R.id.b8hintok);
        removeClickHint = (TextView) findViewById(R.id.b8hintdelete);
        textOneHint = (TextView) findViewById(R.id.b8hintsave);

        // Most controls get a listener class built with this activity; the background photo, save
        // and text colour buttons go to onClick instead.
        findViewById(R.id.b8backbar).setOnClickListener(new PanelToggleClickListener(this));
        backgroundColorButton.setOnClickListener(new BackgroundColorClickListener(this));
        findViewById(R.id.b8photo).setOnClickListener(this);
        galleryCameraButton.setOnClickListener(new ToolbarActionClickListener(this));
        overlayButton.setOnClickListener(new EditorActionClickListener(this));
        findViewById(R.id.b8text).setOnClickListener(new ConfirmEditListener(this));
        findViewById(R.id.b8ok).setOnClickListener(new SaveImageListener(this));
        findViewById(R.id.b8reset).setOnClickListener(new ToolbarActionListener(this));
        saveButton.setOnClickListener(this);
        deleteButton.setOnClickListener(new RemoveStickerListener(this));
        findViewById(R.id.b8erase).setOnClickListener(new StartEraserRequestClickListener(this));
        // The eraser's output comes back through onActivityResult, read from
        // Eraserlibs7.resultBitmap.
        findViewById(R.id.b8erasecopy).setOnClickListener(new StartEraserResultClickListener(this));
        ((SeekBar) findViewById(R.id.b8opacity)).setOnSeekBarChangeListener(new TutorialSeekBarListener(this));
        // The blend bar's value sets the fade width that cropWithInset uses for layers.
        secondSeekBar.setOnSeekBarChangeListener(new BlendSeekBarListener(this));
        // Taps on the bars' empty parts stop there instead of reaching the canvas.
        seekBarBackLayout.setOnClickListener(new EmptyClickListener(this));
        buttonLayout.setOnClickListener(new NoOpClickListener(this));
        // presets and presetListeners pair by index, so both arrays must keep the same length and
        // order.
        int[] presets = {R.id.b8bg01, R.id.b8bg02, R.id.b8bg03, R.id.b8bg04, R.id.b8bg05, R.id.b8bg06, R.id.b8bg07, R.id.b8bg08, R.id.b8bg09, R.id.b8bg10, R.id.b8bg11, R.id.b8bg12, R.id.b8bg13, R.id.b8bg14, R.id.b8bg15};
        View.OnClickListener[] presetListeners = {new SetBackground01Listener(this), new SetBackground02Listener(this), new SetBackground03Listener(this), new SetBackground04Listener(this), new SetBackground05Listener(this), new SetBackground06Listener(this), new SetBackground07Listener(this), new SetBackground08Listener(this), new SetBackground09Listener(this), new SetBackground10Listener(this), new SetBackground11Listener(this), new SetBackground12Listener(this), new SetBackground13Listener(this), new SetBackground14Listener(this), new SetBackground15Listener(this)};
        for (int i = 0; i < presets.length; i++) {
            findViewById(presets[i]).setOnClickListener(presetListeners[i]);
        }
        // Sticker events go to a StickerEventListener built with this activity.
        stickerView.setStickerListener(new StickerEventListener(this));

        try {
            // AssetManager.list gives bare file names, so the prefix turns each into a path under
            // the assets root.
            for (String name : getAssets().list("fonts")) {
                fontPaths.add("fonts/" + name);
            }
        } catch (IOException e) {
            // A failed listing leaves fontPaths empty and the screen still opens.
            e.printStackTrace();
        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialAdClosedListener(this));
        // Loads only when no ad is ready yet.
        loadInterstitialAd();

        // The tutorial (steps 0 to 4, stepped by the listeners) starts over until it is finished:
        // at step 0 the background bar's colour button leads on.
        if (preferences.getInt("tut", 0) < 4) {
            // For example, a stored step of 2 is written back as 0 and the first hint shows; a
            // stored 4 or more skips the tutorial.
            preferences.edit().putInt("tut", 0).commit();
            clickBackHint.setVisibility(View.VISIBLE);
            // Cut-outs, stickers, delete and save start disabled during the tutorial.
            galleryCameraButton.setEnabled(false);
            overlayButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);
        } else {
            // Past the tutorial its frame is removed from the layout and takes no space.
            frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The buttons with no listener class of their own: save, the background photo and the text
     * dialog's colour pickers.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.b8save:
                // Locked, the sticker view draws its stickers without the selection frame.
                stickerView.setLocked(true);
                // The capture runs between lock and unlock, so the selection frame is missing only
                // from the saved picture.
                Bitmap bitmap = captureView(middleLayout);
                stickerView.setLocked(false);
                // SaveBitmapTask receives the captured bitmap, so later edits on screen do not
                // change what is saved.
                new SaveBitmapTask(this, this, bitmap).execute(new Void[0]);
                break;
            case R.id.b8photo:
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Request 2 returns the pick to onActivityResult, which decodes it and opens the
                // background crop.
                startActivityForResult(intent, 2);
                break;
            case R.id.b8textcolour:
                // Each picker opens on the current value: the text's own colour, or the stored
                // background or shadow colour.
                new AmbilWarnaDialog(this, textEditView.getCurrentTextColor(), new TextColorPickerListener(this)).show();
                break;
            case R.id.b8textbackpick:
                new AmbilWarnaDialog(this, backgroundColor, new BackgroundColorPickerListener(this)).show();
                break;
            case R.id.b8shadowpick:
                new AmbilWarnaDialog(this, shadowColor, new ShadowColorPickerListener(this)).show();
                break;
        }
    }

    /**
     * 1: the erased picture goes back into the selected layer; 300: it becomes a new layer; 2: the
     * photo picked from the gallery is cropped (Blenderactivity1) into the background.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled eraser or pick changes nothing; data is only read after this check.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // The hidden child 0 takes the erased picture as the layer's new source, and the shown
            // child is refaded from it at step 1.
            sharedBitmap = Eraserlibs7.resultBitmap;
            ((ImageView) ((RelativeLayout) tempImageView.getParent()).getChildAt(0)).setImageBitmap(sharedBitmap);
            tempImageView.setImageBitmap(cropWithInset(sharedBitmap, 1));
        } else if (requestCode == 300) {
            // The new layer starts centred and unfaded, on top of the existing ones.
            addCutoutLayer(Eraserlibs7.resultBitmap);
        } else if (requestCode == 2) {
            try {
                // Decoded at the display width, as the home screen does.
                PhotoApplication.currentBitmap = BitmapUtils.loadScaledBitmap(Myslash.getPath(this, data.getData()), PhotoApplication.displayWidth);
            } catch (Exception e) {
                // An unreadable pick leaves the canvas as it was and says so.
                Toast.makeText(this, "This photo cannot be read.", Toast.LENGTH_SHORT).show();
                return;
            }
            // Blenderactivity1 reads PhotoApplication.currentBitmap in onCreate, so the field is
            // set before the start.
            startActivity(new Intent(this, Blenderactivity1.class));
        }
    }

    /**
     * Adds a picture as a layer: a RelativeLayout holding the picture (child 0, hidden, what the
     * blend starts from) and what is shown of it (child 1, its blend level as content
     * description), moved, pinched and turned by touch.
     */
    void addCutoutLayer(Bitmap bitmap) {
        // The layer wraps its content, so its size is that of the picture.
        RelativeLayout layer = new RelativeLayout(this);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);
        // INVISIBLE still takes part in layout, so the hidden source gives the layer its size
        // while only the shown child is drawn.
        imageView.setVisibility(View.INVISIBLE);
        ImageView overlay = new ImageView(this);
        overlay.setImageBitmap(bitmap);
        // Blend level as text; "0" matches a copy that has not been faded.
        overlay.setContentDescription("0");
        layer.addView(imageView);
        layer.addView(overlay);
        // A listener per layer, so a gesture moves, pinches or turns only the touched layer.
        layer.setOnTouchListener(new MultiTouchListener());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // New layers open centred, each added later drawn above the earlier ones.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        stickerContainer.addView(layer, params);
    }

    /**
     * The picture with its edges faded out over (blend bar value x step + cornerInset) pixels, so
     * the layer blends into what lies under it.
     */
    Bitmap cropWithInset(Bitmap bitmap, int step) {
        // For example, bar value 20, step 1 and cornerInset 0 give a 20-pixel fade on each edge;
        // step scales the bar's effect.
        int inset = secondSeekBar.getProgress() * step + cornerInset;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A mutable copy, so the source in child 0 stays whole and can be faded again at another
        // width.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // At 0 the copy is returned without any fade.
        if (inset > 0) {
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // DST_IN keeps the picture's colours and multiplies its alpha by the gradient's, so
            // each pass can only lower alpha near one edge.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // Each edge: clear at the border, opaque from the inset on.
            float[][] edges = {{0, 0, inset, 0}, {width, 0, width - inset, 0}, {0, 0, 0, inset}, {0, height, 0, height - inset}};
            // Each pass covers the whole picture, but CLAMP keeps the gradient opaque past the
            // inset, leaving the middle as it was; corners get two passes, e.g. a pixel halfway
            // into both the top and left fades keeps about a quarter of its alpha.
            for (float[] edge : edges) {
                paint.setShader(new LinearGradient(edge[0], edge[1], edge[2], edge[3], Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
                canvas.drawRect(0, 0, width, height, paint);
            }
        }
        return result;
    }

    /**
     * The stickers as one picture of the sticker view's size; they then leave the view, which
     * takes new ones again. Declared to throw as SaveImageListener expects.
     */
    Bitmap captureStickerBitmap() throws FileNotFoundException {
        Bitmap bitmap = captureView(stickerView);
        // After removal the stickers exist only in the returned bitmap.
        stickerView.removeAllStickers();
        stickerView.setLocked(false);
        return bitmap;
    }

    /**
     * What a laid-out view shows, drawn into a new bitmap of its size.
     */
    static Bitmap captureView(View view) {
        // A view not yet laid out has width or height 0, and createBitmap throws for that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view and its children offscreen as they look now.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The view only supplies the window token; any view in the same window works.
     */
    static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Asks before the canvas is cleared (ResetDialogOkListener).
     */
    void confirmRemovePhoto() {
        new AlertDialog.Builder(this).setMessage("Do you want to remove all photos?").setPositiveButton("Yes", new ResetDialogOkListener(this)).setNegativeButton("No", new NoOpDialogListener(this)).show();
    }

    /**
     * Lists the cut-outs made in the cutter (DCIM/<app_name1>); a tap adds one as a layer
     * (ImageItemClickListener).
     */
    void showCutDialog() {
        cutItems = new ArrayList<ImageItem>();
        // Must be the folder the cutter saves into; it is named after the app_name1 string
        // resource.
        File dir = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name1) + "/");
        if (dir.exists()) {
            // Only files accepted by PngFileFilter are listed, in listFiles order, which is not
            // sorted.
            for (File file : dir.listFiles(new PngFileFilter(this))) {
                cutItems.add(new ImageItem(file.getName(), file.getAbsolutePath()));
            }
        }
        cutDialog = new Dialog(this);
        cutDialog.setContentView(R.layout.blender8cut);
        GridView gridView = (GridView) cutDialog.findViewById(R.id.b8cutgrid);
        // With no files, the empty view shows in place of the grid.
        gridView.setEmptyView(cutDialog.findViewById(R.id.b8cutempty));
        gridView.setAdapter(new ImageGridAdapter(this, R.layout.editorxml29, cutItems));
        gridView.setOnItemClickListener(new ImageItemClickListener(this));
        cutDialog.show();
    }

    /**
     * The sticker list with its category buttons; a tap adds a sticker to stickerView.
     */
    void showStickerDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.blender8sticker);
        // The list opens on StickerAssets.firstCategory.
        stickerAdapter = new StickerListAdapter(this, R.layout.editorxml23, StickerAssets.firstCategory, this);
        ((GridView) dialog.findViewById(R.id.b8stickergrid)).setAdapter(stickerAdapter);
        dialog.findViewById(R.id.b8category1).setOnClickListener(new StickerCategoryFirstListener(this));
        dialog.findViewById(R.id.b8category2).setOnClickListener(new StickerCategorySecondListener(this));
        dialog.findViewById(R.id.b8category4).setOnClickListener(new StickerCategoryFourthListener(this));
        dialog.findViewById(R.id.b8category5).setOnClickListener(new StickerCategoryFifthListener(this));
        dialog.show();
    }

    /**
     * The text editor: the text with tabs for keyboard, font, colour, background, shadow and
     * alignment; its OK tab adds the text as a sticker (ApplyTextListener).
     */
    void showTextDialog() {
        // A new dialog on each opening; the view fields below then refer to it, and onClick reads
        // textEditView from it.
        textDialog = new Dialog(this);
        textDialog.setContentView(R.layout.blender8text);
        textEditView = (EditText) textDialog.findViewById(R.id.b8textedit);
        keyboardImageView = (TextView) textDialog.findViewById(R.id.b8tabkeyboard);
        styleTextImageView = (TextView) textDialog.findViewById(R.id.b8tabfont);
        textColorImageView = (TextView) textDialog.findViewById(R.id.b8tabcolour);
        backgroundImageView = (TextView) textDialog.findViewById(R.id.b8tabback);
        shadowImageView = (TextView) textDialog.findViewById(R.id.b8tabshadow);
        middleImageView = (ImageView) textDialog.findViewById(R.id.b8tabalign);
        saveTextImageView = (TextView) textDialog.findViewById(R.id.b8tabok);
        textGridView = (GridView) textDialog.findViewById(R.id.b8fontgrid);
        paletteGridView = (GridView) textDialog.findViewById(R.id.b8palettegrid);
        colorGridView = (GridView) textDialog.findViewById(R.id.b8colorgrid);
        styleGridView = (GridView) textDialog.findViewById(R.id.b8stylegrid);
        backgroundLayout = (LinearLayout) textDialog.findViewById(R.id.b8backpanel);
        borderLayout = (LinearLayout) textDialog.findViewById(R.id.b8shadowpanel);
        // Each opening starts centred, whatever the last text used.
        alignmentMode = 1;
        keyboardImageView.setOnClickListener(new ShowKeyboardClickListener(this));
        styleTextImageView.setOnClickListener(new PanelTabClickListener(this));
        textColorImageView.setOnClickListener(new StickerTabClickListener(this));
        backgroundImageView.setOnClickListener(new ShowStickerGridListener(this));
        shadowImageView.setOnClickListener(new ShowStickerListListener(this));
        middleImageView.setOnClickListener(new AlignToggleClickListener(this));
        saveTextImageView.setOnClickListener(new ApplyTextListener(this));
        // These three pickers share this activity's onClick with save and the background photo.
        textDialog.findViewById(R.id.b8textcolour).setOnClickListener(this);
        textDialog.findViewById(R.id.b8textbackpick).setOnClickListener(this);
        textDialog.findViewById(R.id.b8shadowpick).setOnClickListener(this);
        ((SeekBar) textDialog.findViewById(R.id.b8textbackalpha)).setOnSeekBarChangeListener(new TextAlphaSeekListener(this));
        ((SeekBar) textDialog.findViewById(R.id.b8shadowalpha)).setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));
        textDialog.show();
    }

    void showInterstitialAd() {
        // Shows a ready ad; otherwise it only starts a load, so the ad can show on a later call.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    void loadInterstitialAd() {
        // The check keeps a ready ad from being replaced by a new request.
        if (!interstitialAd.isLoaded()) {
            // The request is tagged for child-directed treatment.
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }
}
