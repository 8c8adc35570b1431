/*
 * Lets a user request a chosen number of forms for Germany to be sent to an email address. Setup
 * fills the email field from stored preferences and installs a watcher that turns the count field
 * into blankCount, while the plus and minus buttons change blankCount directly. A submit, accepted
 * at most once per two seconds, checks the email and count and disables the button. It starts a
 * background thread that relabels the button each second through a main-thread Handler, and when
 * an API key is stored it sends the request through the presenter. onResponse re-enables the
 * button and shows a success dialog, the server's 406 message or a toast.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;

import unnamed.AllTaxFreeModule;
import unnamed.EmailValidator;
import unnamed.PreferenceUtils;
import unnamed.CreateFromActivityComponentImpl;
import unnamed.ReportPresenter;
import unnamed.ResponseErrorView;
import unnamed.StringUtils2;

/**
 * 在线开单界面
 */
public class CreateFromActivity extends BaseMvpActivity<ReportPresenter> implements ResponseErrorView {
    private static final String TAG = CreateFromActivity.class.getSimpleName();

    @BindView(R.id.print_email)
    EditText printEmail;
    @BindView(R.id.overall_num)
    EditText overallNum;
    @BindView(R.id.add_blank_submitButton)
    TextView submitBtn;
    @BindView(R.id.title)
    TextView title;

    private String email;
    /**
     * Stays -1 when no user id is stored; it is sent as "tutorId" only on the branch that has an
     * API key.
     */
    private Long userId = -1L;
    private String apiKey;
    /**
     * Static, so its value is shared by every instance of this activity. The countdown thread
     * decrements it, and the -8 message resets it to 60.
     */
    static int countdown = 60;
    /**
     * Starts at 1 to match the text placed in the count field by setupOverallNumWatcher.
     */
    int blankCount = 1;

    /**
     * Created without a Looper, so it is bound to the thread that builds the activity, the main
     * thread. This lets the background countdown thread change the button only through messages:
     * -9 shows the remaining seconds and -8 restores the label, the clickability and the counter.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -9) {
                submitBtn.setText(countdown + getResources().getString(R.string.resend));//"重新获取"
            } else if (msg.what == -8) {
                submitBtn.setText(R.string.common_get);
                submitBtn.setClickable(true);
                countdown = 60;
            } else {
                int countTime = msg.arg1;
            }
        }
    };
    /**
     * Time of the last accepted submit click, used by onClick for the two-second gap.
     */
    private long lastClickTime = 0L;
    /**
     * Kept so a later submit or onDestroy can interrupt a running countdown.
     */
    private Thread countdownThread;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_blank;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        loadPreferences();
        setupOverallNumWatcher();
    }

    private void loadPreferences() {
        // Values come from the "myPref" store; a missing key yields the given default.
        apiKey = PreferenceUtils.getString(this, "myPref", "apiKey", "");
        userId = PreferenceUtils.getLong(this, "myPref", "userId", -1L);
        // "emailCache" is written on each submit that has an API key, so the last submitted
        // address wins over the account's "email".
        email = PreferenceUtils.getString(this, "myPref", "emailCache", "");
        if (TextUtils.isEmpty(email)) {
            email = PreferenceUtils.getString(this, "myPref", "email", "");
        }

        if (!TextUtils.isEmpty(email)) {
            printEmail.setText(email);
        }
    }

    private void setupOverallNumWatcher() {
        // Seeds the field with 1 and puts the cursor after it, so typing appends to the number.
        String num = "1";
        overallNum.setText(num);
        overallNum.setSelection(num.length());

        overallNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field leaves blankCount at its previous value.
                if (!TextUtils.isEmpty(s.toString())) {
                    int num;
                    try {
                        // Text that is not an int, for example "99999999999" (beyond int range),
                        // counts as 1.
                        num = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        num = 1;
                    }

                    // Calling setText here runs this watcher again once with the corrected text,
                    // which is then in range. For example, typing "150" sets "100" and gives
                    // blankCount 100. A typed 0 passes through unchanged and is rejected later by
                    // submit.
                    if (num < 0) {
                        String num_1 = "1";
                        overallNum.setText(num_1);
                        overallNum.setSelection(num_1.length());
                        num = 1;//如果输入值小于0默认为一张
                    } else if (num > 100) {
                        String num_100 = "100";
                        overallNum.setText(num_100);
                        overallNum.setSelection(num_100.length());
                        num = 100;
                    }
                    blankCount = num;
                }
            }
        });
    }

    private void submit() {
        // Reads the field again, so any edits since loadPreferences are used.
        email = printEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showToast(R.string.check_email);
            return;
        } else if (!EmailValidator.isValidEmail(email)) {
            showToast(R.string.pls_check_email);
            return;
        }

        // Only a typed 0 can reach this check, because the watcher and the minus button keep every
        // other value at 1 or above.
        if (blankCount < 1) {
            showToast(R.string.excepiton_above_one);
            return;
        }

        // Keeps the button disabled until onResponse, onResponseError or the end of the countdown
        // re-enables it.
        submitBtn.setClickable(false);
        submitBtn.setText(countdown + getResources().getString(R.string.resend));
        // An interrupted earlier thread returns without sending -8. The new thread then continues
        // from the current shared countdown instead of starting again at 60.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass posts -9 to show the current second, sleeps one second, then
                // decrements. From 60 the label shows 60 down to 1, and when the count reaches 0
                // the loop ends and -8 restores the button.
                while (countdown > 0) {
                    countdownHandler.sendEmptyMessage(-9);
                    if (countdown <= 0) {
                        break;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // Returning here skips the -8 message, so an interrupted thread never
                        // resets the label or the counter.
                        return;
                    }
                    countdown--;
                }
                countdownHandler.sendEmptyMessage(-8);
            }
        });
        countdownThread.start();

        // Email and country are always set, but count and tutorId are added, and the request is
        // sent, only when an API key is stored. Without a key only the countdown runs.
        Map<String, String> options = new HashMap<>();
        options.put("email", email);
        options.put("country", String.valueOf(Constants.Country.Germany));
        if (!TextUtils.isEmpty(apiKey)) {
            options.put("count", String.valueOf(blankCount));
            options.put("tutorId", String.valueOf(userId));
            // The presenter reports back through onResponse or onResponseError, which were wired
            // by setView in injectComponent.
            mPresenter.loadReport(options, this);

            //在线开单时需缓存邮箱
            PreferenceUtils.putString(this, "myPref", "emailCache", email);
        }
    }

    @OnClick({R.id.add_blank_submitButton, R.id.left_icon, R.id.im_plus, R.id.im_minus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;

            case R.id.add_blank_submitButton:
                // Clicks within 2000 ms of the last accepted one are dropped. Example: accepted at
                // 1000 ms, ignored at 2500 ms (a gap of 1500), accepted at 3100 ms (a gap of
                // 2100).
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > 2000L) {
                    lastClickTime = currentTime;
                    submit();
                }
                break;

            case R.id.im_plus:
                // No upper bound here: setText triggers the watcher, which turns 101 back into
                // "100" and sets blankCount to 100.
                blankCount++;
                overallNum.setText(String.valueOf(blankCount));
                break;

            case R.id.im_minus:
                // Stops at 1, so minus never produces 0.
                if (blankCount >= 2) {
                    blankCount--;
                    overallNum.setText(String.valueOf(blankCount));
                }
                break;
        }
    }

    @Override
    protected void injectComponent() {
        // Injection fills mPresenter, and setView then connects the presenter's callbacks to this
        // activity.
        CreateFromActivityComponentImpl.builder()
                .setBaseComponent(getApplicationComponent())
                .setTaxFormModule(new AllTaxFreeModule())
                .build()
                .inject(this);

        mPresenter.setView(this);
    }

    @Override
    public void onResponse(Response<ResponseBody> result) {
        // Re-enables the button on any response, even while the countdown thread is still
        // relabeling it.
        submitBtn.setClickable(true);
        if (result.code() == 200) {
            showSuccessDialog();
        } else if (result.code() == 406) {
            // A 406 carries the server's message in the error body, which is shown as it is. If
            // reading the body fails, a network toast is shown instead.
            String errorBody = null;
            try {
                errorBody = result.errorBody().string();
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.add_by_write_tip_title)//"提示"
                        .setMessage(errorBody + "")
                        .setPositiveButton(R.string.ok, null)
                        .create();
                dialog.show();
            } catch (IOException e) {
                e.printStackTrace();
                showToast(R.string.exception_network);
            }
        } else if (StringUtils2.isNotEmpty(result.message())) {
            showToast(result.message());
        } else {
            showToast(R.string.exception_network);
        }
    }

    @Override
    public void onResponseError(Throwable throwable) {
        // A transport failure only re-enables the button; no message is shown.
        submitBtn.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown thread and drops queued handler messages, so no button updates
        // arrive after the activity is destroyed.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showSuccessDialog() {
        CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(this);
        email = printEmail.getText().toString().trim();
        // The trimmed email from the field is inserted into the success text through the format
        // string resource.
        builder.setMessage(String.format(getResources().getString(R.string.create_form_suc_content), email));

        //设置你的操作事项
        builder.setPositiveButton(R.string.yes, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
