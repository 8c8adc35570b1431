/*
 * Turns every public overload into one Glide request: request() picks the Glide load method that
 * matches the model's type, and into() applies the options of an ImageLoadConfig, attaches the
 * optional callback and starts the load into the view. The shared defaultConfig stands in for a
 * null config and is the base that the errorResId overloads build on. Each call uses the Glide
 * RequestManager of the view's own Context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

/**
 * Static image facade over Glide. The model may be a URL or path String, a File, a Uri or a
 * drawable resource id; a null config means defaultConfig, and the optional callback hears whether
 * the load succeeded. load, display and loadImage are the same call under the names the screens use.
 */
public class ImageLoader {

    /**
     * The errorResId overloads derive their configs from this shared instance through toBuilder
     * instead of calling setters on it.
     */
    public static final ImageLoadConfig defaultConfig = new ImageLoadConfig.Builder().build();

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static void load(ImageView view, Object model) {
        load(view, model, null, null);
    }

    /**
     * errorResId is shown when the image cannot be loaded.
     */
    public static void load(ImageView view, Object model, int errorResId) {
        load(view, model, ImageLoadConfig.toBuilder(defaultConfig).setErrorResId(errorResId).build(), null);
    }

    /**
     * errorResId is shown when the load fails, emptyResId when there is no model at all.
     */
    public static void load(ImageView view, Object model, int errorResId, int emptyResId) {
        // Builds the request here instead of delegating to the config overload, because the
        // fallback drawable for a null model is set on the request and ImageLoadConfig carries no
        // such field.
        DrawableTypeRequest<?> request = request(with(view.getContext()), model);
        request.fallback(emptyResId);
        into(request, view, ImageLoadConfig.toBuilder(defaultConfig).setErrorResId(errorResId).build(), null);
    }

    public static void load(ImageView view, Object model, ImageLoadConfig config,
                            ImageLoadConfig.ResultCallback callback) {
        into(request(with(view.getContext()), model), view, config, callback);
    }

    public static void display(ImageView view, Object model, int errorResId) {
        load(view, model, errorResId);
    }

    public static void display(ImageView view, Object model, ImageLoadConfig config,
                               ImageLoadConfig.ResultCallback callback) {
        load(view, model, config, callback);
    }

    public static void loadImage(ImageView view, Object model, int errorResId) {
        load(view, model, errorResId);
    }

    public static void loadImage(ImageView view, Object model, ImageLoadConfig config,
                                 ImageLoadConfig.ResultCallback callback) {
        load(view, model, config, callback);
    }

    public static void loadImageResource(ImageView view, int resId, ImageLoadConfig config,
                                         ImageLoadConfig.ResultCallback callback) {
        load(view, resId, config, callback);
    }

    private static DrawableTypeRequest<?> request(RequestManager manager, Object model) {
        // An Integer is always taken as a drawable resource id, never as a pixel value or a number
        // to print.
        if (model instanceof Integer) {
            return manager.load((Integer) model);
        }
        if (model instanceof File) {
            return manager.load((File) model);
        }
        if (model instanceof Uri) {
            return manager.load((Uri) model);
        }
        // Any other model, such as a URL object, goes through toString; a null model stays null,
        // so Glide shows the fallback drawable when one is set.
        return manager.load(model == null ? null : model.toString());
    }

    /**
     * A size in pixels: a resource id has its package in the top byte (0x7f...), so it is far above any size and is
     * not used as one.
     */
    private static boolean isPixelSize(Integer size) {
        // Example: 300 passes; 0 or null fails, so no override is applied; 0x7f020001 is above the
        // limit of 0x01000000 (16777216) and fails.
        return size != null && size > 0 && size < 0x01000000;
    }

    private static <T> void into(DrawableTypeRequest<T> request, ImageView view, ImageLoadConfig config,
                                 final ImageLoadConfig.ResultCallback callback) {
        if (config == null) {
            config = defaultConfig;
        }
        // A placeholder is set only when it is not switched off and an id is present.
        if (!config.isNoPlaceholder() && config.getPlaceholderResId() != null) {
            request.placeholder(config.getPlaceholderResId());
        }
        // An error id of 0 means no error drawable.
        if (config.getErrorResId() != 0) {
            request.error(config.getErrorResId());
        }
        // Glide's size override is applied only when both the width and the height pass the check;
        // one good value alone is ignored.
        if (isPixelSize(config.getOverrideWidth()) && isPixelSize(config.getOverrideHeight())) {
            request.override(config.getOverrideWidth(), config.getOverrideHeight());
        }
        if (config.getDiskCache() != null) {
            request.diskCacheStrategy(config.getDiskCache().getStrategy());
        }
        if (config.getLoadPriority() != null) {
            request.priority(config.getLoadPriority().getPriority());
        }
        // When both flags are set, centerCrop wins and fitCenter is skipped.
        if (config.isCenterCrop()) {
            request.centerCrop();
        } else if (config.isFitCenter()) {
            request.fitCenter();
        }
        if (config.isDontAnimate()) {
            request.dontAnimate();
        }
        // Example: a multiplier of 0.1 first loads a thumbnail at a tenth of the full size; 0 or
        // less adds no thumbnail.
        if (config.getThumbnailMultiplier() > 0) {
            request.thumbnail(config.getThumbnailMultiplier());
        }
        if (callback != null) {
            request.listener(new RequestListener<T, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, T model, Target<GlideDrawable> target,
                                           boolean isFirstResource) {
                    callback.onError();
                    // Returning false lets Glide still show the error drawable on the view after
                    // the callback has run.
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, T model, Target<GlideDrawable> target,
                                               boolean isFromMemoryCache, boolean isFirstResource) {
                    callback.onSuccess();
                    // Returning false lets Glide still set the image on the view after the
                    // callback has run.
                    return false;
                }
            });
        }
        // Starts the load, so it has to come after all of the options above.
        request.into(view);
    }
}
