/*
 * Handles clicks from several buttons of the sketch activity, with one integer fixed at
 * construction choosing what a click does. Mode 0 hides the crop panel and the preview image. Mode
 * 1 shows the text card, loads every font asset into a Typeface, draws each sample TextView in its
 * own face, and attaches a listener that carries this ButtonAction, the face and a number. Mode 2
 * removes the watermark overlay, either at once or by starting an asynchronous AdMob interstitial
 * or rewarded load whose callback gets the overlay views. Any other mode dismisses the activity's
 * chooser dialog. All branches work through the activity's public fields and, in mode 2, the
 * static flags and ad unit ids read from AdsUnit_Admob.
 */
package listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.dialogs.LoadingDialog;

import app.listeners.FontApplyAltListener;
import app.listeners.FontApplyListener;
import app.listeners.FontSwitchListener;
import app.listeners.InterstitialLoadCallback;
import app.listeners.RewardedLoadCallback;
import app.listeners.ToggleActionListener;

/**
 * One instance serves one button. The same activity is shared by every instance, and the branch
 * run on each click depends only on the mode given here.
 */
public final class ButtonAction implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own branch in onClick. Every other value, negative or large,
     * falls through to the default branch, which only dismisses the chooser dialog.
     */
    public final int mode;
    /**
     * Public and final, so any code holding this ButtonAction can reach the activity through it.
     * That includes the font listeners built in mode 1, which are given this object rather than
     * the activity.
     */
    public final Photo_to_Sketch activity;

    /**
     * Neither argument is checked. A null activity is only noticed on the first click, when the
     * chosen branch dereferences it and throws a NullPointerException.
     */
    public ButtonAction(Photo_to_Sketch activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // This local shadows the field. Branches 0 to 2 copy the field into it before use, while
        // the default branch reads the field directly.
        Photo_to_Sketch activity;
        switch (mode) {
            case 0:
                activity = this.activity;
                // INVISIBLE hides both views but keeps their space in the layout, unlike GONE.
                // Surrounding views therefore do not shift when the crop step is left.
                activity.cropPanel.setVisibility(View.INVISIBLE);
                activity.previewImage.setVisibility(View.INVISIBLE);
                break;
            case 1:
                activity = this.activity;

                // The card is made visible before any font is loaded. If an asset below is
                // missing, createFromAsset throws a RuntimeException, the card stays visible, and
                // listeners later in the branch are never attached.
                activity.textCard.setVisibility(View.VISIBLE);

                Typeface.createFromAsset(activity.getAssets(), "fonts/montserrat_bold.ttf");

                // Every click on this button reloads all faces from the asset folder and builds
                // new listener objects. Each setOnClickListener call replaces the view's previous
                // listener, so repeated clicks do not stack listeners. Each click still repeats
                // all of the asset reads.
                Typeface face1 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/1.ttf");

                // faceBold is the face later drawn on font2 and passed to its FontSwitchListener.
                // It sits between face1 and face2, so the face numbers and the view numbers drift
                // apart in the assignments further down.
                Typeface faceBold = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/montserrat_bold.ttf");
                Typeface face2 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/2.ttf");
                Typeface face3 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/3.ttf");
                Typeface face4 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/4.ttf");
                Typeface face5 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/5.ttf");
                Typeface face6 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/6.ttf");
                Typeface face7 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/7.ttf");
                Typeface face8 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/8.ttf");
                Typeface face9 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/9.ttf");
                Typeface face10 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/10.ttf");
                Typeface face11 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/11.ttf");
                Typeface face12 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/12.ttf");
                Typeface face13 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/13.ttf");
                Typeface face14 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/14.ttf");
                Typeface face15 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/15.ttf");
                Typeface face17 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/17.ttf");
                // findViewById searches the activity's current content view. Each of these ids
                // must be present in that layout; a missing one returns null, and the first
                // setTypeface or setOnClickListener call on it throws.
                TextView font1 = activity.findViewById(R.id.font1);
                TextView font2 = activity.findViewById(R.id.font2);
                TextView font3 = activity.findViewById(R.id.font3);
                TextView font4 = activity.findViewById(R.id.font4);
                TextView font5 = activity.findViewById(R.id.font5);
                TextView font6 = activity.findViewById(R.id.font6);
                TextView font7 = activity.findViewById(R.id.font7);
                TextView font8 = activity.findViewById(R.id.font8);
                TextView font9 = activity.findViewById(R.id.font9);

                // font0 is declared apart from font1 to font9. It later gets face9 and
                // FontSwitchListener number 0, not a face or number matching its own digit.
                TextView font0 = activity.findViewById(R.id.font0);
                TextView font10 = activity.findViewById(R.id.font10);
                TextView font11 = activity.findViewById(R.id.font11);
                TextView font12 = activity.findViewById(R.id.font12);
                TextView font13 = activity.findViewById(R.id.font13);
                TextView font14 = activity.findViewById(R.id.font14);
                TextView font15 = activity.findViewById(R.id.font15);
                TextView font17 = activity.findViewById(R.id.font17);
                // font17 gets its click listener further down, next to the grid listeners, as a
                // FontApplyAltListener with number 24.
                font17.setTypeface(face17);
                // From here on, each font follows the same pattern in three steps. The face is
                // loaded, the sample view is drawn in it, and a listener holding the same face is
                // attached, so tapping a sample applies the face that the sample shows.
                Typeface face18 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/banana.ttf");
                TextView font18 = activity.findViewById(R.id.font18);
                font18.setTypeface(face18);
                // Across all FontApplyListener instances the third argument takes each value from 0
                // to 29 exactly once, in no positional order. For example, font18 has 0, font38
                // has 1 and font19 has 2.
                font18.setOnClickListener(new FontApplyListener(this, face18, 0));
                Typeface face19 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/begsta_pearl.ttf");
                TextView font19 = activity.findViewById(R.id.font19);
                font19.setTypeface(face19);
                // Numbers are not tied to view ids. font19 gets 2, while 1 goes to font38 further
                // down.
                font19.setOnClickListener(new FontApplyListener(this, face19, 2));

                Typeface face21 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/bonely_font.ttf");
                TextView font21 = activity.findViewById(R.id.font21);
                font21.setTypeface(face21);
                // font21 takes 14, which falls between font48's 13 and font49's 15 in the
                // otherwise rising run from font38 to font61.
                font21.setOnClickListener(new FontApplyListener(this, face21, 14));

                Typeface face22 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/caramel.otf");
                TextView font22 = activity.findViewById(R.id.font22);
                font22.setTypeface(face22);
                // 26 sits in the gap between font58's 25 and font59's 27.
                font22.setOnClickListener(new FontApplyListener(this, face22, 26));

                Typeface face23 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/devinne_swash.ttf");
                TextView font23 = activity.findViewById(R.id.font23);
                font23.setTypeface(face23);
                // FontApplyAltListener numbers likewise cover 0 to 29 exactly once each, counting
                // font17's 24, which is assigned further down.
                font23.setOnClickListener(new FontApplyAltListener(this, face23, 8));

                Typeface face24 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/emilleya.otf");
                TextView font24 = activity.findViewById(R.id.font24);
                font24.setTypeface(face24);
                // FontApplyAltListener and FontApplyListener each use their own range of 0 to 29.
                // The same number appears once in each type. For example, 20 goes to font24 here
                // and also to font54's FontApplyListener.
                font24.setOnClickListener(new FontApplyAltListener(this, face24, 20));

                Typeface face25 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/fivester.ttf");
                TextView font25 = activity.findViewById(R.id.font25);
                font25.setTypeface(face25);
                // 26 also appears on font22's FontApplyListener. Because the listener types
                // differ, the two uses do not collide.
                font25.setOnClickListener(new FontApplyAltListener(this, face25, 26));

                Typeface face26 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/freat_vibes.ttf");
                TextView font26 = activity.findViewById(R.id.font26);
                font26.setTypeface(face26);
                font26.setOnClickListener(new FontApplyAltListener(this, face26, 27));


                Typeface face27 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/giuleetta.ttf");
                TextView font27 = activity.findViewById(R.id.font27);
                font27.setTypeface(face27);
                font27.setOnClickListener(new FontApplyAltListener(this, face27, 28));

                Typeface face28 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/lovely.otf");
                TextView font28 = activity.findViewById(R.id.font28);
                font28.setTypeface(face28);
                // font23 to font28 take 8, 20, 26, 27, 28 and 29, the top of the alternate range
                // apart from 8 and 20. The rising run from font62 onward fills the lower numbers
                // around them.
                font28.setOnClickListener(new FontApplyAltListener(this, face28, 29));

                Typeface face29 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/mandala.otf");
                TextView font29 = activity.findViewById(R.id.font29);
                font29.setTypeface(face29);
                // font29 and font30 switch back to FontApplyListener, with 11 and 22, which are
                // the two gaps in the rising run from font38 to font61.
                font29.setOnClickListener(new FontApplyListener(this, face29, 11));

                Typeface face30 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/marketingscript.ttf");
                TextView font30 = activity.findViewById(R.id.font30);
                font30.setTypeface(face30);
                font30.setOnClickListener(new FontApplyListener(this, face30, 22));

                Typeface face31 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/mockup.otf");
                TextView font31 = activity.findViewById(R.id.font31);
                font31.setTypeface(face31);
                // 3 and 14 here, and 25 on font33, are left out of the rising alternate run from
                // font62 to font81 and are filled by these views instead.
                font31.setOnClickListener(new FontApplyAltListener(this, face31, 3));

                Typeface face32 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/motionpicture.ttf");
                TextView font32 = activity.findViewById(R.id.font32);
                font32.setTypeface(face32);
                font32.setOnClickListener(new FontApplyAltListener(this, face32, 14));

                Typeface face33 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/nasal.ttf");
                TextView font33 = activity.findViewById(R.id.font33);
                font33.setTypeface(face33);
                font33.setOnClickListener(new FontApplyAltListener(this, face33, 25));

                Typeface face34 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/nathaniell.ttf");
                TextView font34 = activity.findViewById(R.id.font34);
                font34.setTypeface(face34);
                // ToggleActionListener takes its number as the first argument, before the
                // ButtonAction and the typeface, unlike the other listener types here. Its numbers
                // run from 0 to 3.
                font34.setOnClickListener(new ToggleActionListener(0, this, face34));

                Typeface face35 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/neosans_bold.otf");
                TextView font35 = activity.findViewById(R.id.font35);
                font35.setTypeface(face35);
                font35.setOnClickListener(new ToggleActionListener(1, this, face35));

                Typeface face36 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/personaluse.ttf");
                TextView font36 = activity.findViewById(R.id.font36);
                font36.setTypeface(face36);
                font36.setOnClickListener(new ToggleActionListener(2, this, face36));

                Typeface face37 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/sunlight.otf");
                TextView font37 = activity.findViewById(R.id.font37);
                font37.setTypeface(face37);
                font37.setOnClickListener(new ToggleActionListener(3, this, face37));

                Typeface face38 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/tendrilspersonal.ttf");
                TextView font38 = activity.findViewById(R.id.font38);
                font38.setTypeface(face38);
                font38.setOnClickListener(new FontApplyListener(this, face38, 1));

                // Asset names are matched exactly, so the upper-case extension here must match the
                // file's stored name character for character. A lower-case .ttf file would not be
                // found, and the load would throw.
                Typeface face39 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/topic.TTF");
                TextView font39 = activity.findViewById(R.id.font39);
                font39.setTypeface(face39);
                // From font38 to font61 the FontApplyListener numbers rise by one per view. They
                // skip the values already taken by font18, font19, font21, font22, font29 and
                // font30. For example, font47 gets 12 because 11 went to font29.
                font39.setOnClickListener(new FontApplyListener(this, face39, 3));

                Typeface face40 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/urbanjungle.otf");
                TextView font40 = activity.findViewById(R.id.font40);
                font40.setTypeface(face40);
                font40.setOnClickListener(new FontApplyListener(this, face40, 4));

                Typeface face41 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/valentine.otf");
                TextView font41 = activity.findViewById(R.id.font41);
                font41.setTypeface(face41);
                font41.setOnClickListener(new FontApplyListener(this, face41, 5));

                Typeface face42 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/withlove.otf");
                TextView font42 = activity.findViewById(R.id.font42);
                font42.setTypeface(face42);
                font42.setOnClickListener(new FontApplyListener(this, face42, 6));

                Typeface face43 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/b_ador_shurobhi.ttf");
                TextView font43 = activity.findViewById(R.id.font43);
                font43.setTypeface(face43);
                font43.setOnClickListener(new FontApplyListener(this, face43, 7));

                Typeface face44 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/b_bijoy_swapnochura.ttf");
                TextView font44 = activity.findViewById(R.id.font44);
                font44.setTypeface(face44);
                font44.setOnClickListener(new FontApplyListener(this, face44, 8));

                Typeface face45 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/b_hasan_rongdhonu.ttf");
                TextView font45 = activity.findViewById(R.id.font45);
                font45.setTypeface(face45);
                font45.setOnClickListener(new FontApplyListener(this, face45, 9));

                Typeface face46 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/b_liakot_ekota.ttf");
                TextView font46 = activity.findViewById(R.id.font46);
                font46.setTypeface(face46);
                font46.setOnClickListener(new FontApplyListener(this, face46, 10));

                Typeface face47 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/b_mahfuj_ak.ttf");
                TextView font47 = activity.findViewById(R.id.font47);
                font47.setTypeface(face47);
                // 11 is skipped here because font29 already has it, so font46's 10 is followed
                // directly by 12.
                font47.setOnClickListener(new FontApplyListener(this, face47, 12));

                Typeface face48 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/b_shakib75.ttf");
                TextView font48 = activity.findViewById(R.id.font48);
                font48.setTypeface(face48);
                font48.setOnClickListener(new FontApplyListener(this, face48, 13));

                Typeface face49 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/b_shamim_ishita.ttf");
                TextView font49 = activity.findViewById(R.id.font49);
                font49.setTypeface(face49);
                font49.setOnClickListener(new FontApplyListener(this, face49, 15));

                Typeface face50 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/b_shamim_noor.ttf");
                TextView font50 = activity.findViewById(R.id.font50);
                font50.setTypeface(face50);
                font50.setOnClickListener(new FontApplyListener(this, face50, 16));

                Typeface face51 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/b_shobuj_nolua.ttf");
                TextView font51 = activity.findViewById(R.id.font51);
                font51.setTypeface(face51);
                font51.setOnClickListener(new FontApplyListener(this, face51, 17));

                Typeface face52 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/b_shohid_barkat.ttf");
                TextView font52 = activity.findViewById(R.id.font52);
                font52.setTypeface(face52);
                font52.setOnClickListener(new FontApplyListener(this, face52, 18));

                Typeface face53 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/b_shohid_jabbar.ttf");
                TextView font53 = activity.findViewById(R.id.font53);
                font53.setTypeface(face53);
                font53.setOnClickListener(new FontApplyListener(this, face53, 19));

                Typeface face54 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/b_shohid_salam.ttf");
                TextView font54 = activity.findViewById(R.id.font54);
                font54.setTypeface(face54);
                font54.setOnClickListener(new FontApplyListener(this, face54, 20));

                Typeface face55 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/b_shorif_shishir.ttf");
                TextView font55 = activity.findViewById(R.id.font55);
                font55.setTypeface(face55);
                font55.setOnClickListener(new FontApplyListener(this, face55, 21));

                Typeface face56 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/b_shorif_suborno.ttf");
                TextView font56 = activity.findViewById(R.id.font56);
                font56.setTypeface(face56);
                // 22 belongs to font30, so the run jumps from font55's 21 to 23.
                font56.setOnClickListener(new FontApplyListener(this, face56, 23));

                Typeface face57 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/b_subha_sandhya.ttf");
                TextView font57 = activity.findViewById(R.id.font57);
                font57.setTypeface(face57);
                font57.setOnClickListener(new FontApplyListener(this, face57, 24));

                Typeface face58 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/solaimanlipi.ttf");
                TextView font58 = activity.findViewById(R.id.font58);
                font58.setTypeface(face58);
                font58.setOnClickListener(new FontApplyListener(this, face58, 25));

                Typeface face59 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/sutonnymj_bold.ttf");
                TextView font59 = activity.findViewById(R.id.font59);
                font59.setTypeface(face59);
                // 26 belongs to font22, so the run jumps from font58's 25 to 27. It then ends at
                // 29 on font61.
                font59.setOnClickListener(new FontApplyListener(this, face59, 27));

                Typeface face60 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/kalpurush.ttf");
                TextView font60 = activity.findViewById(R.id.font60);
                font60.setTypeface(face60);
                font60.setOnClickListener(new FontApplyListener(this, face60, 28));

                Typeface face61 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/agnibeena.ttf");
                TextView font61 = activity.findViewById(R.id.font61);
                font61.setTypeface(face61);
                font61.setOnClickListener(new FontApplyListener(this, face61, 29));

                Typeface face62 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/alinur.ttf");
                TextView font62 = activity.findViewById(R.id.font62);
                font62.setTypeface(face62);
                // The alternate run starts at 0 and rises by one per view up to font81. It skips
                // 3, 8, 14, 20 and 24, which are held by font31, font23, font32, font24 and
                // font17.
                font62.setOnClickListener(new FontApplyAltListener(this, face62, 0));

                Typeface face63 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/alinura-unicode.ttf");
                TextView font63 = activity.findViewById(R.id.font63);
                font63.setTypeface(face63);
                font63.setOnClickListener(new FontApplyAltListener(this, face63, 1));

                Typeface face64 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/bijoy_irsha.ttf");
                TextView font64 = activity.findViewById(R.id.font64);
                font64.setTypeface(face64);
                font64.setOnClickListener(new FontApplyAltListener(this, face64, 2));

                Typeface face65 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/charigram.ttf");
                TextView font65 = activity.findViewById(R.id.font65);
                font65.setTypeface(face65);
                // 3 is skipped because font31 already has it, so font64's 2 is followed by
                // font65's 4.
                font65.setOnClickListener(new FontApplyAltListener(this, face65, 4));

                Typeface face66 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/fazlay.ttf");
                TextView font66 = activity.findViewById(R.id.font66);
                font66.setTypeface(face66);
                font66.setOnClickListener(new FontApplyAltListener(this, face66, 5));

                Typeface face67 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/himaloy.ttf");
                TextView font67 = activity.findViewById(R.id.font67);
                font67.setTypeface(face67);
                font67.setOnClickListener(new FontApplyAltListener(this, face67, 6));

                Typeface face68 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/humayra.ttf");
                TextView font68 = activity.findViewById(R.id.font68);
                font68.setTypeface(face68);
                font68.setOnClickListener(new FontApplyAltListener(this, face68, 7));

                Typeface face69 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/khairuddin.ttf");
                TextView font69 = activity.findViewById(R.id.font69);
                font69.setTypeface(face69);
                // 8 belongs to font23, so font68's 7 is followed by font69's 9.
                font69.setOnClickListener(new FontApplyAltListener(this, face69, 9));

                Typeface face70 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/mizan_unicode.ttf");
                TextView font70 = activity.findViewById(R.id.font70);
                font70.setTypeface(face70);
                font70.setOnClickListener(new FontApplyAltListener(this, face70, 10));

                Typeface face71 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/niribili_unicode.ttf");
                TextView font71 = activity.findViewById(R.id.font71);
                font71.setTypeface(face71);
                font71.setOnClickListener(new FontApplyAltListener(this, face71, 11));

                Typeface face72 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/patabahar.ttf");
                TextView font72 = activity.findViewById(R.id.font72);
                font72.setTypeface(face72);
                font72.setOnClickListener(new FontApplyAltListener(this, face72, 12));

                Typeface face73 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/patabahar_normal.ttf");
                TextView font73 = activity.findViewById(R.id.font73);
                font73.setTypeface(face73);
                font73.setOnClickListener(new FontApplyAltListener(this, face73, 13));

                Typeface face74 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/quds_unicode.ttf");
                TextView font74 = activity.findViewById(R.id.font74);
                font74.setTypeface(face74);
                // 14 belongs to font32, so the run goes from font73's 13 to font74's 15.
                font74.setOnClickListener(new FontApplyAltListener(this, face74, 15));

                Typeface face75 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/rasule_arabi.ttf");
                TextView font75 = activity.findViewById(R.id.font75);
                font75.setTypeface(face75);
                font75.setOnClickListener(new FontApplyAltListener(this, face75, 16));

                Typeface face76 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/sabbir.ttf");
                TextView font76 = activity.findViewById(R.id.font76);
                font76.setTypeface(face76);
                font76.setOnClickListener(new FontApplyAltListener(this, face76, 17));

                Typeface face77 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/sirajee.ttf");
                TextView font77 = activity.findViewById(R.id.font77);
                font77.setTypeface(face77);
                font77.setOnClickListener(new FontApplyAltListener(this, face77, 18));

                Typeface face78 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/sirajee3d.ttf");
                TextView font78 = activity.findViewById(R.id.font78);
                font78.setTypeface(face78);
                font78.setOnClickListener(new FontApplyAltListener(this, face78, 19));

                Typeface face79 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/sirajeesheikh.ttf");
                TextView font79 = activity.findViewById(R.id.font79);
                font79.setTypeface(face79);
                // 20 belongs to font24, so font78's 19 is followed by 21. The run ends at 23 on
                // font81, and 24 is left for font17.
                font79.setOnClickListener(new FontApplyAltListener(this, face79, 21));

                Typeface face80 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/titir_unicode.ttf");
                TextView font80 = activity.findViewById(R.id.font80);
                font80.setTypeface(face80);
                font80.setOnClickListener(new FontApplyAltListener(this, face80, 22));

                Typeface face81 = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/upohar56.ttf");
                TextView font81 = activity.findViewById(R.id.font81);
                font81.setTypeface(face81);
                font81.setOnClickListener(new FontApplyAltListener(this, face81, 23));



                // The first sixteen sample views are drawn here, after all the named fonts. Their
                // faces are offset from their ids: font2 gets faceBold, font3 to font9 each get
                // the face one number lower (for example, font5 gets face4), font0 gets face9, and
                // font10 to font15 get the face with their own number.
                font1.setTypeface(face1);
                font2.setTypeface(faceBold);
                font3.setTypeface(face2);
                font4.setTypeface(face3);
                font5.setTypeface(face4);
                font6.setTypeface(face5);
                font7.setTypeface(face6);
                // The cancel button is looked up in the middle of the typeface calls. None of
                // these calls depend on each other, so the lookup only has to happen before its
                // listener is set below.
                Button cancelFont = activity.findViewById(R.id.cancelFont);
                font8.setTypeface(face7);
                font9.setTypeface(face8);
                font0.setTypeface(face9);
                font10.setTypeface(face10);
                font11.setTypeface(face11);
                font12.setTypeface(face12);
                font13.setTypeface(face13);
                font14.setTypeface(face14);
                font15.setTypeface(face15);

                // FontSwitchListener numbers cover 0 to 15, once each. font1 to font9 get their id
                // plus 6 (font1 gets 7, font9 gets 15), while font0 and font10 to font15 take 0 to
                // 6 in order.
                font1.setOnClickListener(new FontSwitchListener(this, face1, 7));
                font2.setOnClickListener(new FontSwitchListener(this, faceBold, 8));
                font3.setOnClickListener(new FontSwitchListener(this, face2, 9));
                font4.setOnClickListener(new FontSwitchListener(this, face3, 10));

                font5.setOnClickListener(new FontSwitchListener(this, face4, 11));
                font6.setOnClickListener(new FontSwitchListener(this, face5, 12));
                font7.setOnClickListener(new FontSwitchListener(this, face6, 13));
                font8.setOnClickListener(new FontSwitchListener(this, face7, 14));
                font9.setOnClickListener(new FontSwitchListener(this, face8, 15));
                // font0 takes 0, so the numbering begins from the view whose face is face9 rather
                // than from font1.
                font0.setOnClickListener(new FontSwitchListener(this, face9, 0));
                font10.setOnClickListener(new FontSwitchListener(this, face10, 1));

                font11.setOnClickListener(new FontSwitchListener(this, face11, 2));
                font12.setOnClickListener(new FontSwitchListener(this, face12, 3));
                font13.setOnClickListener(new FontSwitchListener(this, face13, 4));
                font14.setOnClickListener(new FontSwitchListener(this, face14, 5));
                font15.setOnClickListener(new FontSwitchListener(this, face15, 6));
                // This supplies the 24 that the alternate run from font62 to font81 skipped. It
                // completes the FontApplyAltListener range of 0 to 29.
                font17.setOnClickListener(new FontApplyAltListener(this, face17, 24));

                // The cancel button gets a listener from another package, written out with its
                // full name because it is not imported. It is built with this ButtonAction and the
                // number 6.
                cancelFont.setOnClickListener(new handlers.ButtonClickListener(this, 6));
                break;
            case 2:
                // Removes the watermark, after an ad when ads are enabled
                activity = this.activity;
                // The static flag is read once into a local, so every check in this branch sees
                // the same value even if the static field changes during the click.
                boolean adsEnabled = AdsUnit_Admob.IS_ADS_ADMOB;
                if (adsEnabled) {
                    // The overlay views are taken from the activity here. They are either hidden
                    // directly or handed to an ad callback so it can act on them once the load
                    // finishes.
                    ImageView closeReward = activity.savedCloseButton;
                    RelativeLayout rewardLayout = activity.savedOverlay;
                    if (adsEnabled) {
                        // The interstitial path is chosen only when REWARD_INTER_ON_OFF is exactly
                        // "on", case included. The null test comes first, so a null flag falls to
                        // the next check instead of throwing. This path takes priority over the
                        // rewarded setting; for example, both flags "on" still loads an
                        // interstitial.
                        if (AdsUnit_Admob.REWARD_INTER_ON_OFF != null && AdsUnit_Admob.REWARD_INTER_ON_OFF.equals("on")) {
                            // A fresh dialog is built on every click and shown before the load
                            // starts. It is passed to the callback along with the views, so the
                            // code that receives the load result also holds the dialog.
                            LoadingDialog loadingDialog = new LoadingDialog(activity);
                            if (!loadingDialog.isShowing()) {
                                loadingDialog.show();
                            }
                            AdRequest adRequest = new AdRequest.Builder().build();
                            // InterstitialAd.load returns at once and reports its result to the
                            // callback later. The overlay is therefore not hidden during this
                            // click, and onClick carries on to dismiss the chooser straight away.
                            InterstitialAd.load(activity, AdsUnit_Admob.REWARD_INTER_ADS_ID, adRequest, new InterstitialLoadCallback(loadingDialog, activity, closeReward, rewardLayout));
                        } else if (AdsUnit_Admob.REWARD_ON_OFF == null || !AdsUnit_Admob.REWARD_ON_OFF.equals("on")) {
                            // When neither flag is "on", no ad is loaded and the watermark is
                            // removed right away. For example, REWARD_INTER_ON_OFF "off" with
                            // REWARD_ON_OFF null lands here, even though ads are enabled.
                            closeReward.setVisibility(View.INVISIBLE);
                            rewardLayout.setVisibility(View.INVISIBLE);
                            Toast.makeText(activity, "Watermark Removed", Toast.LENGTH_SHORT).show();
                        } else {
                            // This path is reached only when REWARD_ON_OFF is "on" and the
                            // interstitial flag is not. It shows the same loading dialog as the
                            // interstitial path, plus a toast.
                            LoadingDialog loadingDialog = new LoadingDialog(activity);
                            if (!loadingDialog.isShowing()) {
                                loadingDialog.show();
                            }
                            Toast.makeText(activity, "Ads Loading...", Toast.LENGTH_SHORT).show();
                            AdRequest adRequest = new AdRequest.Builder().build();
                            // RewardedAd.load is asynchronous like the interstitial load. The
                            // callback gets the dialog, the activity and both overlay views, and
                            // the click returns before any ad appears.
                            RewardedAd.load(activity, AdsUnit_Admob.REWARD_ADS_ID, adRequest, new RewardedLoadCallback(loadingDialog, activity, closeReward, rewardLayout));
                        }
                    } else {
                        closeReward.setVisibility(View.INVISIBLE);
                        rewardLayout.setVisibility(View.INVISIBLE);
                        Toast.makeText(activity, "Watermark Removed", Toast.LENGTH_SHORT).show();
                    }
                    // The chooser is closed as soon as a load has started or the overlay has been
                    // hidden. It does not wait for the ad result, so the loading dialog is what
                    // stays on screen while the load runs.
                    if (activity.chooserDialog.isShowing()) {
                        activity.chooserDialog.dismiss();
                    }
                } else {
                    // With ads turned off, the chooser is closed first, then the overlay is hidden
                    // and the toast shown. No dialog or ad request is created.
                    if (activity.chooserDialog.isShowing()) {
                        activity.chooserDialog.dismiss();
                    }
                    activity.savedCloseButton.setVisibility(View.INVISIBLE);
                    activity.savedOverlay.setVisibility(View.INVISIBLE);
                    Toast.makeText(activity, "Watermark Removed", Toast.LENGTH_SHORT).show();
                }
                if (activity.chooserDialog.isShowing()) {
                    activity.chooserDialog.dismiss();
                }
                break;
            default:
                // Modes other than 0, 1 and 2 end up here, for example 3 or -1. Unlike mode 2, no
                // isShowing check comes first, and the field is read directly, so a null
                // chooserDialog would throw at this point.
                this.activity.chooserDialog.dismiss();
                break;
        }
    }
}
