/*
 * Shows one name-list template passed in through the intent: its validity dates, a list of tourist
 * names in a RecyclerView, and a total count with highlighted text. Buttons open printing, sending
 * to a store and editing. Editing is started for a result, and when AddRollActivity returns an
 * intent for request code 0, the screen swaps in the edited template and redraws the list, count
 * and dates.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.PersonRollAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import unnamed.DateFormatUtils;

public class RollDetailActivity extends BaseCompatActivity
{

    @BindView(R.id.date)
    TextView dateView;

    @BindView(R.id.total)
    TextView totalView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PersonRollAdapter adapter;
    /**
     * Set from the "nameListTemplateModel" extra and replaced after an edit. Every method here
     * dereferences it, so the screen needs that extra to be present.
     */
    private NameListTemplateModel nameListTemplate;

    @Override
    protected int getLayoutId () {
        return R.layout.activity_roll_detail;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        nameListTemplate = getIntent().getParcelableExtra("nameListTemplateModel");
        // roll_fragment_item_left must take two string placeholders, filled with the start and end
        // dates in DATE_FORMAT.
        String date = DateFormatUtils.formatDate(nameListTemplate.getValidFrom(),DateFormatUtils.DATE_FORMAT);
        String dateTo = DateFormatUtils.formatDate(nameListTemplate.getValidTo(),DateFormatUtils.DATE_FORMAT);
        dateView.setText(String.format(getResources().getString(R.string.roll_fragment_item_left),date,dateTo));
        setupViews();
    }

    private void setupViews() {
        adapter = new PersonRollAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Draws a divider between rows in common_bg, as tall as common_line_height.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(
                0,
                getResources().getColor(R.color.common_bg),
                getResources().getDimensionPixelOffset(R.dimen.common_line_height),
                0,0,0
        ));
        adapter.setData(nameListTemplate.getTouristNames());

        int total = nameListTemplate.getTouristNames().size();
        String num = String.valueOf(total);
        String totalFormat = String.format(getResources().getString(R.string.roll_detail_total), num);
        SpannableString msp = new SpannableString(totalFormat);
        // Colours every character except the last three of the formatted text in B3, so a
        // 12-character text gets characters 0 to 8 coloured. The end index needs the formatted
        // text to be at least three characters long.
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.B3)),0,totalFormat.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalView.setText(msp);
    }

    @OnClick({
            R.id.left_icon,
            R.id.right_icon,
            R.id.send,
            R.id.print
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send:
                openSendToStore();
                break;
            case R.id.print:
                openPrintActivity();
                break;
            case R.id.left_icon:
                finish();
                break;
            case R.id.right_icon:
                openEditRoll();
                break;
        }
    }

    private void openPrintActivity(){
        Intent intent = new Intent(this, PrintTaxFormActivity.class);
        // The receiving activities read the template back under these same keys.
        intent.putExtra("print_item",nameListTemplate);
        startActivity(intent);
    }

    private void openEditRoll(){
        Intent intent = new Intent(this, AddRollActivity.class);
        intent.putExtra("from_edit",true);
        intent.putExtra("from_edit_item",nameListTemplate);
        // Request code 0 is the value onActivityResult matches to apply the edited template.
        startActivityForResult(intent, 0);
    }

    private void openSendToStore(){
        Intent intent = new Intent(this, SendToStoreActivity.class);
        intent.putExtra(SendToStoreActivity.MODEL_KEY,nameListTemplate);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A returned intent and request code 0 decide whether the edit is applied. Leaving the
        // edit screen without setting a result returns no intent, which keeps the current
        // template.
        if (intent != null) {
            switch (requestCode) {
                case 0:
                    onRollEdited(intent);
                    break;
            }
        }
    }

    /**
     * Replaces the template with the edited copy, then refreshes the list, the count and the date range.
     */
    private void onRollEdited(Intent intent) {
        // The edited template comes back under the same "from_edit_item" key used to send it.
        nameListTemplate = intent.getParcelableExtra("from_edit_item");
        adapter.setData(nameListTemplate.getTouristNames());
        String totalFormat = String.format(getResources().getString(R.string.roll_detail_total), String.valueOf(nameListTemplate.getTouristNames().size()));
        SpannableString msp = new SpannableString(totalFormat);
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.B3)),0,totalFormat.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalView.setText(msp);
        String date = DateFormatUtils.formatDate(nameListTemplate.getValidFrom(),DateFormatUtils.DATE_FORMAT);
        String dateTo = DateFormatUtils.formatDate(nameListTemplate.getValidTo(),DateFormatUtils.DATE_FORMAT);
        dateView.setText(String.format(getResources().getString(R.string.roll_fragment_item_left),date,dateTo));
    }

}
