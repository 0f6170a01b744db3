/*
 * Lets the user pick an app language and applies the saved one. On creation it reads the stored
 * language code and row index from the "LANGUAGE_SETTINGS" preferences and applies that locale to
 * the base context before the layout is inflated. It then wires each row and two icons to a
 * LanguageClickListener that carries a fixed number. If the screen was not opened from settings
 * and another preference file shows the intro was already opened, it starts Intro_Screen and
 * finishes. It then highlights the row whose index equals the stored item value.
 */
package com.alpha.arsketchartphototosketch.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.intro.Intro_Screen;

import app.listeners.LanguageClickListener;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class Language extends AppCompatActivity {
    /**
     * Used as the stored "item" when none is saved, so on a first run row 0 is highlighted and
     * applyLanguage writes 0 back.
     */
    public static final int DEFAULT_LANGUAGE_INDEX = 0;
    /**
     * Set from the "isSettings" intent extra; true keeps this screen open even after the intro has
     * been seen.
     */
    public boolean isSettingsMode;

    /**
     * Each label's number matches its row's number; only the label of the highlighted row is
     * recolored white.
     */
    public TextView languageLabel3, languageLabel4, languageLabel5, languageLabel6, languageLabel7, languageLabel8, languageLabel9, languageLabel10, languageLabel0, languageLabel1, languageLabel2;
    public LinearLayout languageRow0, languageRow1, languageRow2, languageRow3, languageRow4, languageRow5, languageRow6, languageRow7, languageRow8, languageRow10, languageRow9;
    public ImageView iconView5, iconView6;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout's strings are resolved with the saved locale.
        loadSavedLanguage();

        setContentView(R.layout.activity_language);

        languageRow0 = findViewById(R.id.languageRow0);
        languageRow1 = findViewById(R.id.languageRow1);
        languageRow2 = findViewById(R.id.languageRow2);
        languageRow3 = findViewById(R.id.languageRow3);
        languageRow4 = findViewById(R.id.languageRow4);
        languageRow5 = findViewById(R.id.languageRow5);
        languageRow6 = findViewById(R.id.languageRow6);
        languageRow7 = findViewById(R.id.languageRow7);
        languageRow8 = findViewById(R.id.languageRow8);
        languageRow10 = findViewById(R.id.languageRow10);
        languageRow9 = findViewById(R.id.languageRow9);

        languageLabel0 = findViewById(R.id.languageLabel0);
        languageLabel1 = findViewById(R.id.languageLabel1);
        languageLabel2 = findViewById(R.id.languageLabel2);
        languageLabel3 = findViewById(R.id.languageLabel3);
        languageLabel4 = findViewById(R.id.languageLabel4);
        languageLabel5 = findViewById(R.id.languageLabel5);
        languageLabel6 = findViewById(R.id.languageLabel6);
        languageLabel7 = findViewById(R.id.languageLabel7);
        languageLabel8 = findViewById(R.id.languageLabel8);
        languageLabel10 = findViewById(R.id.languageLabel10);
        languageLabel9 = findViewById(R.id.languageLabel9);

        iconView5 = findViewById(R.id.iconView5);
        iconView6 = findViewById(R.id.iconView6);

        // The number passed to a listener is not always the row number: rows 1 to 6 pass 7 to 12,
        // rows 7 to 10 pass 1 to 4, and the two icons pass 5 and 6. The highlight further down
        // picks the row whose number equals the stored index.
        languageRow0.setOnClickListener(new LanguageClickListener(this, 0));
        languageRow1.setOnClickListener(new LanguageClickListener(this, 7));
        languageRow2.setOnClickListener(new LanguageClickListener(this, 8));
        languageRow3.setOnClickListener(new LanguageClickListener(this, 9));
        languageRow4.setOnClickListener(new LanguageClickListener(this, 10));
        languageRow5.setOnClickListener(new LanguageClickListener(this, 11));
        languageRow6.setOnClickListener(new LanguageClickListener(this, 12));
        languageRow7.setOnClickListener(new LanguageClickListener(this, 1));
        languageRow8.setOnClickListener(new LanguageClickListener(this, 2));
        languageRow9.setOnClickListener(new LanguageClickListener(this, 3));
        languageRow10.setOnClickListener(new LanguageClickListener(this, 4));
        iconView5.setOnClickListener(new LanguageClickListener(this, 5));
        iconView6.setOnClickListener(new LanguageClickListener(this, 6));

        Intent intent = getIntent();
        isSettingsMode = intent.getBooleanExtra("isSettings", false);

        // Check if the intro has been opened before
        if (!isSettingsMode && getApplicationContext().getSharedPreferences("FIRST_LANGUAGE_ACTIVITY", MODE_PRIVATE).getBoolean("isIntroOpened", false)) {
            // Intro has been opened before, go to the intro screen immediately
            Intent mainIntent = new Intent(getApplicationContext(), Intro_Screen.class);
            startActivity(mainIntent);
            finish(); // Finish this activity to prevent going back to it
        }

        // finish() only marks the activity to close, so the statements below still run even when
        // Intro_Screen was just started.
        SharedPreferences sharedPreferences = getSharedPreferences("LANGUAGE_SETTINGS", MODE_PRIVATE);
        int selectedIndex = sharedPreferences.getInt("item", DEFAULT_LANGUAGE_INDEX);

        // Only indices 0 to 10 have a row, so any other stored value leaves every row
        // unhighlighted. For example, a stored item of 3 outlines languageRow3 and turns
        // languageLabel3 white.
        if (selectedIndex == 0) {
            languageRow0.setBackgroundResource(R.drawable.round_tabbed_outline);
            languageLabel0.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (selectedIndex == 1) {
            languageRow1.setBackgroundResource(R.drawable.round_tabbed_outline);
            languageLabel1.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (selectedIndex == 2) {
            languageRow2.setBackgroundResource(R.drawable.round_tabbed_outline);
            languageLabel2.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (selectedIndex == 3) {
            languageRow3.setBackgroundResource(R.drawable.round_tabbed_outline);
            languageLabel3.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (selectedIndex == 4) {
            languageRow4.setBackgroundResource(R.drawable.round_tabbed_outline);
            languageLabel4.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (selectedIndex == 5) {
            languageRow5.setBackgroundResource(R.drawable.round_tabbed_outline);
            languageLabel5.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (selectedIndex == 6) {
            languageRow6.setBackgroundResource(R.drawable.round_tabbed_outline);
            languageLabel6.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (selectedIndex == 7) {
            languageRow7.setBackgroundResource(R.drawable.round_tabbed_outline);
            languageLabel7.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (selectedIndex == 8) {
            languageRow8.setBackgroundResource(R.drawable.round_tabbed_outline);
            languageLabel8.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (selectedIndex == 9) {
            languageRow9.setBackgroundResource(R.drawable.round_tabbed_outline);
            languageLabel9.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (selectedIndex == 10) {
            languageRow10.setBackgroundResource(R.drawable.round_tabbed_outline);
            languageLabel10.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Reads the saved code (default "en") and index and reapplies them. It then copies the code
     * into the separate "SELECT_LANGUAGE" preferences under the same "language" key, so both files
     * hold the same code afterward.
     */
    public final void loadSavedLanguage() {
        SharedPreferences sharedPreferences = getSharedPreferences("LANGUAGE_SETTINGS", MODE_PRIVATE);
        String languageValue = sharedPreferences.getString("language", "en");
        int itemValue = sharedPreferences.getInt("item", DEFAULT_LANGUAGE_INDEX);
        // Set the language based on the value from SharedPreferences
        applyLanguage(itemValue, languageValue);

        SharedPreferences chLanguage = getSharedPreferences("SELECT_LANGUAGE", MODE_PRIVATE);
        SharedPreferences.Editor editor = chLanguage.edit();
        editor.putString("language", languageValue);
        editor.apply();
    }

    /**
     * Builds a Locale from the code alone, with no country, and makes it the JVM default. It then
     * pushes that locale into the base context's resources so later resource lookups use it. Views
     * that are already inflated keep their text until they are recreated.
     */
    public final void applyLanguage(int position, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());

        // Save the language value and position in SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("LANGUAGE_SETTINGS", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("language", languageCode);
        editor.putInt("item", position);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read that follows right after already sees the new code and position.
        editor.apply();
    }
}
