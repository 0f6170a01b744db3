package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;

import app.camera.extensions.ExtenderBase;

/**
 * Mode 6: MainActivity's drawer items (help and bug mail, share, rate, terms, privacy, version).
 * Each handled item closes the drawer and returns true.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    public final int mode;

    public NavigationItemListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        MainActivity a = activity;
        int id = item.getItemId();
        if (id == R.id.nav_help || id == R.id.nav_bug) {
            boolean help = id == R.id.nav_help;
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@help.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, a.getString(R.string.app_name) + (help ? ": Help and Feedback" : ": Bug Report"));
            intent.putExtra(Intent.EXTRA_TEXT, help ? "Help and Feedback: " : "Type Apps Bug: ");
            a.startActivity(Intent.createChooser(intent, "Email via..."));
        } else if (id == R.id.nav_share) {
            String subject = a.getString(R.string.app_name) + a.getString(R.string.app_share);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, subject + "https://play.google.com/store/apps/details?id=" + a.getPackageName());
            a.startActivity(Intent.createChooser(intent, "Share With"));
        } else if (id == R.id.nav_rating) {
            try {
                a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + a.getPackageName())));
            } catch (ActivityNotFoundException e) {
                a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + a.getPackageName())));
            }
        } else if (id == R.id.nav_terms) {
            MainActivity.openLinkInChrome(a, "https://legal.example/terms");
        } else if (id == R.id.nav_privacy) {
            MainActivity.openLinkInChrome(a, "https://legal.example/privacy");
        } else if (id == R.id.nav_version) {
            ExtenderBase.showVersionDialog(a);
        } else {
            return false;
        }
        a.drawerLayout.closeDrawers();
        return true;
    }
}
