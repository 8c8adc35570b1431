/*
 * Lists users in a ListView, each with a print count changed by minus and plus buttons or by
 * typing. Counts live in the amount map keyed by row position, all starting at overallNum. After
 * each row is drawn and after each typed or clicked change, the counts are joined in position
 * order into a comma-separated string for setCountListCallback.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.callback.setCountListCallback;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;

public class PrintAdapter extends BaseAdapter {
    /**
     * The last count string sent to the callback, such as "2,2,3".
     */
    String countList;
    /**
     * Holds the row most recently built by getView. The button listeners read it while being
     * created.
     */
    View view;
    /**
     * LinkedHashMap keeps insertion order 0, 1, 2, and so on, so iterating it yields the counts in
     * row order.
     */
    HashMap<Integer, Integer> amount = new LinkedHashMap<Integer, Integer>();
    private List<UserModel> userList;
    private setCountListCallback setCountListCallback;
    private Activity activity;
    private int overallNum;

    public PrintAdapter(int overallNum, List<UserModel> userList, Activity activity, setCountListCallback callback) {
        this.userList = userList;
        this.activity = activity;
        this.overallNum = overallNum;
        this.setCountListCallback = callback;

        // Every user starts with overallNum copies; with three users and overallNum 2, the map is
        // {0=2, 1=2, 2=2}.
        for (int i = 0; i < userList.size(); i++) {
            amount.put(i, this.overallNum);
        }
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public Object getItem(int i) {
        return userList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        view = convertView;
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, so convertView is not reused.
        view = (RelativeLayout) inflater.inflate(
                R.layout.cell_print_list, parent, false);

        final EditText detailNumberTextView = (EditText) view.findViewById(R.id.detail_num);
        detailNumberTextView.setText(String.valueOf(amount.get(position)));
        TextView userName = (TextView) view.findViewById(R.id.user_name);


        // Last name and given name are joined without a space, and a null part counts as empty.
        // The fixed text shows only when both parts are null.
        if (userList.get(position).getChineseLastname() == null && userList.get(position).getChinesename() == null) {
            userName.setText("无名");
        } else {
            userName.setText((userList.get(position).getChineseLastname() == null ? "" : userList.get(position).getChineseLastname()) + (userList.get(position).getChinesename() == null ? "" : userList.get(position).getChinesename()));
        }
        ImageView profileIcon = (ImageView) view.findViewById(R.id.user_profile_icon);
        // Only a non-null, non-empty profile URL is loaded, with the default user icon as
        // placeholder.
        if (userList.get(position).getProfileURL() != null && !userList.get(position).getProfileURL().equalsIgnoreCase("")) {
            ImageLoader.load(profileIcon,userList.get(position).getProfileURL(), ImageLoadConfig.toBuilder(ImageLoader.defaultConfig).setPlaceHolderResId(R.drawable.default_user_icon).setRetrieveOnly(true).build(),null);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.im_minus);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.im_plus);
        imageView.setOnClickListener(new View.OnClickListener() {

            // Initialized when the listener is built, while the view field still holds this row,
            // so the listener keeps this row's field even after later getView calls replace view.
            EditText detailNumberTextView = (EditText) view.findViewById(R.id.detail_num);

            // Clicks lower the count only when it is 2 or more, so this button never takes it
            // below 1.
            @Override
            public void onClick(View view) {
                //检测数值
                if (PrintAdapter.this.amount.get(position) >= 2) {
                    PrintAdapter.this.amount.put(position, PrintAdapter.this.amount.get(position) - 1);
                    detailNumberTextView.setText(String.valueOf(PrintAdapter.this.amount.get(position)));
                }
            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {

            EditText detailNumberTextView = (EditText) view.findViewById(R.id.detail_num);

            @Override
            public void onClick(View view) {
                // There is no bound here, but setText fires the text watcher, which pulls a value
                // over 100 back; from 100, a click shows 101 and is then reset to "100".
                PrintAdapter.this.amount.put(position, PrintAdapter.this.amount.get(position) + 1);
                detailNumberTextView.setText(String.valueOf(PrintAdapter.this.amount.get(position)));
            }
        });
        //call back回调
        {
            // Reports the current counts each time a row is drawn, so the caller has the full list
            // before any edit. substring(1) drops the leading comma: counts 2 and 3 build ",2,3"
            // and report "2,3".
            StringBuffer sb = new StringBuffer();
            for (Map.Entry entry : amount.entrySet()) {
                sb.append("," + entry.getValue());
            }
            countList = sb.toString().substring(1);
            Log.i("initcount", countList);

            setCountListCallback.setCountList(countList);

        }

        detailNumberTextView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that fails to parse leaves i at 1 and stores 1, while the field still shows
                // the typed text. Negative numbers become 1 and numbers over 100 become 100, in
                // the field as well. Values from 0 to 100 are stored as typed.
                if (s != null && !s.equals("")) {
                    int i = 1;
                    try {
                        i = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                    }
                    if (i < 0) {
                        // This setText runs the watcher again with "1", which lands in the last
                        // branch and reports once more. The selection puts the cursor after the
                        // text.
                        detailNumberTextView.setText("1");
                        detailNumberTextView.setSelection("1".length());
                        i = 1;
                        amount.put(position, i);
                    } else if (i > 100) {
                        detailNumberTextView.setText("100");
                        detailNumberTextView.setSelection("100".length());
                        i = 100;
                        amount.put(position, i);
                    } else {
                        amount.put(position, i);
                    }
                    //listener call back
                    StringBuffer sb = new StringBuffer();

                    for (Map.Entry entry : amount.entrySet()) {
                        sb.append("," + entry.getValue());
                    }
                    countList = sb.toString().substring(1);
                    Log.i("countList", countList);
                    setCountListCallback.setCountList(countList);


                }
            }
        });
        return view;
    }
}
