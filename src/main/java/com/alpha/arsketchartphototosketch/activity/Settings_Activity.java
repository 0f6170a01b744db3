/*
 * Runs the settings screen. onCreate connects the back button, rate row, language row and seven
 * info rows to SettingsClickListener instances with codes 0 through 9, then labels the language
 * row with the name of the saved language. openUrl opens a link in a Chrome Custom Tab when Chrome
 * can be launched and otherwise falls back to a plain VIEW intent.
 */
package com.alpha.arsketchartphototosketch.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alpha.arsketchartphototosketch.R;

import app.listeners.SettingsClickListener;

public class Settings_Activity extends AppCompatActivity {
    public ImageView backButton;
    public static final int DEFAULT_MODE = 0;
    public RelativeLayout languageLayout;
    public LinearLayout settingsRowFive;
    public TextView languageLabel;
    public RelativeLayout rateLayout;
    public LinearLayout settingsRowOne;
    public LinearLayout settingsRowSix;
    public LinearLayout settingsRowFour;
    public LinearLayout settingsRowSeven;
    public LinearLayout settingsRowTwo;
    public LinearLayout settingsRowThree;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        rateLayout = findViewById(R.id.layout_rateus);
        backButton  = findViewById(R.id.back_btn);
        languageLabel = findViewById(R.id.txtLang);
        languageLayout = findViewById(R.id.layout_lang);
        settingsRowOne = findViewById(R.id.privacy_layout);
        settingsRowTwo = findViewById(R.id.faq_layout);
        settingsRowThree = findViewById(R.id.term_layout);
        settingsRowFour = findViewById(R.id.license_layout);
        settingsRowFive = findViewById(R.id.share_layout);
        settingsRowSix = findViewById(R.id.help_layout);
        settingsRowSeven = findViewById(R.id.cantact_layout);
        // Codes run 0 for back, 1 for rate, 2 for language, then 3 to 9 for the privacy, faq,
        // term, license, share, help and cantact rows in that order.
        backButton.setOnClickListener(new SettingsClickListener(Settings_Activity.this,0));
        rateLayout.setOnClickListener(new SettingsClickListener(Settings_Activity.this,1));
        languageLayout.setOnClickListener(new SettingsClickListener(Settings_Activity.this,2));

        settingsRowOne.setOnClickListener(new SettingsClickListener(Settings_Activity.this,3));
        settingsRowTwo.setOnClickListener(new SettingsClickListener(Settings_Activity.this,4));
        settingsRowThree.setOnClickListener(new SettingsClickListener(Settings_Activity.this,5));
        settingsRowFour.setOnClickListener(new SettingsClickListener(Settings_Activity.this,6));
        settingsRowFive.setOnClickListener(new SettingsClickListener(Settings_Activity.this,7));
        settingsRowSix.setOnClickListener(new SettingsClickListener(Settings_Activity.this,8));
        settingsRowSeven.setOnClickListener(new SettingsClickListener(Settings_Activity.this,9));
        // The code is read from the "language" key of the private SELECT_LANGUAGE preferences and
        // defaults to "en" when nothing has been saved. Each known code gets its display name; an
        // unrecognised code leaves the label with whatever text the layout gave it.
        String language = getSharedPreferences("SELECT_LANGUAGE", MODE_PRIVATE).getString("language", "en");
        if (language.equals("en")) {
            languageLabel.setText("(English)");
        } else {
            if (language.equals("hi")) {
                languageLabel.setText("(Hindi)");
            } else {
                if (language.equals("es")) {
                    languageLabel.setText("(Spanish)");
                } else {
                    if (language.equals("fr")) {
                        languageLabel.setText("(French)");
                    } else {
                        if (language.equals("pt")) {
                            languageLabel.setText("(Portuguese)");
                        } else {
                            if (language.equals("de")) {
                                languageLabel.setText("(German)");
                            } else {
                                if (language.equals("ko")) {
                                    languageLabel.setText("(Korean)");
                                } else {
                                    if (language.equals("ar")) {
                                        languageLabel.setText("(Arabic)");
                                    } else {
                                        if (language.equals("ur")) {
                                            languageLabel.setText("(Urdu)");
                                        } else {
                                            if (language.equals("in")) {
                                                languageLabel.setText("(Indonesia)");
                                            } else {
                                                if (language.equals("it")) {
                                                    languageLabel.setText("(Italian)");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Chrome counts as present only when it has a launch intent. If it does not, the URL goes to a
     * generic VIEW intent and the system chooses the handler.
     */
    public final void openUrl(String url) {
        try {
            if (getPackageManager().getLaunchIntentForPackage("com.android.chrome") == null) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return;
            }
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // Opaque white toolbar
            builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(Color.parseColor("#FFFFFF") | -16777216).build());
            CustomTabsIntent launcher = builder.build();
            Intent intent = launcher.intent;
            // Pinning the package makes the tab open in Chrome and not in another browser that
            // also supports custom tabs.
            intent.setPackage("com.android.chrome");
            // setFlags replaces any flags already set on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launcher.launchUrl(this, Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
