package unnamed;

/**
 * Data source of the demo screen. It declares no calls.
 */
public interface ConfigService {
}
