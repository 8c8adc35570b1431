/*
 * A layer that draws nothing and reports empty bounds, so it takes up no area while still being
 * built through BaseDrawLayer with its drawable and layer model.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.Layer;

class EmptyLayerContent extends BaseDrawLayer {

  EmptyLayerContent(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);
  }

  @Override
  void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix) {
    super.getBounds(outBounds, parentMatrix);
    // This runs after the super call, so whatever the base wrote into outBounds is replaced by a
    // zero-sized rect at the origin.
    outBounds.set(0, 0, 0, 0);
  }
}
