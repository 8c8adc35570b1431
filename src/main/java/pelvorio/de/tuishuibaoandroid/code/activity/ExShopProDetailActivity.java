/*
 * Shows one product's detail page from the ProductModel passed in the "product" intent extra.
 * initContentView reads that model and a stored isGuide flag, then fills the image banner, the
 * name and price labels, and three collapsible lists. Every handler uses the product field set
 * there, and the isGuide flag picks the price format for both price labels. Tapping one of the
 * three icons shows or hides its list, back closes the screen, and payment hands the same product
 * to ExShopStepActivity.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.PicAdapter;
import android.support.v7.widget.DividerItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;
import unnamed.MoneyUtils;
import unnamed.StringUtils;
import unnamed.PreferenceUtils;

public class ExShopProDetailActivity extends BaseCompatActivity {


  @BindView(R.id.pic_icon)
  ImageView picIcon;
  @BindView(R.id.pic_recyclerView)
  RecyclerView picRecyclerView;
  @BindView(R.id.value_icon)
  ImageView valueIcon;
  @BindView(R.id.values_recyclerView)
  RecyclerView valuesRecyclerView;
  @BindView(R.id.post_icon)
  ImageView postIcon;
  @BindView(R.id.post_recyclerView)
  RecyclerView postRecyclerView;
  @BindView(R.id.kf)
  RelativeLayout kf;
  @BindView(R.id.payment)
  RelativeLayout payment;
  @BindView(R.id.banner)
  BGABanner banner;

  private PicAdapter picAdapter;
  private PicAdapter valuesAdapter;
  private PicAdapter postAdapter;

  private ProductModel product;
  @BindView(R.id.sub_title)
  TextView subTitle;
  @BindView(R.id.price)
  TextView price;

  @BindView(R.id.product_name)
  TextView productName;
  @BindView(R.id.old_price)
  TextView oldPrice;

  /**
   * Read from the "myPref" preferences in initContentView; when true, prices are shown with the
   * exshop_point format after MoneyUtils.doubleToCents, otherwise with exshop_univalent as the raw
   * price.
   */
  boolean isGuide = false;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_exshop_pro_detail;
  }

  @Override
  protected void initContentView(Bundle savedInstanceState) {

    // All later steps dereference this field, so the starting intent must carry a ProductModel
    // under the "product" key.
    product = (ProductModel) getIntent().getSerializableExtra("product");
    // Read before showPrices runs, because that method picks the price format from this flag.
    isGuide = PreferenceUtils.getBoolean(ExShopProDetailActivity.this, "myPref", "isGuide", false);

    loadBanner();
    showPrices();
    setupRecyclerViews();
  }

  private void loadBanner() {
    // With no product images the banner gets neither adapter nor data and stays as laid out.
    if (!StringUtils.isListEmpty(product.getProductImages())) {
      banner.setAdapter(new BGABanner.Adapter() {
        @Override
        public void fillBannerItem(
            BGABanner banner, View itemView, Object model, int position) {
          // The banner hands each image URL in as the model; a failed load shows the
          // list_img_loadfail drawable instead.
          ImageLoader.load((ImageView) itemView.findViewById(R.id.iv_image_view), (String) model,
              ImageLoadConfig.toBuilder(ImageLoader.defaultConfig)
                  .setErrorResId(R.drawable.list_img_loadfail)
                  .build(), null);
        }
      });
      // Each banner page is inflated from banner_pro and filled by the adapter above.
      banner.setData(R.layout.banner_pro, product.getProductImages(), null);
    }
  }

  private void showPrices() {
    subTitle.setText(product.getProductSubtitle());
    productName.setText(product.getProductName());
    // Draws the original price struck through so it reads as replaced by the current price.
    oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    if (isGuide) {
      price.setText(String.format(ExShopProDetailActivity.this.getResources()
              .getString(R.string.exshop_point),
          String.valueOf(MoneyUtils.doubleToCents((Double.valueOf(product.getPrice()))))));
      oldPrice.setText(String.format(ExShopProDetailActivity.this.getResources()
              .getString(R.string.exshop_point),
          String.valueOf(MoneyUtils.doubleToCents(Double.valueOf(product.getOriginalPrice())))));
    } else {
      price.setText(String.format(ExShopProDetailActivity.this.getResources()
          .getString(R.string.exshop_univalent), String.valueOf(product.getPrice())));
      oldPrice.setText(String.format(ExShopProDetailActivity.this.getResources()
          .getString(R.string.exshop_univalent), String.valueOf(product.getOriginalPrice())));
    }
  }

  /**
   * Sets up three vertical lists the same way, each with its own PicAdapter bound to its
   * RecyclerView and a divider between rows, filled with the product's intros, specs and post
   * intros.
   */
  private void setupRecyclerViews() {
    picAdapter = new PicAdapter(picRecyclerView);
    picRecyclerView.setLayoutManager(new LinearLayoutManager(ExShopProDetailActivity.this));
    picRecyclerView.addItemDecoration(
        new DividerItemDecoration(ExShopProDetailActivity.this, LinearLayoutManager.VERTICAL));
    picRecyclerView.setAdapter(picAdapter);
    picAdapter.setData(product.getProductIntros());

    valuesAdapter = new PicAdapter(valuesRecyclerView);
    valuesRecyclerView.setLayoutManager(new LinearLayoutManager(ExShopProDetailActivity.this));
    valuesRecyclerView.addItemDecoration(
        new DividerItemDecoration(ExShopProDetailActivity.this, LinearLayoutManager.VERTICAL));
    valuesRecyclerView.setAdapter(valuesAdapter);
    valuesAdapter.setData(product.getProductSpecs());

    postAdapter = new PicAdapter(postRecyclerView);
    postRecyclerView.setLayoutManager(new LinearLayoutManager(ExShopProDetailActivity.this));
    postRecyclerView.addItemDecoration(
        new DividerItemDecoration(ExShopProDetailActivity.this, LinearLayoutManager.VERTICAL));
    postRecyclerView.setAdapter(postAdapter);
    postAdapter.setData(product.getPostIntros());
  }

  /**
   * One handler serves six views; the generated binding attaches a debouncing listener to each
   * that forwards here.
   */
  @OnClick({
      R.id.pic_icon, R.id.value_icon, R.id.post_icon, R.id.back, R.id.kf, R.id.payment
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.pic_icon:
        // Only GONE counts as hidden: a GONE list becomes visible with the minus icon, and any
        // other state collapses it to GONE with the plus icon, so the icon always matches the
        // state the tap produced.
        if (picRecyclerView.getVisibility() == View.GONE) {
          picRecyclerView.setVisibility(View.VISIBLE);
          picIcon.setImageResource(R.drawable.minusicon);
        } else {
          picRecyclerView.setVisibility(View.GONE);
          picIcon.setImageResource(R.drawable.plusicon);
        }
        break;

      case R.id.value_icon:
        if (valuesRecyclerView.getVisibility() == View.GONE) {
          valuesRecyclerView.setVisibility(View.VISIBLE);
          valueIcon.setImageResource(R.drawable.minusicon);
        } else {
          valuesRecyclerView.setVisibility(View.GONE);
          valueIcon.setImageResource(R.drawable.plusicon);
        }
        break;

      case R.id.post_icon:
        if (postRecyclerView.getVisibility() == View.GONE) {
          postRecyclerView.setVisibility(View.VISIBLE);
          postIcon.setImageResource(R.drawable.minusicon);
        } else {
          postRecyclerView.setVisibility(View.GONE);
          postIcon.setImageResource(R.drawable.plusicon);
        }
        break;

      case R.id.back:
        finish();
        break;
      case R.id.kf:

        break;
      case R.id.payment:
        // Passes the same Serializable product under the "product" key, which ExShopStepActivity
        // reads in its initContentView.
        Intent intent = new Intent(ExShopProDetailActivity.this, ExShopStepActivity.class);
        intent.putExtra("product", product);
        startActivity(intent);
        break;
    }
  }
}
