/*
 * Empty abstract base that repository classes can extend; declares no members.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

public abstract class BaseRepository {
}
