/*
 * Shows the update pop-up layout full-bleed and wires its message text and update button to one
 * AppUpdateListener each.
 */
package com.alpha.arsketchartphototosketch.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alpha.arsketchartphototosketch.R;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AppUpdateListener;

public class AppUpdate extends AppCompatActivity {

    public static final int INITIAL_VALUE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pop_up_layout);

        // Portrait is forced on every API level except 26 (Android 8.0), where the orientation is
        // left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        Button button = findViewById(R.id.updateAppBtn);
        TextView textView = findViewById(R.id.appMessageDescription);
        // The second argument tells the two listeners apart: 0 for the message text, 1 for the
        // button.
        textView.setOnClickListener(new AppUpdateListener(this, 0));
        button.setOnClickListener(new AppUpdateListener(this, 1));

    }
}
