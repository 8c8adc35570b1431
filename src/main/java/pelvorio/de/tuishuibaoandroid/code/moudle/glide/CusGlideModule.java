/*
 * Sets Glide's global cache configuration when Glide builds itself: an LRU memory cache and an LRU
 * bitmap pool, each sized to an eighth of the VM heap limit, a 30 MiB disk cache, and ARGB_8888 as
 * the preferred decode format. registerComponents adds nothing.
 */
package pelvorio.de.tuishuibaoandroid.code.moudle.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;

import java.io.File;

public class CusGlideModule implements GlideModule {

    @Override
    public void registerComponents(Context context, Glide builder) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // With a 256 MiB heap limit, cacheSize is 32 MiB. Since both the memory cache and the
        // bitmap pool get that size, together they may hold a quarter of the heap.
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int cacheSize = maxMemory / 8;

        LruResourceCache memoryCacheSizeCalculator = new LruResourceCache(cacheSize);
        builder.setMemoryCache(memoryCacheSizeCalculator);

        File cacheFolder = context.getExternalCacheDir();
        if (cacheFolder == null) {
            cacheFolder = context.getCacheDir();
        }
        // Disk cache goes in a "glide" folder under the external cache dir (or the internal cache
        // dir when external storage is unavailable), capped at 1024 * 1024
        // * 30 = 31,457,280 bytes.
        DiskLruCacheFactory cacheFactory = new DiskLruCacheFactory(cacheFolder.getPath(), "glide", 1024 * 1024 * 30);
        builder.setDiskCache(cacheFactory);

        LruBitmapPool bitPool = new LruBitmapPool(cacheSize);
        builder.setBitmapPool(bitPool);

        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    }

}
