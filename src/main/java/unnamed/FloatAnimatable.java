/*
 * Holds a float property either as one static value or as keyframes, and turns it into a
 * ChainedTransform for animation. Parsing goes through the nested factory, which hands the JSON to
 * KeyframesParser with a FloatValueConverter that scales each raw number, then wraps the resulting
 * keyframes and value. toAnimatable and createAnimatable return the same transform choice.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class FloatAnimatable extends BaseAnimatableValue<Float, Float> {
  @Override public BaseAnimation<Float, Float> toAnimatable() {
    return createAnimatable();
  }

  /**
   * Returns the static value even when keyframes exist, so it does not follow the animation.
   */
  @Override public Float getValue() {
    return getFloatValue();
  }

  private FloatAnimatable() { // 默认 value 为 0
    super(0f);
  }

  private FloatAnimatable(List<Keyframe<Float>> keyframes, Float value) {
    super(keyframes, value);
  }


  public ChainedTransform<Float> createAnimatable() {
    // 有关键帧时使用关键帧动画，否则使用静态值
    return !isKeyframed() ? new StaticChainedTransform<>(staticValue)
        : new KeyframeChainedTransform<>(keyframes);
  }


  public Float getFloatValue() {
    return staticValue;
  }

  public static final class FloatAnimatable_Factory {

    static FloatAnimatable newInstance() {
      return new FloatAnimatable();
    }

    public static FloatAnimatable parse(JSONObject json,
                                           AnimationComposition composition) {
      return parseWithScale(json, composition, true);
    }

    /**
     * With isDp true, every parsed number is multiplied by the composition's scale; with false the
     * scale is 1 and numbers pass through unchanged.
     */
    public static FloatAnimatable parseWithScale(JSONObject json,
                                                    AnimationComposition composition, boolean isDp) {
      KeyframesParser.Result<Float> result = KeyframesParser.parse(json,
          isDp ? composition.getScale() : 1f, composition, FloatValueConverter.INSTANCE).build();
      return new FloatAnimatable(result.keyframes, result.value);
    }
  }

  static class FloatValueConverter implements AnimatableValue.ValueParser<Float> {
    static final FloatValueConverter INSTANCE = new FloatValueConverter();

    private FloatValueConverter() {
    }

    @Override public Float convert(Object point, float scale) {
      // For example, a point that converts to 4 with a scale of 3 yields 12.
      return NumberUtils.toFloat(point) * scale;
    }
  }
}
