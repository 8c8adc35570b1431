/*
 * Empty request type that adds no fields and relies entirely on BaseReq.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import pelvorio.de.tuishuibaoandroid.code.base.BaseReq;

public class DemoReq extends BaseReq {
}
