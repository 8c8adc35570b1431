/*
 * Contract with four inject overloads, one for AllTaxFreeActivity and three for form fragments;
 * each call resolves at compile time by the argument's declared type.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.AllTaxFreeActivity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormFinishFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormHandleFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.FormNotFinishFragment;

public interface FormInjector {
    void inject(AllTaxFreeActivity allTaxFreeActivity);

    void inject(FormFinishFragment formFinishFragment);

    void inject(FormHandleFragment formHandleFragment);

    void inject(FormNotFinishFragment formNotFinishFragment);
}
