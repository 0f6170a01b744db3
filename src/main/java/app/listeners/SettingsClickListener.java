/*
 * Dispatches the settings screen's clicks by the mode fixed at construction: back, language
 * selection, store pages, feedback and bug report emails, sharing the app, terms and policy pages,
 * and a version dialog for any other mode. Each case returns at once, so no case falls through to
 * the next. Store links try the store app's market: scheme first and fall back to the web page.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.Language;
import com.alpha.arsketchartphototosketch.activity.Settings_Activity;
import app.camera.extensions.ExtenderBase;

public final class SettingsClickListener implements View.OnClickListener {
    public final Settings_Activity activity;
    public final int mode;

    public SettingsClickListener(Settings_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                Intent intent = new Intent(activity, Language.class);
                // Opens the language screen with isSettings set to true, marking that it was
                // started from settings.
                intent.putExtra("isSettings", true);
                activity.startActivity(intent);
                return;
            case 2:
                try {
                    // When no installed app handles the market: URI, startActivity throws
                    // ActivityNotFoundException and the same search is opened as a web page
                    // instead.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Example Studio")));
                } catch (ActivityNotFoundException unused) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/search?q=pub:" + "Example Studio")));
                }
                return;
            case 3:
                Toast.makeText(activity, "Help and Feedback", Toast.LENGTH_SHORT).show();
                try {
                    Intent intent3 = new Intent("android.intent.action.SENDTO");
                    // A bare mailto: with ACTION_SENDTO limits the chooser to email apps; the
                    // recipient, subject and body go in as extras.
                    intent3.setData(Uri.parse("mailto:"));
                    intent3.putExtra("android.intent.extra.EMAIL", new String[]{"help@studio.example"});
                    // Subject example: an app named Sketch gives "Sketch: Help and Feedback".
                    intent3.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name) + ": Help and Feedback");
                    intent3.putExtra("android.intent.extra.TEXT", "Help and Feedback: ");
                    activity.startActivity(Intent.createChooser(intent3, "Email via..."));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Something want wrong.", Toast.LENGTH_SHORT).show();
                }
                return;
            case 4:
                Toast.makeText(activity, "Bug Report", Toast.LENGTH_SHORT).show();
                try {
                    Intent intent2 = new Intent("android.intent.action.SENDTO");
                    intent2.setData(Uri.parse("mailto:"));
                    intent2.putExtra("android.intent.extra.EMAIL", new String[]{"help@studio.example"});
                    intent2.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name) + ": Bug Report");
                    intent2.putExtra("android.intent.extra.TEXT", "Type Apps Bug: ");
                    activity.startActivity(Intent.createChooser(intent2, "Email via..."));
                } catch (NullPointerException e) {
                    // Unlike case 3, a failure here is only logged, with no toast.
                    e.printStackTrace();
                }
                return;
            case 5:
                try {
                    Intent intent4 = new Intent("android.intent.action.SEND");
                    intent4.setType("text/plain");
                    String app_name = activity.getString(R.string.app_name) + activity.getString(R.string.app_share);
                    // The shared text joins the app name, the app_share string and the store
                    // listing address built from this package name; for package com.example.app it
                    // ends in id=com.example.app.
                    String str = app_name + "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                    intent4.putExtra("android.intent.extra.SUBJECT", app_name);
                    intent4.putExtra("android.intent.extra.TEXT", str);
                    activity.startActivity(Intent.createChooser(intent4, "Share With"));
                } catch (Exception e2) {
                    Toast.makeText(activity, "Something went wrong!. try again.", Toast.LENGTH_SHORT).show();
                    e2.printStackTrace();
                }
                return;
            case 6:
                try {
                    // Same market-then-web fallback as case 2, here for this app's own listing.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException unused2) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                return;
            case 7:
                activity.openUrl("https://app.example/terms");
                return;
            case 8:
                activity.openUrl("https://app.example/policy");
                return;
            default:
                // Reached by any mode outside 0 to 8, for example 9 or -1.
                ExtenderBase.showVersionDialog(activity);
                return;
        }
    }
}
