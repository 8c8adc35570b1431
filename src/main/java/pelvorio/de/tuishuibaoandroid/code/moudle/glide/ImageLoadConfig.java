/*
 * Holds the options for a single image load and is created only through the nested Builder. The
 * private constructor copies each builder field once, and afterwards only getters are exposed, so
 * a built config's fields are not reassigned. toBuilder copies a config back into a fresh Builder,
 * so a variant can be derived without touching the original. The Builder has setters for size
 * overrides, placeholder, error image, crop, fit, disk cache, priority and retrieve-only; fields
 * without a setter keep their Builder defaults. DiskCache and LoadPriority wrap the matching Glide
 * enums.
 */
package pelvorio.de.tuishuibaoandroid.code.moudle.glide;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimationFactory;
import com.bumptech.glide.request.target.ViewTarget;

import unnamed.ImageLoadListener;

public class ImageLoadConfig {

    /**
     * Width and height pair exposed through getters only. The outer class holds it as a shared
     * reference, which the constructor and toBuilder pass along as-is.
     */
    public static class SizeSpec {
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * Boxed so that null means no width override was given; overrideHeight works the same way.
     */
    private Integer overrideWidth;

    private Integer overrideHeight;

    private boolean dontAnimate;

    private int retryCount;

    private SizeSpec sizeSpec;

    /**
     * 0 is the default here and in the Builder; Android never assigns 0 as a resource id.
     */
    private int errorResId = 0;

    private boolean centerCrop;

    private boolean fitCenter;

    private boolean noPlaceholder;

    private DiskCache diskCache;

    private LoadPriority loadPriority;

    private float thumbnailMultiplier;

    private String url;

    private Transformation<Bitmap> transformation;

    private ViewTarget<? extends View, GlideDrawable> target;

    private RequestListener listener;

    private ImageLoadListener loadListener;

    /**
     * Boxed, unlike errorResId, so it stays null until setPlaceHolderResId is called. After that
     * call it is never null, because the int argument is autoboxed.
     */
    private Integer placeholderResId;

    private GlideAnimationFactory<GlideDrawable> animationFactory;

    private boolean retrieveOnly;

    private boolean preload;

    private boolean disallowHardware;

    private boolean autoClone;

    private boolean useAnimationPool;

    private String cacheKey;

    private int jpegQuality;

    /**
     * Mutable twin of the outer class: each setter stores one value and returns this for chaining,
     * and build() snapshots the current values.
     */
    public static class Builder {
        private Integer overrideWidth;

        private Integer overrideHeight;

        private boolean dontAnimate;

        private int retryCount;

        private SizeSpec sizeSpec;

        private int errorResId = 0;

        private boolean centerCrop;

        private boolean fitCenter;

        private boolean noPlaceholder;

        /**
         * These defaults, ALL, HIGH and 90, are what a built config carries when the matching
         * setter is not called. jpegQuality has no setter, so every built config carries 90.
         */
        private DiskCache diskCache = DiskCache.ALL;

        private LoadPriority loadPriority = LoadPriority.HIGH;

        private float thumbnailMultiplier;

        private String url;

        private Transformation<Bitmap> transformation;

        private ViewTarget<? extends View, GlideDrawable> target;

        private RequestListener listener;

        private ImageLoadListener loadListener;

        private Integer placeholderResId;

        private GlideAnimationFactory<GlideDrawable> animationFactory;

        private boolean retrieveOnly;

        private boolean preload;

        private boolean disallowHardware;

        private boolean autoClone;

        private boolean useAnimationPool;

        private String cacheKey;

        private int jpegQuality = 90;

        /**
         * Null is accepted and clears a width set earlier, since the field is boxed.
         */
        public Builder setOverrideWidth(Integer overrideWidth) {
            this.overrideWidth = overrideWidth;

            return this;
        }

        public Builder setOverrideHeight(Integer overrideHeight) {
            this.overrideHeight = overrideHeight;

            return this;
        }
        public Builder setPlaceHolderResId(int placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }

        /**
         * 1 crops to fill the view (centerCrop); any other value turns that crop off.
         */
        public Builder setCropType(int cropType) {
            this.centerCrop = cropType == 1;
            return this;
        }

        public Builder setErrorResId(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        /**
         * Independent of setCropType: calling setCropType(1) and then setFitCenter(true) leaves
         * both centerCrop and fitCenter true, and the builder does not choose between them.
         */
        public Builder setFitCenter(boolean fitCenter) {
            this.fitCenter = fitCenter;
            return this;
        }

        public Builder setNoPlaceholder(boolean noPlaceholder) {
            this.noPlaceholder = noPlaceholder;

            return this;
        }

        /**
         * Replaces the ALL default; the value is stored as given, null included.
         */
        public Builder setDiskCache(DiskCache diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public Builder setLoadPriority(LoadPriority priority) {
            this.loadPriority = priority;
            return this;
        }

        public Builder setRetrieveOnly(boolean retrieveOnly) {
            this.retrieveOnly = retrieveOnly;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can
         * produce several configs, and later setter calls don't change configs already built.
         */
        public ImageLoadConfig build() {
            return new ImageLoadConfig(this);
        }
    }

    /**
     * Field-by-field copy: primitive and boxed values are fixed at build time, while the SizeSpec,
     * transformation, target, listener and animation factory objects are shared with the builder,
     * not duplicated.
     */
    private ImageLoadConfig(Builder builder) {
        overrideWidth = builder.overrideWidth;
        overrideHeight = builder.overrideHeight;
        dontAnimate = builder.dontAnimate;
        retryCount = builder.retryCount;
        sizeSpec = builder.sizeSpec;
        errorResId = builder.errorResId;
        centerCrop = builder.centerCrop;
        fitCenter = builder.fitCenter;
        noPlaceholder = builder.noPlaceholder;
        diskCache = builder.diskCache;
        thumbnailMultiplier = builder.thumbnailMultiplier;
        url = builder.url;
        transformation = builder.transformation;
        target = builder.target;
        listener = builder.listener;
        loadListener = builder.loadListener;
        placeholderResId = builder.placeholderResId;
        animationFactory = builder.animationFactory;
        loadPriority = builder.loadPriority;
        autoClone = builder.autoClone;
        retrieveOnly = builder.retrieveOnly;
        preload = builder.preload;
        disallowHardware = builder.disallowHardware;
        useAnimationPool = builder.useAnimationPool;
        jpegQuality = builder.jpegQuality;
        cacheKey = builder.cacheKey;
    }

    /**
     * Reverse of the constructor, used to derive a variant. For example,
     * toBuilder(c).setLoadPriority(LoadPriority.LOW).build() gives a config like c but with LOW
     * priority, and c is left unchanged. A null config throws NullPointerException on the first
     * field read.
     */
    public static Builder toBuilder(ImageLoadConfig config) {
        Builder builder = new Builder();
        builder.overrideWidth = config.overrideWidth;
        builder.overrideHeight = config.overrideHeight;
        builder.dontAnimate = config.dontAnimate;
        builder.retryCount = config.retryCount;
        builder.sizeSpec = config.sizeSpec;
        builder.errorResId = config.errorResId;
        builder.centerCrop = config.centerCrop;
        builder.fitCenter = config.fitCenter;
        builder.noPlaceholder = config.noPlaceholder;
        builder.diskCache = config.diskCache;
        builder.thumbnailMultiplier = config.thumbnailMultiplier;
        builder.url = config.url;
        builder.transformation = config.transformation;
        builder.target = config.target;
        builder.listener = config.listener;
        builder.loadListener = config.loadListener;
        builder.placeholderResId = config.placeholderResId;
        builder.animationFactory = config.animationFactory;
        builder.loadPriority = config.loadPriority;
        builder.retrieveOnly = config.retrieveOnly;
        builder.preload = config.preload;
        builder.disallowHardware = config.disallowHardware;
        builder.autoClone = config.autoClone;
        builder.useAnimationPool = config.useAnimationPool;
        builder.jpegQuality = config.jpegQuality;
        builder.cacheKey = config.cacheKey;
        return builder;
    }


    /**
     * Returns null when no width override was set.
     */
    public Integer getOverrideWidth() {
        return overrideWidth;
    }

    public Integer getOverrideHeight() {
        return overrideHeight;
    }

    public boolean isDontAnimate() {
        return dontAnimate;
    }

    public SizeSpec getSizeSpec() {
        return sizeSpec;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isFitCenter() {
        return fitCenter;
    }

    public boolean isNoPlaceholder() {
        return noPlaceholder;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    public LoadPriority getLoadPriority() {
        return loadPriority;
    }

    public float getThumbnailMultiplier() {
        return thumbnailMultiplier;
    }

    public String getUrl() {
        return url;
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    public ViewTarget<? extends View, GlideDrawable> getTarget() {
        return target;
    }

    public RequestListener getListener() {
        return listener;
    }

    public ImageLoadListener getLoadListener() {
        return loadListener;
    }

    /**
     * Null if setPlaceHolderResId was never called on the builder this config came from.
     */
    public Integer getPlaceholderResId() {
        return placeholderResId;
    }

    public GlideAnimationFactory<GlideDrawable> getAnimationFactory() {
        return animationFactory;
    }

    public boolean isRetrieveOnly() {
        return retrieveOnly;
    }

    public boolean isPreload() {
        return preload;
    }

    public boolean isDisallowHardware() {
        return disallowHardware;
    }

    public boolean isAutoClone() {
        return autoClone;
    }

    public boolean isUseAnimationPool() {
        return useAnimationPool;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    // The DiskCacheStrategy of glide.
    public enum DiskCache {
        /**
         * Each constant carries the Glide DiskCacheStrategy of the same name. The strategy is
         * fixed in the constructor and returned by getStrategy.
         */
        NONE(DiskCacheStrategy.NONE),
        SOURCE(DiskCacheStrategy.SOURCE),
        RESULT(DiskCacheStrategy.RESULT),
        ALL(DiskCacheStrategy.ALL),;

        private DiskCacheStrategy strategy;

        DiskCache(DiskCacheStrategy strategy) {
            this.strategy = strategy;
        }

        public DiskCacheStrategy getStrategy() {
            return strategy;
        }
    }

    // The Priority of glide.
    // see more at {@link Priority}
    public enum LoadPriority {
        /**
         * Same pattern as DiskCache, with one constant per Glide Priority; HIGH is the Builder's
         * default.
         */
        LOW(Priority.LOW),
        NORMAL(Priority.NORMAL),
        HIGH(Priority.HIGH),
        IMMEDIATE(Priority.IMMEDIATE),;

        /**
         * Package-private, so code in this package can read it directly as well as through
         * getPriority.
         */
        Priority priority;

        LoadPriority(Priority priority) {
            this.priority = priority;
        }

        public Priority getPriority() {
            return priority;
        }
    }

    /**
     * Completion callback with no arguments: onSuccess or onError tells only which way a load
     * ended, not the image or the cause.
     */
    public interface ResultCallback {

        void onSuccess();

        void onError();
    }

}
