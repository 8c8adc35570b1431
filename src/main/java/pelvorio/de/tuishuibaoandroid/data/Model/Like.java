package pelvorio.de.tuishuibaoandroid.data.Model;

/**
 * A like of a store; kept in memory with the store only, no field is read.
 */
public class Like {
}
