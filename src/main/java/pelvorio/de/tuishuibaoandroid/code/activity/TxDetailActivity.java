/*
 * Shows one TransactionMessageModel taken from the intent: its title in the type field, its
 * timestamp formatted with DateFormatUtils.pattern, and its amount as points in the balance_data
 * text. The back icon closes the screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;

import unnamed.DateFormatUtils;

/**
 * One points transaction, handed over by TransactionActivity under "tm": its type, its date and
 * its points (the amount times 100, as in the list).
 */
public class TxDetailActivity extends BaseCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.detail)
    TextView detail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tx_detail;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        TransactionMessageModel model = (TransactionMessageModel) getIntent().getSerializableExtra("tm");
        // Without the extra the screen still opens, with the views as the layout leaves them.
        if (model == null) {
            return;
        }
        type.setText(model.getTitle());
        date.setText(DateFormatUtils.format(model.getTimestamp(), DateFormatUtils.pattern));
        // Rounding absorbs floating-point error in the multiplication: 0.29 * 100 gives
        // 28.999999999999996, and Math.round turns it into 29 points.
        detail.setText(String.format(getResources().getString(R.string.balance_data),
                String.valueOf(Math.round(model.getAmount() * 100))));
    }

    @OnClick(R.id.left_icon)
    public void onClick(View view) {
        finish();
    }
}
