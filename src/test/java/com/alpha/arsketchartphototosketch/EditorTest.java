/*
 * Robolectric tests, with native graphics so pixels are real, of the Photo_to_Sketch editor and
 * ImagePickerActivity: the source chooser and picker round trip, the eleven effect labels, the
 * text label's style tools and drag, the background gradient, saving to the gallery, sharing,
 * watermark removal with rewarded ads, the back confirmation and the panels' tag toggling. setUp
 * resets static ad settings and sourceBitmap, then setUp0 builds the activity and registers an
 * output stream for each MediaStore id from 1 to 19 so each save's JPEG can be read back. Tests
 * click views, then idle the main looper so posted work and dialogs complete.
 */
package com.alpha.arsketchartphototosketch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.activity.ImagePickerActivity;
import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.flask.colorpicker.ColorPickerView;

/** The photo-to-sketch editor and ImagePickerActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Replaced whenever setUp0 runs, which one test does a second time mid-test.
     */
    private Photo_to_Sketch a;
    /** What the gallery received for each inserted image, by id (the host's resolver can't close real files). */
    private final java.util.Map<Long, ByteArrayOutputStream> written = new java.util.HashMap<>();

    @Before
    public void setUp() {
        // Ad settings and sourceBitmap are static and survive between tests, so they are reset
        // before the activity is built.
        AdsUnit_Admob.IS_ADS_ADMOB = false;
        AdsUnit_Admob.VIDEO_NATIVE_ADS_ON_OFF = "off";
        AdsUnit_Admob.mInterstitialAd = null;
        // With no photo every effect label only shows a toast.
        Photo_to_Sketch.sourceBitmap = null;
        setUp0();
    }

    private void setUp0() {
        // setup() runs through resume and visible; the source chooser dialog is already showing
        // when it returns.
        a = Robolectric.buildActivity(Photo_to_Sketch.class).setup().get();
        ShadowContentResolver r = shadowOf(a.getContentResolver());
        // Inserts get ids 1, 2 ... so the first save writes to written.get(1L).
        r.setNextDatabaseIdForInserts(1);
        // Ids 1 to 19; a test with more than 19 inserts would reach an id with no stream.
        for (long id = 1; id < 20; id++) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            written.put(id, out);
            r.registerOutputStream(android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), out);
        }
    }

    private static void idle() {
        // Runs only tasks already due; no virtual time passes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Left half one colour, right half another: one vertical edge. */
    private static Bitmap photo(int w, int h, int left, int right) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Columns below w / 2 take the left colour: for w 300, columns 0 to 149 left and 150 to
        // 299 right.
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) b.setPixel(x, y, x < w / 2 ? left : right);
        return b;
    }

    private Bitmap shown() {
        return ((BitmapDrawable) a.previewImage.getDrawable()).getBitmap();
    }

    private TextView[] labels() {
        // Eleven labels: editLabel, the original photo, then the ten effects in order.
        return new TextView[]{a.editLabel, a.firstOptionLabel, a.secondOptionLabel, a.thirdOptionLabel, a.fourthOptionLabel,
                a.fifthOptionLabel, a.sixthOptionLabel, a.seventhOptionLabel, a.eighthOptionLabel, a.ninthOptionLabel, a.tenthOptionLabel};
    }

    private List<ShadowContentResolver.InsertStatement> inserts() {
        return shadowOf(a.getContentResolver()).getInsertStatements();
    }

    private AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private ColorPickerView picker(View v) {
        // Depth-first search of the dialog's view tree; null when no picker is found.
        if (v instanceof ColorPickerView) return (ColorPickerView) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ColorPickerView p = picker(((android.view.ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    /** Picks a colour in the latest picker dialog as a finger does, then presses OK. */
    private void pickColour(int colour) {
        AlertDialog d = latest();
        assertTrue(d.isShowing());
        // The colour is picked through the picker view itself, so OK hands on this colour.
        picker(d.getWindow().getDecorView()).pick(colour, true);
        // OK passes the selected colour to the editor's listener.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void sourceChooserPicksThroughImagePickerIntoPreview() throws Exception {
        AlertDialog chooser = latest();
        assertTrue(chooser.isShowing());
        // Item 1 of the chooser is the gallery: the picker then starts ACTION_GET_CONTENT.
        chooser.getListView().performItemClick(null, 1, 1);
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // Code 100 is what the editor's onActivityResult takes in.
        assertEquals(100, r.requestCode);
        assertEquals(ImagePickerActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(1, r.intent.getIntExtra("image_picker_option", -1));
        // aspect_ratio_Y 1, matching the square crop checked below.
        assertEquals(1, r.intent.getIntExtra("aspect_ratio_Y", -1));
        // The picker, started with that very intent, crops a 300x200 gallery photo square.
        ImagePickerActivity p = Robolectric.buildActivity(ImagePickerActivity.class, r.intent).setup().get();
        Intent gallery = shadowOf(p).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo(300, 200, Color.BLUE, Color.YELLOW).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri src = Uri.parse("content://media/external/images/media/77");
        // The supplier builds a fresh stream on each call, so every read gets the whole PNG.
        shadowOf(p.getContentResolver()).registerInputStreamSupplier(src, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(p).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(src));
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        Intent result = shadowOf(p).getResultIntent();
        // The picker returns a file Uri under "path"; its JPEG is read back from disk.
        byte[] jpg = Files.readAllBytes(new File(((Uri) result.getParcelableExtra("path")).getPath()).toPath());
        Bitmap out = BitmapFactory.decodeByteArray(jpg, 0, jpg.length);
        // Integer division: width * height / 200 == 200 means an area of 40000 to 40199, with the
        // square check only 200x200, the shorter side of the 300x200 photo.
        assertEquals(200, out.getWidth() * out.getHeight() / 200);
        assertEquals(out.getWidth(), out.getHeight());
        // Its "path" result, back in the editor, becomes sourceBitmap and the preview.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, result);
        // Receiving the picker's result sets the static sourceBitmap.
        Bitmap picked = Photo_to_Sketch.sourceBitmap;
        assertEquals(out.getWidth(), picked.getWidth());
        assertEquals(out.getHeight(), picked.getHeight());
        // Every ninth column along row 100 must match the cropped JPEG.
        for (int x = 0; x < out.getWidth(); x += 9) assertEquals(out.getPixel(x, 100), picked.getPixel(x, 100));
        assertEquals(View.VISIBLE, a.previewImage.getVisibility());
        // The sketch effect draws the photo's one edge, the blue/yellow border in the middle.
        a.firstOptionLabel.performClick();
        Bitmap sketch = shown();
        assertEquals(picked.getWidth(), sketch.getWidth());
        // The darkest red along row 100; paper is 255, a drawn line lower.
        int line = 255;
        for (int x = 0; x < sketch.getWidth(); x++) line = Math.min(line, Color.red(sketch.getPixel(x, 100)));
        // Column 10 is far from the edge and stays near white.
        assertTrue(Color.red(sketch.getPixel(10, 100)) > 240);
        assertTrue("edge " + line, line < 200);
    }

    @Test
    public void cameraChoiceAsksPermissionFirstAndPickerCancelReturnsNothing() {
        // The toolbar opens the chooser again.
        a.toolbarLayout.performClick();
        // Item 0 is the camera, which needs the permission first.
        latest().getListView().performItemClick(null, 0, 0);
        idle();
        assertEquals(102, shadowOf(a).getLastRequestedPermission().requestCode);
        shadowOf(a).clearNextStartedActivities();
        // A -1 (denied) result starts nothing.
        a.onRequestPermissionsResult(102, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertNull(shadowOf(a).getNextStartedActivity());
        // A 0 (granted) result starts the picker with option 0.
        a.onRequestPermissionsResult(102, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(100, r.requestCode);
        assertEquals(0, r.intent.getIntExtra("image_picker_option", -1));
        // max_width 1000 is passed on in the picker intent.
        assertEquals(1000, r.intent.getIntExtra("max_width", -1));
        ImagePickerActivity p = Robolectric.buildActivity(ImagePickerActivity.class, r.intent).setup().get();
        Intent camera = shadowOf(p).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture intent names an output Uri for the photo.
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // A cancelled capture leaves the picker RESULT_CANCELED and with no data.
        shadowOf(p).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(p).getResultCode());
        assertNull(shadowOf(p).getResultIntent());
    }

    @Test
    public void tenEffectsShowOnThePhotoWithTheirLabelHighlighted() {
        // Dark blue left half, white right half, 60x60.
        Bitmap src = photo(60, 60, 0xFF203080, Color.WHITE);
        Photo_to_Sketch.sourceBitmap = src;
        // The chosen label turns white and all the others black.
        int white = a.getColor(R.color.white), black = a.getColor(R.color.primary_black);
        TextView[] labels = labels();
        for (TextView label : labels) {
            label.performClick();
            for (TextView other : labels) assertEquals(other == label ? white : black, other.getCurrentTextColor());
            Bitmap b = shown();
            // The first label ("Original") shows the photo itself, the ten others a new sketch of it.
            assertEquals(label == a.editLabel, b == src);
            // Pixel (5,5) lies in the dark half, so only the original keeps its value.
            assertEquals(label == a.editLabel, b.getPixel(5, 5) == src.getPixel(5, 5));
        }
    }

    @Test
    public void withoutPhotoEveryEffectOnlyToastsAndEmptyTextToasts() {
        for (TextView label : labels()) {
            ShadowToast.reset();
            label.performClick();
            assertEquals("Photo Select First.", ShadowToast.getTextOfLatestToast());
            assertNull(a.previewImage.getDrawable());
            assertEquals(a.getColor(R.color.primary_black), label.getCurrentTextColor());
        }
        a.sizeInput.setText("Hi");
        a.contrastTool.performClick();
        // An empty text on the reopened card is refused with a toast; the label ends empty and
        // GONE while the colour card stays open.
        a.sizeInput.setText("");
        a.colorTool.performClick();
        a.contrastTool.performClick();
        assertEquals("Please Input your text!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.touchLabel.getVisibility());
        assertEquals("", a.touchLabel.getText().toString());
        assertEquals(View.VISIBLE, a.colorCard.getVisibility());
    }

    @Test
    public void textLabelStylesFontAndDrag() {
        a.filterTool.performClick();
        a.colorTool.performClick();
        a.sizeInput.setText("Hello");
        // contrastTool puts the typed text on the label and closes the card.
        a.contrastTool.performClick();
        assertEquals(View.GONE, a.colorCard.getVisibility());
        TextView t = a.touchLabel;
        assertEquals("Hello", t.getText().toString());
        assertEquals(View.VISIBLE, t.getVisibility());
        a.blurTool.performClick();
        // Progress 40 is taken as the size in sp: 40 times scaledDensity in px.
        a.intensitySeekBar.setProgress(40);
        assertEquals(40 * a.getResources().getDisplayMetrics().scaledDensity, t.getTextSize(), 0.01);
        a.brightnessTool.performClick();
        // brightnessTool opens the text colour picker, whose OK sets both the text colour and
        // selectedColor.
        pickColour(Color.RED);
        assertEquals(Color.RED, t.getCurrentTextColor());
        assertEquals(Color.RED, a.selectedColor);
        a.shadowTool.performClick();
        // The first shadowTool click centres the text, the first step of the alignment cycle.
        assertEquals(Gravity.CENTER_HORIZONTAL, t.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        a.edgeTool.performClick();
        // Strength progress 4 gives letter spacing 2.0; thickness progress 10 gives 10 of extra
        // line spacing.
        a.strengthSeekBar.setProgress(4);
        a.thicknessSeekBar.setProgress(10);
        assertEquals(2.0f, t.getLetterSpacing(), 0.001);
        assertEquals(10f, t.getLineSpacingExtra(), 0.001);
        // The save button closes the adjust panel.
        a.findViewById(R.id.btn_adjust_save).performClick();
        assertEquals(View.GONE, a.adjustPanel.getVisibility());
        // Shadow: odd clicks open the picker and colour the shadow, even clicks remove it.
        a.outlineTool.performClick();
        pickColour(Color.GREEN);
        assertEquals(Color.GREEN, t.getShadowColor());
        a.outlineTool.performClick();
        assertEquals(0f, t.getShadowRadius(), 0);
        a.lineTool.performClick();
        assertEquals(View.VISIBLE, a.textCard.getVisibility());
        // The font button's own Typeface object is put on the label.
        a.findViewById(R.id.font40).performClick();
        assertSame(((TextView) a.findViewById(R.id.font40)).getTypeface(), t.getTypeface());
        float x = t.getX(), y = t.getY();
        // A drag of (50,30): the offset taken on down keeps the grabbed spot under the finger, so
        // the label moves by the same amount.
        t.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        t.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        t.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 40, 0));
        assertEquals(x + 50, t.getX(), 0.01);
        assertEquals(y + 30, t.getY(), 0.01);
    }

    @Test
    public void backgroundGradientFromTwoColourPickers() {
        // cropTool opens the background panel; the two flip buttons pick the start and end
        // colours.
        a.cropTool.performClick();
        assertEquals(View.VISIBLE, a.cropPanel.getVisibility());
        a.findViewById(R.id.btn_horizontal_flip).performClick();
        pickColour(Color.GREEN);
        a.findViewById(R.id.btn_vertical_flip).performClick();
        pickColour(Color.BLUE);
        assertEquals(Color.GREEN, a.gradientStartColor);
        assertEquals(Color.BLUE, a.gradientEndColor);
        GradientDrawable g = (GradientDrawable) a.drawingLayout.getBackground();
        // The drawing area's background is a gradient in start, end order.
        assertArrayEquals(new int[]{Color.GREEN, Color.BLUE}, g.getColors());
        a.findViewById(R.id.btn_crop_save).performClick();
        // Saving hides the panel as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, a.cropPanel.getVisibility());
    }

    private String savedName(int i) {
        // The i-th insert, checked to go to external images as a JPEG.
        ContentValues v = inserts().get(i).getContentValues();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts().get(i).getUri());
        assertEquals("image/jpeg", v.getAsString("mime_type"));
        return v.getAsString("_display_name");
    }

    @Test
    public void saveWritesTitledJpegToGalleryAndShowsOverlay() {
        // t0 taken before the click brackets the timestamp in the name.
        long t0 = System.currentTimeMillis();
        a.shareIcon.performClick();
        assertTrue(savedName(0).matches("SketchArt-\\d+\\.jpg"));
        // Dropping every non-digit leaves the millisecond timestamp.
        long millis = Long.parseLong(savedName(0).replaceAll("\\D", ""));
        assertTrue(millis >= t0 && millis <= System.currentTimeMillis());
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
        byte[] jpg = written.get(1L).toByteArray();
        Bitmap saved = BitmapFactory.decodeByteArray(jpg, 0, jpg.length);
        // The saved JPEG has the size of captureLayout.
        assertEquals(a.captureLayout.getWidth(), saved.getWidth());
        assertEquals(a.captureLayout.getHeight(), saved.getHeight());
        assertEquals(View.VISIBLE, a.savedOverlay.getVisibility());
        // A typed name replaces the "SketchArt" prefix.
        a.fileNameInput.setText("My Cat");
        a.shareIcon.performClick();
        assertTrue(savedName(1).matches("My Cat-\\d+\\.jpg"));
    }

    @Test
    public void everyThirdSaveWithAdsWaitsForTheInterstitial() {
        // With ads on, every third save waits for the interstitial.
        AdsUnit_Admob.IS_ADS_ADMOB = true;
        AdsUnit_Admob.INTERSTITIAL_ADS_ID = "inter";
        for (int round = 0; round < 2; round++) {
            // Inserts before this round, so the counts hold in both rounds.
            int n = inserts().size();
            a.shareIcon.performClick();
            a.shareIcon.performClick();
            assertEquals(n + 2, inserts().size());
            // The third click writes nothing yet and shows a loading dialog.
            a.shareIcon.performClick();
            assertEquals(n + 2, inserts().size());
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // Once the ad callback runs, the dialog closes and the save is written.
            idle();
            assertFalse(loading.isShowing());
            assertEquals(n + 3, inserts().size());
            // A failed ad load saves as well.
            AdsUnit_Admob.INTERSTITIAL_ADS_ID = "";
        }
        // The seventh click starts a new count of three, so it saves at once: 7 inserts in all.
        a.shareIcon.performClick();
        assertEquals(7, inserts().size());
        AdsUnit_Admob.IS_ADS_ADMOB = false;
    }

    @Test
    public void shareSendsTheCaptureAndAsksStorageBelowApi30() {
        // layerLayout shares; at the host's SDK no storage permission is needed.
        a.layerLayout.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        int saved = inserts().size();
        int sdk = Build.VERSION.SDK_INT;
        // SDK 29 takes the storage permission path for versions below 30; the finally block
        // restores it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            a.layerLayout.performClick();
            a.shareIcon.performClick();
            // Drains every started activity; none may be a chooser.
            for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) assertNotEquals(Intent.ACTION_CHOOSER, i.getAction());
            assertEquals(saved, inserts().size());
            // The storage request uses code 30.
            assertEquals(30, shadowOf(a).getLastRequestedPermission().requestCode);
            String[] perms = a.storagePermissions;
            // One denied entry gives "Permission Denied"; both granted give "Permission Granted".
            a.onRequestPermissionsResult(30, perms, new int[]{0, -1});
            assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
            a.onRequestPermissionsResult(30, perms, new int[]{0, 0});
            assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
            // The result callback grants nothing, so the permissions are granted here for share
            // and save to go on.
            shadowOf((Application) a.getApplicationContext()).grantPermissions(perms);
            a.layerLayout.performClick();
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
            a.shareIcon.performClick();
            // The share and the save each insert an image, hence two.
            assertEquals(saved + 2, inserts().size());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private void removeWatermark() {
        // Forced visible, as after a save.
        a.savedOverlay.setVisibility(View.VISIBLE);
        a.savedCloseButton.setVisibility(View.VISIBLE);
        // The overlay opens the chooser; pickFromDeviceButtonBtn confirms the removal and closes
        // it.
        a.savedOverlay.performClick();
        assertTrue(a.chooserDialog.isShowing());
        a.chooserDialog.findViewById(R.id.pickFromDeviceButtonBtn).performClick();
        assertFalse(a.chooserDialog.isShowing());
    }

    @Test
    public void watermarkRemovalAtOnceOrAfterTheAd() {
        a.savedCloseButton.setVisibility(View.VISIBLE);
        // The close button opens the same chooser; getPicFromDeviceHistory_Btn closes it without
        // removing anything.
        a.savedCloseButton.performClick();
        a.chooserDialog.findViewById(R.id.getPicFromDeviceHistory_Btn).performClick();
        assertFalse(a.chooserDialog.isShowing());
        assertEquals(View.VISIBLE, a.savedCloseButton.getVisibility());
        removeWatermark();
        assertEquals(View.INVISIBLE, a.savedOverlay.getVisibility());
        assertEquals(View.INVISIBLE, a.savedCloseButton.getVisibility());
        assertEquals("Watermark Removed", ShadowToast.getTextOfLatestToast());
        // With ads on, removal goes through a reward ad.
        AdsUnit_Admob.IS_ADS_ADMOB = true;
        // Each case: reward interstitial on/off, its id, rewarded ad on/off, its id; both ids
        // empty means the ad fails.
        String[][] cases = {{"on", "inter", "off", ""}, {"off", "", "on", "rew"}, {"on", "", "off", ""}};
        for (String[] c : cases) {
            AdsUnit_Admob.REWARD_INTER_ON_OFF = c[0];
            AdsUnit_Admob.REWARD_INTER_ADS_ID = c[1];
            AdsUnit_Admob.REWARD_ON_OFF = c[2];
            AdsUnit_Admob.REWARD_ADS_ID = c[3];
            ShadowToast.reset();
            removeWatermark();
            // The overlay stays until idle lets the ad callback run.
            assertEquals(View.VISIBLE, a.savedOverlay.getVisibility());
            idle();
            // Only the case with both ids empty fails and keeps the overlay with the error toast.
            boolean failed = c[1].isEmpty() && c[3].isEmpty();
            assertEquals(failed ? View.VISIBLE : View.INVISIBLE, a.savedOverlay.getVisibility());
            assertEquals(failed ? "Something want wrong. try again" : "Watermark Removed", ShadowToast.getTextOfLatestToast());
        }
        // Both reward kinds off: removed at once even with ads on.
        AdsUnit_Admob.REWARD_INTER_ON_OFF = "off";
        AdsUnit_Admob.REWARD_ON_OFF = "off";
        removeWatermark();
        assertEquals(View.INVISIBLE, a.savedOverlay.getVisibility());
        AdsUnit_Admob.IS_ADS_ADMOB = false;
    }

    @Test
    public void backAsksToConfirmAndYesLeavesAfterTheAd() {
        // This button acts as back; No keeps the screen open.
        a.findViewById(R.id.SketchEditbrn_Save_Btn).performClick();
        latest().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
        AdsUnit_Admob.IS_ADS_ADMOB = true;
        AdsUnit_Admob.INTERSTITIAL_ADS_ID = "inter";
        // Rebuilt with ads on so the new screen loads an interstitial; idle lets the load finish.
        setUp0();
        idle();
        assertNotNull(AdsUnit_Admob.mInterstitialAd);
        a.onBackPressed();
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With an ad, Yes does not finish at once; the screen leaves only after idle.
        assertFalse(a.isFinishing());
        idle();
        assertTrue(a.isFinishing());
        AdsUnit_Admob.IS_ADS_ADMOB = false;
    }

    @Test
    public void panelTagsToggleAndStayInStepAndAlignmentCycles() {
        // Tag "2" shows the effects bar and a second click hides it.
        a.sketchLayout.performClick();
        assertEquals("2", a.sketchLayout.getTag());
        assertEquals(View.VISIBLE, a.bottomBar.getVisibility());
        a.sketchLayout.performClick();
        assertEquals(View.GONE, a.bottomBar.getVisibility());
        a.filterTool.performClick();
        a.blurTool.performClick();
        assertEquals("2", a.blurTool.getTag());
        // Opening the effects bar closes the text panel and the slider and resets their tags ...
        a.sketchLayout.performClick();
        assertEquals(View.GONE, a.toolPanel.getVisibility());
        assertEquals("1", a.filterTool.getTag());
        assertEquals("1", a.blurTool.getTag());
        // ... so the next clicks open them again; opening the text panel resets the effects bar.
        a.filterTool.performClick();
        assertEquals(View.VISIBLE, a.toolPanel.getVisibility());
        assertEquals(View.GONE, a.bottomBar.getVisibility());
        assertEquals("1", a.sketchLayout.getTag());
        a.blurTool.performClick();
        assertEquals(View.VISIBLE, a.sliderPanel.getVisibility());
        a.filterTool.performClick();
        assertEquals(View.GONE, a.toolPanel.getVisibility());
        // Alignment cycles centre, end, start, centre; the relative mask lets START and END
        // compare directly.
        int[] cycle = {Gravity.CENTER_HORIZONTAL, Gravity.END, Gravity.START, Gravity.CENTER_HORIZONTAL};
        for (int g : cycle) {
            a.shadowTool.performClick();
            assertEquals(g, a.touchLabel.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        }
    }

    @Test
    public void sketchKeepsFlatColourFlatAndDrawsTheEdge() {
        // One flat colour: every sampled pixel of the sketch must be equal.
        Photo_to_Sketch.sourceBitmap = photo(60, 60, 0xFF3366AA, 0xFF3366AA);
        a.firstOptionLabel.performClick();
        Bitmap flat = shown();
        // Every seventh pixel in both directions.
        for (int x = 0; x < 60; x += 7) for (int y = 0; y < 60; y += 7) assertEquals(flat.getPixel(0, 0), flat.getPixel(x, y));
        // Dark gray left, white right: the edge lies between columns 29 and 30.
        Photo_to_Sketch.sourceBitmap = photo(60, 60, 0xFF404040, Color.WHITE);
        a.firstOptionLabel.performClick();
        Bitmap edge = shown();
        // Column 3 and column 50 are far from the edge; column 29 is the last dark one.
        int far = Color.red(edge.getPixel(3, 30)), line = Color.red(edge.getPixel(29, 30)), right = Color.red(edge.getPixel(50, 30));
        assertEquals(255, far);
        assertEquals(255, right);
        assertTrue("edge " + line, line < 200);
        // The gray effect (second label) keeps the photo's layout in gray.
        Photo_to_Sketch.sourceBitmap = photo(60, 60, Color.RED, Color.WHITE);
        a.secondOptionLabel.performClick();
        int p = shown().getPixel(3, 3);
        // Gray: equal channels, and below white where the photo was red.
        assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p) && Color.red(p) < 255);
    }
}
