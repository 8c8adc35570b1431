package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A withdrawal as returned by the server. Callers only pass it on; no field is read.
 */
public class WithdrawModel {
}
