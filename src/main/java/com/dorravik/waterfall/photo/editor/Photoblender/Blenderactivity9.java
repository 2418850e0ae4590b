/*
 * Runs the main editing screen. onCreate takes the cropped picture from Blenderactivity14 into the
 * shared static currentBitmap and hands every toolbar button a listener object that holds this
 * activity. It also starts loading an interstitial ad. Other screens read and replace
 * currentBitmap, and onResume shows whatever a tool left there when this screen comes back. Text
 * and stickers are added through dialogs built on each call. Their views and adapters are kept in
 * fields so the separate listener classes can reach them. Saving captures the picture area with
 * its stickers and passes the bitmap to SaveBitmapTask2.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dorravik.waterfall.photo.editor.Photocutterlib.LoadingDialog;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.ColorPickerAdapter;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.FontAdapter;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerData;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerGridAdapter;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerListAdapter;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerView;
import com.dorravik.waterfall.photo.editor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The photo editor: shows currentBitmap with its stickers and text, opens the tools (which hand a
 * new currentBitmap back) and saves the result.
 */
public class Blenderactivity9 extends Activity implements View.OnClickListener {
    static final String TAG = "Blenderactivity9";
    /** The picture being edited; each tool reads it and puts its result here. */
    public static Bitmap currentBitmap;
    /** The picture as it came in, shown while compare is pressed. */
    Bitmap editBitmap;
    ImageView centerImageView;
    /** The picture area: the picture with the stickers over it. */
    View imageLayout;
    public StickerView stickerView;
    StickerListAdapter stickerAdapter;
    /** The wait dialog while saving (SaveBitmapTask2 sets it). */
    LoadingDialog loadingDialog;
    InterstitialAd interstitialAd;
    /**
     * Holds asset-relative paths of every file in the assets' fonts folder, filled once in
     * onCreate. It stays empty, or partly filled, if the listing throws.
     */
    ArrayList<String> fontPaths = new ArrayList<>();

    // The text dialog (showFontDialog) and its tabs.
    Dialog fontDialog;
    public EditText styleTextView;
    View keyboardIcon;
    View styleIcon;
    View textColorIcon;
    View backgroundIcon;
    View shadowIcon;
    ImageView middleIcon;
    View saveIcon;
    GridView fontGrid;
    GridView backgroundColorGrid;
    GridView textColorGrid;
    GridView styleGrid;
    View backgroundLayout;
    View borderLayout;
    FontAdapter fontAdapter;
    ColorPickerAdapter backgroundPicker;
    StickerGridAdapter stickerGridAdapter;
    StickerListAdapter opacityPicker;
    /** Text alignment: 1 centre, 2 left, 3 right. */
    int alignmentMode = 1;
    public int backgroundColor = Color.WHITE;
    public int shadowColor = Color.BLACK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blender9);
        // editBitmap and currentBitmap start as the same object. If a tool changes this bitmap's
        // pixels in place, compare shows the change too. Only a new bitmap stored in currentBitmap
        // keeps the two apart.
        editBitmap = Blenderactivity14.croppedBitmap;
        currentBitmap = editBitmap;
        imageLayout = findViewById(R.id.imagelayout9);
        centerImageView = (ImageView) findViewById(R.id.centerimage9);
        stickerView = (StickerView) findViewById(R.id.stickerview9);
        // The listener gets this activity and not the view, so it can use the activity's fields.
        stickerView.setStickerListener(new StickerEventListener2(this));
        try {
            // Each listed name gets the "fonts/" prefix so it can be opened from the assets later.
            // The IOException is caught below, so the screen still opens without fonts.
            for (String name : getAssets().list("fonts")) {
                fontPaths.add("fonts/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        findViewById(R.id.tools9).setOnClickListener(new EmptyClickListener2(this));
        // This is a touch listener, not a click listener, because compare acts while the finger is
        // held down and not on release.
        findViewById(R.id.compare9).setOnTouchListener(new ImageRevealTouchListener(this));
        findViewById(R.id.crop9).setOnClickListener(new OpenActivity13Listener(this));
        findViewById(R.id.adjust9).setOnClickListener(new OpenBlenderActivity12Listener(this));
        findViewById(R.id.color9).setOnClickListener(new OpenBlenderActivity11Listener(this));
        findViewById(R.id.icon9).setOnClickListener(new OpenActivity15Listener(this));
        findViewById(R.id.view7).setOnClickListener(new OpenActivity7Listener(this));
        findViewById(R.id.view3).setOnClickListener(new OpenBlenderActivity3Listener(this));
        findViewById(R.id.view4).setOnClickListener(new OpenBlenderActivity4Listener(this));
        findViewById(R.id.text9).setOnClickListener(new SaveClickListener(this));
        findViewById(R.id.sticker9).setOnClickListener(new ShowMenuClickListener(this));
        findViewById(R.id.save9).setOnClickListener(new ExportClickListener(this));
        // The ad is made once per activity and loading starts at once, so a later
        // showInterstitialAd has a chance to find it ready.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitialAd();
    }

    /** Shows currentBitmap again, as a tool that closed may have replaced it. */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate too, so this is also where the first picture is shown.
        centerImageView.setImageBitmap(currentBitmap);
    }

    /** Opens the text dialog: type, style, and add the text as a sticker. */
    void showFontDialog() {
        // A new Dialog is built on every call. The view fields below are reassigned each time and
        // always point at the latest dialog's views.
        fontDialog = new Dialog(this);
        fontDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fontDialog.setContentView(R.layout.blender9text);
        styleTextView = (EditText) fontDialog.findViewById(R.id.styletext9);
        keyboardIcon = fontDialog.findViewById(R.id.keyboardicon9);
        styleIcon = fontDialog.findViewById(R.id.styleicon9);
        textColorIcon = fontDialog.findViewById(R.id.textcoloricon9);
        backgroundIcon = fontDialog.findViewById(R.id.backgroundicon9);
        shadowIcon = fontDialog.findViewById(R.id.shadowicon9);
        middleIcon = (ImageView) fontDialog.findViewById(R.id.middleicon9);
        saveIcon = fontDialog.findViewById(R.id.saveicon9);
        fontGrid = (GridView) fontDialog.findViewById(R.id.fontgrid9);
        backgroundColorGrid = (GridView) fontDialog.findViewById(R.id.bgcolorgrid9);
        textColorGrid = (GridView) fontDialog.findViewById(R.id.textcolorgrid9);
        styleGrid = (GridView) fontDialog.findViewById(R.id.stylegrid9);
        backgroundLayout = fontDialog.findViewById(R.id.backgroundlayout9);
        borderLayout = fontDialog.findViewById(R.id.borderlayout9);
        // Each tab icon gets its own listener class holding this activity. That listener reads the
        // grids and layouts through the fields set above.
        keyboardIcon.setOnClickListener(new ShowKeyboardClickListener2(this));
        styleIcon.setOnClickListener(new ShowFontTabListener(this));
        textColorIcon.setOnClickListener(new ShowTextureTabListener(this));
        backgroundIcon.setOnClickListener(new ShowStyleGridTabListener(this));
        shadowIcon.setOnClickListener(new ShowLayoutTabListener(this));
        middleIcon.setOnClickListener(new AlignTextClickListener(this));
        saveIcon.setOnClickListener(new TextConfirmClickListener(this));
        // The three colour buttons share this activity's onClick, which tells them apart by view
        // id.
        fontDialog.findViewById(R.id.textcolorpick9).setOnClickListener(this);
        fontDialog.findViewById(R.id.bgcolorpick9).setOnClickListener(this);
        fontDialog.findViewById(R.id.shadowcolorpick9).setOnClickListener(this);
        ((SeekBar) fontDialog.findViewById(R.id.opacitybar9)).setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
        ((SeekBar) fontDialog.findViewById(R.id.shadowbar9)).setOnSeekBarChangeListener(new ShadowSeekBarListener(this));
        fontDialog.findViewById(R.id.textpanel9).setOnClickListener(new EmptyClickListener22(this));
        fontDialog.show();
    }

    /** The text dialog's colour pickers, which have no listener class of their own. */
    @Override
    public void onClick(View view) {
        // An id not listed falls through and does nothing. Each picker opens seeded with the
        // current colour: the text colour from styleTextView, the others from backgroundColor and
        // shadowColor. The chosen colour goes to that picker's own listener class.
        switch (view.getId()) {
            case R.id.textcolorpick9:
                new AmbilWarnaDialog(this, styleTextView.getCurrentTextColor(), new TextColorPickerListener2(this)).show();
                break;
            case R.id.bgcolorpick9:
                new AmbilWarnaDialog(this, backgroundColor, new BackgroundColorPickerListener2(this)).show();
                break;
            case R.id.shadowcolorpick9:
                new AmbilWarnaDialog(this, shadowColor, new ShadowColorPickerListener2(this)).show();
                break;
        }
    }

    /** Opens the sticker picker; a tap on a sticker adds it to stickerView. */
    void showStickers() {
        // The dialog itself is local. stickerAdapter is kept in a field so the tab listeners,
        // which only get the activity, can reach it. The picker starts on
        // StickerData.firstStickers.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.blender9stickers);
        stickerAdapter = new StickerListAdapter(this, R.layout.editorxml23, StickerData.firstStickers, this);
        ((GridView) dialog.findViewById(R.id.stickergrid9)).setAdapter(stickerAdapter);
        dialog.findViewById(R.id.stickertaba9).setOnClickListener(new StickerTabAListener(this));
        dialog.findViewById(R.id.stickertabb9).setOnClickListener(new StickerTabBListener(this));
        dialog.findViewById(R.id.stickertabd9).setOnClickListener(new StickerTabDListener(this));
        dialog.findViewById(R.id.stickertabe9).setOnClickListener(new StickerTabEListener(this));
        dialog.show();
    }

    /** The picture area as it looks: the picture with its stickers. */
    Bitmap captureCanvas() {
        // imageLayout holds both the picture and stickerView, so the captured bitmap includes the
        // stickers as drawn.
        Bitmap bitmap = captureView(imageLayout);
        // Saved: the stickers take touches again, so editing can go on.
        stickerView.setLocked(false);
        return bitmap;
    }

    /** Saves bitmap as a PNG and then opens the share screen (SaveBitmapTask2). */
    static void saveBitmap(Blenderactivity9 activity, Bitmap bitmap) throws FileNotFoundException {
        // execute starts the task asynchronously, so this returns before the picture is written.
        new SaveBitmapTask2(activity, activity, bitmap).execute();
    }

    /** A bitmap of view as drawn at its size. */
    static Bitmap captureView(View view) {
        // Delegates to Blenderactivity8, so both screens capture views the same way.
        return Blenderactivity8.captureView(view);
    }

    /** Hides the soft keyboard that view has open. */
    static void hideKeyboard(Context context, View view) {
        Blenderactivity8.hideKeyboard(context, view);
    }

    /**
     * Asks for an ad only when none is loaded, so a ready ad is not replaced by a new request.
     */
    void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * If the ad is not ready, this call shows nothing and only starts a load, so the ad can appear
     * on a later call at the earliest.
     */
    void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }
}
