// Stand-in for the Baidu map SDK's BitmapDescriptor: a marker icon taken from a drawable resource, decoded when its
// bitmap is first asked for (again after recycle()); a drawable that is not an image file (a shape) is drawn into one.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {

    /** Size in pixels of an icon whose drawable has no size of its own. */
    private static final int DEFAULT_SIZE = 48;

    private final int resourceId;
    private Bitmap bitmap;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** Null until a MapView has been created (it supplies the context the resource is read with). */
    public Bitmap getBitmap() {
        if (bitmap == null && BitmapDescriptorFactory.appContext != null) {
            bitmap = BitmapFactory.decodeResource(BitmapDescriptorFactory.appContext.getResources(), resourceId);
            if (bitmap == null) {
                bitmap = draw(BitmapDescriptorFactory.appContext.getDrawable(resourceId));
            }
        }
        return bitmap;
    }

    private static Bitmap draw(Drawable drawable) {
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_SIZE;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_SIZE;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
