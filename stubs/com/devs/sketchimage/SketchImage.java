// Stands in for the SketchImage library (com.devs.sketchimage.SketchImage and its Builder, not
// served): the ten sketch effects computed on the source bitmap (grayscale, invert, box blur,
// colour dodge) and blended with their starting image by amount (0-100). Returns a new bitmap of
// the same size.
package com.devs.sketchimage;

import android.content.Context;
import android.graphics.Bitmap;

public class SketchImage {
    public Context activity;
    public Bitmap bitmap;

    public SketchImage(int kind) {
    }

    /**
     * 0 gray, 1 sketch, 2 coloured sketch, 3 soft sketch, 4 soft coloured sketch (all from the
     * original), 5-8 the same four from gray, 9 sketch to coloured sketch.
     */
    public Bitmap getImageAs(int effect, int amount) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] src = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        int[] gray = gray(src);
        int[] from = effect >= 5 && effect <= 8 ? gray : src;
        int[] to;
        switch (effect) {
            case 0: to = gray; break;
            case 1: case 5: to = dodge(gray, negative(gray, w, h, 1), false); break;
            case 2: case 6: to = dodge(src, negative(gray, w, h, 1), false); break;
            case 3: case 7: to = dodge(gray, negative(gray, w, h, 2), true); break;
            case 4: case 8: to = dodge(src, negative(gray, w, h, 2), true); break;
            default:
                int[] negative = negative(gray, w, h, 1);
                from = dodge(gray, negative, false);
                to = dodge(src, negative, false);
        }
        int[] out = blend(from, to, Math.max(0, Math.min(100, amount)) / 100f);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }

    private static int[] gray(int[] px) {
        int[] out = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int y = (int) (0.299f * ((c >> 16) & 255) + 0.587f * ((c >> 8) & 255) + 0.114f * (c & 255));
            out[i] = (c & 0xFF000000) | (y << 16) | (y << 8) | y;
        }
        return out;
    }

    /** The blurred negative of gray, one channel. */
    private static int[] negative(int[] gray, int w, int h, int scale) {
        int[] inv = new int[gray.length];
        for (int i = 0; i < gray.length; i++) inv[i] = 255 - (gray[i] & 255);
        return blur(inv, w, h, Math.max(1, Math.min(w, h) / 60) * scale);
    }

    /** Colour dodge of base by the blurred negative: flat areas turn white, edges stay as lines. */
    private static int[] dodge(int[] base, int[] blurred, boolean soft) {
        int[] out = new int[base.length];
        for (int i = 0; i < base.length; i++) {
            int c = base[i], b = blurred[i];
            out[i] = (c & 0xFF000000) | (dodge((c >> 16) & 255, b, soft) << 16) | (dodge((c >> 8) & 255, b, soft) << 8) | dodge(c & 255, b, soft);
        }
        return out;
    }

    private static int dodge(int base, int blend, boolean soft) {
        int v = blend >= 255 ? 255 : Math.min(255, base * 255 / (255 - blend));
        return soft ? 255 - (255 - v) * 3 / 5 : v;
    }

    /** Box blur of one channel, horizontal then vertical, edges clamped. */
    private static int[] blur(int[] ch, int w, int h, int r) {
        int[] tmp = new int[ch.length], out = new int[ch.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sum = 0;
                for (int k = -r; k <= r; k++) sum += ch[y * w + Math.max(0, Math.min(w - 1, x + k))];
                tmp[y * w + x] = sum / (2 * r + 1);
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sum = 0;
                for (int k = -r; k <= r; k++) sum += tmp[Math.max(0, Math.min(h - 1, y + k)) * w + x];
                out[y * w + x] = sum / (2 * r + 1);
            }
        }
        return out;
    }

    private static int[] blend(int[] a, int[] b, float t) {
        int[] out = new int[a.length];
        for (int i = 0; i < a.length; i++) {
            int p = a[i], q = b[i], c = q & 0xFF000000;
            for (int s = 0; s <= 16; s += 8) {
                int v = Math.round(((p >> s) & 255) * (1 - t) + ((q >> s) & 255) * t);
                c |= v << s;
            }
            out[i] = c;
        }
        return out;
    }
}
