package holders;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;
import com.alpha.arsketchartphototosketch.activity.Sketch_Camera;

import app.listeners.FlipAnimationListener;

/**
 * Kind 3: Sketch_Camera's bottom bar; an item sets filterMode and flips the preview to the
 * original, sketch or outline bitmap. Kind 2: the OK of the editor's colour picker; applies the
 * chosen colour to the label as text colour ("text") or shadow colour ("shadow").
 */
public final class FlipHolder implements me.ibrahimsn.lib.OnItemSelectedListener, com.flask.colorpicker.OnColorSelectedListener {
    public final int kind;
    public final Object camera;
    public final Object tag;

    public FlipHolder(int kind, Object owner, Object tag) {
        this.kind = kind;
        this.camera = owner;
        this.tag = tag;
    }

    @Override
    public boolean onItemSelect(int position) {
        Sketch_Camera s = (Sketch_Camera) camera;
        // Positions 0 to 2 set modes 1 to 3 and turn the preview edge-on; the listener swaps the
        // bitmap and finishes the turn. The mirror button goes back to unmirrored.
        if (position >= 0 && position <= 2) {
            s.filterMode = position + 1;
            s.shareButton.setTag("1");
            s.shareButton.setImageDrawable(s.getDrawable(R.drawable.ic_baseline_border_all_24));
            s.previewImage.setRotationY(0.0f);
            s.previewImage.animate().rotationY(90.0f).setListener(new FlipAnimationListener(this, position));
        }
        return false;
    }

    @Override
    public void onColorSelected(int color) {
        Photo_to_Sketch p = (Photo_to_Sketch) camera;
        p.selectedColor = color;
        if ("text".equals(tag)) {
            p.touchLabel.setTextColor(color);
        } else if ("shadow".equals(tag)) {
            p.touchLabel.setShadowLayer(6.5f, -1.0f, -2.0f, color);
        }
    }
}
