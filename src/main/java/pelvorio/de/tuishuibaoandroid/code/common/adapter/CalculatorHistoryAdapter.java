/*
 * Shows calculator history as rows that pair a consumption string with the refund string at the
 * same index of two parallel lists. The row count comes from the refund list alone, so the
 * consumption list needs at least as many entries for getView to find one at every index.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;

public class CalculatorHistoryAdapter extends BaseAdapter {
    /**
     * Created lazily on the first getView from the activity, then reused for later rows.
     */
    private LayoutInflater inflater;
    private Activity activity;
    private List<String> calculateConsumptionHistoryList;
    private List<String> calculateRefundHistoryList;

    public CalculatorHistoryAdapter(Activity activity, List<String> calculateConsumptionHistoryList, List<String> calculateRefundHistoryList) {
        this.activity = activity;
        this.calculateConsumptionHistoryList = calculateConsumptionHistoryList;
        this.calculateRefundHistoryList = calculateRefundHistoryList;
    }

    @Override
    public int getCount() {
        return calculateRefundHistoryList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns only the refund string, not the pair shown in the row.
        return calculateRefundHistoryList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (inflater == null)
            inflater = (LayoutInflater) this.activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled row is reused as is; both texts are set on every call, so a reused row never
        // keeps the values of its earlier position.
        if (view == null) {
            view = inflater.inflate(R.layout.cell_calculation_history_list, null);
        }

        TextView consumptionTextView = (TextView) view.findViewById(R.id.calculate_history_consumption);
        TextView refundTextView = (TextView) view.findViewById(R.id.calculate_history_refund);
        consumptionTextView.setText(calculateConsumptionHistoryList.get(i));
        refundTextView.setText(calculateRefundHistoryList.get(i));

        return view;
    }
}
