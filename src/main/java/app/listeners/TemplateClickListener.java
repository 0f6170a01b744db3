/*
 * Maps each button on the templates screen to one action, chosen by the integer given at
 * construction. Most positions call the activity's openCategory with a lowercase key and a display
 * title. A few start other screens, and one opens an image picker after a camera permission check.
 * Any value outside 0 to 26 takes the default branch and opens the vehicle category.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;
import com.alpha.arsketchartphototosketch.activity.Settings_Activity;
import com.alpha.arsketchartphototosketch.activity.Templates_Activity;
import com.alpha.arsketchartphototosketch.activity.Tutorial;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class TemplateClickListener implements View.OnClickListener {
	// Selects which button action this instance performs
	public final int position;
	public final Templates_Activity activity;

	public TemplateClickListener(Templates_Activity activity, int position) {
		this.position = position;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Templates_Activity activity = this.activity;
		switch (this.position) {
			case 0: {
				// The first argument is the key and the second the title, and they can differ
				// beyond case: position 5 passes "animals" with "Animal", and position 9 passes
				// "line_art" with "Line Art".
				activity.openCategory("food", "Food");
				return;
			}
			case 1: {
				activity.openCategory("chibi", "Chibi");
				return;
			}
			case 2: {
				activity.openCategory("aesthetics", "Aesthetics");
				return;
			}
			case 3: {
				Intent intent = new Intent(activity, Photo_to_Sketch.class);
				// The extra is a string, not a boolean: key "isTemplates" carries the value
				// "notTemplates".
				intent.putExtra("isTemplates", "notTemplates");
				activity.startActivity(intent);
				return;
			}
			case 4: {
				activity.openCategory("nature", "Nature");
				return;
			}
			case 5: {
				activity.openCategory("animals", "Animal");
				return;
			}
			case 6: {
				activity.openCategory("flowers", "Flowers");
				return;
			}
			case 7: {
				activity.openCategory("drawing", "Drawing");
				return;
			}
			case 8: {
				activity.openCategory("christmas", "Christmas");
				return;
			}
			case 9: {
				activity.openCategory("line_art", "Line Art");
				return;
			}
			case 10: {
				activity.openCategory("face", "Face");
				return;
			}
			case 11: {
				activity.openCategory("others", "Others");
				return;
			}
			case 12: {
				activity.startActivity(new Intent(activity, Tutorial.class));
				return;
			}
			case 13: {
				activity.startActivity(new Intent(activity, Settings_Activity.class));
				return;
			}
			case 14: {
				activity.openCategory("latest", "Latest");
				return;
			}
			case 15: {
				activity.openCategory("trending", "Trending");
				return;
			}
			case 16: {
				activity.openCategory("cute", "Cute");
				return;
			}
			case 17: {
				activity.openCategory("tattoo", "Tattoo");
				return;
			}
			case 18: {
				activity.openCategory("kids", "Kids");
				return;
			}
			case 19: {
				activity.openCategory("cartoons", "Cartoons");
				return;
			}
			case 20: {
				// The chooser opens only when this check returns PERMISSION_GRANTED. Otherwise
				// requestPermissions is called with request code 102, and nothing else happens on this click.
				if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
					Intent intent = new Intent();
					intent.setType("image/*");
					intent.setAction(Intent.ACTION_GET_CONTENT);
					// The chooser lists apps that answer ACTION_GET_CONTENT for any image type,
					// and request code 100 is the code the activity's result callback receives for
					// the pick.
					activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 100);
					return;
				}
				// The user's answer reaches the activity's permission-result callback with code
				// 102, and this listener does not reopen the picker.
				ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 102);
				return;
			}
			case 21: {
				activity.openCategory("sport", "Sport");
				return;
			}
			case 22: {
				activity.openCategory("fruits", "Fruits");
				return;
			}
			case 23: {
				activity.openCategory("vegetable", "Vegetable");
				return;
			}
			case 24: {
				activity.openCategory("people", "People");
				return;
			}
			case 25: {
				activity.openCategory("anime", "Anime");
				return;
			}
			case 26: {
				activity.openCategory("cars", "Cars");
				return;
			}
			default: {
				// Reached for position 27 and for every value outside the listed cases, negatives
				// included.
				activity.openCategory("vehicle", "Vehicle");
			}
		}
	}
}
