/*
 * Shows the exchange shop as a two-column product grid, with a banner header and a footer of
 * links. setupHeaderAndFooter builds the adapter, the header and the footer, and
 * setupRefreshLayout makes this activity the refresh delegate. Starting a refresh calls loadData,
 * which asks the presenter for banners and products. Each result callback ends the refresh and
 * fills either the banner, keeping only "shopping" banners, or the product list. Tapping a product
 * opens its detail screen, and tapping a banner with a page URL opens it in the web view.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.ProductAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.DividerGridItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.BannerModule;
import unnamed.ExShopComponentImpl;
import unnamed.ExShopModule;
import unnamed.ImageLoader;
import unnamed.ProductBannerPresenter;
import unnamed.ProductBannerView;
import unnamed.StringUtils;

/**
 * 退税宝商城界面
 */
public class ExShopActivity extends BaseMvpActivity<ProductBannerPresenter> implements ProductBannerView, BGAOnRVItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout mRefreshLayout;

    /**
     * Wraps the product grid and owns the header and footer views; the RecyclerView gets its
     * header-and-footer adapter.
     */
    private ProductAdapter productAdapter;
    /**
     * Lives inside the inflated header view and is filled and shown or hidden by onBannersLoaded.
     */
    private BGABanner banner;

    @Override
    protected void injectComponent() {
        ExShopComponentImpl.builder()
                .setBaseComponent(getApplicationComponent())
                .setBannerModule(new BannerModule())
                .setExShopModule(new ExShopModule())
                .build()
                .inject(this);

        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exshop_list;
    }

    @Override
    protected void initContentView(Bundle bundle) {
        // Must run before beginRefreshing, because the refresh reaches the adapter and the banner
        // through the load callbacks.
        setupHeaderAndFooter();
        setupRefreshLayout();

        //开始刷新
        mRefreshLayout.beginRefreshing();
    }

    private void setupHeaderAndFooter() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, because the adapter places it as a header rather than a
        // layout.
        LinearLayout bannerView = (LinearLayout) inflater.inflate(R.layout.exshop_banner, null);
        banner = (BGABanner) bannerView.findViewById(R.id.banner);
        LinearLayout footerView = (LinearLayout) inflater.inflate(R.layout.exshop_footer, null);
        footerView.findViewById(R.id.check_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ExShopHistoryActivity.class);
            }
        });
        footerView.findViewById(R.id.shop_intro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                // Opens a fixed shop introduction page, titled from a string resource, in the
                // in-app web view.
                intent.putExtra("url", "http://campaign.example/exshop/index.html");
                intent.putExtra("title", getString(R.string.exshop_how));
                startActivity(intent);
            }
        });

        productAdapter = new ProductAdapter(mRecyclerView);
        productAdapter.addHeaderView(bannerView);
        productAdapter.addFooterView(footerView);
        productAdapter.setOnRVItemClickListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        mRecyclerView.setAdapter(productAdapter.getHeaderAndFooterAdapter());
    }

    private void setupRefreshLayout() {
        // 为BGARefreshLayout设置代理
        mRefreshLayout.setDelegate(this);

        // 设置下拉刷新以及上拉加载更多的风格 参数1应用程序上下文，参数2代表是否支持上拉加载更多
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Takes the product from the item view's tag, not from the list by position, so it relies
        // on the adapter having stored the ProductModel there.
        ProductModel productModel = (ProductModel) itemView.getTag();
        Intent intent = new Intent(this, ExShopProDetailActivity.class);
        intent.putExtra("product", productModel);
        startActivity(intent);//可以同时传递数据
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }

    private void loadData() {
        // Sends two separate requests. Whichever callback arrives first ends the refresh, and the
        // later one calls endRefreshing again.
        mPresenter.loadBanners(this);//显示Banner
        mPresenter.loadProducts(this);//显示商品列表
    }

    @Override
    public void onProductsLoaded(List<ProductModel> list) {
        mRefreshLayout.endRefreshing();
        // An empty result leaves the previously shown products in place.
        if (!StringUtils.isListEmpty(list)) {
            productAdapter.setData(list);
        }
    }

    @Override
    public void onBannersLoaded(List<BannerModel> list) {
        mRefreshLayout.endRefreshing();
        if (!StringUtils.isListEmpty(list)) {
            List<BannerModel> banners = new ArrayList<>();
            for (BannerModel bannerModel : list) {
                // Only banners whose type equals "shopping" are kept, in their original order.
                if (bannerModel.getBannerType().equals("shopping")) {
                    banners.add(bannerModel);
                }
            }
            if (!StringUtils.isListEmpty(banners)) {
                banner.setVisibility(View.VISIBLE);
                //如果只有一个商城Banner，则取消轮播
                if (banners.size() == 1) {
                    banner.setAutoPlayAble(false);//设置图片是否可以自动轮播
                } else {
                    banner.setAutoPlayAble(true);
                }
            } else {
                banner.setVisibility(View.GONE);
            }

            // The adapter, delegate and data are set even when no shopping banner is left; the
            // banner is then hidden with an empty list.
            banner.setAdapter(new BGABanner.Adapter() {
                @Override
                public void fillBannerItem(BGABanner bgaBanner, View itemView, Object model, int position) {
                    ImageView imageView = (ImageView) itemView;
                    // Uses the default image config but with placeholder resource 0.
                    ImageLoader.loadImage(imageView, ((BannerModel) model).getImgURL(),
                            ImageLoadConfig.toBuilder(ImageLoader.defaultConfig).setPlaceHolderResId(0).build(), null);
                }
            });
            banner.setDelegate(new BGABanner.Delegate() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                    // Banners without a page URL ignore taps.
                    if (!TextUtils.isEmpty(((BannerModel) model).getPageURL())) {
                        Intent intent = new Intent(ExShopActivity.this, WebViewActivity.class);
                        intent.putExtra(Constants.WebView.URL, ((BannerModel) model).getPageURL());
                        intent.putExtra(Constants.WebView.TITLE, ((BannerModel) model).getTitle());
                        startActivity(intent);
                    }
                }
            });

            // Each item is inflated from R.layout.banner, and fillBannerItem casts that root to
            // ImageView.
            banner.setData(R.layout.banner, banners, null);
        } else {
            // A missing or empty banner list hides the header banner.
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onThrowable(Throwable throwable) {
        mRefreshLayout.endRefreshing();
        throwable.printStackTrace();
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
