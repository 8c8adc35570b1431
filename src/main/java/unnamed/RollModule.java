package unnamed;

/**
 * The roll screens' module, passed where an ActivityModule2 is taken.
 */
public class RollModule extends ActivityModule2 {
}
