package unnamed;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;

/**
 * A single shared, stateless instance serves every dialog. Each click passes its dialog and button
 * id unchanged to PayActivity.onPositiveClick.
 */
public final class PayDialogPositiveListener implements DialogInterface.OnClickListener {
  private static final PayDialogPositiveListener INSTANCE = new PayDialogPositiveListener();

  private PayDialogPositiveListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public void onClick(DialogInterface dialog, int which) {
    PayActivity.onPositiveClick(dialog, which);
  }
}
