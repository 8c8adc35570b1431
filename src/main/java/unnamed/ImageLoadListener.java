package unnamed;

/**
 * Listener slot of ImageLoadConfig for a load's outcome. Nothing registers one yet; ImageLoader
 * reports to ImageLoadConfig.ResultCallback.
 */
public interface ImageLoadListener {
}
