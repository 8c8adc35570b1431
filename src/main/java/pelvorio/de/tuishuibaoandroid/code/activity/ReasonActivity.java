/*
 * Shows why a tax-free form's image was rejected. It reads the form passed in the intent, fills
 * the reason and a formatted detail text, and lists the form's image URLs in a horizontal row.
 * initContentView sets form before showReason runs, since every display step reads it.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Date;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.ImageAdapter;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

import unnamed.DateFormatUtils;

public class ReasonActivity extends BaseCompatActivity {


    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.rc)
    RecyclerView recyclerView;
    @BindView(R.id.image_layout)
    LinearLayout imageLayout;
    private TaxFreeFormModel form;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reason;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The caller must put a TaxFreeFormModel under "taxformmodel". Without it form is null,
        // and showReason throws a NullPointerException; a form whose getImage returns null fails
        // the same way.
        form = getIntent().getParcelableExtra("taxformmodel");
        showReason();
    }


    @OnClick({R.id.left_icon, R.id.right_subtext, R.id.imageReSubmit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.right_subtext:
                startActivity(TaxNoticeActivity.class);
                break;
            default:
                break;
        }
    }


    private void showReason() {
        reason.setText(form.getImage().getReason());
        Date shoppingDate = form.getShoppingDate();
        String identifier = form.getIdentifier();
        String reasonDetails = form.getImage().getReasonDetails();
        // The reason_detail format gets, in order: the shopping date in
        // DateFormatUtils.DATE_PATTERN (or the form_no_date text when the date is null), the
        // identifier, and the reason details.
        String content = String.format(getResources().getString(R.string.reason_detail),
                shoppingDate == null ? getResources().getString(R.string.form_no_date) : DateFormatUtils.format(shoppingDate, DateFormatUtils.DATE_PATTERN),
                identifier, reasonDetails);
        detail.setText(content);
        showImages();
    }

    private void showImages() {
        ImageAdapter patientImageAdapter = new ImageAdapter(recyclerView);
        // The same URL list feeds both the adapter's data and its image list.
        patientImageAdapter.setData(form.getImage().getMultipleURLs());
        patientImageAdapter.setImageList(form.getImage().getMultipleURLs());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation puts the images in one row that scrolls sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(patientImageAdapter);
    }

}
