/*
 * Lists the capture modes an extension can run in; ImageCaptureExtender names this enum as the
 * type of its mode option.
 */
package app.camera.extensions;

public enum CaptureMode {
        /**
         * CaptureMode NORMAL
         */
        NORMAL,
        /**
         * CaptureMode BOKEH
         */
        BOKEH,
        HDR,
        NIGHT,
        /**
         * 美化
         */
        BEAUTY,
        /**
         * 自动
         */
        AUTO;

        CaptureMode() {}
}
