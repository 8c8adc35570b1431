package pelvorio.de.tuishuibaoandroid.data.Model;

/**
 * An item bought in a store; kept in memory with the store only, no field is read.
 */
public class Item {
}
