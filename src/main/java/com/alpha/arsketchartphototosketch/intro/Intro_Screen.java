/*
 * Shows the intro layout. Its start button opens MainActivity and finishes this activity, so Back
 * from MainActivity does not return here.
 */
package com.alpha.arsketchartphototosketch.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.MainActivity;

/**
 * Intro shown after the language step; its button leads on to the home screen.
 */
public class Intro_Screen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_screen);
        findViewById(R.id.introStartButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intro_Screen.this, MainActivity.class));
                // Finishing removes the intro from the back stack, so it is left only forward.
                finish();
            }
        });
    }
}
