package unnamed;

/**
 * The user screens' module, passed where an ActivityModule4 is taken.
 */
public class UserModule extends ActivityModule4 {
}
