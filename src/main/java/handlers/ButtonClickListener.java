package handlers;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.alpha.arsketchartphototosketch.activity.MainActivity;
import com.alpha.arsketchartphototosketch.activity.Splash_Screen;

import listeners.ButtonAction;

/**
 * Mode 5: MainActivity's menu button opens the drawer. Mode 6: the font picker's cancel button
 * hides the font card. Mode 7: the splash no-network dialog's OK retries the start.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public ButtonClickListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 5:
                ((MainActivity) owner).drawerLayout.openDrawer(GravityCompat.START);
                break;
            case 6:
                ((ButtonAction) owner).activity.textCard.setVisibility(View.GONE);
                break;
            default:
                // Recreating the splash checks the network again.
                ((Splash_Screen) owner).recreate();
                break;
        }
    }
}
