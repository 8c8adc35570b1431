/*
 * Runs the order form for the product passed in the "product" intent extra: it shows the product
 * and its price, prefills saved shipping fields, and reloads the account balance on each resume.
 * Confirming validates the form, checks that quantity times unit price fits within the loaded
 * balance, optionally saves the shipping fields and sends the order through the presenter.
 * Presenter results arrive through the BalanceOrderView callbacks and the chosen quantity through
 * setFinalData, and these share the isGuide and balance fields with the form logic.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;
import java.util.Map;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CartNumPickerDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

import unnamed.ExShopComponentImpl;
import unnamed.ExShopModule;
import unnamed.ImageLoader;
import unnamed.OrderBalancePresenter;
import unnamed.BalanceOrderView;
import unnamed.MoneyUtils;
import unnamed.PreferenceUtils;
import unnamed.EmailValidator;

/**
 * Acts as the presenter's view for balance and order results and as the quantity picker's
 * listener.
 */
public class ExShopStepActivity extends BaseMvpActivity<OrderBalancePresenter>
    implements BalanceOrderView, CartNumPickerDialog.OnSelectedListener {

  @BindView(R.id.pro_img)
  ImageView proImg;
  @BindView(R.id.pro_name)
  TextView proName;
  @BindView(R.id.amount)
  TextView amount;
  @BindView(R.id.univalent)
  TextView mUnivalent;
  @BindView(R.id.num)
  TextView num;
  @BindView(R.id.name_value)
  ClearableEditText nameValue;
  @BindView(R.id.city_value)
  ClearableEditText cityValue;
  @BindView(R.id.detail_value)
  ClearableEditText detailValue;
  @BindView(R.id.phone_value)
  ClearableEditText phoneValue;
  @BindView(R.id.idcard_value)
  ClearableEditText idcardValue;
  @BindView(R.id.total_value)
  TextView totalValue;
  @BindView(R.id.balance_value)
  TextView balanceValue;
  @BindView(R.id.go)
  TextView buy;
  @BindView(R.id.switcher)
  SwitchButton switcher;

  private ProductModel product;
  /**
   * Null until onBalanceLoaded runs; submitOrder refuses to order while it is null.
   */
  private BalanceModel balance;

  /**
   * Set in loadProductInfo; when true, amounts here are shown with exshop_point after a MoneyUtils
   * cents conversion, otherwise with exshop_univalent.
   */
  boolean isGuide = false;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_exshop_step;
  }

  @Override
  protected void initContentView(Bundle savedInstanceState) {
    // Without a product nothing is shown or prefilled, and isGuide stays false.
    product = (ProductModel) getIntent().getSerializableExtra("product");
    if (product != null) {
      loadProductInfo();
      fillSavedShippingInfo();
    }
  }

  private void loadProductInfo() {
    isGuide = PreferenceUtils.getBoolean(ExShopStepActivity.this, "myPref", "isGuide", false);
    // The first product image is the thumbnail, so the image list must have at least one entry.
    String imgUrl = (String) product.getProductImages().get(0);
    ImageLoader.load(proImg, imgUrl, null, null);
    proName.setText(product.getProductName());
    // The total starts at the unit price; setFinalData rewrites it when a quantity is picked.
    if (isGuide) {
      mUnivalent.setText(String.format(ExShopStepActivity.this.getResources()
              .getString(R.string.exshop_point),
          String.valueOf(MoneyUtils.doubleToCents(product.getPrice()))));
      totalValue.setText(String.format(ExShopStepActivity.this.getResources()
              .getString(R.string.exshop_point),
          String.valueOf(MoneyUtils.doubleToCents(product.getPrice()))));
    } else {
      mUnivalent.setText(String.format(ExShopStepActivity.this.getResources()
          .getString(R.string.exshop_univalent), String.valueOf(product.getPrice())));
      totalValue.setText(String.format(ExShopStepActivity.this.getResources()
          .getString(R.string.exshop_univalent), String.valueOf(product.getPrice())));
    }
  }

  @OnClick({ R.id.go, R.id.left_icon, R.id.num })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.go:
        showOrderConfirm();
        break;

      case R.id.left_icon:
        finish();
        break;

      case R.id.num:
        showNumPicker();
        break;
    }
  }

  /**
   * Nothing is submitted unless the positive button is tapped; cancel only dismisses the dialog.
   */
  private void showOrderConfirm() {
    CustomDialog.Builder builder = new CustomDialog.Builder(this);
    builder.setMessage(getResources().getString(R.string.exshop_order_sure_btn));
    builder.setPositiveButton(getResources().getString(R.string.ok),
        new android.content.DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            submitOrder();
          }
        });
    builder.setNegativeButton(getResources().getString(R.string.cancel),
        new android.content.DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });

    builder.create().show();
  }

  /**
   * Checks run in a fixed order and stop at the first failure, each showing its own toast: name,
   * address, phone, ID card, ID card format, loaded balance, then enough balance.
   */
  private void submitOrder() {
    String name = nameValue.getText().toString();
    String address = detailValue.getText().toString();
    String phoneNo = phoneValue.getText().toString();
    String idCard = idcardValue.getText().toString();

    if (TextUtils.isEmpty(name)) {
      showToast(R.string.exshop_warm_name);
    } else {
      if (TextUtils.isEmpty(address)) {
        showToast(R.string.exshop_warm_detail);
      } else {
        if (TextUtils.isEmpty(phoneNo)) {
          showToast(R.string.exshop_warm_phone);
        } else {
          if (TextUtils.isEmpty(idCard)) {
            showToast(R.string.exshop_warm_idcard);
          } else {
            if (TextUtils.isEmpty(phoneNo)) {
              showToast(R.string.hint_please_phone);
            } else {
              // The ID card passes if either the old or the new format check accepts it.
              if (EmailValidator.isValidIdCardOld(idCard) || EmailValidator.isValidIdCardNew(idCard)) {
                //check if balance is enough
                if (balance == null) {
                  showToast(R.string.exshop_warm_balance);
                } else {
                  // The quantity is parsed from the num label's text, which setFinalData sets.
                  int number = Integer.valueOf(num.getText().toString());
                  double price = number * product.getPrice();
                  // For example, a balance of 30.00 with 3 items at 12.5 gives 30.00 - 37.5 =
                  // -7.5, so the order is refused; an exact match leaves 0 and goes through.
                  if (MoneyUtils.roundToTwoDecimals(balance.getBalance()).doubleValue() - price < 0) {
                    showToast(R.string.exshop_warm_no_more_money);
                  } else {
                    showLoading();

                    // Saved only after all checks pass, so invalid entries never overwrite the
                    // stored shipping info.
                    saveShippingInfo(name, address, phoneNo, idCard);

                    Map<String, String> params = new HashMap<>();
                    params.put("productId", String.valueOf(product.getProductId()));
                    params.put("name", name);
                    params.put("address", address);
                    params.put("phoneNo", phoneNo);
                    params.put("idCard", idCard);
                    // priceTotal is the total computed here as a double string, such as "37.5" for
                    // the example above.
                    params.put("priceTotal", String.valueOf(price));
                    params.put("num", String.valueOf(number));
                    // onOrderLoaded answers this call by hiding the loading indicator and moving
                    // to ExSucActivity.
                    mPresenter.loadOrderDetail(params, ExShopStepActivity.this);
                  }
                }
              } else {
                showToast(R.string.exshop_exception_idcard);
              }
            }
          }
        }
      }
    }
  }

  private void showNumPicker() {
    CartNumPickerDialog.Builder builder = new CartNumPickerDialog.Builder(this);
    builder.setOnSelectedListener(this);
    // The picker is created for this product's ID and reports the chosen quantity back through
    // setFinalData.
    builder.create(product.getProductId()).show();
  }

  @Override
  public void setFinalData(long productId, int finalNum) {
    num.setText(String.valueOf(finalNum));
    // For example, a unit price of 12.5 and a chosen quantity of 3 set num to "3" and the total to
    // 37.5, converted with doubleToCents when isGuide is set.
    double total = product.getPrice() * finalNum;
    if (isGuide) {
      totalValue.setText(String.format(ExShopStepActivity.this.getResources()
              .getString(R.string.exshop_point),
          String.valueOf(MoneyUtils.doubleToCents(total))));
    } else {
      totalValue.setText(String.format(ExShopStepActivity.this.getResources()
          .getString(R.string.exshop_univalent), String.valueOf(total)));
    }
  }

  private void refreshBalance() {
    mPresenter.loadBalance(this);
  }

  private void saveShippingInfo(String name, String address, String phoneNo, String idCard) {
    // Writes only when the save switch is on; when it is off the previously stored values stay.
    if (switcher.isChecked()) {
      PreferenceUtils.putString(this, "myPref", "post_name", name);
      PreferenceUtils.putString(this, "myPref", "post_detail", address);
      PreferenceUtils.putString(this, "myPref", "post_phone", phoneNo);
      PreferenceUtils.putString(this, "myPref", "post_idcard", idCard);
    }
  }

  private void fillSavedShippingInfo() {
    // Missing keys fall back to empty strings, so the fields start blank before anything was
    // saved.
    String name = PreferenceUtils.getString(this, "myPref", "post_name", "");
    String address = PreferenceUtils.getString(this, "myPref", "post_detail", "");
    String phone = PreferenceUtils.getString(this, "myPref", "post_phone", "");
    String idcard = PreferenceUtils.getString(this, "myPref", "post_idcard", "");

    nameValue.setText(name);
    detailValue.setText(address);
    phoneValue.setText(phone);
    idcardValue.setText(idcard);
  }

  @Override
  protected void injectComponent() {
    ExShopComponentImpl.builder().setBaseComponent(getApplicationComponent())
        .setExShopModule(new ExShopModule())
        .build()
        .inject(this);
    // The view is attached here, after injection supplies mPresenter, so the presenter can report
    // to this activity once refreshBalance or submitOrder calls it.
    mPresenter.setView(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading on every resume keeps the displayed balance current when the user returns to this
    // screen.
    refreshBalance();
  }

  @Override
  public void onBalanceLoaded(BalanceModel balance) {
    this.balance = balance;
    if (isGuide) {
      // Here the balance goes through MoneyUtils.toCents rather than doubleToCents, and the plain
      // display rounds it to two decimals, the same rounding submitOrder compares against.
      balanceValue.setText(String.format(ExShopStepActivity.this.getResources()
              .getString(R.string.exshop_point),
          String.valueOf(MoneyUtils.toCents(this.balance.getBalance()))));
    } else {
      balanceValue.setText(String.format(ExShopStepActivity.this.getResources()
              .getString(R.string.exshop_univalent),
          String.valueOf(MoneyUtils.roundToTwoDecimals(this.balance.getBalance()))));
    }
    // A successful load removes the retry listener that onBalanceError may have set.
    balanceValue.setOnClickListener(null);
  }

  @Override
  public void onBalanceError(Throwable e) {
    balanceValue.setText(R.string.exshop_reget_money);
    // After a failure, tapping the balance label retries the load until a later success clears
    // this listener.
    balanceValue.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        refreshBalance();
      }
    });
  }

  @Override
  public void onOrderLoaded(OrderModel order) {
    hideLoading();
    startActivity(ExSucActivity.class);
    finish();
  }

  @Override
  public void onOrderError(Throwable e) {

  }
}
