/*
 * Lists tax-free forms and lets the user toggle each one as selected. The selection is kept in an
 * int array parallel to the form list, where 1 means selected and 0 not. Row clicks and
 * selectAllClicked change the array, report through the optional SelectStatusCallback whether
 * anything is now selected, then call notifyDataSetChanged so the visible rows redraw their check
 * images. getSelectedForms reads the array back into the chosen forms. The array is sized once in
 * the constructor, so it lines up with formList only while that list keeps its size.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

public class BatchingOperationAdapter extends BaseAdapter {
    private List<TaxFreeFormModel> formList = null;
    /**
     * Entry i mirrors formList position i; only 0 and 1 are ever written.
     */
    private int[] selectArray;
    SelectStatusCallback selectStatusCallback = null;

    public BatchingOperationAdapter(List<TaxFreeFormModel> formList) {
        this.formList = formList;
        selectArray = new int[formList.size()];
    }

    @Override
    public int getCount() {
        return formList.size();
    }

    @Override
    public Object getItem(int i) {
        return formList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the passed view is not reused, so each row
        // gets a new listener bound to its own position i.
        View rowView;
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rowView = inflater.inflate(R.layout.cell_batching_form_list, viewGroup, false);
        TextView textForm = (TextView) rowView.findViewById(R.id.formNameLabel);
        textForm.setText(String.valueOf(formList.get(i).getIdentifier()));
        TextView textAmount = (TextView) rowView.findViewById(R.id.balanceAmountLabel);
        textAmount.setText(String.valueOf(formList.get(i).getAmount()));
        ImageView selectButton = (ImageView) rowView.findViewById(R.id.selectButton);
        // The image is read from the array, so after notifyDataSetChanged each row reflects the
        // toggle just made.
        if (selectArray[i] == 0) {
            selectButton.setBackgroundResource(R.drawable.unselected);
        } else {
            selectButton.setBackgroundResource(R.drawable.selected);
        }

        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClick(i);
            }
        });
        return rowView;
    }

    /**
     * Flips the entry, then sums the array to choose the callback. For example, entries {1,0,0}
     * toggled at index 0 sum to 0, so onNoFormSelected fires.
     */
    private void itemOnClick(int index) {
        if (selectArray[index] == 0) {
            selectArray[index] = 1;
        } else if (selectArray[index] == 1) {
            selectArray[index] = 0;
        }
        if (selectStatusCallback != null) {
            int totle = 0;
            for (int val : selectArray) {
                totle += val;
            }
            if (totle == 0) {
                selectStatusCallback.onNoFormSelected();
            } else {
                selectStatusCallback.onAnyFormSelected();
            }
        }

        notifyDataSetChanged();
    }

    /**
     * If the sum equals the form count, every form is selected and a new zeroed array clears them
     * all; otherwise every entry becomes 1. With 3 forms and 2 selected, 2 is not 3, so all three
     * become selected. An empty list sums to 0, which equals its size, so it takes the clear path.
     */
    public void selectAllClicked() {
        int t = 0;
        for (int val : selectArray) {
            t += val;
        }
        if (t == formList.size()) {
            selectArray = new int[formList.size()];
            if (selectStatusCallback != null) {
                selectStatusCallback.onNoFormSelected();
            }
        } else {
            for (int i = 0; i < selectArray.length; i++)
                selectArray[i] = 1;

            if (selectStatusCallback != null) {
                selectStatusCallback.onAnyFormSelected();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list, in formList order, of forms whose entry is 1; it is empty when none are
     * selected.
     */
    public List<TaxFreeFormModel> getSelectedForms() {
        List<TaxFreeFormModel> l = new ArrayList<>();
        for (int i = 0; i < selectArray.length; i++) {
            if (selectArray[i] == 1) {
                l.add(formList.get(i));
            }
        }
        return l;
    }

    public interface SelectStatusCallback {
        void onNoFormSelected();

        void onAnyFormSelected();
    }

    public SelectStatusCallback getSelectStatusCallback() {
        return selectStatusCallback;
    }

    public void setSelectStatusCallback(SelectStatusCallback selectStatusCallback) {
        this.selectStatusCallback = selectStatusCallback;
    }
}
