/*
 * Handles clicks on template tiles, category rows and a store-rating dialog, and picks the
 * behaviour from the mode given to the constructor. The three Object fields are cast differently
 * in each mode, so the caller must pass the types that mode expects or onClick throws
 * ClassCastException. Template taps start CameraActivity with the image name. When the template is
 * flagged "primium" and AdsUnit_Admob.IS_ADS_ADMOB is true, they instead show a premium dialog
 * whose unlock button gets a PremiumUnlockClickListener. Category taps go to the host
 * Templates_Activity, and any other mode opens the store listing, writes -1 under key "7" and
 * closes a dialog.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.AdsUtils.admob.AdsUnit_Admob;
import com.alpha.arsketchartphototosketch.activity.CameraActivity;
import com.alpha.arsketchartphototosketch.activity.Latest_Templates;
import com.alpha.arsketchartphototosketch.activity.Templates_Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch. TemplatesAdapter in this package creates modes 0 and 1, mode 2
     * expects an app.adapters.TemplatesAdapter, and every other value takes the store-rating path.
     */
    public final int mode;
    /**
     * What this holds depends on mode: an adapter in modes 0 to 2, an AppCompatActivity otherwise.
     */
    public final Object target;
    /**
     * The image name in modes 0 and 2, the category key in mode 1, or a SharedPreferences in the
     * default branch.
     */
    public final Object value;
    /**
     * The premium flag in modes 0 and 2, the category name in mode 1, or the AlertDialog to close
     * in the default branch.
     */
    public final Object option;

    public ActionClickListener(Object target, Object value, Object option, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                TemplatesAdapter adapter = (TemplatesAdapter) target;
                Context ctx = adapter.context;
                String imageName = (String) value;
                String primum = (String) option;
                // A null image name launches nothing and only shows a retry toast.
                if (imageName != null) {
                    // In mode 0 the premium flag must be non-null, because equals is called on it
                    // directly; mode 2 checks for null first.
                    if (primum.equals("primium")) {
                        // When the ads flag is false, a premium template opens the camera just
                        // like a free one.
                        if (AdsUnit_Admob.IS_ADS_ADMOB) {
                            // Premium template: ask the user to unlock it first
                            Latest_Templates host = (Latest_Templates) adapter.host;
                            AlertDialog.Builder builder = new AlertDialog.Builder(host);
                            View dialogView = host.getLayoutInflater().inflate(R.layout.dialog_premium, null);
                            builder.setView(dialogView);
                            AlertDialog dialog = builder.create();
                            dialog.getWindow().setBackgroundDrawable(host.getDrawable(R.drawable.dialog_background));
                            dialog.setCancelable(true);
                            // The trailing 0 goes to PremiumUnlockClickListener; mode 2 passes 1
                            // at this point instead.
                            dialogView.findViewById(R.id.premium_unlock_button).setOnClickListener(new PremiumUnlockClickListener(dialog, host, imageName, 0));
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                        } else {
                            Intent i_camera = new Intent(ctx, CameraActivity.class);
                            i_camera.putExtra("url", imageName);
                            i_camera.putExtra("isTemplates", "isTemplates");
                            // NEW_TASK is needed because ctx is the adapter's stored context,
                            // which does not have to be an Activity.
                            i_camera.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ctx.startActivity(i_camera);
                        }
                    } else {
                        Intent i_camera = new Intent(ctx, CameraActivity.class);
                        i_camera.putExtra("url", imageName);
                        i_camera.putExtra("isTemplates", "isTemplates");
                        i_camera.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(i_camera);
                    }
                } else {
                    Toast.makeText(ctx, "Please Try Again.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Mode 1 is a category tap. Value is the category key and option is the name, which is
            // the order openCategory takes them in.
            case 1: {
                TemplatesAdapter adapter = (TemplatesAdapter) target;
                Templates_Activity host = (Templates_Activity) adapter.host;
                host.openCategory((String) value, (String) option);
                break;
            }
            // Mode 2 works like mode 0 for an app.adapters.TemplatesAdapter with any Activity as host. Here a
            // null premium flag counts as free.
            case 2: {
                app.adapters.TemplatesAdapter adapter = (app.adapters.TemplatesAdapter) target;
                Context ctx = adapter.context;
                String imageName = (String) value;
                String primum = (String) option;
                if (imageName != null) {
                    if (primum != null && primum.equals("primium")) {
                        if (AdsUnit_Admob.IS_ADS_ADMOB) {
                            // Premium template: ask the user to unlock it first
                            Activity host = adapter.host;
                            AlertDialog.Builder builder = new AlertDialog.Builder(host);
                            View dialogView = host.getLayoutInflater().inflate(R.layout.dialog_premium, null);
                            builder.setView(dialogView);
                            AlertDialog dialog = builder.create();
                            dialog.getWindow().setBackgroundDrawable(host.getDrawable(R.drawable.dialog_background));
                            dialog.setCancelable(true);
                            // Same dialog wiring as mode 0, except that the unlock listener
                            // receives 1 instead of 0.
                            dialogView.findViewById(R.id.premium_unlock_button).setOnClickListener(new PremiumUnlockClickListener(dialog, host, imageName, 1));
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                        } else {
                            Intent i_camera = new Intent(ctx, CameraActivity.class);
                            i_camera.putExtra("url", imageName);
                            i_camera.putExtra("isTemplates", "isTemplates");
                            i_camera.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ctx.startActivity(i_camera);
                        }
                    } else {
                        Intent i_camera = new Intent(ctx, CameraActivity.class);
                        i_camera.putExtra("url", imageName);
                        i_camera.putExtra("isTemplates", "isTemplates");
                        i_camera.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(i_camera);
                    }
                } else {
                    Toast.makeText(ctx, "Please Try Again.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // For any other mode, target must be an AppCompatActivity, value a SharedPreferences and option
            // the dialog to close.
            default: {
                // Opens the app's store page, falling back to the web listing
                AppCompatActivity activity = (AppCompatActivity) target;
                try {
                    // The market: URI needs an installed store app. If none is found,
                    // ActivityNotFoundException sends the user to the https listing in a browser.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                SharedPreferences prefs = (SharedPreferences) value;
                // This line runs only after one of the two launches succeeds; if the web fallback
                // also throws, the exception propagates and the preference is never written.
                prefs.edit().putInt("7", -1).apply();
                AlertDialog dialog = (AlertDialog) option;
                // The isShowing check means a click on an already dismissed dialog does not call
                // dismiss a second time.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
