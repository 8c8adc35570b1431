package pelvorio.de.tuishuibaoandroid.code.moudle.glide;

import android.content.Context;

import com.bumptech.glide.load.DecodeFormat;

import java.io.File;

import unnamed.FolderDiskCacheFactory;
import unnamed.ImageLoader;
import unnamed.ImageLoaderBuilder;
import unnamed.ImageLoaderModule;
import unnamed.MemoryResourceCache;
import unnamed.SizedBitmapPool;

public class CusGlideModule implements ImageLoaderModule {

    @Override
    public void registerComponents(Context context, ImageLoader builder) {
    }

    @Override
    public void applyOptions(Context context, ImageLoaderBuilder builder) {
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // Cache budget is one eighth of the heap ceiling in bytes; for example, a 256 MB max heap
        // gives 33,554,432 bytes (32 MB).
        int cacheSize = maxMemory / 8;

        MemoryResourceCache memoryCacheSizeCalculator = new MemoryResourceCache(cacheSize);
        builder.setMemoryCache(memoryCacheSizeCalculator);

        File cacheFolder = context.getExternalCacheDir();
        // Disk cache goes in a "glide" folder under the external cache dir, capped at 1024 * 1024
        // * 30 = 31,457,280 bytes.
        FolderDiskCacheFactory cacheFactory = new FolderDiskCacheFactory(cacheFolder.getPath(), "glide", 1024 * 1024 * 30);
        builder.setDiskCache(cacheFactory);

        // The bitmap pool reuses the same budget, so the memory cache and the pool together may
        // hold up to a quarter of the heap.
        SizedBitmapPool bitPool = new SizedBitmapPool(cacheSize);
        builder.setBitmapPool(bitPool);

        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    }

}
