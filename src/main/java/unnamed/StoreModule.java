package unnamed;

/**
 * The store screens' module, passed where an ActivityModule3 is taken.
 */
public class StoreModule extends ActivityModule3 {
}
