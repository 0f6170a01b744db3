/*
 * Runs the photo-to-sketch editing screen. onCreate inflates the layout, optionally starts an
 * interstitial and a muted-video native ad load, looks up the tool views, and gives each view a
 * listener object that receives this activity plus an integer code, then opens a camera/gallery
 * chooser. An image picked through ImagePickerActivity comes back in onActivityResult under
 * request code 100, is decoded into the static sourceBitmap and is shown in previewImage through
 * Glide. Saving and sharing both render captureLayout's drawing cache into a JPEG that is written
 * through MediaStore. Views and state are public fields, which lets listener classes in other
 * packages read and change them.
 */
package com.alpha.arsketchartphototosketch.activity;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import com.flask.colorpicker.renderer.ColorWheelRenderer;

import com.flask.colorpicker.builder.ColorWheelRendererBuilder;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.activity.result.contract.ActivityResultContracts;

import com.flask.colorpicker.ColorPickerView;

import pickerdialog.ColorPickOkListener;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.Admob;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.ui.ActionHandler;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClickHandler;
import app.listeners.ColorSelectListener;
import app.listeners.DialogActionListener;
import app.listeners.DialogNoopListener;
import app.listeners.NativeAdFailureListener;
import listeners.ButtonAction;

import adcallbacks.NativeAdLoadedListener;

import touch.CameraTouchListener;

import results.PickResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import holders.FlipHolder;

public class Photo_to_Sketch extends AppCompatActivity {
    /**
     * Static, so the decoded image is shared by every Photo_to_Sketch instance and outlives any
     * one of them; in this class it is set only after a successful pick in onActivityResult.
     */
    public static Bitmap sourceBitmap;
    public LinearLayout adContainer;
    public RelativeLayout blurTool;
    public RelativeLayout brightnessTool;
    public RelativeLayout captureLayout;
    public RelativeLayout colorTool;
    public CardView colorCard;
    public LinearLayout cropPanel;
    public RelativeLayout cropTool;
    public EditText fileNameInput;
    public TextView firstOptionLabel;
    public RelativeLayout edgeTool;
    public TextView fifthOptionLabel;
    public TextView fourthOptionLabel;
    public RelativeLayout shadowTool;
    public LinearLayout adjustPanel;
    public RelativeLayout drawingLayout;
    public RelativeLayout lineTool;
    public TextView thirdOptionLabel;
    public TextView tenthOptionLabel;
    public SeekBar strengthSeekBar;
    public RelativeLayout contrastTool;
    public TextView seventhOptionLabel;
    public RelativeLayout outlineTool;
    public LinearLayout bottomBar;
    public TextView sixthOptionLabel;
    public ImageView previewImage;
    public LinearLayout sliderPanel;
    public TextView ninthOptionLabel;
    public RelativeLayout savedOverlay;
    public TextView secondOptionLabel;
    public SeekBar intensitySeekBar;
    public ShimmerFrameLayout shimmerLayout;
    public CardView textCard;
    public TextView touchLabel;
    public RelativeLayout toolbarLayout;
    public LinearLayout toolPanel;
    public RelativeLayout sketchLayout;

    public TextView editLabel;
    public RelativeLayout filterTool;
    public RelativeLayout layerLayout;
    public ImageView savedCloseButton;
    public SeekBar thicknessSeekBar;
    public EditText sizeInput;
    public Dialog chooserDialog;
    public int gradientStartColor;
    public int gradientEndColor;
    public float lastAngle;
    public boolean hasNativeAd;
    public ImageView shareIcon;

    public float startAngle;
    public TextView eighthOptionLabel;

    /**
     * Starts as white and is written into the color picker's first initial color each time
     * showColorPicker opens, so the dialog opens on the last value stored here.
     */
    public int selectedColor = Color.WHITE;
    public int shadowClickCount = 0;
    public float[] matrixValues = null;
    public float touchStartX = 0;
    public float touchStartY = 0;
    public int touchMode = 0;
    /**
     * Final references: the coordinates can be changed in place with set(), but the PointF objects
     * themselves are never replaced.
     */
    public final PointF startPoint = new PointF();
    public final PointF midPoint = new PointF();
    public float currentScale = 1f;

    public int saveCount = 0;
    /**
     * Read comes before write; if this array is passed to a permission request, grantResults
     * follows the same order, so index 0 is read and index 1 is write.
     */
    public final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.photo_to_sketch);
        // The portrait lock applies on every API level except 26, where the requested orientation
        // is left as the manifest or system sets it.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        adContainer = findViewById(R.id.ad_view_container);
        shimmerLayout = findViewById(R.id.shimmer_container);


        // With the Admob flag off, neither ad is loaded and adContainer keeps whatever visibility
        // the layout gives it.
        if (AdsUnit_Admob.IS_ADS_ADMOB) {
            Admob.loadInterstitialAds(Photo_to_Sketch.this);
            if (AdsUnit_Admob.VIDEO_NATIVE_ADS_ON_OFF != null && AdsUnit_Admob.VIDEO_NATIVE_ADS_ON_OFF.equals("on")) {
                adContainer.setVisibility(View.VISIBLE);
                // The null check runs first so isEmpty is never called on null; an empty or null
                // id leaves the container visible with no ad request made.
                if (AdsUnit_Admob.VIDEO_NATIVE_ADS_ID != null && !TextUtils.isEmpty(AdsUnit_Admob.VIDEO_NATIVE_ADS_ID)) {
                    AdLoader.Builder builder = new AdLoader.Builder(this, AdsUnit_Admob.VIDEO_NATIVE_ADS_ID);
                    builder.forNativeAd(new NativeAdLoadedListener(this, 26));

                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                    NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                    builder.withNativeAdOptions(adOptions);

                    // A load failure goes to its own listener; the request itself is a default
                    // AdRequest with no extra targeting.
                    AdLoader adLoader = builder.withAdListener(new NativeAdFailureListener(1)).build();
                    adLoader.loadAd(new AdRequest.Builder().build());

                }
            } else {
                adContainer.setVisibility(View.GONE);
            }
        }

        toolbarLayout = findViewById(R.id.SketchEditbrnPic_TopTabLayout);
        drawingLayout = findViewById(R.id.SketchEditbrn_MainLayout);
        fileNameInput = findViewById(R.id.SketchEditTitleEdt);
        // captureLayout uses the same id as drawingLayout, so both fields point to one view, the
        // one that save and share render into a bitmap.
        captureLayout = findViewById(R.id.SketchEditbrn_MainLayout);
        previewImage = findViewById(R.id.SketchEditbrn_Pic_Editview);


        ImageView savebtn = findViewById(R.id.SketchEditbrn_Save_Btn);

        savebtn.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,0));

        bottomBar = findViewById(R.id.SketchEditBottomIconLayout);
        sketchLayout = findViewById(R.id.sketch_layout);
        touchLabel = findViewById(R.id.getPicFromDeviceHistory_Btn_SketchEdit);
        layerLayout = findViewById(R.id.layer_layout);
        editLabel = findViewById(R.id.txt_edit);
        toolPanel = findViewById(R.id.toolPanel_layout);
        filterTool = findViewById(R.id.filter_layout);
        colorTool = findViewById(R.id.color_layout);
        colorCard = findViewById(R.id.mCardView);


        contrastTool = findViewById(R.id.contrast_layout);
        sizeInput = findViewById(R.id.txtColor);

        blurTool = findViewById(R.id.blur_layout);


        sliderPanel = findViewById(R.id.sliderPanel_layout);

        intensitySeekBar = findViewById(R.id.IntensityBar);
        brightnessTool = findViewById(R.id.brightness_layout);
        textCard = findViewById(R.id.mTextCardView);

        Button applyTextBtn = findViewById(R.id.txtTextStyleOkpic);
        lineTool = findViewById(R.id.line_layout);
        shadowTool = findViewById(R.id.shadow_layout);
        edgeTool = findViewById(R.id.edge_layout);


        adjustPanel = findViewById(R.id.adjustPanel_layout);

        strengthSeekBar = findViewById(R.id.thicknessBar);
        thicknessSeekBar = findViewById(R.id.thPizelBar);
        Button okBtn = findViewById(R.id.txtStyleOkpic);
        outlineTool = findViewById(R.id.outline_layout);
        cropTool = findViewById(R.id.crop_layout);

        cropPanel = findViewById(R.id.mainCropButton_layout);
        firstOptionLabel = findViewById(R.id.txt1);
        secondOptionLabel = findViewById(R.id.txt2);
        fifthOptionLabel = findViewById(R.id.txt55);
        sixthOptionLabel = findViewById(R.id.txt0);
        seventhOptionLabel = findViewById(R.id.txt01);
        eighthOptionLabel = findViewById(R.id.txt06);
        ninthOptionLabel = findViewById(R.id.txt012);
        thirdOptionLabel = findViewById(R.id.txt04);
        fourthOptionLabel = findViewById(R.id.txt03);
        tenthOptionLabel = findViewById(R.id.txt05);
        shareIcon = findViewById(R.id.SketchEdit_Share_btn);

        savedCloseButton = findViewById(R.id.savedCloseButton);
        savedOverlay = findViewById(R.id.saved_overlay);

        touchLabel.setOnTouchListener(new CameraTouchListener(Photo_to_Sketch.this,2));

        // Registration is done in onCreate because the activity result API only accepts
        // registrations made before the activity reaches STARTED.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PickResultCallback(Photo_to_Sketch.this, 7));


        toolbarLayout.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,2));
        // The chooser opens on every creation, including a re-creation after a configuration
        // change.
        showSourceChooser();


        sketchLayout.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,10));

        editLabel.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,12));
        secondOptionLabel.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,13));
        firstOptionLabel.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,14));
        fifthOptionLabel.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,15));
        sixthOptionLabel.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,16));
        seventhOptionLabel.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,17));
        eighthOptionLabel.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,18));
        ninthOptionLabel.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,11));
        thirdOptionLabel.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,20));
        fourthOptionLabel.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,21));
        tenthOptionLabel.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,22));
        shareIcon.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,23));
        // Raising the overlay above its siblings lets it cover the editor once saveSketchToGallery
        // makes it visible.
        savedOverlay.bringToFront();
        savedOverlay.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,24));
        savedCloseButton.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,25));

        filterTool.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,26));
        colorTool.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,27));
        contrastTool.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,1));
        blurTool.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,3));
        brightnessTool.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,4));
        // The line tool is the only tool wired to ButtonAction instead of ClickHandler.
        lineTool.setOnClickListener(new ButtonAction(Photo_to_Sketch.this,1));
        shadowTool.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,5));
        edgeTool.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,6));
        outlineTool.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,7));
        cropTool.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,8));
        layerLayout.setOnClickListener(new ClickHandler(Photo_to_Sketch.this,9));

    }


    /**
     * Asks ImagePickerActivity for a square crop scaled to at most 1000 by 1000 pixels under
     * request code 100, the code onActivityResult checks. The extra keys must match what that
     * activity reads, letter case included. This is also called from onRequestPermissionsResult
     * when request 102 comes back granted.
     */
    public final void openImagePicker() {

        Intent intent = new Intent(this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        startActivityForResult(intent, 100);

    }

    /**
     * Glide loads asynchronously, so the image appears after this returns; path is a URI string,
     * for example the picked content URI from onActivityResult.
     */
    public final void loadImageIntoPreview(String path) {
        previewImage.setVisibility(View.VISIBLE);

        Glide.with(this).load(path).into(previewImage);

    }

    // Distance between the first two touch pointers
    public static float spacing(MotionEvent event) {
        // The event must carry at least two pointers, because index 1 is read. Example: pointers
        // at (0,0) and (3,4) give dx -3 and dy -4, so the result is sqrt(9 + 16) = 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (int) Math.sqrt(x * x + y * y);
    }

    /**
     * Builds a color-wheel dialog that starts on selectedColor. Live color changes go to a
     * ColorSelectListener and the ok button goes to a ColorPickOkListener, and both are given this
     * activity and prompt, so the caller's prompt travels with every color result.
     */
    public final void showColorPicker(String prompt) {
        ColorPickerDialogBuilder picker = ColorPickerDialogBuilder.with(this);
        picker.builder.setTitle("Choose color");
        int defaultColor = selectedColor;
        Integer[] defaults = picker.initialColors;
        // Writes into the builder's own initial-color array at index 0 rather than into a copy, so
        // the change reaches the picker view.
        defaults[0] = defaultColor;
        ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(1);
        ColorPickerView pickerView = picker.pickerView;
        pickerView.setRenderer(renderer);
        pickerView.setDensity(12);
        picker.pickerView.colorListeners.add(new ColorSelectListener(Photo_to_Sketch.this,prompt));
        ColorPickOkListener okListener = new ColorPickOkListener(picker,new FlipHolder(2,Photo_to_Sketch.this,prompt));
        AlertDialog.Builder builder = picker.builder;
        builder.setPositiveButton("ok", okListener);
        builder.setNegativeButton("cancel", new DialogNoopListener(1));
        picker.build().show();
    }

    /**
     * Back never closes the screen directly: it asks for confirmation first. Only the yes button
     * has a listener (code 3), and passing null for no makes that button simply dismiss the
     * dialog.
     */
    @Override
    public final void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Photo_to_Sketch.this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getResources().getString(R.string.exit_msg));
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogActionListener(Photo_to_Sketch.this,3));
        builder.setNegativeButton(getResources().getString(R.string.no),null);
        builder.create().show();
    }

    // Closes the screen without showing the exit dialog
    public static void backPressedBridge(Photo_to_Sketch activity) {
        activity.superOnBackPressed();
    }

    /**
     * super.onBackPressed can only be called from inside this class, so this private wrapper
     * together with the static bridge lets outside listeners run the default back behaviour, which
     * finishes the activity.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only request 100 with RESULT_OK is handled, and the picked URI arrives in the "path" extra.
     * The preview is loaded only after the full bitmap has decoded, so an IOException leaves both
     * the preview and the previous sourceBitmap unchanged and shows a toast instead.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            try {
                sourceBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                loadImageIntoPreview(uri.toString());
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something want wrong. try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each call builds a new Dialog and stores it in chooserDialog, where other classes can reach
     * it. Its two buttons go to ButtonAction codes 2 and 3.
     */
    public final void showPickerDialog() {
        chooserDialog = new Dialog(this, R.style.WatermarkDialog);
        chooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        chooserDialog.setContentView(R.layout.dialog_remove_watermark);
        chooserDialog.findViewById(R.id.pickFromDeviceButtonBtn).setOnClickListener(new ButtonAction(Photo_to_Sketch.this,2));
        chooserDialog.findViewById(R.id.getPicFromDeviceHistory_Btn).setOnClickListener(new ButtonAction(Photo_to_Sketch.this,3));
        if (!chooserDialog.isShowing()) {
            chooserDialog.show();
        }
    }

    /**
     * Item order fixes the index passed to the click listener: 0 is camera and 1 is gallery.
     * Clicks go to a DialogActionListener that wraps an ActionHandler (code 6) for this activity.
     */
    public final void showSourceChooser() {
        ActionHandler handler = new ActionHandler(Photo_to_Sketch.this, 6);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getString(R.string.pick_title));
        CharSequence[] items = new String[]{getString(R.string.pick_camera), getString(R.string.pick_gallery)};
        DialogActionListener itemsListener = new DialogActionListener(handler,1);
        dialog.setItems(items, itemsListener);
        dialog.create().show();
    }

    /**
     * Writes the current canvas as a JPEG to the shared image collection. An empty name falls back
     * to SketchArt, and every name gets a millisecond timestamp, so a title of "cat" is saved as
     * "cat-<current millis>.jpg".
     */
    public final void saveSketchToGallery() {


        String text = fileNameInput.getText().toString();

        if (text.isEmpty()) {
            text = "SketchArt";
        }

        // The drawing cache renders the whole layout, including any overlays on it, into a bitmap
        // that the view itself owns.
        captureLayout.setDrawingCacheEnabled(true);
        captureLayout.buildDrawingCache();
        captureLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = captureLayout.getDrawingCache();


        ContentValues contentValues = new ContentValues();
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        sb.append("-");
        sb.append(System.currentTimeMillis());
        sb.append(".jpg");
        // "_display_name" and "mime_type" are the MediaStore column keys for the file name and the
        // MIME type.
        contentValues.put("_display_name", sb.toString());
        contentValues.put("mime_type", "image/jpeg");
        try {
            Uri insert = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            OutputStream openOutputStream = getContentResolver().openOutputStream(insert);
            // Quality 100 is the highest JPEG quality setting, which gives the largest file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
            openOutputStream.close();
            Toast.makeText(Photo_to_Sketch.this, "Image saved to gallery", Toast.LENGTH_SHORT).show();
            // The saved overlay and its close button appear only after the stream has been written
            // and closed without an IOException.
            savedOverlay.setVisibility(View.VISIBLE);
            savedCloseButton.setVisibility(View.VISIBLE);
        }catch (IOException e) {
            Toast.makeText(Photo_to_Sketch.this, "Error saving image", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }


    }




    /**
     * Two independent switches look at the same request code. For 102 the picker opens only when
     * the first result is granted, so an empty result from a cancelled dialog opens nothing. 402
     * is accepted and ignored. 30 shows a toast for the read/write outcome.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 102:
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker();
                }
                break;
            case 402:
                break;
        }
        switch (requestCode) {
            case 30:
                if (grantResults.length > 0) {
                    // Each result becomes 1 when granted and 0 otherwise, and the granted toast
                    // needs both to be 1: read granted with write denied gives "Permission
                    // Denied".
                    int readGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED ? 1 : 0;
                    int writeGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED ? 1 : 0;

                    if (readGranted != 0 && writeGranted != 0) {
                        Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "You Denied Permissions", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }





    /**
     * The View parameter gives this method the signature that an android:onClick attribute needs.
     * The text cursor is hidden while the layout is captured and shown again at the end.
     */
    public void shareImage(View view) {
        fileNameInput.setCursorVisible(false);

        captureLayout.setDrawingCacheEnabled(true);
        captureLayout.buildDrawingCache();
        captureLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap shareBitmap = captureLayout.getDrawingCache();

        String fileName = fileNameInput.getText().toString();
        if (fileName.isEmpty())
            fileName = "SketchArt";

        shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, new ByteArrayOutputStream());
        // insertImage writes the bitmap into the gallery under the timestamped title and returns
        // the new item's content URI as a string, which is parsed into the stream extra for the
        // share intent.
        Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
                shareBitmap,
                fileName + "-" + System.currentTimeMillis() + ".jpg", null));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        startActivity(Intent.createChooser(shareIntent, "Share Image Status"));
        // Turning the cache off drops the cached bitmap, so the next capture is built again from
        // the current content.
        captureLayout.setDrawingCacheEnabled(false);
        fileNameInput.setCursorVisible(true);
    }

}
