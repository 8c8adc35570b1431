/*
 * Empty response type with no fields or methods, extending only Object.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

public class DemoResp {
}
