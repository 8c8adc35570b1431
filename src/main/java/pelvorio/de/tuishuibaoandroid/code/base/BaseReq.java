/*
 * Empty concrete base for request objects; adds no fields or methods.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

public class BaseReq {
}
