/*
 * Lets the user collect up to four receipt photos for a form and upload them in one request.
 * takeSuccess, the photo result callback, adds each new photo's path at the front of both
 * imagePaths (sent to the server) and thumbnailPaths (shown in the grid). thumbnailPaths also
 * holds an empty-string add-slot entry while fewer than four photos exist. The grid's click
 * handler either opens the photo dialog from that slot or previews an image with an option to
 * delete it from both lists at the same index. The next button sends imagePaths for formId through
 * the presenter, and both result callbacks close the screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.ReceiptThumbnailAdapter;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

import unnamed.AddFormSucEvent;
import unnamed.FromFormEvent;
import unnamed.ImageErrorView;
import unnamed.ImageLoader;
import unnamed.ImageUploadPresenter;
import unnamed.ReceiptComponentImpl;
import unnamed.ReceiptModule;
import unnamed.RequestParams;
import unnamed.RxBus;

public class ReceiptActivity extends BaseMvpWithPhotoActivity<ImageUploadPresenter>
    implements ImageErrorView {

  @BindView(R.id.btn_next)
  Button btnNext;
  @BindView(R.id.receipt_image_grid_view)
  GridView receiptThumbnailGridView;
  @BindView(R.id.iv_thumnail)
  ImageView thumbnail;
  private boolean fromForm;
  private BaseMvpWithPhotoActivity<ImageUploadPresenter> activity;
  /**
   * Static, so it is shared by all instances of this activity; it holds the latest photo's path
   * between the compress callback and the list updates in takeSuccess.
   */
  private static String currentImagePath;
  private List<String> imagePaths;
  private ArrayList<String> thumbnailPaths;
  /**
   * -1 means no form id was supplied; the next button then reports failure and closes instead of
   * uploading.
   */
  private Long formId;
  private ReceiptThumbnailAdapter thumbnailAdapter;

  @Override protected int getLayoutId() {
    return R.layout.activity_receipit;
  }

  @Override protected void initContentView(Bundle savedInstanceState) {
    activity = this;
    fromForm = getIntent().getBooleanExtra("from_form", false);

    if (savedInstanceState == null) {
      Bundle extras = getIntent().getExtras();
      if (extras == null) {
        formId = -1L;
      } else {
        formId = extras.getLong("FormId", -1L);
      }
    } else {
      // After a restore, formId comes from the saved bundle, or from the intent when the bundle has none.
      Long savedFormId = (Long) savedInstanceState.getSerializable("FormId");
      formId = savedFormId != null ? savedFormId : getIntent().getLongExtra("FormId", -1L);
    }

    imagePaths = new ArrayList<>();
    thumbnailPaths = new ArrayList<>();
    // The empty string is the add-slot placeholder; with no photos it is the only grid cell.
    thumbnailPaths.add("");

    thumbnailAdapter = new ReceiptThumbnailAdapter(this, this, thumbnailPaths);
    DisplayMetrics displaymetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    // Two columns of half the screen width minus 16 px, and the grid is made two cells tall to fit
    // four cells. For example, widthPixels 1080 gives 540 - 16 = 524 px columns and a 1048 px
    // height. widthPixels / 2 is already integer division, so Math.round does not change the
    // value.
    int dimensionPixelSize = Math.round(displaymetrics.widthPixels / 2) - 16;
    receiptThumbnailGridView.setColumnWidth(dimensionPixelSize);
    ViewGroup.LayoutParams params = receiptThumbnailGridView.getLayoutParams();
    params.height = dimensionPixelSize * 2;
    receiptThumbnailGridView.setLayoutParams(params);
    receiptThumbnailGridView.setAdapter(thumbnailAdapter);

    receiptThumbnailGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
              @Override public void onItemClick(AdapterView<?> parent, final View thumbnail, final int position, long id) {
                // The last cell is the add slot only while fewer than four photos exist; at four
                // the placeholder has been dropped, so the last cell is a real photo and falls
                // through to the preview.
                if (position == thumbnailPaths.size() - 1 && imagePaths.size() != 4) {
                  showPhotoDialog();
                } else {
                  ImageView itemImage = new ImageView(ReceiptActivity.this);
                  itemImage.setLayoutParams(
                      new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                          LinearLayout.LayoutParams.WRAP_CONTENT));

                  if (thumbnailPaths.get(position)
                      .equalsIgnoreCase("")) {
                    ImageLoader.display(itemImage, R.drawable.add_btn, null, null);
                  } else {
                    ImageLoader.display(itemImage, thumbnailPaths.get(position), null, null);
                  }

                  new AlertDialog.Builder(ReceiptActivity.this).setPositiveButton(R.string.yes,
                      new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                          dialog.dismiss();
                        }
                      }).setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                      imagePaths.remove(position);
                      thumbnailPaths.remove(position);
                      // Going from four photos to three brings back the add slot at the end: [d,
                      // c, b, a] after deleting position 1 becomes [d, b, a] and then [d, b, a,
                      // ""].
                      if (imagePaths.size() == 3) {
                        thumbnailPaths.add(3, "");
                      }
                      // With no photos left the next button is disabled, undoing what takeSuccess
                      // enabled.
                      if (imagePaths.isEmpty()) {
                        btnNext.setEnabled(false);
                        btnNext.setClickable(false);
                      }
                      ReceiptThumbnailAdapter newAdapter =
                          new ReceiptThumbnailAdapter(ReceiptActivity.this, ReceiptActivity.this, thumbnailPaths);
                      receiptThumbnailGridView.setAdapter(newAdapter);
                      dialog.dismiss();
                    }
                  }).setView(itemImage, 32, 16, 16, 16).create().show();
                }
              }
            });

    receiptThumbnailGridView.requestLayout();

    btnNext.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        showLoading();
        try {
          if (formId == -1) {
            showToast(R.string.add_receipt_failed);
            finish();
          } else {
            // Sends every path in imagePaths as parts named "imgs". The outcome arrives in
            // onImageLoaded or onImageError.
            mPresenter.uploadImage(formId, RequestParams.toParts("imgs", imagePaths), activity);
          }
        } catch (Exception e) {
          e.printStackTrace();
          hideLoading();
          showToast(R.string.add_receipt_failed);
        }
      }
    });
  }

  @Override protected void injectComponent() {
    ReceiptComponentImpl.builder()
        .setAppComponent(getApplicationComponent())
        .setRepositoryModule(new ReceiptModule())
        .build()
        .inject(this);
    // The presenter is injected first, so setView can only run after inject.
    mPresenter.setView(this);
  }

  @Override protected void onDestroy() {
    // Hides the loading indicator in case the activity is destroyed while an upload is still
    // pending.
    hideLoading();
    super.onDestroy();
  }

  @OnClick({R.id.left_icon}) public void onClick(View view) {
    finish();
  }

  @Override public void onImageLoaded(final ImageModel image) {
    hideLoading();
    showToast(R.string.success_upload_img);
    // fromForm, read from the intent's from_form extra, picks which event is posted on RxBus for
    // other screens.
    if (fromForm) {
      RxBus.getInstance().post(new FromFormEvent());
    } else {
      AddFormSucEvent event = new AddFormSucEvent();
      RxBus.getInstance().post(event);
    }
    finish();
  }

  @Override public void onImageError(Throwable e) {
    e.printStackTrace();
    hideLoading();
    finish();
  }

  @Override
  public void takeSuccess(TResult result) {
    // The compressed path is preferred. If it is empty, the original path is used and compression
    // starts, and a successful compression overwrites currentImagePath and the stored upload path. The lines below use
    // whatever value it holds when compress() returns.
    currentImagePath = result.getImage().getCompressPath();

    // compress() is given result.getImages() and a listener that rewrites the entry in imagePaths
    // only if the list already holds originalPath.
    if (TextUtils.isEmpty(currentImagePath)) {
      final String originalPath = result.getImage().getOriginalPath();
      currentImagePath = originalPath;

      CompressConfig config = new CompressConfig.Builder().setMaxSize(Constants.COMPRESS_SIZE)
          .setMaxPixel(Constants.COMPRESS_SIZE)
          .create();
      CompressImageImpl.of(getApplicationContext(), config, result.getImages(),
          new CompressImage.CompressListener() {
            public void onCompressSuccess(ArrayList<TImage> list) {
              currentImagePath = list.get(0).getCompressPath();
              int index = imagePaths.indexOf(originalPath);
              if (index != -1) {
                imagePaths.set(index, currentImagePath);
              }
            }

            public void onCompressFailed(ArrayList<TImage> list, String str) {
            }
          }).compress();
    }

    // Any successful capture enables the next button and gives it the green style.
    btnNext.setEnabled(true);
    btnNext.setClickable(true);
    btnNext.setBackgroundResource(R.drawable.bottom_button_green);
    btnNext.setTextColor(getResources().getColor(R.color.white));

    thumbnailPaths.add(0, currentImagePath);

    // A fifth entry means four photos plus the add slot, so index 4 is the placeholder and is
    // dropped. For example, [c, b, a, ""] plus d becomes [d, c, b, a, ""] and then [d, c, b, a].
    if (thumbnailPaths.size() == 5) {
      thumbnailPaths.remove(4);
    }

    ReceiptThumbnailAdapter newAdapter =
        new ReceiptThumbnailAdapter(ReceiptActivity.this, ReceiptActivity.this, thumbnailPaths);
    receiptThumbnailGridView.setAdapter(newAdapter);
    // same order as thumbnailPaths, so deleting by position removes the matching image
    imagePaths.add(0, currentImagePath);
  }
}
