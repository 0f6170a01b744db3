package app.tasks;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.alpha.arsketchartphototosketch.activity.CameraActivity;
import com.alpha.arsketchartphototosketch.activity.Sketch_Camera;

import com.devs.sketchimage.SketchImage;

/**
 * Runs after the template or photo had time to load: closes the loading dialog and shows the
 * overlay. Kind 18 (CameraActivity) keeps the loaded template as templateBitmap; kind 19
 * (Sketch_Camera) shows the preview, and for a template that arrived after onCreate keeps it as
 * templateBitmap and builds its sketch and outline.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final Dialog dialog;
    public final int kind;
    public final boolean flag;

    public DelayedTask(Object target, Dialog dialog, int kind, boolean flag) {
        this.target = target;
        this.dialog = dialog;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        dialog.dismiss();
        if (kind == 18) {
            CameraActivity a = (CameraActivity) target;
            Drawable d = a.templateView.getDrawable();
            if (d instanceof BitmapDrawable) a.templateBitmap = ((BitmapDrawable) d).getBitmap();
            a.templateView.setVisibility(View.VISIBLE);
        } else {
            Sketch_Camera s = (Sketch_Camera) target;
            Drawable d = s.previewImage.getDrawable();
            if (s.getIntent().getStringExtra("url") != null && s.templateBitmap == null && d instanceof BitmapDrawable) {
                s.templateBitmap = ((BitmapDrawable) d).getBitmap();
                s.imageProcessor = new SketchImage(23);
                s.imageProcessor.activity = s;
                s.imageProcessor.bitmap = s.templateBitmap;
                s.sketchBitmap = s.imageProcessor.getImageAs(1, 100);
                s.outlineBitmap = s.imageProcessor.getImageAs(2, 100);
            }
            s.previewImage.setVisibility(View.VISIBLE);
        }
    }
}
