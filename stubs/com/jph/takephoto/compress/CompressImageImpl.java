// Stand-in for the TakePhoto library's CompressImageImpl: no image is re-encoded; each file is passed through as its
// own compressed copy. It fails when an image file does not exist.
package com.jph.takephoto.compress;

import android.content.Context;

import com.jph.takephoto.model.TImage;

import java.io.File;
import java.util.ArrayList;

public class CompressImageImpl implements CompressImage {

    private final ArrayList<TImage> images;
    private final CompressListener listener;

    private CompressImageImpl(ArrayList<TImage> images, CompressListener listener) {
        this.images = images;
        this.listener = listener;
    }

    public static CompressImage of(Context context, CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        return new CompressImageImpl(images, listener);
    }

    @Override
    public void compress() {
        for (TImage image : images) {
            if (image.getOriginalPath() == null || !new File(image.getOriginalPath()).isFile()) {
                listener.onCompressFailed(images, "image file not found: " + image.getOriginalPath());
                return;
            }
        }
        for (TImage image : images) {
            image.setCompressPath(image.getOriginalPath());
        }
        listener.onCompressSuccess(images);
    }
}
