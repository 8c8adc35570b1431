package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.PrintTaxModel;

import com.jakewharton.rxbinding.widget.RxTextView;

public class PrintTaxAdapter extends BGARecyclerViewAdapter<PrintTaxModel> {

    public PrintTaxAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.activity_print_item);

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final PrintTaxModel model) {

        helper.getConvertView().setTag(model);
        // userInfo is expected as "name,passport". With any other shape, the whole text shows as
        // the name, and the count and buttons are bound all the same.
        String[] valueArray = model.getUserInfo().split(",");
        if (valueArray != null && valueArray.length == 2) {
            String name = valueArray[0];
            String passport = valueArray[1];
            helper.getTextView(R.id.name).setText(TextUtils.isEmpty(name) ? "" : name);
            helper.getTextView(R.id.passport).setText(TextUtils.isEmpty(passport) ? "" : passport);
        } else {
            helper.getTextView(R.id.name).setText(model.getUserInfo());
            helper.getTextView(R.id.passport).setText("");
        }
        final EditText number = helper.getView(R.id.total_num);
        final ImageView reduce = helper.getView(R.id.reduce);
        final ImageView increase = helper.getView(R.id.increase);

        number.setText(String.valueOf(model.getTaxNum()));
        // Reduce stops at 0, while increase has no upper limit.
        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int num = model.getTaxNum();
                if (num > 0) {
                    num--;
                    model.setTaxNum(num);
                    number.setText(String.valueOf(model.getTaxNum()));

                }


            }
        });
        increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = model.getTaxNum();
                num++;
                model.setTaxNum(num);
                number.setText(String.valueOf(model.getTaxNum()));
            }
        });

        // Typed text is applied only after 500 ms without further change, and on the main
        // thread. Empty text sets the count to 1, and text that is no int leaves the count as
        // it was. The button clicks also pass through here, setting the same value again. A
        // recycled row first drops the subscription made for its previous item.
        Subscription previous = (Subscription) number.getTag();
        if (previous != null) {
            previous.unsubscribe();
        }
        Subscription subscription = RxTextView.textChanges(number)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        String change = charSequence.toString();
                        Log.i("PrintTaxAdapter",""+change);
                        if (TextUtils.isEmpty(change)){
                            model.setTaxNum(1);
                        }else{
                            try {
                                model.setTaxNum(Integer.valueOf(change));
                            } catch (NumberFormatException e) {
                                // the count stays as it was
                            }
                        }
                    }
                });
        number.setTag(subscription);
    }
}
