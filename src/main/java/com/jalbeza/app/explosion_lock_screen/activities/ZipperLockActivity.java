/*
 * Shows a full-screen lock with an animated background that is unlocked either by dragging a
 * zipper pendant down or by typing a four-digit PIN, with the mode read from preferences. onCreate
 * loads the background frames and calls init, which builds screen-sized layer bitmaps and attaches
 * the touch listener for the chosen mode. Each onResume submits a frame loop to a one-thread
 * executor; it picks the next frame, paces it with frameDelay, posts the redraw to the UI thread
 * and waits until that redraw signals back. The zipper listener only moves marginFromTop and sets
 * isTouched, and the posted redraw uses both. onResume also starts a thread that tries ad types in
 * adsOrder, while onPause stops the frame loop through isActiveActivity and clears the typed PIN.
 */
package com.jalbeza.app.explosion_lock_screen.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tellato.android.ads.ActionAdListener;
import com.tellato.android.ads.AdsWrapper;
import com.tellato.android.ads.EndAdListener;
import com.tellato.android.ads.interstitials.VungleInterstitial;
import com.tellato.android.ads.nativeads.NativeAds;
import com.tellato.android.ads.nativeads.NativeAdsListener;
import com.tellato.android.common.tools.BitmapTools;
import com.tellato.android.crosspromo.AdLocations;
import com.tellato.android.crosspromo.ClickAdsTask;
import com.tellato.android.crosspromo.DownloadAdsTask;
import com.tellato.android.crosspromo.domain.LinkedAd;
import com.jalbeza.app.explosion_lock_screen.Cache;
import com.jalbeza.app.explosion_lock_screen.R;
import com.jalbeza.app.explosion_lock_screen.Tools;
import com.jalbeza.app.explosion_lock_screen.helpers.AdHelper;
import com.jalbeza.app.explosion_lock_screen.helpers.Preferences;
import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.nativead.NativeAdDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Fields are shared by the UI thread, the frame loop thread and the ad thread; the only hand-offs
 * between threads go through the monitors of myRunnable and myRunnableShowNativeAds.
 */
public class ZipperLockActivity extends BaseActivity {


    /**
     * Views are bound by ButterKnife.inject in onCreate and are null before that call, so init,
     * which configures them, has to run after it.
     */
    @InjectView(R.id.imageViewBackground)
    ImageView imageViewBackground;
    @InjectView(R.id.imageViewPendant)
    ImageView imageViewPendant;
    @InjectView(R.id.imageViewZipper)
    ImageView imageViewZipper;
    @InjectView(R.id.imageViewKeyboard)
    ImageView imageViewKeyboard;
    @InjectView(R.id.layoutScreenPin)
    LinearLayout layoutScreenPin;
    @InjectView(R.id.imageViewTouch)
    ImageView imageViewTouch;
    @InjectView(R.id.imageViewDigit01)
    ImageView imageViewDigit01;
    @InjectView(R.id.imageViewDigit02)
    ImageView imageViewDigit02;
    @InjectView(R.id.imageViewDigit03)
    ImageView imageViewDigit03;
    @InjectView(R.id.imageViewDigit04)
    ImageView imageViewDigit04;
    @InjectView(R.id.imageViewDebug)
    ImageView imageViewDebug;
    @InjectView(R.id.layoutMain)
    RelativeLayout layoutMain;
    /**
     * Visible only while checkButtonVideoStatus finds an interstitial of the VungleInterstitial
     * type available; it is hidden as soon as the pendant is grabbed.
     */
    @InjectView(R.id.buttonVideo)
    Button buttonVideo;


    /**
     * Values for mMode; init picks one from the zipper_active and keyboard_active preferences.
     */
    private static final int MODE_ZIPPER = 0;
    private static final int MODE_KEYBOARD = 1;
    /**
     * Read from the background_number preference; in this class it only decides frameDelay.
     */
    private int backgroundNumber;

    /**
     * Plain paint for the zipper, pendant and mask layers.
     */
    private Paint mPaint;
    /**
     * Created only in zipper mode with SRC_IN, so a frame drawn with it appears only where the
     * canvas already has alpha from the mask; in keyboard mode it stays null and the single frame
     * draw in init uses default painting.
     */
    private Paint mPaintBackground;
    /**
     * If neither mode preference is true, this keeps its default 0, which is MODE_ZIPPER.
     */
    private int mMode;
    private Bitmap bitmapZipper;
    private Bitmap bitmapPendant;
    private Bitmap bitmapAlpha;
    private Bitmap bitmapBackground;
    /**
     * resultBitmapZipper, resultBitmapPendant and resultBitmapBackground1 are the screen-sized
     * bitmaps the ImageViews show; they are cleared and redrawn in place rather than reallocated.
     */
    private Bitmap resultBitmapZipper;
    private Bitmap resultBitmapPendant;
    private Bitmap resultBitmapBackground1;
    private Bitmap resultBitmapBackground2;
    private Bitmap resultBitmapKeyboard;
    private Bitmap bitmapKeyboard;
    /**
     * canvas draws into resultBitmapZipper, canvasPendant into resultBitmapPendant and
     * canvasBackground into resultBitmapBackground1.
     */
    private Canvas canvas;
    private Canvas canvasPendant;
    private Canvas canvasBackground;
    /**
     * Vertical offset of the zipper, pendant and mask layers: -marginPendant when closed, growing
     * as the finger moves down; written by the touch listener and read by the per-frame redraw.
     */
    private int marginFromTop;
    /**
     * Set in init to 22% of the zipper bitmap height; the closed position draws the layers this
     * far above the top edge.
     */
    private int marginPendant;
    private int startX;
    private int startY;
    private int screenWidth;
    private int screenHeight;
    private boolean isZipper;
    /**
     * True only while a drag that began on a non-transparent pendant pixel is in progress; it
     * switches the per-frame redraw between the full layered path and the plain frame.
     */
    private boolean isTouched = false;
    /**
     * True only when the launching intent carries is_preview set to true; then unlocking and the
     * back key go through an end interstitial before finishing.
     */
    private boolean isPreview = false;
    private int zipperResource;
    private int pendantResource;
    private int keyboardResource;
    private int keyboardNumber;
    /**
     * Count of PIN digits entered, kept between 0 and 4; it also selects which of the four digit
     * views the next key fills.
     */
    private int digit = 0;
    /**
     * Typed digits as text, compared with the stored pin_string when the submit key is pressed.
     */
    private String pinString = "";
    /**
     * Asset names that loadBackgrounds splits across loader threads.
     */
    private List<String> listBackgroundBitmapAssets = new ArrayList<>();
    private Context mContext;
    private Long startTimeStamp;
    /**
     * Frame counter; the frame shown is currentFrame modulo the number of frames, so it wraps
     * through the animation.
     */
    private int currentFrame;
    /**
     * Frame index to bitmap, taken from Cache.sparseArray or decoded in onCreate.
     */
    private SparseArray<Bitmap> sparseArrayBitmaps = new SparseArray<>();
    private int temp = 0;
    /**
     * Condition of the frame loop; onPause clears it and onResume sets it again before
     * resubmitting the loop.
     */
    private boolean isActiveActivity = true;
    /**
     * Passed to the executor as a Runnable, so its run method executes on the pool thread rather
     * than as a started thread of its own.
     */
    private Thread threadAnimatedBackground;
    private boolean isNeedToAnimateBackgroundInThread = true;
    /**
     * One worker and an unbounded queue, so frame loops submitted by successive onResume calls run
     * one after another, never side by side.
     */
    private ThreadPoolExecutor threadPoolExecutor;
    /**
     * Set by adsShow just before it posts myRunnableShowNativeAds, which hands it to
     * NativeAds.showNativeAd.
     */
    private NativeAdsListener nativeAdsListener;
    /**
     * Order in which adsShow tries ad types: 2 is a random native ad from AdsWrapper, 1 is the
     * MobileCore stickee, 3 is a random locally stored linked ad.
     */
    private final int adsOrder[] = {2, 1, 3};



    // lock screen options
    private boolean isSound;


    //SoundPool
    private SoundPool soundPool;
    /**
     * Sample ids returned by SoundPool.load: the key click and the looping drag sound.
     */
    private int keyPressSound;
    private int mCurrentLoadedSound;

    //Frame delay in milliseconds
    private int frameDelay = 0;

    //Display Rectangles
    private Rect mRect;
    /**
     * Whole-screen destination, so each frame is stretched to the screen size when drawn.
     */
    private RectF mRectF;


   /** Shows a native ad on the UI thread and wakes the thread waiting for it */

    private final Runnable myRunnableShowNativeAds = new Runnable() {

        @Override
        public void run() {

            // Must run on the UI thread because it adds the ad to layoutMain; adsShow posts this
            // runnable and blocks until the notify below.
            NativeAds.showNativeAd(mContext, layoutMain, nativeAdsListener);
// wake up waiting thread
            synchronized (this) {
                // Inside the anonymous class this is the runnable itself, the same object adsShow
                // waits on; the UI thread can only take its monitor after adsShow releases it
                // inside wait, so the wake-up cannot come too early.
                notify();
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zipperlock);
        ButterKnife.inject(this);
        // Asks the system to dismiss a non-secure keyguard so this activity is shown in its place.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        mContext = this;




//get screen dimensions

        startTimeStamp = System.currentTimeMillis();

        // Window size in pixels; every layer bitmap, keyboard zone and PIN margin below is scaled
        // from these two values.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;



        // Reuses frames already held in Cache.sparseArray; only when that is null are frames
        // decoded here, on the main thread, from the asset names of the array resource stored
        // under the background preference.
        sparseArrayBitmaps = Cache.sparseArray;
        if (sparseArrayBitmaps == null) {
            List<String> framesListAssets = getFramesListAssets(Preferences.getInteger(mContext, "background", R.array.background01));
            sparseArrayBitmaps = new SparseArray<>();
            // getFramesListAssets returns null when the stored array resource no longer exists;
            // the default background is used then.
            if (framesListAssets == null) framesListAssets = getFramesListAssets(R.array.background01);
            if (framesListAssets != null) {
                for (int i = 0; i < framesListAssets.size(); i++) {

                    // Frame i of the array becomes key i, so keys run from 0 to size minus 1
                    // without gaps, which the modulo frame choice relies on.
                    sparseArrayBitmaps.put(i, BitmapTools.getBitmapFromAssetNoCache(mContext, framesListAssets.get(i)));

                }
            }
        }

//choose frame delay
        backgroundNumber=  Preferences.getInteger(mContext, "background_number", 0);
        Log.d("Numer:", "" + backgroundNumber);
        // frameDelay is the delay between frames in milliseconds: 180 ms, about 5.5 frames per
        // second, for backgrounds 0 and 2, and 100 ms, 10 frames per second, for the rest.
        if(backgroundNumber==0||backgroundNumber==2){
            frameDelay= 180;
        }else{
            frameDelay=100;
        }

        // The source rectangle comes from frame 0 and is used for every frame, so all frames are
        // expected to share its size.
        mRect = new Rect(0, 0, sparseArrayBitmaps.get(0).getWidth(), sparseArrayBitmaps.get(0).getHeight());
        // The frame loop and the layered redraw share this source and destination pair, so frames
        // are scaled once per draw without new allocations.
        mRectF = new RectF(0, 0, screenWidth, screenHeight);


        // init reads screenWidth, screenHeight and sparseArrayBitmaps set above, so it must stay
        // after them.
        init();


        AdHelper.initAdsFast(this );
//add MobileCore ad unit event listener
        MobileCore.setAdUnitEventListener(this);

//new thread pool executor
        threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

//prepare animated background
        threadAnimatedBackground = new Thread(new Runnable() {
            private long lastTime;
            private long time;
            private long diffTime;
            // Runs on the UI thread once per frame and ends by waking the frame loop; the views
            // are only touched here, never from the loop thread.
            private final Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    try {

                        if (isTouched) {
                            // Copied once so the zipper, pendant and mask layers all use one
                            // offset for this frame.
                            int tempMarginFromTop = marginFromTop;
                            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                            canvas.drawBitmap(bitmapZipper, 0, tempMarginFromTop, mPaint);
                            canvasPendant.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                            canvasPendant.drawBitmap(bitmapPendant, 0, tempMarginFromTop, mPaint);
                            canvasBackground.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                            // The mask goes in first and the frame follows with the SRC_IN paint,
                            // so the frame appears only inside the shifted mask; swapping these
                            // two draws would leave the frame unclipped.
                            canvasBackground.drawBitmap(bitmapAlpha, 0, tempMarginFromTop, mPaint);
                            canvasBackground.drawBitmap(bitmapBackground, mRect, mRectF, mPaintBackground);

                            // Setting the same bitmaps again makes the views redraw the content
                            // that was just changed inside them.
                            imageViewBackground.setImageBitmap(resultBitmapBackground1);
                            imageViewZipper.setImageBitmap(resultBitmapZipper);
                            imageViewPendant.setImageBitmap(resultBitmapPendant);

                        } else {
                            // With no drag in progress only the raw frame is shown, and the layer
                            // bitmaps keep what they last held; in keyboard mode isTouched is
                            // never set, so this path always runs and replaces the background
                            // composed in init.
                            imageViewBackground.setImageBitmap(bitmapBackground);
                        }
                    }catch (RuntimeException e){
                    }

                    // wake up animation thread
                    synchronized (this) {
                        // Takes myRunnable's monitor, which the loop thread released by calling
                        // wait, and wakes it; the catch above makes sure this is reached even when
                        // a draw fails.
                        notify();
                    }

                }
            };

            @Override
            public void run() {
                lastTime = System.currentTimeMillis();
                // Checked once per frame, so the loop ends at its next check after onPause clears
                // the flag.
                while (isActiveActivity)  {
                    try {
                         // With no frames yet, the loop polls every 50 ms instead of drawing.
                         if(sparseArrayBitmaps.size() != 0) {
                             try {
                                     // The monitor is held from before the post until wait
                                     // releases it, so the UI thread's notify cannot run before
                                     // this thread is waiting and no wake-up is lost.
                                     synchronized (myRunnable) {
                                         // Example: with 12 frames and currentFrame 25, frame 25 %
                                         // 12 = 1 is chosen.
                                         bitmapBackground = sparseArrayBitmaps.get(currentFrame % (sparseArrayBitmaps.size()));
                                         time = System.currentTimeMillis();
                                         diffTime = time - lastTime;
                                         // Frame pacing: frameDelay holds a frame period in
                                         // milliseconds. With frameDelay 180 and 60 ms already
                                         // spent since the last frame, the thread sleeps 120 ms; if
                                         // the work took longer than the period, it does not sleep.
                                         long sleep = frameDelay - diffTime;
                                         if (sleep > 0) {
                                             Thread.sleep(sleep);
                                         }
                                         lastTime = System.currentTimeMillis();
                                         // The redraw is posted after the pacing sleep, and the
                                         // loop then blocks until the UI thread has drawn this
                                         // frame, so frames never pile up in the UI queue.
                                         runOnUiThread(myRunnable);
// wait for main thread
                                         myRunnable.wait();
                                     }

                                 // Advances only when the frame went through without an exception.
                                 currentFrame++;
                            }catch (RuntimeException e){

                            }catch (Exception e){
                                // An InterruptedException from sleep or wait lands here; it is
                                // logged and the loop goes on while isActiveActivity stays true.
                                Log.e("explosion_lock_screen", "ERROR", e);
                            }
                         }else{
                             try {

                                 // Polling interval while no frames are present.
                                 Thread.sleep(50);
                             } catch (InterruptedException e) {
                                 e.printStackTrace();
                             }
                         }

                    } catch (NullPointerException e) {
                        Log.e("ERROR", e.toString());
                    }


                }

            }
        });
    }

    /**
     * Called from onResume and after a drag that did not unlock, so the button reflects whether
     * such an interstitial is ready at those moments.
     */
    private void checkButtonVideoStatus(){
        if(AdsWrapper.checkAvailableInterstitial(VungleInterstitial.class)){
        buttonVideo.setVisibility(View.VISIBLE);
        }else{
            buttonVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the preview flag and unlock mode, loads both sounds, then builds the layer bitmaps and
     * view setup for the mode; it runs from onCreate on the UI thread, so its runOnUiThread blocks
     * execute at once.
     */
    private void init() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey("is_preview")) {
                isPreview = b.getBoolean("is_preview");
            }
        }else{
            isPreview = false;
        }

        // Zipper mode wins when both flags are true.
        if (Preferences.getBoolean(mContext, "zipper_active", true)) {
            mMode = MODE_ZIPPER;
        } else if (Preferences.getBoolean(mContext, "keyboard_active", false)) {
            mMode = MODE_KEYBOARD;
        }
//lock screen set up options
        isSound = Preferences.getBoolean(mContext, "sound", true);

//sound options
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // The pool allows one stream at a time, so starting one sound can stop the other that is
        // playing.
        mCurrentLoadedSound = soundPool.load(mContext, R.raw.sound01, 0);
        keyPressSound = soundPool.load(mContext,R.raw.key_press, 0);

        mPaint = new Paint();

        switch (mMode) {
            case MODE_ZIPPER:

                isZipper = true;
                try {
                    // Each bitmap comes from Cache when present, otherwise it is built at screen
                    // size from the drawable id stored in preferences or from the default
                    // drawable.
                    if (Cache.bitmapAlpha != null) {
                        bitmapAlpha = Cache.bitmapAlpha;
                    } else {
                        bitmapAlpha = Tools.getMutableBitmapFromDrawable(mContext, screenWidth, screenHeight, R.drawable.mask, Bitmap.Config.ARGB_8888);
                    }
                    if (Cache.bitmapZipper != null) {
                        bitmapZipper = Cache.bitmapZipper;
                    } else {
                        zipperResource = Preferences.getInteger(mContext, "zipper", R.drawable.zipper01);
                        bitmapZipper = Tools.getMutableBitmapFromDrawable(mContext, screenWidth, screenHeight, zipperResource, Bitmap.Config.ARGB_8888);
                    }

                    if (Cache.bitmapPendant != null) {
                        bitmapPendant = Cache.bitmapPendant;
                    } else {
                        pendantResource = Preferences.getInteger(mContext, "pendant", R.drawable.pendant01);
                        bitmapPendant = Tools.getMutableBitmapFromDrawable(mContext, screenWidth, screenHeight, pendantResource, Bitmap.Config.ARGB_8888);
                    }
                    // Frame 0 is the first background until the frame loop replaces it.
                    bitmapBackground = sparseArrayBitmaps.get(0);

                } catch (OutOfMemoryError oom) {

                }
                resultBitmapZipper = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(resultBitmapZipper);
                // Example: a zipper bitmap 2000 px tall gives marginPendant 440, so the closed
                // layers are drawn 440 px above the top edge.
                marginPendant = (int) (bitmapZipper.getHeight() * 0.22);
                marginFromTop = -marginPendant;


                resultBitmapBackground1 = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
                canvasBackground = new Canvas(resultBitmapBackground1);

                // reset drops the ANTI_ALIAS_FLAG passed to the constructor, and filtering is then
                // turned off, so stretched frames are drawn without bitmap filtering.
                mPaintBackground = new Paint(Paint.ANTI_ALIAS_FLAG);

                mPaintBackground.reset();
                mPaintBackground.setFilterBitmap(false);

                mPaintBackground.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));


                // The first zipper layer holds both zipper and pendant at the closed offset; the
                // per-frame redraw later puts only the zipper into this layer.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                canvas.drawBitmap(bitmapZipper, 0, -marginPendant, mPaint);
                canvas.drawBitmap(bitmapPendant, 0, -marginPendant, mPaint);

                resultBitmapPendant = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
                canvasPendant = new Canvas(resultBitmapPendant);
                canvasPendant.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                // The pendant gets its own layer because the touch listener tests pixels of
                // resultBitmapPendant to decide whether a touch grabbed it.
                canvasPendant.drawBitmap(bitmapPendant, 0, marginFromTop, mPaint);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageViewKeyboard.setVisibility(View.GONE);
                        imageViewBackground.setImageBitmap(resultBitmapBackground1);
                        imageViewZipper.setImageBitmap(resultBitmapZipper);
                        // Only the zipper view gets a touch listener in this mode; it handles
                        // every drag of the pendant.
                        imageViewZipper.setOnTouchListener(getZipperOnTouchListener());
                        imageViewPendant.setImageBitmap(resultBitmapPendant);

                    }
                });

                break;
            case MODE_KEYBOARD:

                isZipper = false;

                // Keyboard image id from preferences, with keyboard01 as default.
                keyboardResource = Preferences.getInteger(mContext, "keyboard", R.drawable.keyboard01);
                try {
                    bitmapKeyboard = Tools.getMutableBitmapFromDrawable(mContext, screenWidth, screenHeight, keyboardResource, Bitmap.Config.ARGB_8888);
                    bitmapBackground = sparseArrayBitmaps.get(0);


                } catch (OutOfMemoryError oom) {

                }

                resultBitmapBackground1 = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
                canvasBackground = new Canvas(resultBitmapBackground1);
                // The background is composed once here; afterwards the frame loop replaces it with
                // raw frames because isTouched stays false in this mode.
                if (bitmapBackground != null) {
                    canvasBackground.drawBitmap(bitmapBackground, new Rect(0, 0, bitmapBackground.getWidth(), bitmapBackground.getHeight()), new RectF(0, 0, screenWidth, screenHeight), mPaintBackground);
                }
                // keyboardNumber 5 selects the second key layout and digit02 images, 4 selects
                // digit03 images, any other value the first layout with digit01 images.
                keyboardNumber = Preferences.getInteger(mContext, "keyboard_number", 0);



                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageViewPendant.setVisibility(View.GONE);
                        imageViewZipper.setVisibility(View.GONE);

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        if (keyboardNumber == 5) {
                            // Margins place the PIN row as a fraction of the screen; on 1080x1920
                            // they are 324, 480, 324 and 1363, leaving a 432 by 77 px row.
                            layoutParams.setMargins((int) (screenWidth * 0.3), (int) (screenHeight * 0.25), (int) (screenWidth * 0.3), (int) (screenHeight * 0.71));
                            layoutScreenPin.setLayoutParams(layoutParams);
                            imageViewKeyboard.setOnTouchListener(getKeyboard6OnTouchListener());

                        } else {
                            // On 1080x1920 these margins are 324, 336, 324 and 1440, leaving a 432
                            // by 144 px row.
                            layoutParams.setMargins((int) (screenWidth * 0.3), (int) (screenHeight * 0.175), (int) (screenWidth * 0.3), (int) (screenHeight * 0.75));
                            layoutScreenPin.setLayoutParams(layoutParams);
                            imageViewKeyboard.setOnTouchListener(getKeyboardOnTouchListener());

                        }


                        imageViewBackground.setImageBitmap(resultBitmapBackground1);
                        imageViewKeyboard.setImageBitmap(bitmapKeyboard);


                    }
                });



                break;
        }

    }

    /**
     * Splits the asset list into chunks of size / parts names, each decoded on its own thread into
     * its own keys; with 30 names and parts 4 the step is 7, so chunks 0-7, 7-14, 14-21, 21-28 and
     * a clamped 28-30 give five threads.
     */
    private void loadBackgrounds(int parts) {
        for (int i = 0; i < listBackgroundBitmapAssets.size(); i += listBackgroundBitmapAssets.size() / parts) {
            final int start = i;
            // end is clamped to the list size, so the last chunk may be shorter than the others.
            final int end = i + listBackgroundBitmapAssets.size() / parts <= listBackgroundBitmapAssets.size() ? i + listBackgroundBitmapAssets.size() / parts : listBackgroundBitmapAssets.size();
            new Thread(new Runnable() {
                @Override
                public void run() {

                    for (int j = start; j < end; j++) {
                        sparseArrayBitmaps.put(j, BitmapTools.getBitmapFromAssetNoCache(mContext, listBackgroundBitmapAssets.get(j)));
                    }

                }

            }).start();
        }

    }


    /**
     * Maps a touch-down to a key by screen fractions in a 3 by 4 grid; the bottom row gives -1
     * (submit), 0 and -2 (delete), and touches in the gaps between rows or columns do nothing.
     */
    private View.OnTouchListener getKeyboardOnTouchListener() {

        return new View.OnTouchListener() {

            int x, y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {


                // Only ACTION_DOWN enters a key, so a touch enters at most one key however long it
                // is held or moved; returning true keeps the gesture's later events coming here.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x = (int) event.getX();
                        y = (int) event.getY();
                        // Example on 1080x1920: a touch at (500, 700) lies between 576 and 768 in
                        // y, the first row, and between 453 and 626 in x, the middle column, so
                        // key 2 is entered.
                        if (y > (int) (0.30 * screenHeight) && y < (int) (0.40 * screenHeight)) {
                            if (x > (int) (0.2 * screenWidth) && x < (int) (0.35 * screenWidth)) {
                                updateScreen(1);
                            } else if (x >= (int) (0.42 * screenWidth) && x < (int) (0.58 * screenWidth)) {
                                updateScreen(2);
                            } else if (x >= (int) (0.65 * screenWidth) && x < (int) (0.8 * screenWidth)) {
                                updateScreen(3);
                            }
                        } else if (y >= (int) (0.43 * screenHeight) && y < (int) (0.53 * screenHeight)) {
                            if (x > (int) (0.2 * screenWidth) && x < (int) (0.35 * screenWidth)) {
                                updateScreen(4);
                            } else if (x >= (int) (0.42 * screenWidth) && x < (int) (0.58 * screenWidth)) {
                                updateScreen(5);
                            } else if (x >= (int) (0.65 * screenWidth) && x < (int) (0.8 * screenWidth)) {
                                updateScreen(6);
                            }
                        } else if (y >= (int) (0.56 * screenHeight) && y < (int) (0.66 * screenHeight)) {
                            if (x > (int) (0.2 * screenWidth) && x < (int) (0.35 * screenWidth)) {
                                updateScreen(7);
                            } else if (x >= (int) (0.42 * screenWidth) && x < (int) (0.58 * screenWidth)) {
                                updateScreen(8);
                            } else if (x >= (int) (0.65 * screenWidth) && x < (int) (0.8 * screenWidth)) {
                                updateScreen(9);
                            }
                        } else if (y >= (int) (0.69 * screenHeight) && y < (int) (0.79 * screenHeight)) {
                            if (x > (int) (0.2 * screenWidth) && x < (int) (0.35 * screenWidth)) {
                                // Bottom left key submits the PIN.
                                updateScreen(-1);
                            } else if (x >= (int) (0.42 * screenWidth) && x < (int) (0.58 * screenWidth)) {
                                updateScreen(0);
                            } else if (x >= (int) (0.65 * screenWidth) && x < (int) (0.8 * screenWidth)) {
                                // Bottom right key removes the last digit.
                                updateScreen(-2);
                            }
                        }
                        break;
                }
                return true;
            }
        };

    }
    /**
     * Same key map for keyboardNumber 5, with columns at 24-40%, 42-58% and 60-76% of the width
     * and rows starting at 30%, 41%, 52% and 63% of the height.
     */
    private View.OnTouchListener getKeyboard6OnTouchListener() {

        return new View.OnTouchListener() {

            int x, y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {


                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x = (int) event.getX();
                        y = (int) event.getY();
                        if (y > (int) (0.30 * screenHeight) && y < (int) (0.40 * screenHeight)) {
                            if (x > (int) (0.24 * screenWidth) && x < (int) (0.40 * screenWidth)) {
                                updateScreen(1);
                            } else if (x >= (int) (0.42 * screenWidth) && x < (int) (0.58 * screenWidth)) {
                                updateScreen(2);
                            } else if (x >= (int) (0.60 * screenWidth) && x < (int) (0.76 * screenWidth)) {
                                updateScreen(3);
                            }
                        } else if (y >= (int) (0.41 * screenHeight) && y < (int) (0.51 * screenHeight)) {
                            if (x > (int) (0.24 * screenWidth) && x < (int) (0.40 * screenWidth)) {
                                updateScreen(4);
                            } else if (x >= (int) (0.42 * screenWidth) && x < (int) (0.58 * screenWidth)) {
                                updateScreen(5);
                            } else if (x >= (int) (0.60 * screenWidth) && x < (int) (0.76 * screenWidth)) {
                                updateScreen(6);
                            }
                        } else if (y >= (int) (0.52 * screenHeight) && y < (int) (0.62 * screenHeight)) {
                            if (x > (int) (0.24 * screenWidth) && x < (int) (0.4 * screenWidth)) {
                                updateScreen(7);
                            } else if (x >= (int) (0.42 * screenWidth) && x < (int) (0.58 * screenWidth)) {
                                updateScreen(8);
                            } else if (x >= (int) (0.60 * screenWidth) && x < (int) (0.76 * screenWidth)) {
                                updateScreen(9);
                            }
                        } else if (y >= (int) (0.63 * screenHeight) && y < (int) (0.73 * screenHeight)) {
                            if (x > (int) (0.24 * screenWidth) && x < (int) (0.4 * screenWidth)) {
                                updateScreen(-1);
                            } else if (x >= (int) (0.42 * screenWidth) && x < (int) (0.58 * screenWidth)) {
                                updateScreen(0);
                            } else if (x >= (int) (0.60 * screenWidth) && x < (int) (0.76 * screenWidth)) {
                                updateScreen(-2);
                            }
                        }
                        break;
                }
                return true;
            }
        };

    }

    /**
     * Plays the click when sound is on, then acts on the key: -1 checks the PIN, -2 removes the
     * last digit, and 0 to 9 add a digit while fewer than four are entered; a fifth digit only
     * plays the click.
     */
    private void updateScreen(int number) {
        if (isSound) {
            soundPool.play(keyPressSound, 1, 1, 0, 0, 1F);
        }
        switch (number) {
            case -1:
                // Without a stored PIN the default 0000 unlocks; a wrong PIN clears all four digit
                // views and starts input over.
                if (pinString.equals(Preferences.getString(mContext, "pin_string", "0000"))) {
                    finish();
                } else {
                    imageViewDigit01.setBackgroundResource(R.color.transparent);
                    imageViewDigit02.setBackgroundResource(R.color.transparent);
                    imageViewDigit03.setBackgroundResource(R.color.transparent);
                    imageViewDigit04.setBackgroundResource(R.color.transparent);
                    digit = 0;
                    pinString = "";
                }
                break;
            case -2:
                // With no digit entered, delete does nothing; at one digit the string is simply
                // emptied.
                switch (digit) {
                    case 1:
                        pinString = "";
                        digit--;
                        imageViewDigit01.setBackgroundResource(R.color.transparent);
                        break;
                    case 2:
                        pinString = pinString.substring(0, pinString.length() - 1);
                        digit--;
                        imageViewDigit02.setBackgroundResource(R.color.transparent);
                        break;
                    case 3:
                        pinString = pinString.substring(0, pinString.length() - 1);
                        digit--;
                        imageViewDigit03.setBackgroundResource(R.color.transparent);
                        break;
                    case 4:
                        pinString = pinString.substring(0, pinString.length() - 1);
                        digit--;
                        imageViewDigit04.setBackgroundResource(R.color.transparent);
                        break;
                }
                break;
            default:
                switch (digit) {
                    case 0:
                        updateDigit(imageViewDigit01, number);
                        break;
                    case 1:
                        updateDigit(imageViewDigit02, number);
                        break;
                    case 2:
                        updateDigit(imageViewDigit03, number);
                        break;
                    case 3:
                        updateDigit(imageViewDigit04, number);
                        break;
                }
                break;
        }

    }

    /**
     * Shows the typed digit in the given view using the image set chosen by keyboardNumber, then
     * masks it with a star 500 ms later.
     */
    private void updateDigit(final ImageView imageView, int number) {
        digit++;
        pinString = pinString + String.valueOf(number);
        switch (number) {
            case 0:
                if (keyboardNumber == 5) {
                    imageView.setBackgroundResource(R.drawable.digit02_00);
                } else if (keyboardNumber == 4) {
                    imageView.setBackgroundResource(R.drawable.digit03_00);
                } else {
                    imageView.setBackgroundResource(R.drawable.digit01_00);
                }
                break;
            case 1:
                if (keyboardNumber == 5) {
                    imageView.setBackgroundResource(R.drawable.digit02_01);
                } else if (keyboardNumber == 4) {
                    imageView.setBackgroundResource(R.drawable.digit03_01);
                } else {
                    imageView.setBackgroundResource(R.drawable.digit01_01);
                }
                break;
            case 2:
                if (keyboardNumber == 5) {
                    imageView.setBackgroundResource(R.drawable.digit02_02);
                } else if (keyboardNumber == 4) {
                    imageView.setBackgroundResource(R.drawable.digit03_02);
                } else {
                    imageView.setBackgroundResource(R.drawable.digit01_02);
                }
                break;
            case 3:
                if (keyboardNumber == 5) {
                    imageView.setBackgroundResource(R.drawable.digit02_03);
                } else if (keyboardNumber == 4) {
                    imageView.setBackgroundResource(R.drawable.digit03_03);
                } else {
                    imageView.setBackgroundResource(R.drawable.digit01_03);
                }
                break;
            case 4:
                if (keyboardNumber == 5) {
                    imageView.setBackgroundResource(R.drawable.digit02_04);
                } else if (keyboardNumber == 4) {
                    imageView.setBackgroundResource(R.drawable.digit03_04);
                } else {
                    imageView.setBackgroundResource(R.drawable.digit01_04);
                }
                break;
            case 5:
                if (keyboardNumber == 5) {
                    imageView.setBackgroundResource(R.drawable.digit02_05);
                } else if (keyboardNumber == 4) {
                    imageView.setBackgroundResource(R.drawable.digit03_05);
                } else {
                    imageView.setBackgroundResource(R.drawable.digit01_05);
                }
                break;
            case 6:
                if (keyboardNumber == 5) {
                    imageView.setBackgroundResource(R.drawable.digit02_06);
                } else if (keyboardNumber == 4) {
                    imageView.setBackgroundResource(R.drawable.digit03_06);
                } else {
                    imageView.setBackgroundResource(R.drawable.digit01_06);
                }
                break;
            case 7:
                if (keyboardNumber == 5) {
                    imageView.setBackgroundResource(R.drawable.digit02_07);
                } else if (keyboardNumber == 4) {
                    imageView.setBackgroundResource(R.drawable.digit03_07);
                } else {
                    imageView.setBackgroundResource(R.drawable.digit01_07);
                }
                break;
            case 8:
                if (keyboardNumber == 5) {
                    imageView.setBackgroundResource(R.drawable.digit02_08);
                } else if (keyboardNumber == 4) {
                    imageView.setBackgroundResource(R.drawable.digit03_08);
                } else {
                    imageView.setBackgroundResource(R.drawable.digit01_08);
                }
                break;
            case 9:
                if (keyboardNumber == 5) {
                    imageView.setBackgroundResource(R.drawable.digit02_09);
                } else if (keyboardNumber == 4) {
                    imageView.setBackgroundResource(R.drawable.digit03_09);
                } else {
                    imageView.setBackgroundResource(R.drawable.digit01_09);
                }
                break;
        }
        // Records the count right after this digit; example: a second digit gives tempDigit 2, and
        // if delete brings digit down to 1 within 500 ms the cleared view is not given a star.
        final int tempDigit = digit;
        // The Handler is bound to the calling thread's looper, the UI thread here, so the star is
        // set on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (digit >= tempDigit) {
                    if (keyboardNumber == 5) {
                        imageView.setBackgroundResource(R.drawable.digit02_star);
                    } else if (keyboardNumber == 4) {
                        imageView.setBackgroundResource(R.drawable.digit03_star);
                    } else {
                        imageView.setBackgroundResource(R.drawable.digit01_star);
                    }
                }

            }
        }, 500);


    }


    /**
     * Returns the strings of the array resource in order, an empty list for an empty array, and
     * null when the id is not found, which onCreate treats as a cue to use the default array.
     */
    private List<String> getFramesListAssets(int id) {

        List<String> result = new ArrayList<>();
        try {
            TypedArray ta = getResources().obtainTypedArray(id);
            for (int i = 0; i < ta.length(); i++) {

                result.add(ta.getString(i));

            }
            ta.recycle();

        } catch (Resources.NotFoundException e) {
            result = null;
        }
        return result;
    }

    /**
     * Drags the pendant: touch-down on an opaque pendant pixel starts a drag, moves update
     * marginFromTop for the frame redraw, and lifting after a drag of at least 80% of the screen
     * height unlocks.
     */
    private View.OnTouchListener getZipperOnTouchListener() {
        return new View.OnTouchListener() {
            int x, y;


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch coordinates relative to the zipper view, compared directly with pixels of
                // the screen-sized pendant bitmap.
                x = (int) event.getX();
                y = (int) event.getY();
                try {
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            startX = x;
                            startY = y;
                            // Touches outside the bitmap bounds leave isTouched unchanged, which
                            // is false after the previous ACTION_UP.
                            if (y < resultBitmapPendant.getHeight() && x < resultBitmapPendant.getWidth()) {
                                // A grab counts only when the touched pixel is not fully zero, so
                                // transparent parts of the layer are ignored.
                                isTouched = resultBitmapPendant.getPixel(x, y) != 0;
                                if (isTouched) {
                                    buttonVideo.setVisibility(View.GONE);
                                }
                            }


                            if (isSound) {
                                if (isTouched) {
                                    // Loop count -1 repeats the drag sound until the streams are
                                    // paused on ACTION_UP.
                                    soundPool.play(mCurrentLoadedSound, 1f, 1f, 0, -1, 0.99f);

                                }
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (isTouched) {
                                isNeedToAnimateBackgroundInThread = false;
                                // Example: touch-down at y 300, finger now at 900, marginPendant
                                // 440 gives an offset of 160; the layers are redrawn with it on
                                // the next frame, not here.
                                marginFromTop = y - startY - marginPendant;
                                isNeedToAnimateBackgroundInThread = true;
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            // Pauses every active stream of the pool, including the looping drag
                            // sound.
                            soundPool.autoPause();
                            // On a 1920 px screen the finger must end at least 1536 px below where
                            // it went down.
                            if ((y - startY) >= 0.8 * screenHeight && isTouched) {
                                // The layers are emptied and hidden before finishing or showing
                                // the end interstitial.
                                imageViewBackground.setImageBitmap(null);
                                imageViewBackground.setVisibility(View.INVISIBLE);
                                imageViewPendant.setImageBitmap(null);
                                imageViewPendant.setVisibility(View.INVISIBLE);
                                imageViewZipper.setImageBitmap(null);
                                imageViewZipper.setVisibility(View.INVISIBLE);
                                if (isPreview) {
                                    // In preview the activity finishes only from the
                                    // interstitial's onClick callback.
                                    AdsWrapper.loadInterstitialEnd(ZipperLockActivity.this, new EndAdListener() {
                                        @Override
                                        public void onClick() {
                                            finish();
                                        }
                                    });
                                } else {
                                    finish();
                                }

                            } else {
                                checkButtonVideoStatus();
                                // A short drag snaps the layers back to the closed offset and
                                // redraws them right away instead of waiting for the frame loop.
                                marginFromTop = -marginPendant;
                                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                                canvasPendant.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                                canvas.drawBitmap(bitmapZipper, 0, marginFromTop, mPaint);
                                canvasPendant.drawBitmap(bitmapPendant, 0, marginFromTop, mPaint);

                                imageViewZipper.setImageBitmap(resultBitmapZipper);
                                imageViewPendant.setImageBitmap(resultBitmapPendant);

                            }
                            // Cleared on every release, so the frame loop returns to drawing the
                            // plain frame.
                            isTouched = false;
                            break;

                    }


                } catch (NullPointerException ignored) {

                }
                // Consuming every event keeps the move and up events of the gesture coming to this
                // listener.
                return true;
            }
        };
    }

    /**
     * Runs on a background thread started in onResume and tries ad types in adsOrder, each skipped
     * when another ad is already showing; native-ad paths block until the UI thread has placed the
     * ad, so the next type's checks see it.
     */
    private void adsShow(){

        for (int i=0; i < adsOrder.length; i++) {
            switch (adsOrder[i]) {
                case 1:
                    // The stickee shows only when ready and no native ad is on screen.
                    if (MobileCore.isStickeeReady() && !NativeAds.isNativeAdShowing()) {
                        MobileCore.setStickeezPosition(MobileCore.EStickeezPosition.BOTTOM_RIGHT);
                        MobileCore.showStickee(this);
                    }
                    break;
                case 2:
                    if ( AdsWrapper.loadNativeAds().size() > 0 && !MobileCore.isStickeeShowing() ) {
                        final NativeAdDetails nativeAd = AdsWrapper.loadNativeAds().get(new Random().nextInt(AdsWrapper.loadNativeAds().size()));
                        // Reports an impression when the ad is shown and a click when it is
                        // tapped.
                        nativeAdsListener = new NativeAdsListener() {
                            @Override
                            public void onShowAd() {
                                nativeAd.sendImpression(mContext);
                            }

                            @Override
                            public void onCloseAd() {

                            }

                            @Override
                            public void onClickAd() {
                                nativeAd.sendClick(mContext);
                            }
                        };
                        // run on main thread and wait
                        synchronized (myRunnableShowNativeAds) {
                            try {
                                runOnUiThread(myRunnableShowNativeAds);
                                myRunnableShowNativeAds.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case 3:

                    if (!NativeAds.isNativeAdShowing() && !MobileCore.isStickeeShowing()) {
                        // Linked ads are read from local storage; a random one is shown only when
                        // no native ad or stickee is visible.
                        List<LinkedAd> listLinkedAds = new DownloadAdsTask(this, AdLocations.native_ads).loadLocalAds();
                        if (listLinkedAds.size() > 0) {
                            final LinkedAd linkedAd = listLinkedAds.get(new Random().nextInt(listLinkedAds.size()));
                            nativeAdsListener = new NativeAdsListener() {
                                @Override
                                public void onShowAd() {

                                }

                                @Override
                                public void onCloseAd() {

                                }

                                @Override
                                public void onClickAd() {
                                    // A click opens the ad link through an ACTION_VIEW intent and
                                    // then reports the click with ClickAdsTask.
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedAd.getLink()));
                                    startActivity(browserIntent);
                                    new ClickAdsTask(ZipperLockActivity.this, linkedAd).execute();

                                }
                            };
                            // run on main thread and wait
                            synchronized (myRunnableShowNativeAds) {
                                try {
                                    runOnUiThread(myRunnableShowNativeAds);
                                    myRunnableShowNativeAds.wait();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Shows a video interstitial on request; the action callback is empty, so nothing follows it
     * here.
     */
    @OnClick(R.id.buttonVideo)
    void buttonVideo(){
        AdsWrapper.loadInterstitialWithAction(ZipperLockActivity.this, new ActionAdListener() {
            @Override
            public void startAction() {

            }

        }, VungleInterstitial.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the frame loop at its next check; ads are removed, sounds paused and the PIN
        // cleared so a resumed screen starts with no digits.
        isActiveActivity = false;

        if ( MobileCore.isStickeeShowing() || MobileCore.isStickeeShowingOffers()) {
            MobileCore.hideStickee();
        }
        if (NativeAds.isNativeAdShowing()) {
            NativeAds.removeNativeAd(layoutMain);
        }

        if(soundPool != null)
            soundPool.autoPause();

        imageViewDigit01.setBackgroundResource(R.color.transparent);
        imageViewDigit02.setBackgroundResource(R.color.transparent);
        imageViewDigit03.setBackgroundResource(R.color.transparent);
        imageViewDigit04.setBackgroundResource(R.color.transparent);
        digit = 0;
        pinString = "";
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Set before the loop is resubmitted so the new loop does not exit at once.
        isActiveActivity = true;

        new Thread(new Runnable() {
            @Override
            public void run() {

                // Ad selection blocks on the UI thread, so it runs on its own thread to keep
                // onResume from waiting.
                adsShow();
            }

        }).start();
        // Submits the same Runnable again; the executor runs it after any earlier loop still in
        // its queue.
        threadPoolExecutor.submit(threadAnimatedBackground);

        checkButtonVideoStatus();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No new loops are accepted after this; one already running ends once isActiveActivity is
        // false, which onPause set before onDestroy.
        threadPoolExecutor.shutdown();
        if(soundPool != null)
            soundPool.release();
    }

    @Override
    public void onAdUnitEvent(MobileCore.AD_UNITS adUnit, AdUnitEventListener.EVENT_TYPE event) {
        Log.d("explosion_lock_screen", "stick onAdUnitEvent" + adUnit + " --- " + event);
        if(adUnit ==  MobileCore.AD_UNITS.STICKEEZ && event == AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY){
            if(!NativeAds.isNativeAdShowing()) {
                MobileCore.setStickeezPosition(MobileCore.EStickeezPosition.BOTTOM_RIGHT);
                MobileCore.showStickee(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Outside preview the back key is consumed and the lock screen stays; in preview the
        // layers are cleared and the activity finishes from the end interstitial's callback.
        if (isPreview) {
            imageViewBackground.setImageBitmap(null);
            imageViewBackground.setVisibility(View.INVISIBLE);
            imageViewPendant.setImageBitmap(null);
            imageViewPendant.setVisibility(View.INVISIBLE);
            imageViewZipper.setImageBitmap(null);
            imageViewZipper.setVisibility(View.INVISIBLE);
            imageViewKeyboard.setImageBitmap(null);
            imageViewKeyboard.setVisibility(View.INVISIBLE);
            AdsWrapper.loadInterstitialEnd(this, new EndAdListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });

        }
    }

}
