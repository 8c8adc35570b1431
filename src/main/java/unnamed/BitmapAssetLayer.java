/*
 * Draws one bitmap as a Lottie layer, looked up by id on every draw and bounds query. It is drawn
 * under the parent matrix at its pixel size times a fixed scale, with the last color filter set on
 * the shared paint; a missing bitmap skips both draw and bounds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.lottie.Layer;

class BitmapAssetLayer extends BaseDrawLayer {
  private final Paint paint = new Paint(3);
  private final Rect srcRect = new Rect();
  private final Rect dstRect = new Rect();
  private final float scale;

  BitmapAssetLayer(au lottieDrawable, Layer layerModel, float scale) {
    super(lottieDrawable, layerModel);
    this.scale = scale;
  }

  @Override
  public void b(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    Bitmap bitmap = this.getBitmap();
    if (bitmap != null) {
      this.paint.setAlpha(parentAlpha);
      // save and restore keep the concat of parentMatrix from leaking into later drawing on this
      // canvas.
      canvas.save();
      canvas.concat(parentMatrix);
      this.srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
      // The int cast truncates the scaled size: a 101x50 bitmap at scale 1.5 gives 151x75.
      this.dstRect.set(0, 0, (int)((float)bitmap.getWidth() * this.scale), (int)((float)bitmap.getHeight() * this.scale));
      canvas.drawBitmap(bitmap, this.srcRect, this.dstRect, this.paint);
      canvas.restore();
    }

  }

  @Override
  public void a(RectF outBounds, Matrix parentMatrix) {
    super.a(outBounds, parentMatrix);
    Bitmap bitmap = this.getBitmap();
    if (bitmap != null) {
      // Right and bottom are capped at the unscaled bitmap size before being mapped.
      outBounds.set(outBounds.left, outBounds.top, Math.min(outBounds.right, (float)bitmap.getWidth()), Math.min(outBounds.bottom, (float)bitmap.getHeight()));
      this.a.mapRect(outBounds);
    }

  }

  @Nullable
  private Bitmap getBitmap() {
    String id = this.c.e();
    return this.b.b(id);
  }

  @Override
  public void a(@Nullable String layerKeyPath, @Nullable String contentKeyPath, @Nullable ColorFilter colorFilter) {
    this.paint.setColorFilter(colorFilter);
  }
}
