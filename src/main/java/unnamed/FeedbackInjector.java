/*
 * Contract with one inject method that fills a FeedbackActivity's members.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackActivity;

public interface FeedbackInjector {
    void inject(FeedbackActivity feedbackActivity);
}
