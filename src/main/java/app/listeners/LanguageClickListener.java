/*
 * Handles taps on the Language screen, with the index fixed per button. Language buttons call
 * applyLanguage with a numeric code and a locale tag, then recreate so the screen reloads its text
 * in that language. Next records that the language step was done and starts a fresh task, and Back
 * navigates only in settings mode; isSettingsMode decides both.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.alpha.arsketchartphototosketch.activity.Language;
import com.alpha.arsketchartphototosketch.activity.Templates_Activity;
import com.alpha.arsketchartphototosketch.intro.Intro_Screen;

/**
 * Click listener for Language activity buttons.
 *
 * <p>Modes 0–4 and 7 onwards are per-language selection buttons. Mode 5 is
 * the Next button. Mode 6 is the Back button.
 */
public final class LanguageClickListener implements View.OnClickListener {

    /**
     * The index and the first applyLanguage argument differ: index 1 passes 7 with "ar", and index
     * 7 passes 1 with "hi". Any index from 12 up, or a negative one, selects Korean.
     */
    public final int index;

    public final Language activity;

    public LanguageClickListener(Language activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Language self = activity;
        switch (index) {
            case 0: // English
                // recreate follows applyLanguage, so the activity is rebuilt after the choice is
                // applied.
                self.applyLanguage(0, "en");
                self.recreate();
                break;
            case 1: // Arabic
                self.applyLanguage(7, "ar");
                self.recreate();
                break;
            case 2: // Urdu
                self.applyLanguage(8, "ur");
                self.recreate();
                break;
            case 3: // Indonesian
                self.applyLanguage(9, "in");
                self.recreate();
                break;
            case 4: // Italian
                self.applyLanguage(10, "it");
                self.recreate();
                break;

            case 5: // Next button
                if (self.isSettingsMode) {
                    // loadSavedLanguage runs first in both branches, before the flag is saved and
                    // the next screen starts.
                    self.loadSavedLanguage();
                    SharedPreferences.Editor editor =
                            self.getApplicationContext()
                                    .getSharedPreferences("FIRST_LANGUAGE_ACTIVITY", Context.MODE_PRIVATE)
                                    .edit();
                    // commit writes synchronously, so isIntroOpened is stored before the next
                    // activity starts and this one finishes.
                    editor.putBoolean("isIntroOpened", true);
                    editor.commit();
                    Intent intent = new Intent(self, Templates_Activity.class);
                    // NEW_TASK with CLEAR_TASK empties the back stack, so Back from
                    // Templates_Activity cannot return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    self.startActivity(intent);
                    self.finish();
                } else {
                    // Outside settings mode the same flag is saved, but Intro_Screen follows
                    // instead of Templates_Activity.
                    self.loadSavedLanguage();
                    SharedPreferences.Editor editor =
                            self.getApplicationContext()
                                    .getSharedPreferences("FIRST_LANGUAGE_ACTIVITY", Context.MODE_PRIVATE)
                                    .edit();
                    editor.putBoolean("isIntroOpened", true);
                    editor.commit();
                    Intent intent = new Intent(self, Intro_Screen.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    self.startActivity(intent);
                    self.finish();
                }
                break;

            case 6: // Back button
                // Outside settings mode this button does not navigate; it only shows a toast.
                if (self.isSettingsMode) {
                    self.onBackPressed();
                } else {
                    Toast.makeText(self, "Select Language", Toast.LENGTH_SHORT).show();
                }
                break;

            case 7: // Hindi
                self.applyLanguage(1, "hi");
                self.recreate();
                break;
            case 8: // Spanish
                self.applyLanguage(2, "es");
                self.recreate();
                break;
            case 9: // French
                self.applyLanguage(3, "fr");
                self.recreate();
                break;
            case 10: // Portuguese
                self.applyLanguage(4, "pt");
                self.recreate();
                break;
            case 11: // German
                self.applyLanguage(5, "de");
                self.recreate();
                break;
            default: // Korean
                self.applyLanguage(6, "ko");
                self.recreate();
                break;
        }
    }
}
