/*
 * Turns a dialog link click into a store or share intent chosen by mode: mode 0 opens the app's
 * own store listing, mode 1 a publisher search, and any other value builds a plain-text share
 * whose body ends with the app's web listing. The two store cases go through open, which tries the
 * market: link first and falls back to the matching https page. TemplateMenuAction reuses this
 * class by mapping its own modes onto 0 and 2.
 */
package menu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alpha.arsketchartphototosketch.R;

/**
 * Links of the version dialog: 0 rates the app (its store page), 1 opens the publisher's other
 * apps, 2 shares the app.
 */
public final class VersionMenuAction implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public VersionMenuAction(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Built for every mode because both the rating fallback and the share text end with this
        // web listing.
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        switch (mode) {
            case 0:
                open("market://details?id=" + activity.getPackageName(), store);
                break;
            case 1:
                open("market://search?q=pub:Example Studio", "https://play.google.com/store/search?q=pub:Example Studio");
                break;
            // Mode 2 and every value other than 0 and 1 land here.
            default:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + activity.getString(R.string.app_share) + store);
                activity.startActivity(Intent.createChooser(share, "Share With"));
                break;
        }
    }

    // Store app first, the web listing when no store app is installed.
    private void open(String url, String webUrl) {
        // With no app for the market: scheme, startActivity throws ActivityNotFoundException and
        // the same target opens as a web page; a failure of that second start is not caught.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }
}
