/*
 * Thin static wrappers that each forward to one Android platform call: setters on
 * WindowInsets.Builder, Context.bindService with an Executor, the capture policy on
 * AudioAttributes.Builder, RenderNode alpha and overlap flags, and PerformancePoint creation. The
 * class keeps no state and needs no call order. Each method passes its arguments straight through,
 * except that bindService reorders them and setHasOverlappingRendering and defaultPerformancePoint
 * use fixed values.
 */
package com.airbnb.lottie.utils;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.media.MediaCodecInfo;
import android.view.WindowInsets;

import java.util.concurrent.Executor;

/** Static wrappers around Android platform APIs. */
public abstract class Api29Calls {

  /**
   * Empty body; a call has no effect and returns at once.
   */
  public static void noOp() {
  }

  public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setStableInsets(insets);
  }

  public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemGestureInsets(insets);
  }

  public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemWindowInsets(insets);
  }

  public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setMandatorySystemGestureInsets(insets);
  }

  public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setTappableElementInsets(insets);
  }

  public static boolean bindService(
          Context context,
          Intent service,
          ServiceConnection conn,
          int flags,
          Executor executor) {
    // Parameter order differs from the platform method: callers pass the connection before flags
    // and executor, and here it moves to last.
    return context.bindService(service, flags, executor, conn);
  }

  public static WindowInsets.Builder newWindowInsetsBuilder() {
    return new WindowInsets.Builder();
  }

  /**
   * Starts from the values of the given insets, so later setters change only the inset types they
   * touch; the no-argument overload starts empty.
   */
  public static WindowInsets.Builder newWindowInsetsBuilder(WindowInsets insets) {
    return new WindowInsets.Builder(insets);
  }


  public static void setAllowedCapturePolicy(
          AudioAttributes.Builder audioAttributesBuilder, int allowedCapturePolicy) {
    audioAttributesBuilder.setAllowedCapturePolicy(allowedCapturePolicy);
  }

  public static void setRenderNodeAlpha(RenderNode node, float alpha) {
    node.setAlpha(alpha);
  }

  public static void setHasOverlappingRendering(RenderNode node) {
    // Always passes true; this wrapper cannot switch overlapping rendering off.
    node.setHasOverlappingRendering(true);
  }

  /**
   * Fixed at 1280x720 and 60 frames per second; use newPerformancePoint for any other point.
   */
  public static MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(/* width= */ 1280,
            /* height= */ 720, /* frameRate= */ 60);
  }

  public static MediaCodecInfo.VideoCapabilities.PerformancePoint newPerformancePoint(
          int width, int height, int frameRate) {
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
  }

}
