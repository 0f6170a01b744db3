/*
 * Applies one seek bar to the touchLabel text in Photo_to_Sketch, with the mode fixed at
 * construction choosing text size (0), letter spacing (1) or extra line spacing (any other value).
 * Only onProgressChanged changes the label; the start and stop tracking callbacks dispatch by the
 * same mode to per-mode methods with empty bodies.
 */
package app.listeners;

import android.widget.SeekBar;

import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;

public final class TextStyleSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Photo_to_Sketch sketch;
    public final int mode;

    public TextStyleSeekListener(Photo_to_Sketch sketch, int mode) {
        this.mode = mode;
        this.sketch = sketch;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int param, boolean paramBoolean) {
        switch (mode) {
            case 0: {
                // setTextSize takes scaled pixels, so progress 24 gives 24sp text.
                sketch.touchLabel.setTextSize(seekBar.getProgress());
                break;
            }
            case 1: {
                // Letter spacing is in ems, so progress 4 gives 2.0em. This case uses the
                // callback's progress argument while the others read seekBar.getProgress(); both
                // hold the same value here.
                sketch.touchLabel.setLetterSpacing(param * 0.5f);
                break;
            }
            default: {
                // Progress becomes extra pixels added to each line with the multiplier held at 1,
                // so progress 10 adds 10px per line.
                sketch.touchLabel.setLineSpacing(seekBar.getProgress(), 1);
                break;
            }
        }
    }

    private void stopLineSpacing(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0: {
                startTextSize(seekBar);
                break;
            }
            case 1: {
                startLetterSpacing(seekBar);
                break;
            }
            default: {
                startLineSpacing(seekBar);
                break;
            }
        }
    }

    private void startLineSpacing(SeekBar seekBar) {
    }

    private void startLetterSpacing(SeekBar seekBar) {
    }

    private void startTextSize(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0: {
                stopTextSize(seekBar);
                break;
            }
            case 1: {
                stopLetterSpacing(seekBar);
                break;
            }
            default: {
                stopLineSpacing(seekBar);
                break;
            }
        }
    }

    private void stopLetterSpacing(SeekBar seekBar) {
    }

    private void stopTextSize(SeekBar seekBar) {
    }
}
