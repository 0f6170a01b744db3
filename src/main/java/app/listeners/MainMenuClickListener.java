/*
 * Handles MainActivity's menu buttons and picks one of six actions by mode: rate in the store,
 * share a text link, pick a gallery image, open the sketch editor, open templates, or show the
 * tutorial. The gallery and templates actions check the camera permission first. Without it they
 * only request the permission, with codes 102 or 103, and nothing opens on that click. The
 * platform delivers permission results and the picked image (request code 100) back to
 * MainActivity's result callbacks.
 */
package app.listeners;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.MainActivity;
import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;
import com.alpha.arsketchartphototosketch.activity.Templates_Activity;
import com.alpha.arsketchartphototosketch.activity.Tutorial;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity a = activity;
        switch (mode) {
            case 0: {
                // The market: URI needs a store app. When none handles it,
                // ActivityNotFoundException leads to the https web listing instead.
                Uri uri = Uri.parse("market://details?id=" + a.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    a.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + a.getPackageName())));
                }
                break;
            }
            case 1: {
                // Any exception while building or launching the share chooser is caught and shown
                // as a toast instead of crashing the activity.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String appName = a.getString(R.string.app_name);
                    String shareSubject = appName + " - Hey it's very useful for me if you want to make sketch from photo and draw sketch from any image to notebook, thanks!\n\nDownload Now\n";
                    // The text is the subject followed by the listing URL, for example the app
                    // name, " - Hey it's very useful...Download Now" and a newline, then the
                    // play.google.com details URL ending in this package's name.
                    String shareMessage = shareSubject + "https://play.google.com/store/apps/details?id=" + a.getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    a.startActivity(Intent.createChooser(shareIntent, "Share With"));

                } catch (Exception e) {
                    Toast.makeText(a, "Something went wrong!. try again.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                // The gallery picker is gated on the CAMERA permission; once it is granted, the
                // chosen image comes back to MainActivity with request code 100.
                if (ContextCompat.checkSelfPermission(a, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    a.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 100);
                } else {
                    // Code 102 lets MainActivity tell this request apart from the templates
                    // button's request, which uses 103.
                    ActivityCompat.requestPermissions(a, new String[]{Manifest.permission.CAMERA}, 102);
                }
                break;
            }
            case 3: {
                Intent editorIntent = new Intent(a, Photo_to_Sketch.class);
                // Sends "notTemplates" under the "isTemplates" key, the same key the template
                // flows in ActionClickListener fill with "isTemplates".
                editorIntent.putExtra("isTemplates", "notTemplates");
                a.startActivity(editorIntent);
                break;
            }
            case 4: {
                // Request code 103, apart from the gallery button's 102: its grant opens the
                // templates screen.
                if (ContextCompat.checkSelfPermission(a, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    Intent templatesIntent = new Intent(a, Templates_Activity.class);
                    a.startActivity(templatesIntent);
                } else {
                    ActivityCompat.requestPermissions(a, new String[]{Manifest.permission.CAMERA}, 103);
                }
                break;

            }
            // Any mode outside 0 to 4, including negative values, opens the tutorial.
            default: {
                Intent i_tut = new Intent(a, Tutorial.class);
                a.startActivity(i_tut);
            }
        }
    }
}
