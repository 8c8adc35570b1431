/*
 * An eagerly built single instance holds one CommissionHistoryMessageModel: each set replaces the
 * previous model, and get returns the last one set, or null before any set. It lives only in
 * process memory, so a new process starts with it empty.
 */
package pelvorio.de.tuishuibaoandroid.code.common;

import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;

/**
 * In-memory hand-over of a model from a list screen to its detail screen.
 */
public class CacheUtil {

    private static final CacheUtil instance = new CacheUtil();

    private CommissionHistoryMessageModel commissionHistoryMessageModel;

    private CacheUtil() {
    }

    public static CacheUtil getInstance() {
        return instance;
    }

    public CommissionHistoryMessageModel getCommissionHistoryMessageModel() {
        return commissionHistoryMessageModel;
    }

    public void setCommissionHistoryMessageModel(CommissionHistoryMessageModel model) {
        commissionHistoryMessageModel = model;
    }
}
