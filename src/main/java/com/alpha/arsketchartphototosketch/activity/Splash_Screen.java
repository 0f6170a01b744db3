/*
 * Starts the app by checking for a network connection. With one, it listens on a Firestore
 * document in the "admob" collection through AdConfigEventListener and posts SplashDelayTask to
 * run 7.5 seconds later; without one, it shows a dialog that cannot be cancelled.
 */
package com.alpha.arsketchartphototosketch.activity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import handlers.ButtonClickListener;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.alpha.arsketchartphototosketch.R;
import com.google.firebase.firestore.FirebaseFirestore;

import handlers.DialogButtonListener;

import app.listeners.AdConfigEventListener;

import runnables.SplashDelayTask;

public class Splash_Screen extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Lets the window extend beyond the screen bounds, so the layout can draw behind the
        // system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        // Only whether a default network exists is checked; a null result sends the user to the
        // dialog.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if(activeNetwork!=null)
        {
            FirebaseFirestore database = FirebaseFirestore.getInstance();
            // The snapshot listener gets the current data and again each change; it is not removed
            // here.
            database.collection("admob").document("Bxyq36gVG2PkJve7mmRV")
                    .addSnapshotListener(new AdConfigEventListener(this));

            Handler handler = new Handler();
            // The delayed task runs after 7.5 seconds whether or not a snapshot has arrived by
            // then.
            handler.postDelayed(new SplashDelayTask(this, 9), 7500);

        }
        else
        {
           showExitDialog(this);
        }
    }
    public final void showExitDialog(Splash_Screen splash_screen) {
        AlertDialog.Builder builder = new AlertDialog.Builder(splash_screen);
        LayoutInflater inflater = splash_screen.getLayoutInflater();
        View dialogCustomLayout = inflater.inflate(R.layout.dialog_custom_layout, null);
        builder.setView(dialogCustomLayout);
        Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(splash_screen.getDrawable(R.drawable.custom_dialog_bg));
        // Back and outside taps cannot close the dialog, so only its OK and Cancel buttons act on
        // it.
        dialog.setCancelable(false);
        View ButtonOK = dialogCustomLayout.findViewById(R.id.ButtonOK);
        View ButtonCancel = dialogCustomLayout.findViewById(R.id.ButtonCancel);
        ButtonOK.setOnClickListener(new ButtonClickListener(splash_screen, 7));
        ButtonCancel.setOnClickListener(new DialogButtonListener(this, dialog, splash_screen, 1));

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


}
