/*
 * Collects a last name, first name and passport number typed by hand and returns them to the
 * caller as one "LAST FIRST,PASSPORT" string under "person_info". When started with "old_data", it
 * changes the title and prefills the fields by splitting that same format. AddRollActivity
 * therefore uses it both for adding (request 0) and for editing (request 1).
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

/**
 * 手写界面
 */

public class AddRollByWriteActivity extends BaseCompatActivity {
    @BindView(R.id.lastname)
    EditText lastnameView;
    @BindView(R.id.firstname)
    EditText firstnameView;
    @BindView(R.id.passport)
    EditText passportView;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    private String oldData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_roll_by_write;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        oldData = getIntent().getStringExtra("old_data");
        if (!TextUtils.isEmpty(oldData)) {
            titleBar.setTitle(getResources().getString(R.string.add_by_write_edit_title));

            // For example, "SMITH JOHN PAUL,E123" gives names "SMITH JOHN PAUL", lastname "SMITH",
            // firstname "JOHN PAUL" and passport "E123". The last name is the first
            // space-separated word.
            String names = oldData.split(",")[0];
            String lastname = names.split(" ")[0];
            String firstname = names.substring(lastname.length(), names.length()).trim();
            String passport = oldData.split(",")[1];

            lastnameView.setText(lastname);
            firstnameView.setText(firstname);
            passportView.setText(passport);
        }
    }

    @OnClick({R.id.left_icon, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:

                saveAndFinish();

                break;
            case R.id.left_icon:
                // Finishing without setResult returns no intent, and AddRollActivity ignores the
                // missing data.
                finish();

                break;
            default:
                break;
        }
    }

    /**
     * All three fields must be non-empty once trimmed.
     * The result uses the comma format that AddRollActivity splits on.
     */
    private void saveAndFinish() {
        String firstname, lastname, passport;
        firstname = firstnameView.getText().toString().trim();
        lastname = lastnameView.getText().toString().trim();
        passport = passportView.getText().toString().trim();
        if (TextUtils.isEmpty(lastname) || TextUtils.isEmpty(firstname) || TextUtils.isEmpty(passport)) {
            showToast(R.string.add_by_write_exception);
        } else {
            StringBuilder sb = new StringBuilder();
            // For example, "Smith", "John" and "E123" become "Smith John,E123".
            sb.append(lastname.trim()).append(" ")
                    .append(firstname.trim()).append(",")
                    .append(passport);
            Intent intent = new Intent();
            intent.putExtra("person_info", sb.toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
