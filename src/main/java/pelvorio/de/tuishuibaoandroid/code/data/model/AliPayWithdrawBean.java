package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * Payload of an AliPay refund answer. Callers only pass it on; no field is read.
 */
public class AliPayWithdrawBean {
}
