/*
 * Runs a photo cut-out editing screen. It builds the tool bar and option panels, loads a picture
 * on a worker thread, and then hosts an EraserView on top of a green-tinted preview of the mask
 * bitmap. Every button and panel goes through onClick, which first checks that eraserView exists,
 * then calls selectTool to highlight one tool, show its option row and set the eraser mode. Undo,
 * redo and loading run on background threads behind modal progress dialogs, and updateViewOnUi
 * lets those threads change views on the UI thread. Saving crops the padded result back to the
 * mask size, applies the mask, stores it in the static resultBitmap and opens Eraseracitiy4; this
 * screen then returns RESULT_OK when Eraseracitiy4 does.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.R;
import com.dorravik.waterfall.photo.editor.Photocutterlib.BitmapUtils;
import com.dorravik.waterfall.photo.editor.Photocutterlib.ZoomTouchListener;

public class Eraseracitiy3 extends Activity implements View.OnClickListener{


	/**
	 * Parallel to toolOverlays: the entry at index i here and at index i there belong to the same
	 * tool, and selectTool depends on that pairing when it highlights one tool and clears the
	 * others.
	 */
	private View[] toolViews;
	private View[] toolOverlays; 
	/**
	 * Static, so the saved cut-out outlives this activity after finish() and is shared by every
	 * instance of it.
	 */
	public static Bitmap resultBitmap=null;
	
	private ImageButton extractButton;
	ImageButton undoButton;
	ImageButton redoButton;
	private ImageButton saveButton;
	private ImageButton backButton;
	private ImageButton backgroundButton;
	
	private ImageButton backgroundButton1,backgroundButton2,backgroundButton3,backgroundButton4,backgroundButton5,backgroundButton6;
	
	private ImageButton eraseButton;
	private ImageButton restoreButton;
	private ImageButton zoomButton;
	private ImageButton autoButton;
	private RelativeLayout eraseLayout;
	private RelativeLayout extractLayout;
	private RelativeLayout restoreLayout;
	private RelativeLayout zoomLayout;
	private RelativeLayout zoomLayout2;
	private RelativeLayout offsetLayout;
	RelativeLayout backgroundPanel;
	private RelativeLayout insideLayout;
	private RelativeLayout outsideLayout;
	private RelativeLayout colorLayout;
	private RelativeLayout tipsLayout;
	RelativeLayout insideOutsidePanel;
	RelativeLayout upButtonLayout;
	private RelativeLayout backgroundLayout1;
	RelativeLayout backgroundLayout2;
	RelativeLayout backgroundLayout3;
	RelativeLayout upArrowLayout;
	private LinearLayout introLayout;
	private LinearLayout brushOptionsLayout;
	private LinearLayout autoOptionsLayout;
	private LinearLayout extractOptionsLayout;
	private RelativeLayout closeMenuLayout;
	
	private RelativeLayout introLayout1;
	private RelativeLayout introLayout2;
	
	private Animation slideDownAnimation;
	private Animation slideUpAnimation;
	private Animation slideUpAnimation2;
	
	private ImageButton upButton;
	private TextView toolTitleView;
	
	private SeekBar toleranceSeekBar;
	private SeekBar brushSizeSeekBar;
	private SeekBar offsetSeekBar;
	private SeekBar autoOffsetSeekBar;
	private SeekBar extractSeekBar;
	private RelativeLayout canvasLayout;
	private ImageView overlayView;
	ImageView backgroundImage;
	Bitmap sourceBitmap = null;
	private AdView adView;
	/**
	 * Size of maskBitmap. buildPreview and the save path both use these values to size the padded
	 * canvas and to scale the result back, so they must be set before either one runs.
	 */
	public static int maskWidth, maskHeight;
	/**
	 * Drawn into the preview by buildPreview and passed to BitmapUtils.applyMask when saving; the
	 * code does not check it for null.
	 */
	public static Bitmap maskBitmap;
	public static String layoutKey="l";
	SharedPreferences preferences;
	/**
	 * canvasHeight is the drawable area below the bars, set in onCreate. The previews and the
	 * background images are scaled to screenWidth by canvasHeight.
	 */
	int canvasHeight, screenWidth;
	/**
	 * Static and reset to 1 in every onCreate, so a value left by an earlier instance does not
	 * carry over.
	 */
	public static int sampleSize = 1;
	TextView undoLabel;
	TextView redoLabel;
	/**
	 * Stays null until setupEraserView runs; onClick uses that null to block every tool until a
	 * picture is loaded.
	 */
	EraserView eraserView;
	Typeface typeface;
	/**
	 * Cleared at the start of loadPicture; nothing in this class sets it back to true.
	 */
	boolean picLoaded=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.editorxml26);
		
		// Ads load only when a network is available; otherwise the ad view's height is set to 0 so
		// it takes up no space in the layout.
		if(PhotoApplication.isNetworkAvailable(getApplicationContext()))
		{
			adView = (AdView) this.findViewById(R.id.mainLayout1);
	        AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("YOUR_TEST_DEVICE_ID")
			.tagForChildDirectedTreatment(true)
			.build();
	        adView.loadAd(adRequest);
		}
		else
		{
			adView = (AdView) this.findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height=0;
		}
		slideUpAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animation_up);
		slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animation_adons);
		slideUpAnimation=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animation_sec);
		
		bindViews();
		
		((TextView)findViewById(R.id.ditaltittle)).setTypeface(typeface);
		((TextView)findViewById(R.id.offsetextview)).setTypeface(typeface);
		((TextView)findViewById(R.id.textviewofs)).setTypeface(typeface);
		
		((TextView)findViewById(R.id.insidtextvi)).setTypeface(typeface);
		((TextView)findViewById(R.id.resiotxtviews)).setTypeface(typeface);
		((TextView)findViewById(R.id.textthresholds)).setTypeface(typeface);
		((TextView)findViewById(R.id.cutouststextview)).setTypeface(typeface);
		((TextView)findViewById(R.id.oustidvis)).setTypeface(typeface);
		((TextView)findViewById(R.id.mautxtre)).setTypeface(typeface);
		((TextView)findViewById(R.id.autotexvew)).setTypeface(typeface);
		((TextView)findViewById(R.id.lasotextview)).setTypeface(typeface);
		((TextView)findViewById(R.id.restxts)).setTypeface(typeface);
		((TextView)findViewById(R.id.zomtextview)).setTypeface(typeface);
		
		((TextView)findViewById(R.id.manultexts)).setTypeface(typeface);
		((TextView)findViewById(R.id.secbtnsviews)).setTypeface(typeface);
		((TextView)findViewById(R.id.extractxts)).setTypeface(typeface);
		((TextView)findViewById(R.id.restoetxts)).setTypeface(typeface);
		((TextView)findViewById(R.id.textvizooemrs)).setTypeface(typeface);
		((TextView)findViewById(R.id.savetxxtss)).setTypeface(typeface);
		
		preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);

		

		DisplayMetrics metrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(metrics);
	    screenWidth=metrics.widthPixels;
	    
	    // Leaves 120 dp for the bars. For example, if dpToPx returns 360 for 120 dp, a
	    // 1920-pixel-tall screen gives a canvasHeight of 1560.
	    canvasHeight = metrics.heightPixels - BitmapUtils.dpToPx(Eraseracitiy3.this, 120);
		
		sampleSize = 1;
		
		
		// Deferred by one second and posted on canvasLayout, so the task runs on the UI thread
		// after onCreate has returned.
		canvasLayout.postDelayed(new PhotoDelayTask(Eraseracitiy3.this), 1000);		
		
	}
	
	private void bindViews() {
		
		backgroundPanel=(RelativeLayout)findViewById(R.id.pngviewsnams);
		colorLayout = (RelativeLayout)findViewById(R.id.colomanuals);
		backgroundLayout1=(RelativeLayout)findViewById(R.id.relaimgviess);
		offsetLayout = (RelativeLayout)findViewById(R.id.relativelsoos);
		zoomLayout = (RelativeLayout)findViewById(R.id.relazomnrelativs);
		tipsLayout = (RelativeLayout)findViewById(R.id.reldesrtips);
		introLayout=(LinearLayout)findViewById(R.id.relaintros);
		
		introLayout1 = (RelativeLayout)findViewById(R.id.serelintro);
		introLayout2 = (RelativeLayout)findViewById(R.id.secrelintro);
		
		insideOutsidePanel=(RelativeLayout)findViewById(R.id.relloscinsiderels);
		upArrowLayout=(RelativeLayout)findViewById(R.id.setrelofsets);
		eraseLayout = (RelativeLayout)findViewById(R.id.realtivsis);
		restoreLayout = (RelativeLayout)findViewById(R.id.secorestis);
		extractLayout = (RelativeLayout)findViewById(R.id.serealtivis);
		zoomLayout2 = (RelativeLayout)findViewById(R.id.zoosecrelativs);
		
		toolTitleView = (TextView)findViewById(R.id.ditaltittle);
		
		canvasLayout = (RelativeLayout)findViewById(R.id.relatiphtoos);
		autoOptionsLayout = (LinearLayout)findViewById(R.id.offsetvis);
		brushOptionsLayout = (LinearLayout)findViewById(R.id.linoffsetbas);
		extractOptionsLayout = (LinearLayout)findViewById(R.id.loctuinsides);
		insideLayout = (RelativeLayout)findViewById(R.id.layotucuts);
		outsideLayout = (RelativeLayout)findViewById(R.id.cuoustideins);
		
		
		
		undoButton = (ImageButton)findViewById(R.id.imgviewundos);
		redoButton = (ImageButton)findViewById(R.id.btnredos);
		
		
		
		upButton = (ImageButton)findViewById(R.id.btnups);
		upButtonLayout = (RelativeLayout)findViewById(R.id.relativupbuttons);
		backgroundLayout2=(RelativeLayout)findViewById(R.id.relabtirelaitvs);
		closeMenuLayout = (RelativeLayout)findViewById(R.id.addorelatvies);
		
		autoButton = (ImageButton)findViewById(R.id.imgbtnauto);
		eraseButton = (ImageButton)findViewById(R.id.eraseitms);
		restoreButton = (ImageButton)findViewById(R.id.restoreimgview);
		extractButton = (ImageButton)findViewById(R.id.btnlasotrelatic);
		zoomButton = (ImageButton)findViewById(R.id.imrezoomer);
		
		
		backButton=(ImageButton)findViewById(R.id.backbutonsd);
		saveButton =(ImageButton)findViewById(R.id.scdimgbtns);
		backgroundButton=(ImageButton)findViewById(R.id.btnbgorunds);
		backgroundLayout3=(RelativeLayout)findViewById(R.id.svereslite);
		
		backgroundButton1=(ImageButton)findViewById(R.id.bagroundbtns1);
		backgroundButton2=(ImageButton)findViewById(R.id.bagroundbtns2);
		backgroundButton3=(ImageButton)findViewById(R.id.bagroundbtns3);
		backgroundButton4=(ImageButton)findViewById(R.id.bagroundbtns4);
		backgroundButton5=(ImageButton)findViewById(R.id.bagroundbtns5);
		backgroundButton6=(ImageButton)findViewById(R.id.bagroundbtns6);
		
		backgroundImage=(ImageView)findViewById(R.id.imgteps);
		
		undoLabel = (TextView)findViewById(R.id.textundoreivies);
		redoLabel = (TextView)findViewById(R.id.txtredos);
		

		upButton.setOnClickListener(this);
		closeMenuLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		undoButton.setOnClickListener(this);
		redoButton.setOnClickListener(this);
		
		
		// Undo and redo start disabled; UndoRedoListener enables them once there is a step to take.
		undoButton.setEnabled(false);
		redoButton.setEnabled(false);
		
		
		saveButton.setOnClickListener(this);
		backgroundButton.setOnClickListener(this);
		
		
		backgroundButton1.setOnClickListener(this);
		backgroundButton2.setOnClickListener(this);
		backgroundButton3.setOnClickListener(this);
		backgroundButton4.setOnClickListener(this);
		backgroundButton5.setOnClickListener(this);
		backgroundButton6.setOnClickListener(this);
		
		eraseButton.setOnClickListener(this);
		autoButton.setOnClickListener(this);
		extractButton.setOnClickListener(this);
		restoreButton.setOnClickListener(this);
		zoomButton.setOnClickListener(this);
		
		insideLayout.setOnClickListener(this);
		outsideLayout.setOnClickListener(this);
		
		
		// Index order must match toolOverlays below: the auto, erase, restore, extract, zoom and
		// save views, each paired with its overlay.
		toolViews= new View[6];
		toolViews[0] = findViewById(R.id.autolplaylinms);
		toolViews[1] = findViewById(R.id.relaeraseview);
		toolViews[2] = findViewById(R.id.restorelative);
		toolViews[3] = findViewById(R.id.relalaoslviews);
		toolViews[4] = findViewById(R.id.zommrelatis);
		toolViews[5] = findViewById(R.id.relsveoute);
		
		toolOverlays = new View[6];
		toolOverlays[0] = findViewById(R.id.layoutnbsn);
		toolOverlays[1] = findViewById(R.id.mamuraltvis);
		toolOverlays[2] = findViewById(R.id.restorerelatis);
		toolOverlays[3] = findViewById(R.id.laosbtnsrels);
		toolOverlays[4] = findViewById(R.id.zommlayotus);
		toolOverlays[5] = findViewById(R.id.svdlayotus);
		
		

		offsetSeekBar = (SeekBar)findViewById(R.id.skabroffsets);
		autoOffsetSeekBar = (SeekBar)findViewById(R.id.skabrofsets);
		extractSeekBar = (SeekBar)findViewById(R.id.skviewsindies);
		
		// One shared listener serves all three offset bars; tolerance and brush size each get
		// their own listener.
		SeekBarListener sListener = new SeekBarListener(Eraseracitiy3.this);
		offsetSeekBar.setOnSeekBarChangeListener(sListener);
		autoOffsetSeekBar.setOnSeekBarChangeListener(sListener);
		extractSeekBar.setOnSeekBarChangeListener(sListener);
		
		toleranceSeekBar = (SeekBar)findViewById(R.id.skviews);
		toleranceSeekBar.setOnSeekBarChangeListener(new ToleranceSeekListener(Eraseracitiy3.this));
		
		brushSizeSeekBar = (SeekBar)findViewById(R.id.skbarvies);
		brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener(Eraseracitiy3.this));
		
	}

	@SuppressLint({ "ShowToast", "InlinedApi" })
	@Override
	public void onClick(View v) {

		// Until a picture has been loaded and eraserView created, every click except back only
		// shows a toast.
		if(eraserView==null&&v.getId()!=R.id.backbutonsd)
		{
			Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT).show();
		}
		else
		{
		
		switch(v.getId()){
		
		// Each tool accepts several ids (button, panel and overlay). Clicks coming from the
		// overlay id skip hiding the up panel, so the panel stays open while the user switches
		// tools.
		case R.id.eraseitms:
		case R.id.realtivsis:
		case R.id.mamuraltvis:
			
			this.backgroundPanel.setVisibility(View.GONE);
			selectTool(R.id.relaeraseview);
			eraserView.setTouchEnabled(true);
			// Taking away the canvas touch listener ends any zoom gestures, so touches reach
			// eraserView for drawing instead.
			canvasLayout.setOnTouchListener(null);
			// Mode numbers follow the tool in the shown code: 1 for manual erase, 2 for auto, 3
			// for extract, 4 for restore, and 0 for zoom and save, where touch is turned off.
			eraserView.setMode(1);
			eraserView.invalidate();
			if(v.getId()!=R.id.mamuraltvis){
				toggleUpButtons(false);
			}
			break;
			
		case R.id.imgbtnauto:
		case R.id.byrlinsd:
		case R.id.layoutnbsn:
			
			this.backgroundPanel.setVisibility(View.GONE);
			selectTool(R.id.autolplaylinms);
			eraserView.setTouchEnabled(true);
			canvasLayout.setOnTouchListener(null);
			eraserView.setMode(2);
			eraserView.invalidate();
			if(v.getId()!=R.id.layoutnbsn){
				toggleUpButtons(false);
			}
			break;
		
			
			
			
		case R.id.bagroundbtns1:
			// Each background button clears the old image first, then decodes its drawable scaled
			// to the canvas size.
			backgroundImage.setImageBitmap(null);
			backgroundImage.setImageBitmap(BitmapUtils.decodeScaledResource(Eraseracitiy3.this, R.drawable.transparntremove_buttons2, screenWidth, canvasHeight));
			break;
		case R.id.bagroundbtns2:
			backgroundImage.setImageBitmap(null);
			backgroundImage.setImageBitmap(BitmapUtils.decodeScaledResource(Eraseracitiy3.this, R.drawable.transpertnremove_buttons3, screenWidth, canvasHeight));
			break;
		case R.id.bagroundbtns3:
			backgroundImage.setImageBitmap(null);
			backgroundImage.setImageBitmap(BitmapUtils.decodeScaledResource(Eraseracitiy3.this, R.drawable.tansprantremove_buttons4, screenWidth, canvasHeight));
			break;
		case R.id.bagroundbtns4:
			backgroundImage.setImageBitmap(null);
			backgroundImage.setImageBitmap(BitmapUtils.decodeScaledResource(Eraseracitiy3.this, R.drawable.transpnetremove_buttons5, screenWidth, canvasHeight));
			break;
		case R.id.bagroundbtns5:
			backgroundImage.setImageBitmap(null);
			backgroundImage.setImageBitmap(BitmapUtils.decodeScaledResource(Eraseracitiy3.this, R.drawable.transpertnremove_buttons6, screenWidth, canvasHeight));
			// Only this case also changes the background button's own image, and it sets the same
			// drawable that the sixth button shows.
			backgroundButton.setBackgroundResource(R.drawable.transperntremove_buttons1);
			break;
		case R.id.bagroundbtns6:
			backgroundImage.setImageBitmap(null);
			backgroundImage.setImageBitmap(BitmapUtils.decodeScaledResource(Eraseracitiy3.this, R.drawable.transperntremove_buttons1, screenWidth, canvasHeight));
			break;
			
		case R.id.restorerelatis:
		case R.id.secorestis:
		case R.id.restoreimgview:
			
			this.backgroundPanel.setVisibility(View.GONE);
			selectTool(R.id.restorelative);
			eraserView.setTouchEnabled(true);
			canvasLayout.setOnTouchListener(null);
			eraserView.setMode(4);
			eraserView.invalidate();
			if(v.getId()!=R.id.restorerelatis){
				toggleUpButtons(false);
			}
			break;
			
		case R.id.laosbtnsrels:
		case R.id.serealtivis:
		case R.id.btnlasotrelatic:
			
			this.backgroundPanel.setVisibility(View.GONE);
			// Extract is the one tool that also shows the inside/outside choice panel.
			insideOutsidePanel.setVisibility(View.VISIBLE);
			
			selectTool(R.id.relalaoslviews);
			eraserView.setTouchEnabled(true);
			canvasLayout.setOnTouchListener(null);
			eraserView.setMode(3);
			eraserView.invalidate();
			if(v.getId()!=R.id.laosbtnsrels){
				toggleUpButtons(false);
			}
			break;
		case R.id.zommlayotus:
		case R.id.zoosecrelativs:
		case R.id.imrezoomer:
			
			this.backgroundPanel.setVisibility(View.GONE);
			eraserView.setTouchEnabled(false);
			// In zoom mode eraserView ignores touches, and the canvas layout's ZoomTouchListener
			// handles gestures instead; selectTool later reads the layout's scale back.
			canvasLayout.setOnTouchListener(new ZoomTouchListener());
			selectTool(R.id.zommrelatis);
			eraserView.setMode(0);
			eraserView.invalidate();
			
			if(v.getId()!=R.id.zommlayotus){
				toggleUpButtons(false);
			}
			
			break;
			
		case R.id.cuoustideins:
			
			this.backgroundPanel.setVisibility(View.GONE);
			insideOutsidePanel.setVisibility(View.VISIBLE);
			// The outside and inside panels set opposite cut sides on eraserView, and they also
			// stop any animation running on the two choice views.
			eraserView.setCutInside(false);
			insideLayout.clearAnimation();
			outsideLayout.clearAnimation();
			break;

		case R.id.layotucuts:
			
			this.backgroundPanel.setVisibility(View.GONE);
			insideOutsidePanel.setVisibility(View.VISIBLE);
			eraserView.setCutInside(true);
			insideLayout.clearAnimation();
			outsideLayout.clearAnimation();
			break;
			
		case R.id.backbutonsd:
	
			onBackPressed();
			break;
		
		case R.id.scdimgbtns:
		case R.id.svdlayotus:
		case R.id.svereslite:
			
			this.backgroundPanel.setVisibility(View.GONE);
			eraserView.setTouchEnabled(false);
			selectTool(R.id.relsveoute);
			eraserView.setMode(0);
			eraserView.invalidate();
			
			if(v.getId()!=R.id.zommlayotus){
				toggleUpButtons(false);
			}
			
			// A null result skips the whole save step, so the screen stays open and nothing
			// happens.
			resultBitmap = eraserView.getFinalBitmap();
			
			if (resultBitmap != null) {
				
				try {
					
					// Remove the padding drawn around the image, then scale back to the original size
					int padding = BitmapUtils.dpToPx(Eraseracitiy3.this, 42);
					// Example, if padding is 126 px and the mask is 1000x800: the result is scaled
					// to 1252x1052, cropped from (126,126) to 1000x800, and then rescaled to
					// exactly 1000x800 so it lines up with maskBitmap.
					resultBitmap = BitmapUtils.scaleBitmap(resultBitmap, maskWidth + padding
							+ padding, maskHeight + padding + padding);
					resultBitmap = Bitmap.createBitmap(resultBitmap, padding, padding,
							resultBitmap.getWidth() - (padding + padding),
							resultBitmap.getHeight() - (padding + padding));
					resultBitmap = Bitmap.createScaledBitmap(resultBitmap, maskWidth,
							maskHeight, true);
					
							// The result is masked at the original mask size; this only works
							// because the two previous steps brought it to maskWidth by
							// maskHeight.
							resultBitmap = BitmapUtils.applyMask(maskBitmap, resultBitmap);
					
							Intent intent=new Intent(Eraseracitiy3.this, Eraseracitiy4.class);
							// Request code 224 is the code onActivityResult checks for before it
							// passes RESULT_OK back to the caller.
							startActivityForResult(intent, 224);
							finish();

				} catch (OutOfMemoryError oe) {
					oe.printStackTrace();
				}

			}
			
			
			break;
		case R.id.btnbgorunds:
			
			brushOptionsLayout.setVisibility(View.GONE);
			insideOutsidePanel.setVisibility(View.GONE);
			autoOptionsLayout.setVisibility(View.GONE);

			
			// Toggles the background panel. Only VISIBLE and GONE are handled, so an INVISIBLE
			// panel stays as it is.
			if(this.backgroundPanel.getVisibility()==View.GONE){
				this.backgroundPanel.setVisibility(View.VISIBLE);
			}
			else if(this.backgroundPanel.getVisibility()==View.VISIBLE)
			{
				this.backgroundPanel.setVisibility(View.GONE);
			}
			break;
		case R.id.imgviewundos:
			backgroundPanel.setVisibility(View.GONE);
			
			// The dialog cannot be cancelled, so the user cannot interact with the screen until
			// the task dismisses it; the dialog is passed to the task so the task can do that.
			ProgressDialog progressDialog= new ProgressDialog(Eraseracitiy3.this, AlertDialog.THEME_HOLO_DARK);
			progressDialog.setTitle("Please Wait");
			progressDialog.setMessage("Undoing...");
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(false);
			progressDialog.show();
			new Thread(new UndoTask(Eraseracitiy3.this, progressDialog)).start();
		
			break;

		case R.id.btnredos:
			
			backgroundPanel.setVisibility(View.GONE);
			
			progressDialog= new ProgressDialog(Eraseracitiy3.this, AlertDialog.THEME_HOLO_DARK);
			progressDialog.setTitle("Please Wait");
			progressDialog.setMessage("Redoing...");
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(false);
			progressDialog.show();
			new Thread(new RedoTask(Eraseracitiy3.this, progressDialog)).start();
			
			break;
		
		case R.id.btnups:
			this.backgroundPanel.setVisibility(View.GONE);
			toggleUpButtons(true);
			break;
			
		case R.id.addorelatvies:
			this.backgroundPanel.setVisibility(View.GONE);
			toggleUpButtons(false);
			break;

		}
	}}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);

		if(resultCode== RESULT_OK && requestCode == 224){
			
			setResult(RESULT_OK); 
			finish();
		}
	}
	
	public void showExitDialog() {

		AlertDialog.Builder exit= new AlertDialog.Builder(Eraseracitiy3.this);
		exit.setMessage("Are you sure you want to back?")
				
				.setPositiveButton("Yes", new ExitConfirmYes(Eraseracitiy3.this)).setNegativeButton("No", new ExitConfirmNo(Eraseracitiy3.this)).show();

		
	}
	@SuppressLint("NewApi")
	@Override
	public void onBackPressed(){
		
		showExitDialog();
		
	}
	
	/**
	 * isUp true shows and animates the up panel, false animates it away. Each branch does nothing
	 * when the panel is already in the requested state, so an animation is never restarted.
	 */
	private void toggleUpButtons(boolean isUp){

		if(isUp){
			if(upButtonLayout.getVisibility()!=View.VISIBLE){
				upButtonLayout.setVisibility(View.VISIBLE);
				upButtonLayout.startAnimation(slideUpAnimation2);
				// The listener goes on the shared Animation object, so each call replaces the
				// previous listener rather than adding another.
				slideUpAnimation2.setAnimationListener(new OptionsShowListener(Eraseracitiy3.this));
			}
		}else{
			if(upButtonLayout.getVisibility()==View.VISIBLE){
				upButtonLayout.startAnimation(slideDownAnimation);
				// This method does not hide the panel; it only starts the slide-down, and the
				// visibility change is left to the listener.
				slideDownAnimation.setAnimationListener(new OptionsHideListener(Eraseracitiy3.this));
			}
		}
	}
	 
	@SuppressLint("InlinedApi")
	final void loadPicture(){
		// Cleared before the load starts, so code that reads the flag sees that no picture is
		// ready until something sets it again.
		picLoaded = false;
		
		ProgressDialog progressDialog= new ProgressDialog(Eraseracitiy3.this, AlertDialog.THEME_HOLO_DARK);
		progressDialog.setTitle("Please Wait");
		progressDialog.setMessage("Loading Picture...");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
		
		
		// The loading work runs off the UI thread while the dialog blocks input. The dismiss
		// listener is how completion comes back to the screen.
		new Thread(new PictureLoadTask(Eraseracitiy3.this, progressDialog)).start();
		progressDialog.setOnDismissListener(new LoadDismissListener(Eraseracitiy3.this));
	}
	
	@SuppressLint("NewApi")
	final void setupEraserView(){

		
		eraserView = new EraserView(this);
		overlayView = new ImageView(this);
		eraserView.setImageBitmap(sourceBitmap);
		overlayView.setImageBitmap(buildPreview(sourceBitmap));
		eraserView.setTouchEnabled(false);
		eraserView.setMode(0);
		eraserView.invalidate();
		
		
		// Start values for the bars. Under the +150 mapping that selectTool uses, 225 stands for
		// an offset of 75.
		offsetSeekBar.setProgress(225);
		toleranceSeekBar.setProgress(18);
		brushSizeSeekBar.setProgress(20);
		
		RelativeLayout mainLayout = (RelativeLayout)findViewById(R.id.mainpaitnes);
		RelativeLayout.LayoutParams mainLayoutParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
		
		
		// Clearing the old views and resetting the scale means a reload starts unzoomed and never
		// stacks a second eraser view.
		canvasLayout.removeAllViews();
		canvasLayout.setScaleX(1);
		canvasLayout.setScaleY(1);
		

		// Order matters: overlayView is added first, so eraserView draws on top of it. The preview
		// shows through only where eraserView leaves it visible, and only while restore makes
		// overlayView visible.
		canvasLayout.addView(overlayView);
		canvasLayout.addView(eraserView);
		
		mainLayout.setLayoutParams(mainLayoutParams);
		eraserView.invalidate();
		overlayView.setVisibility(View.GONE);
		
		// Listeners are attached only after the view is built; UndoRedoListener is what enables
		// the undo and redo buttons that were disabled at bind time.
		eraserView.setUndoRedoListener(new UndoRedoListener(Eraseracitiy3.this));
		sourceBitmap.recycle();
		eraserView.setActionListener(new ActionListener(Eraseracitiy3.this));
	}


	public void updateViewOnUi(TextView tv, int textColor, final ImageView v, final int imgRes, final boolean enabled){

		// Worker threads such as the undo, redo and load tasks can call this; the change itself
		// runs on the UI thread.
		runOnUiThread(new ViewUpdateTask(Eraseracitiy3.this, v, imgRes, enabled, tv, textColor));
	}

	/**
	 * The source bitmap supplies only the pixel config; the pixels come from maskBitmap. The
	 * canvas adds padding on every side and puts a green tint over the mask area.
	 */
	public Bitmap buildPreview(final Bitmap source){

		final Paint tintPaint = new Paint();
		
		tintPaint.setColor(Color.GREEN);

		// Alpha 80 out of 255 makes the green tint roughly 31% opaque.
		tintPaint.setAlpha(80);

		final int padding = BitmapUtils.dpToPx(Eraseracitiy3.this, 42);
		// Example: a 1000x800 mask with 126 px of padding gives a 1252x1052 canvas. The save path
		// uses the same padding to undo this layout.
		final Bitmap preview = Bitmap.createBitmap(maskWidth+padding+padding,
				maskHeight+padding+padding, source.getConfig());

		final Canvas canvas = new Canvas(preview);

		// Original image with a translucent green overlay, padded on every side
		canvas.drawColor(Color.TRANSPARENT);
		canvas.drawBitmap(maskBitmap, padding, padding, null);
		canvas.drawRect(padding, padding, maskWidth + padding, maskHeight + padding,
				tintPaint);
		
		return BitmapUtils.scaleBitmap(preview, screenWidth, canvasHeight);
	}
	
	@SuppressLint("NewApi")
	public void selectTool(int toolId){

		for(int i=0; i<toolViews.length; i++){
			if(toolViews[i].getId() == toolId){
			toolViews[i].setBackgroundResource(R.drawable.erasecropselctore);
			toolOverlays[i].setBackgroundResource(R.drawable.erasecropselctore);
			
			}else{
				toolViews[i].setBackgroundResource(R.drawable.erasercrop);
				toolOverlays[i].setBackgroundColor(Color.TRANSPARENT);
			}
		}
		
		if(toolId == R.id.relaeraseview){
			// The bar shows offset + 150. For example, an offset of -150 shows as 0, and an offset
			// of 75 shows as 225.
			offsetSeekBar.setProgress(eraserView.getOffset()+150);
			brushOptionsLayout.setVisibility(View.VISIBLE);
			autoOptionsLayout.setVisibility(View.GONE);
			extractOptionsLayout.setVisibility(View.GONE); 
			toolTitleView.setText("Manual");
		}

		if(toolId == R.id.autolplaylinms){
			autoOffsetSeekBar.setProgress(eraserView.getOffset()+150);
			brushOptionsLayout.setVisibility(View.GONE);
			autoOptionsLayout.setVisibility(View.VISIBLE);
			extractOptionsLayout.setVisibility(View.GONE);
			toolTitleView.setText("Auto");
		}

		if(toolId == R.id.relalaoslviews){
			extractSeekBar.setProgress(eraserView.getOffset()+150);
			brushOptionsLayout.setVisibility(View.GONE);
			autoOptionsLayout.setVisibility(View.GONE);
			extractOptionsLayout.setVisibility(View.VISIBLE);
			toolTitleView.setText("Extract");
		}

		if(toolId == R.id.restorelative){
			offsetSeekBar.setProgress(eraserView.getOffset()+150);
			brushOptionsLayout.setVisibility(View.VISIBLE);
			autoOptionsLayout.setVisibility(View.GONE);
			extractOptionsLayout.setVisibility(View.GONE);
			toolTitleView.setText("Restore");
		}
		
		// Zoom hides all three option rows. Save has no case here, so the rows stay as the
		// previous tool left them.
		if(toolId == R.id.zommrelatis){
			brushOptionsLayout.setVisibility(View.GONE);
			autoOptionsLayout.setVisibility(View.GONE);
			extractOptionsLayout.setVisibility(View.GONE);
			toolTitleView.setText("Zoom");
		}
		
		
		// The green-tinted preview appears only under the restore tool and is hidden for every
		// other tool.
		if(toolId == R.id.restorelative){
			overlayView.setVisibility(View.VISIBLE);
		}else{
			overlayView.setVisibility(View.GONE);
		}
		
		// Every tool except zoom passes the canvas's current zoom scale to eraserView, so brush
		// work matches the zoom the user left the canvas at.
		if(toolId != R.id.zommrelatis){
			eraserView.setScale(canvasLayout.getScaleX());
		}
		
	}
	
	@Override
	protected void onDestroy()
	{
		if(sourceBitmap != null){
			sourceBitmap.recycle();
			sourceBitmap = null;
		}

		// The eraser's dialog is dismissed only when the activity is being destroyed without
		// finishing, for example on a configuration change.
		if(!isFinishing() && eraserView != null){
			if(eraserView.progressDialog!=null&&eraserView.progressDialog.isShowing()){
				eraserView.progressDialog.dismiss();
			}
		}
		
		
		
		// The ad view is destroyed, paused and resumed along with the activity lifecycle; it can
		// be null if onCreate did not finish.
		if(adView != null) 
			adView.destroy();
		
		
		super.onDestroy();
		
	}
	
	@Override
	public void onPause() {
		if(adView!=null)
			adView.pause();
		super.onPause();
		
	}

	@Override
	public void onResume() {
		super.onResume();

		// Resume comes after super.onResume, which mirrors onPause, where the ad is paused before
		// super.onPause.
		if(adView!=null)
			adView.resume();
	}
	
}
