/*
 * Dialog click listener that carries a request model and hands it, together with the dialog and
 * the button, to AddRollActivity.confirmSubmit.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateRequestModel;

/**
 * Confirm button of AddRollActivity's submit dialog: submits the model it was created with.
 */
public final class ConfirmSubmitListener implements DialogInterface.OnClickListener {
  private final AddRollActivity activity;

  /**
   * Fixed when the listener is created, so confirming submits this very object; the model must be
   * ready before the dialog is built.
   */
  private final NameListTemplateRequestModel model;

  private ConfirmSubmitListener(AddRollActivity activity, NameListTemplateRequestModel model) {
    this.activity = activity;
    this.model = model;
  }

  public static DialogInterface.OnClickListener create(AddRollActivity activity, NameListTemplateRequestModel model) {
    return new ConfirmSubmitListener(activity, model);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.confirmSubmit(model, dialog, which);
  }
}
