/*
 * onCreate either starts a camera capture into a newly inserted MediaStore entry or starts a
 * gallery picker. onActivityResult reads the chosen image, deletes the temporary entry and writes
 * the processed JPEG to the cache directory. decode first reads only the bounds to choose a
 * power-of-two sample size, then decodes the image and rotates it by its EXIF tag; cropAndScale
 * then applies the intent's crop and size extras. cameraUri links the launch to the result and is
 * saved across recreation.
 */
package com.alpha.arsketchartphototosketch.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.alpha.arsketchartphototosketch.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a photo (image_picker_option 0) or picks one from the gallery (1), crops it to the centre
 * at aspect_ratio_x : aspect_ratio_Y when lock_aspect_ratio is set, scales it down to
 * max_width x max_height when set_bitmap_max_width_height is set, and returns RESULT_OK with the
 * Uri of the cropped JPEG in "path". Cancelling returns RESULT_CANCELED without it.
 */
public class ImagePickerActivity extends AppCompatActivity {
    /**
     * Null in gallery mode, or when the MediaStore insert failed.
     */
    public Uri cameraUri;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_picker);
        // On recreation the picker was already started, so only the Uri is restored and nothing is
        // relaunched. The pending result still arrives in onActivityResult.
        if (bundle != null) {
            cameraUri = bundle.getParcelable("camera_uri");
            return;
        }
        // A missing option extra defaults to 1, the gallery.
        if (getIntent().getIntExtra("image_picker_option", 1) == 0) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the full photo into a new image entry, which is removed once read.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "camera-" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // If the insert failed, the camera starts without EXTRA_OUTPUT and only the small
            // preview in the "data" extra can be used.
            if (cameraUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            startActivityForResult(intent, 1);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 2);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("camera_uri", cameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap picked = null;
        if (resultCode == RESULT_OK) {
            // onActivityResult tells the two requests apart only by code 1. Any other code reads
            // the Uri from the returned intent.
            Uri source = requestCode == 1 ? cameraUri : (data != null ? data.getData() : null);
            try {
                if (source != null) {
                    picked = decode(source);
                }
            } catch (IOException | SecurityException e) {
                // A failed read leaves picked null, so the preview fallback below is tried next.
                e.printStackTrace();
            }
            // A camera app that ignores the output Uri only hands back a small preview.
            if (picked == null && data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                picked = (Bitmap) data.getExtras().get("data");
            }
        }
        // Deletion runs whatever the result code, including cancel, so the temporary entry never
        // outlives the request.
        if (requestCode == 1 && cameraUri != null) {
            getContentResolver().delete(cameraUri, null, null);
        }
        // A cancelled pick, an image that will not decode and a missing preview all end here.
        if (picked == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The file name carries a timestamp, so successive picks do not overwrite each other's
        // files.
        File file = new File(getCacheDir(), "picked-" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropAndScale(picked).compress(Bitmap.CompressFormat.JPEG, 95, out);
            setResult(RESULT_OK, new Intent().putExtra("path", Uri.fromFile(file)));
        } catch (IOException e) {
            e.printStackTrace();
            // A later setResult replaces an earlier one, so an IOException raised while closing
            // the stream still reports cancellation.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Decodes the image, sampled down near the size asked for, and turned upright by its EXIF tag. */
    public Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the width and height, without allocating pixels. Each pass opens a new stream
        // because the previous one has been consumed.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // The limit is the larger of max_width and max_height, each 1000 by default, when that
        // extra is set; otherwise it is 2048.
        int limit = getIntent().getBooleanExtra("set_bitmap_max_width_height", false)
                ? Math.max(getIntent().getIntExtra("max_width", 1000), getIntent().getIntExtra("max_height", 1000)) : 2048;
        options.inSampleSize = 1;
        // The sample size doubles only while the shorter side would still reach the limit. For
        // 4000x3000 with limit 1000: 3000/2=1500 passes, 3000/4=750 does not, so the sample is 2
        // and the bitmap is about 2000x1500.
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= limit) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream returns null for data it cannot decode. The caller then falls back to the
        // preview.
        if (bitmap == null) {
            return null;
        }
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException | RuntimeException e) {
            // An EXIF read failure is only logged, and the image is treated as normal orientation.
            e.printStackTrace();
        }
        // Only the three rotation tags turn the image; mirrored and other values map to 0.
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The matrix turns the image, so 90 and 270 swap its width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Centre crop to the locked aspect ratio, then scale down to fit the maximum size. */
    public Bitmap cropAndScale(Bitmap bitmap) {
        Intent intent = getIntent();
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        if (intent.getBooleanExtra("lock_aspect_ratio", false)) {
            // Both ratios are clamped to at least 1, so the divisions below cannot divide by zero.
            int ratioX = Math.max(1, intent.getIntExtra("aspect_ratio_x", 1));
            int ratioY = Math.max(1, intent.getIntExtra("aspect_ratio_Y", 1));
            // Long multiplication keeps the comparison from overflowing. For 2000x1500 at 1:1,
            // 2000>1500, so the width becomes 1500 and the crop starts at x=(2000-1500)/2=250.
            if ((long) width * ratioY > (long) height * ratioX) {
                width = height * ratioX / ratioY;
            } else {
                height = width * ratioY / ratioX;
            }
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        }
        if (intent.getBooleanExtra("set_bitmap_max_width_height", false)) {
            // A missing max extra defaults to the current size, which gives 1 on that axis. For
            // 1500x1500 with a maximum of 1000x800, the scale is min(0.667, 0.533)=0.533, giving
            // 800x800.
            float scale = Math.min((float) intent.getIntExtra("max_width", width) / width, (float) intent.getIntExtra("max_height", height) / height);
            // The image is only ever shrunk, never enlarged.
            if (scale < 1f) {
                // Math.max keeps each side at least one pixel after rounding.
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
            }
        }
        return bitmap;
    }
}
