/*
 * Runs every click on the Photo_to_Sketch editor screen through one listener class whose integer
 * action code, fixed at construction, picks what a click does. Most codes show or hide panels, and
 * several of those toggles store their open state as the String tags "1" and "2" on blurTool,
 * shadowTool, sketchLayout and filterTool. The filter codes restyle a row of eleven option labels
 * and render a new preview from the static Photo_to_Sketch.sourceBitmap, while the save and share
 * codes check storage permissions below API level 30 and count saves toward an interstitial ad
 * load. State shared between clicks lives on the activity (tags, shadowClickCount, saveCount,
 * panel visibility), so separate handler instances see one another's changes. Opening the adjust
 * and crop panels also attaches further listeners to those panels' buttons and seek bars,
 * including a new ClickHandler with code 19.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.core.content.ContextCompat;
import app.dialogs.LoadingDialog;
import com.devs.sketchimage.SketchImage;

/**
 * Keeps no mutable state of its own, only the two final fields. Every effect of a click lands on
 * the activity, so many instances built with different codes can be attached to one activity's
 * views and still share the same tags, counters and panels.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Set once and never changed, so a view's click behaviour only changes when a new listener
     * replaces this one, as case 6 does for the adjust panel's save button.
     */
    public final int action;
    /**
     * Every branch reads and writes this activity's fields at click time. The handler keeps no
     * view references of its own, so it always acts on whatever views and values the activity
     * holds when the click arrives.
     */
    public final Photo_to_Sketch sketch;

    /**
     * action is the action code; onClick lists what each value does, and any value it does not list
     * takes the default branch.
     */
    public ClickHandler(Photo_to_Sketch sketch, int action) {
        this.action = action;
        this.sketch = sketch;
    }

    /**
     * Dispatches on action. Every case ends in its own return, so no case falls through into the
     * next and nothing runs after the switch.
     */
    @Override
    public final void onClick(View view) {
        // Same object as sketch, read once into a local that all cases use.
        Photo_to_Sketch activity = this.sketch;
        // Code map: 0 back, 1 apply typed text, 2 source chooser, 3 slider toggle, 4 text color, 5
        // alignment, 6 adjust panel, 7 shadow, 8 crop panel, 9 share, 10 bottom bar toggle, 11 to
        // 18 and 20 to 22 filters, 19 close adjust panel, 23 save, 24 and 25 picker dialog, 26
        // tool panel toggle. Any other value reaches the default branch.
        switch (this.action) {
            case 0: {
                Bitmap source = Photo_to_Sketch.sourceBitmap;
                // Hands off to the activity's back handling, so any override of onBackPressed in
                // Photo_to_Sketch decides what this button does.
                activity.onBackPressed();
                return;
            }
            case 1: {
                // The text is used as typed, with no trimming. A string of only spaces is not
                // empty, so it passes the check below and is shown on touchLabel.
                String text = activity.sizeInput.getText().toString();
                if (!text.isEmpty()) {
                    // colorCard is hidden whenever text is applied, whatever state it was in
                    // before.
                    activity.colorCard.setVisibility(View.GONE);
                    activity.touchLabel.setVisibility(View.VISIBLE);
                    // Replaces any earlier label text outright. Nothing is appended.
                    activity.touchLabel.setText(text);
                    return;
                } else {
                    // On empty input the label is hidden and its text cleared, so a previously
                    // applied text disappears instead of staying on screen behind the toast.
                    activity.touchLabel.setVisibility(View.GONE);
                    activity.touchLabel.setText("");
                    Toast.makeText(activity, "Please Input your text!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 2: {
                Bitmap source = Photo_to_Sketch.sourceBitmap;
                // Unlike the filter cases, this runs whether or not a source image is loaded.
                activity.showSourceChooser();
                return;
            }
            case 3:
                // blurTool's tag is a two-state flag that mirrors sliderPanel: "1" means hidden
                // and "2" means shown. Cases 10 and 26 and the default branch reset it to "1"
                // whenever they hide sliderPanel, which keeps the flag and the panel in step. The
                // tag must be non-null, since equals is called on it.
                if (activity.blurTool.getTag().equals("1")) {
                    activity.blurTool.setTag("2");
                    activity.sliderPanel.setVisibility(View.VISIBLE);
                    // A new TextStyleSeekListener with code 0 is attached on every open.
                    // setOnSeekBarChangeListener keeps a single listener, so the previous one is
                    // replaced rather than stacked.
                    activity.intensitySeekBar.setOnSeekBarChangeListener(new TextStyleSeekListener(activity, 0));
                    return;
                } else if (activity.blurTool.getTag().equals("2")) {
                    // Closing only hides the panel. The listener attached on open stays on
                    // intensitySeekBar.
                    activity.blurTool.setTag("1");
                    activity.sliderPanel.setVisibility(View.GONE);
                    return;
                } else {
                    // A tag other than "1" or "2" leaves both the tag and the panel unchanged.
                    return;
                }
            case 4: {
                Bitmap source = Photo_to_Sketch.sourceBitmap;
                // The string argument selects the target of showColorPicker. Case 7 calls the same
                // method with "shadow".
                activity.showColorPicker("text");
                return;
            }
            // shadowTool's tag drives a three-step alignment cycle for touchLabel, wrapping from
            // "3" back to "1". Tag "1" centers it, "2" aligns it to the end and "3" to the start.
            // Any other tag makes the click do nothing. The tag must be set before the first
            // click, since equals is called on whatever getTag returns.
            case 5:
                if (activity.shadowTool.getTag().equals("1")) {
                    activity.touchLabel.setGravity(Gravity.CENTER);
                    activity.shadowTool.setTag("2");
                    return;
                } else if (activity.shadowTool.getTag().equals("2")) {
                    activity.touchLabel.setGravity(Gravity.END);
                    activity.shadowTool.setTag("3");
                    return;
                } else if (activity.shadowTool.getTag().equals("3")) {
                    activity.touchLabel.setGravity(Gravity.START);
                    activity.shadowTool.setTag("1");
                    return;
                } else {
                    return;
                }
            case 6:
                // Opening the adjust panel hides colorCard. Case 19 later hides only adjustPanel,
                // so colorCard stays hidden after closing until the default branch shows it again.
                activity.adjustPanel.setVisibility(View.VISIBLE);
                activity.colorCard.setVisibility(View.GONE);
                // strengthSeekBar and thicknessSeekBar get TextStyleSeekListener codes 1 and 2,
                // next to code 0 for intensitySeekBar in case 3. The three bars share one listener
                // class and are told apart only by these codes.
                activity.strengthSeekBar.setOnSeekBarChangeListener(new TextStyleSeekListener(activity, 1));
                // After both bars are wired, the panel's save button is looked up by id on each
                // open and given a new ClickHandler with code 19, which does nothing but hide
                // adjustPanel.
                activity.thicknessSeekBar.setOnSeekBarChangeListener(new TextStyleSeekListener(activity, 2));
                ((Button) activity.findViewById(R.id.btn_adjust_save)).setOnClickListener(new ClickHandler(activity, 19));
                return;
            // activity.shadowClickCount counts shadow-button clicks. Odd counts open the shadow color picker
            // and even counts remove the shadow. Example: mode 0 becomes 1, so the picker opens;
            // the next click makes it 2 and the shadow is cleared.
            case 7: {
                // shadowClickCount lives on the activity, so the odd or even state carries across
                // clicks and across ClickHandler instances.
                int clicks = activity.shadowClickCount + 1;
                activity.shadowClickCount = clicks;
                int parity = clicks % 2;
                TextView textView = activity.touchLabel;
                if (parity == 0) {
                    // A shadow radius of 0 removes the shadow layer from touchLabel altogether.
                    textView.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                    return;
                } else {
                    // This branch sets no shadow itself. It only opens the picker with the
                    // "shadow" target.
                    activity.showColorPicker("shadow");
                    return;
                }
            }
            case 8: {
                // Follows the same pattern as case 6: the crop panel is shown, colorCard is
                // hidden, and the panel's buttons are looked up and rewired on every open.
                activity.cropPanel.setVisibility(View.VISIBLE);
                activity.colorCard.setVisibility(View.GONE);
                Button button = (Button) activity.findViewById(R.id.btn_horizontal_flip);
                Button button2 = (Button) activity.findViewById(R.id.btn_vertical_flip);
                // The two flip buttons share ColorPickerClickListener, told apart by codes 0 and
                // 1. Each is also passed its own Button instance.
                button.setOnClickListener(new ColorPickerClickListener(activity, button, 0));
                // The crop save button, set on the next line, gets listeners.ButtonAction with
                // code 0, a separate class from this one.
                button2.setOnClickListener(new ColorPickerClickListener(activity, button2, 1));
                ((Button) activity.findViewById(R.id.btn_crop_save)).setOnClickListener(new listeners.ButtonAction(activity, 0));
                return;
            }
            case 9: {
                Bitmap source = Photo_to_Sketch.sourceBitmap;
                // From API level 30 up, sharing skips the storage permission check. Below that,
                // both the READ and WRITE external storage permissions must be granted first.
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion >= 30) {
                    activity.shareImage(view);
                    return;
                }
                activity.getClass();
                if (sdkVersion < 30) {
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so a
                    // nonzero result from either check means a request is needed.
                    int readPermission = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                    int writePermission = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                    if (readPermission != 0 || writePermission != 0) {
                        // Asks for activity.storagePermissions with request code 30 and ends the
                        // click without sharing. The answer arrives through the activity's
                        // permission result callback, not in this method.
                        ActivityCompat.requestPermissions(activity, activity.storagePermissions, 30);
                        return;
                    }
                }
                // Reached only below API level 30, once both permissions are already granted.
                activity.shareImage(view);
                return;
            }
            case 10:
                // sketchLayout's tag is a two-state flag for bottomBar: "1" means hidden and "2"
                // means shown. As with the other tags, it must be non-null before the first click.
                if (activity.sketchLayout.getTag().equals("1")) {
                    activity.sketchLayout.setTag("2");
                    activity.bottomBar.setVisibility(View.VISIBLE);
                    // Opening bottomBar closes toolPanel and resets filterTool to "1". Case 26
                    // does the reverse and resets sketchLayout to "1" when it opens toolPanel. So
                    // only one of the two panels is open through these cases, and a flag reset
                    // this way makes the other toggle's next click open its panel rather than
                    // close it.
                    activity.toolPanel.setVisibility(View.GONE);
                    activity.filterTool.setTag("1");
                    // Also clears colorCard and sliderPanel and resets blurTool, so the next case
                    // 3 click opens the slider again.
                    activity.colorCard.setVisibility(View.GONE);
                    activity.sliderPanel.setVisibility(View.GONE);
                    activity.blurTool.setTag("1");
                    return;
                } else if (activity.sketchLayout.getTag().equals("2")) {
                    activity.sketchLayout.setTag("1");
                    // Closing hides bottomBar and the slider but leaves toolPanel and colorCard as
                    // they are.
                    activity.bottomBar.setVisibility(View.GONE);
                    activity.sliderPanel.setVisibility(View.GONE);
                    activity.blurTool.setTag("1");
                    return;
                } else {
                    return;
                }
            case 11:
                // Each filter case has the same shape. It checks for a source image, restyles all
                // eleven labels so only the chosen one has the selected background and white text,
                // then renders. Without a source image it shows a toast and changes nothing else.
                if (Photo_to_Sketch.sourceBitmap != null) {
                    // All eleven labels are set on every click, not just the old and new
                    // selections, so the highlight comes out right whichever filter was chosen
                    // before and no record of the previous choice is needed.
                    activity.editLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.secondOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.firstOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fifthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.sixthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.seventhOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.eighthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    // ninthOptionLabel gets the selected background here, matched with white text
                    // further down.
                    activity.ninthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_label_selected_background));
                    activity.thirdOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fourthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.tenthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    // Text colors follow the backgrounds: primary_black for every label except the
                    // selected one, which is white.
                    activity.editLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.secondOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.firstOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fifthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.sixthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.seventhOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.eighthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.ninthOptionLabel.setTextColor(activity.getColor(R.color.white));
                    activity.thirdOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fourthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.tenthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    // Each filter case builds a new SketchImage and feeds it
                    // Photo_to_Sketch.sourceBitmap, not whatever the preview currently shows.
                    // Label to filter index: second 0, first 1, fifth 2, sixth 3, seventh 4,
                    // eighth 5, ninth 6, third 7, fourth 8, tenth 9.
                    SketchImage sketchFilter = new SketchImage(23);
                    Bitmap source = Photo_to_Sketch.sourceBitmap;
                    // A new SketchImage is built on each click and pointed at the activity and the
                    // source bitmap. No filter output is cached, so choosing the same filter again
                    // renders it again from sourceBitmap.
                    sketchFilter.activity = activity;
                    sketchFilter.bitmap = source;
                    // getImageAs returns a Bitmap that replaces the preview image. Its second
                    // argument is 100 here.
                    activity.previewImage.setImageBitmap(sketchFilter.getImageAs(6, 100));
                    return;
                }
                activity.getClass();
                // With no source image loaded, nothing is restyled or rendered, so the earlier
                // highlight and preview stay as they were.
                Toast.makeText(activity, "Photo Select First.", Toast.LENGTH_SHORT).show();
                return;
            case 12:
                // editLabel works as the no-filter option. It uses the same guard and restyling,
                // but the preview is set straight from sourceBitmap with no SketchImage.
                if (Photo_to_Sketch.sourceBitmap != null) {
                    activity.editLabel.setBackground(activity.getDrawable(R.drawable.filter_label_selected_background));
                    activity.secondOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.firstOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fifthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.sixthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.seventhOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.eighthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.ninthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.thirdOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fourthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.tenthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    // editLabel gets white text to match its selected background.
                    activity.editLabel.setTextColor(activity.getColor(R.color.white));
                    activity.secondOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.firstOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fifthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.sixthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.seventhOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.eighthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.ninthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.thirdOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fourthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.tenthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    // Restores the unfiltered image, replacing whichever filter was on the
                    // preview.
                    activity.previewImage.setImageBitmap(Photo_to_Sketch.sourceBitmap);
                    return;
                }
                activity.getClass();
                Toast.makeText(activity, "Photo Select First.", Toast.LENGTH_SHORT).show();
                return;
            case 13:
                // The case codes do not follow label order: code 13 highlights secondOptionLabel
                // and code 14 highlights firstOptionLabel.
                if (Photo_to_Sketch.sourceBitmap != null) {
                    activity.secondOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_label_selected_background));
                    activity.editLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.firstOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fifthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.sixthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.seventhOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.eighthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.ninthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.thirdOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fourthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.tenthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.editLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.secondOptionLabel.setTextColor(activity.getColor(R.color.white));
                    activity.firstOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fifthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.sixthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.seventhOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.eighthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.ninthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.thirdOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fourthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.tenthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    SketchImage sketchFilter = new SketchImage(23);
                    Bitmap source = Photo_to_Sketch.sourceBitmap;
                    sketchFilter.activity = activity;
                    sketchFilter.bitmap = source;
                    // Renders into a new Bitmap from sourceBitmap, so switching between filters
                    // never stacks one effect on top of another.
                    activity.previewImage.setImageBitmap(sketchFilter.getImageAs(0, 100));
                    return;
                }
                activity.getClass();
                Toast.makeText(activity, "Photo Select First.", Toast.LENGTH_SHORT).show();
                return;
            case 14:
                // Highlights firstOptionLabel. Codes 14 to 18 then walk the first, fifth, sixth,
                // seventh and eighth labels. The third, fourth and tenth labels are reached only
                // through codes 20, 21 and 22.
                if (Photo_to_Sketch.sourceBitmap != null) {
                    activity.editLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.secondOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.firstOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_label_selected_background));
                    activity.fifthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.sixthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.seventhOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.eighthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.ninthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.thirdOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fourthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.tenthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.editLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.secondOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.firstOptionLabel.setTextColor(activity.getColor(R.color.white));
                    activity.fifthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.sixthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.seventhOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.eighthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.ninthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.thirdOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fourthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.tenthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    SketchImage sketchFilter = new SketchImage(23);
                    Bitmap source = Photo_to_Sketch.sourceBitmap;
                    sketchFilter.activity = activity;
                    sketchFilter.bitmap = source;
                    activity.previewImage.setImageBitmap(sketchFilter.getImageAs(1, 100));
                    return;
                }
                activity.getClass();
                Toast.makeText(activity, "Photo Select First.", Toast.LENGTH_SHORT).show();
                return;
            case 15:
                // Highlights fifthOptionLabel. As in every filter case, a background change and
                // its matching text color must change together, or a label ends up with a selected
                // background and black text.
                if (Photo_to_Sketch.sourceBitmap != null) {
                    activity.editLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.secondOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.firstOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fifthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_label_selected_background));
                    activity.sixthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.seventhOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.eighthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.ninthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.thirdOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fourthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.tenthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.editLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.secondOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.firstOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fifthOptionLabel.setTextColor(activity.getColor(R.color.white));
                    activity.sixthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.seventhOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.eighthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.ninthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.thirdOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fourthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.tenthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    SketchImage sketchFilter = new SketchImage(23);
                    Bitmap source = Photo_to_Sketch.sourceBitmap;
                    sketchFilter.activity = activity;
                    sketchFilter.bitmap = source;
                    activity.previewImage.setImageBitmap(sketchFilter.getImageAs(2, 100));
                    return;
                }
                activity.getClass();
                Toast.makeText(activity, "Photo Select First.", Toast.LENGTH_SHORT).show();
                return;
            case 16:
                // Highlights sixthOptionLabel, with the same guard, restyling and render steps as
                // the other filter cases.
                if (Photo_to_Sketch.sourceBitmap != null) {
                    activity.editLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.secondOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.firstOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fifthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.sixthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_label_selected_background));
                    activity.seventhOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.eighthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.ninthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.thirdOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fourthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.tenthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.editLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.secondOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.firstOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fifthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.sixthOptionLabel.setTextColor(activity.getColor(R.color.white));
                    activity.seventhOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.eighthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.ninthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.thirdOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fourthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.tenthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    SketchImage sketchFilter = new SketchImage(23);
                    Bitmap source = Photo_to_Sketch.sourceBitmap;
                    sketchFilter.activity = activity;
                    sketchFilter.bitmap = source;
                    // This case and case 17 pass 98 as the second argument of getImageAs. Every
                    // other filter case passes 100.
                    activity.previewImage.setImageBitmap(sketchFilter.getImageAs(3, 98));
                    return;
                }
                activity.getClass();
                Toast.makeText(activity, "Photo Select First.", Toast.LENGTH_SHORT).show();
                return;
            case 17:
                // Highlights seventhOptionLabel.
                if (Photo_to_Sketch.sourceBitmap != null) {
                    activity.editLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.secondOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.firstOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fifthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.sixthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.seventhOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_label_selected_background));
                    activity.eighthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.ninthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.thirdOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fourthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.tenthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.editLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.secondOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.firstOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fifthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.sixthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.seventhOptionLabel.setTextColor(activity.getColor(R.color.white));
                    activity.eighthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.ninthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.thirdOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fourthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.tenthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    SketchImage sketchFilter = new SketchImage(23);
                    Bitmap source = Photo_to_Sketch.sourceBitmap;
                    sketchFilter.activity = activity;
                    sketchFilter.bitmap = source;
                    activity.previewImage.setImageBitmap(sketchFilter.getImageAs(4, 98));
                    return;
                }
                activity.getClass();
                Toast.makeText(activity, "Photo Select First.", Toast.LENGTH_SHORT).show();
                return;
            case 18:
                // Highlights eighthOptionLabel.
                if (Photo_to_Sketch.sourceBitmap != null) {
                    activity.editLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.secondOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.firstOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fifthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.sixthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.seventhOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.eighthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_label_selected_background));
                    activity.ninthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.thirdOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fourthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.tenthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.editLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.secondOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.firstOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fifthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.sixthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.seventhOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.eighthOptionLabel.setTextColor(activity.getColor(R.color.white));
                    activity.ninthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.thirdOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fourthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.tenthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    SketchImage sketchFilter = new SketchImage(23);
                    Bitmap source = Photo_to_Sketch.sourceBitmap;
                    sketchFilter.activity = activity;
                    sketchFilter.bitmap = source;
                    activity.previewImage.setImageBitmap(sketchFilter.getImageAs(5, 100));
                    return;
                }
                activity.getClass();
                Toast.makeText(activity, "Photo Select First.", Toast.LENGTH_SHORT).show();
                return;
            case 19:
                // Attached by case 6 to the adjust panel's save button. Only the panel is hidden.
                // Seek bar positions and their listeners are left as they are, and colorCard stays
                // hidden.
                activity.adjustPanel.setVisibility(View.GONE);
                return;
            case 20:
                // Highlights thirdOptionLabel. The filter codes skip 19 because that code closes
                // the adjust panel.
                if (Photo_to_Sketch.sourceBitmap != null) {
                    activity.editLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.secondOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.firstOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fifthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.sixthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.seventhOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.eighthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.ninthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.thirdOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_label_selected_background));
                    activity.fourthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.tenthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.editLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.secondOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.firstOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fifthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.sixthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.seventhOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.eighthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.ninthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.thirdOptionLabel.setTextColor(activity.getColor(R.color.white));
                    activity.fourthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.tenthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    SketchImage sketchFilter = new SketchImage(23);
                    Bitmap source = Photo_to_Sketch.sourceBitmap;
                    sketchFilter.activity = activity;
                    sketchFilter.bitmap = source;
                    activity.previewImage.setImageBitmap(sketchFilter.getImageAs(7, 100));
                    return;
                }
                activity.getClass();
                Toast.makeText(activity, "Photo Select First.", Toast.LENGTH_SHORT).show();
                return;
            case 21:
                // Highlights fourthOptionLabel.
                if (Photo_to_Sketch.sourceBitmap != null) {
                    activity.editLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.secondOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.firstOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fifthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.sixthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.seventhOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.eighthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.ninthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.thirdOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fourthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_label_selected_background));
                    activity.tenthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.editLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.secondOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.firstOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fifthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.sixthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.seventhOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.eighthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.ninthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.thirdOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fourthOptionLabel.setTextColor(activity.getColor(R.color.white));
                    activity.tenthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    SketchImage sketchFilter = new SketchImage(23);
                    Bitmap source = Photo_to_Sketch.sourceBitmap;
                    sketchFilter.activity = activity;
                    sketchFilter.bitmap = source;
                    activity.previewImage.setImageBitmap(sketchFilter.getImageAs(8, 100));
                    return;
                }
                activity.getClass();
                Toast.makeText(activity, "Photo Select First.", Toast.LENGTH_SHORT).show();
                return;
            case 22:
                // Highlights tenthOptionLabel, the last of the eleven labels.
                if (Photo_to_Sketch.sourceBitmap != null) {
                    activity.editLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.secondOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.firstOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fifthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.sixthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.seventhOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.eighthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.ninthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.thirdOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.fourthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_btn));
                    activity.tenthOptionLabel.setBackground(activity.getDrawable(R.drawable.filter_label_selected_background));
                    activity.editLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.secondOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.firstOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fifthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.sixthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.seventhOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.eighthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.ninthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.thirdOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.fourthOptionLabel.setTextColor(activity.getColor(R.color.primary_black));
                    activity.tenthOptionLabel.setTextColor(activity.getColor(R.color.white));
                    SketchImage sketchFilter = new SketchImage(23);
                    Bitmap source = Photo_to_Sketch.sourceBitmap;
                    sketchFilter.activity = activity;
                    sketchFilter.bitmap = source;
                    activity.previewImage.setImageBitmap(sketchFilter.getImageAs(9, 100));
                    return;
                }
                activity.getClass();
                Toast.makeText(activity, "Photo Select First.", Toast.LENGTH_SHORT).show();
                return;
            case 23: {
                // The caret is hidden first so that drawing drawingLayout into the bitmap below
                // does not capture it. Every exit from this case turns the caret back on, both the
                // early return after a permission request and the final line.
                activity.fileNameInput.setCursorVisible(false);
                // createBitmap throws if drawingLayout has zero width or height, so this relies on
                // a laid-out view. The bitmap takes 4 bytes per pixel in ARGB_8888, so a 1080 by
                // 1080 layout needs 4,665,600 bytes.
                Bitmap snapshot = Bitmap.createBitmap(activity.drawingLayout.getWidth(), activity.drawingLayout.getHeight(), Bitmap.Config.ARGB_8888);
                // Drawing through a Canvas renders drawingLayout and its child views into the
                // bitmap.
                activity.drawingLayout.draw(new Canvas(snapshot));
                int sdkVersion = Build.VERSION.SDK_INT;
                // On API level 30 and up no storage permission is checked before saving.
                if (sdkVersion >= 30) {
                    if (AdsUnit_Admob.IS_ADS_ADMOB) {
                        // an interstitial ad is shown on every third save
                        int saveCount = activity.saveCount + 1;
                        activity.saveCount = saveCount;
                        // The counter goes 1, 2, 3 across saves. On the first two the sketch is
                        // saved at once. On the third, activity.saveCount resets to 0 and this
                        // branch starts an interstitial load instead of calling
                        // saveSketchToGallery itself.
                        if (saveCount < 3) {
                            activity.saveSketchToGallery();
                        } else {
                            // The count resets before the ad is requested, so the next two saves
                            // go straight through however the load turns out.
                            activity.saveCount = 0;
                            // A new LoadingDialog is built for each ad load and passed, together
                            // with the activity and code 0, to SketchInterstitialCallback.
                            LoadingDialog loadingDialog = new LoadingDialog(activity);
                            if (!loadingDialog.isShowing()) {
                                loadingDialog.show();
                            }
                            AdRequest adRequest = new AdRequest.Builder().build();
                            // InterstitialAd.load is asynchronous. onClick goes on to turn the
                            // caret back on and return before any ad result arrives.
                            InterstitialAd.load(activity, AdsUnit_Admob.INTERSTITIAL_ADS_ID, adRequest, new SketchInterstitialCallback(activity, loadingDialog, 0));
                        }
                    } else {
                        // With ads off, saveCount is not touched and every click saves at once.
                        activity.saveSketchToGallery();
                    }
                } else {
                    // Below API level 30, the same pair of permissions as in case 9 must be
                    // granted before any save or ad logic runs.
                    if (sdkVersion < 30) {
                        int readPermission = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                        int writePermission = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                        if (readPermission != 0 || writePermission != 0) {
                            // A permission request ends the click before saveCount is incremented,
                            // so a pending or denied request never advances the ad cycle.
                            ActivityCompat.requestPermissions(activity, activity.storagePermissions, 30);
                            activity.fileNameInput.setCursorVisible(true);
                            return;
                        }
                    }
                    // Counts the same way as the branch for API level 30 and up. The only
                    // difference is the code 1 passed to SketchInterstitialCallback instead of 0.
                    if (AdsUnit_Admob.IS_ADS_ADMOB) {
                        int saveCount = activity.saveCount + 1;
                        activity.saveCount = saveCount;
                        if (saveCount < 3) {
                            activity.saveSketchToGallery();
                        } else {
                            activity.saveCount = 0;
                            LoadingDialog loadingDialog = new LoadingDialog(activity);
                            if (!loadingDialog.isShowing()) {
                                loadingDialog.show();
                            }
                            AdRequest adRequest = new AdRequest.Builder().build();
                            InterstitialAd.load(activity, AdsUnit_Admob.INTERSTITIAL_ADS_ID, adRequest, new SketchInterstitialCallback(activity, loadingDialog, 1));
                        }
                    } else {
                        activity.saveSketchToGallery();
                    }
                }
                // Runs after every path that did not return early, including the path that only
                // started an ad load.
                activity.fileNameInput.setCursorVisible(true);
                return;
            }
            case 24: {
                Bitmap source = Photo_to_Sketch.sourceBitmap;
                // Cases 24 and 25 behave the same, so two separate views can each open the picker
                // dialog under their own code.
                activity.showPickerDialog();
                return;
            }
            case 25: {
                Bitmap source = Photo_to_Sketch.sourceBitmap;
                activity.showPickerDialog();
                return;
            }
            case 26:
                // filterTool's tag is a two-state flag for toolPanel: "1" means hidden and "2"
                // means shown. Like the other tags, it must be non-null before the first click.
                if (activity.filterTool.getTag().equals("1")) {
                    activity.filterTool.setTag("2");
                    activity.toolPanel.setVisibility(View.VISIBLE);
                    activity.bottomBar.setVisibility(View.GONE);
                    activity.sliderPanel.setVisibility(View.GONE);
                    activity.blurTool.setTag("1");
                    // Resetting sketchLayout to "1" matches bottomBar being hidden two lines up,
                    // so the next case 10 click opens bottomBar rather than trying to close it.
                    activity.sketchLayout.setTag("1");
                    return;
                } else if (activity.filterTool.getTag().equals("2")) {
                    activity.filterTool.setTag("1");
                    // Closing also hides colorCard and the slider, unlike closing bottomBar in
                    // case 10, which leaves colorCard alone.
                    activity.toolPanel.setVisibility(View.GONE);
                    activity.colorCard.setVisibility(View.GONE);
                    activity.sliderPanel.setVisibility(View.GONE);
                    activity.blurTool.setTag("1");
                    return;
                } else {
                    return;
                }
            default:
                // Any code not listed above ends here. This is the only branch that shows
                // colorCard, and it closes the slider and resets blurTool so the next case 3 click
                // opens the slider again.
                activity.colorCard.setVisibility(View.VISIBLE);
                activity.sliderPanel.setVisibility(View.GONE);
                activity.blurTool.setTag("1");
                return;
        }
    }
}
