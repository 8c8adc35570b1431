/*
 * Holds one animation segment: start and end values, a start frame, an optional end frame and an
 * easing curve. Parser.parseKeyframes turns each JSON object into a Keyframe, then linkKeyframes
 * makes each segment end where the next begins. The progress methods divide frames by the
 * composition's duration in frames, which lets containsProgress test a 0..1 progress value.
 */
package unnamed;

import android.graphics.PointF;
import android.support.annotation.FloatRange;
import android.support.annotation.Nullable;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A single keyframe: start and end values, the interpolator between them and its frame range.
 */
public class Keyframe<T> {
  /**
   * Shared by all parsed keyframes that are holds or that lack a full pair of bezier handles.
   */
  private static final Interpolator linearInterpolator = new LinearInterpolator();

  /**
   * Sets each keyframe's end frame to the start frame of the following keyframe.
   */
  static void linkKeyframes(List<? extends Keyframe<?>> keyframes) {
    // The list must be non-empty, because get(size - 1) fails on an empty one, and mutable,
    // because the last entry may be removed. For start frames 0, 10 and 30, the end frames become
    // 10, 30 and, for the last, its existing value.
    int size = keyframes.size();
    for (int i = 0; i < size - 1; i++) {
      Keyframe currentKeyframe = keyframes.get(i);
      Keyframe nextKeyframe = keyframes.get(i + 1);
      currentKeyframe.endFrame = nextKeyframe.startFrame;
    }
    Keyframe<?> lastKeyframe = keyframes.get(size - 1);
    // Its start frame is already copied into the previous keyframe, so removing it loses no
    // timing.
    if (lastKeyframe.startValue == null) {
      // The only purpose the last keyframe has is to provide an end frame from the previous
      // keyframe.
      keyframes.remove(lastKeyframe);
    }
  }

  private final AnimationComposition composition;
  @Nullable
  final T startValue;
  @Nullable
  final T endValue;
  @Nullable
  final Interpolator interpolator;
  final float startFrame;
  /**
   * Not final because linkKeyframes sets it after construction. Null means the segment runs to the
   * end of the composition.
   */
  @Nullable
  Float endFrame;

  public Keyframe(AnimationComposition composition, @Nullable T startValue, @Nullable T endValue,
      @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  @FloatRange(from = 0.0, to = 1.0)
  float getStartProgress() {
    // For example, startFrame 15 in a 60-frame composition gives 0.25. The range annotation only
    // documents the expected range; nothing clamps the value.
    return startFrame / composition.getDurationFrames();
  }

  @FloatRange(from = 0.0, to = 1.0)
  float getEndProgress() {
    // An unlinked end, as on the last keyframe, counts as the full duration.
    if (endFrame == null) {
      return 1f;
    }
    return endFrame / composition.getDurationFrames();
  }

  boolean isHold() {
    // Parsed keyframes get a null interpolator only from the branch without "t"; the "h" branch
    // assigns the linear one.
    return interpolator == null;
  }

  boolean containsProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
    // Both bounds are inclusive, so progress exactly at a shared boundary frame is contained by
    // both neighbouring keyframes.
    return progress >= getStartProgress() && progress <= getEndProgress();
  }

  @Override public String toString() {
    return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue
        + ", startFrame=" + startFrame +
        ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
  }

  static class Parser {
    /**
     * With "t" the object is animated: "t" is the start frame, "s" and "e" are the values, "o" and
     * "i" are the bezier handles, and "h" equal to 1 marks a hold. Without "t", the whole object
     * is one static value. The end frame is always left null for linkKeyframes to fill.
     */
    static <T> Keyframe<T> parseKeyframe(JSONObject json, AnimationComposition composition,
        float scale, AnimatableValue.ValueParser<T> valueParser) {
      T startValue = null;
      T endValue = null;
      float startFrame = 0;
      Interpolator interpolator = null;

      if (json.has("t")) {
        startFrame = (float) json.optDouble("t", 0);
        // A missing "s" leaves startValue null, which is what makes linkKeyframes drop a final
        // keyframe.
        Object startValueObject = json.opt("s");
        if (startValueObject != null) {
          startValue = valueParser.parseValue(startValueObject, scale);
        }
        Object endValueObject = json.opt("e");
        if (endValueObject != null) {
          endValue = valueParser.parseValue(endValueObject, scale);
        }

        JSONObject cp1Json = json.optJSONObject("o");
        JSONObject cp2Json = json.optJSONObject("i");
        PointF cp1 = null;
        PointF cp2 = null;
        // Handles are used only as a pair; if either is missing, both stay null and linear easing
        // is used.
        if (cp1Json != null && cp2Json != null) {
          // The parser multiplies by scale and the interpolator divides it back out. With scale 2
          // and an "o" x of 0.4, cp1.x is 0.8 and the curve receives 0.4.
          cp1 = PointParser.parsePointFromObject(cp1Json, scale);
          cp2 = PointParser.parsePointFromObject(cp2Json, scale);
        }

        boolean hold = json.optInt("h", 0) == 1;

        // A hold makes the end value the same object as the start value.
        if (hold) {
          endValue = startValue;
          interpolator = linearInterpolator;
        } else if (cp1 != null) {
          // Bezier interpolator from the two control points
          interpolator = PathInterpolatorCompat.create(cp1.x / scale, cp1.y / scale, cp2.x / scale, cp2.y / scale);
        } else {
          // Not hold, but no bezier handle.
          interpolator = linearInterpolator;
        }
      } else {
        // Not animatable
        endValue = valueParser.parseValue(json, scale);
        // startFrame stays 0 and interpolator stays null here.
        startValue = endValue;
      }
      return new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    }

    /**
     * An empty array gives an immutable empty list and skips linkKeyframes, which would fail on
     * it. Otherwise the result is an ArrayList that may hold one fewer entry than the array.
     */
    static <T> List<Keyframe<T>> parseKeyframes(JSONArray json, AnimationComposition composition,
      float scale, AnimatableValue.ValueParser<T> valueParser) {
      int size = json.length();
      List<Keyframe<T>> keyframes;
      if (size == 0) {
        keyframes = Collections.emptyList();
      } else {
        keyframes = new ArrayList<>();
        for (int i = 0; i < size; i++) {
          JSONObject keyframeJson = json.optJSONObject(i);

          Keyframe<T> keyframe = parseKeyframe(
              keyframeJson, composition, scale, valueParser);
          keyframes.add(keyframe);
        }
        // This must run after every keyframe is parsed, since each end frame comes from the next
        // keyframe's start frame.
        linkKeyframes(keyframes);
      }
      return keyframes;
    }
  }
}
