package app.navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.alpha.arsketchartphototosketch.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;

import app.listeners.TemplatesResultHandler;

/**
 * Mode 6: MainActivity's drawer items (help and bug mail, share, rate, terms, privacy, version),
 * handled as Templates_Activity's drawer handles the same menu.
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
        return TemplatesResultHandler.selectDrawerItem(activity, activity.drawerLayout, item);
    }
}
