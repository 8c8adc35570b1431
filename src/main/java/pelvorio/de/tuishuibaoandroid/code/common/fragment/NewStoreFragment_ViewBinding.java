/*
 * Connects a NewStoreFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the fragment's fields, and it routes clicks on six views to the fragment's single
 * onClick(View) method; unbind() undoes all of it. The binding keeps its own references to the
 * clickable views, so unbind can detach their listeners even for search and left_subtext, which
 * have no fragment field. The constructor must run after the layout is inflated. unbind may be
 * called only once, because it clears target and a second call throws.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MapStoreView;
import pelvorio.de.tuishuibaoandroid.code.common.widget.NoScrollViewPager;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class NewStoreFragment_ViewBinding<T extends NewStoreFragment> implements Unbinder {
  protected T target;

  /**
   * These clickable views are held only so unbind() can clear their listeners; they are set in the
   * constructor and nulled in unbind.
   */
  private View viewRightIcon;

  private View viewAll;

  private View viewJf;

  private View viewSyJf;

  private View viewSearch;

  private View viewLeftSubtext;

  /**
   * If an id is missing from source or the view is not of the expected type, each required lookup
   * throws an exception whose message includes the quoted field or method description, so a layout
   * change fails at bind time rather than later.
   */
  @UiThread
  public NewStoreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onClick'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    viewRightIcon = view;
    // The debouncing listener drops rapid repeated clicks. All six listeners call the same
    // target.onClick, which receives the clicked view and must tell the six apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mapStoreView = Utils.findRequiredViewAsType(source, R.id.map_store, "field 'mapStoreView'", MapStoreView.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", RelativeLayout.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jf, "field 'jf' and method 'onClick'");
    target.jf = Utils.castView(view, R.id.jf, "field 'jf'", RelativeLayout.class);
    viewJf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sy_jf, "field 'sy_jf' and method 'onClick'");
    target.sy_jf = Utils.castView(view, R.id.sy_jf, "field 'sy_jf'", RelativeLayout.class);
    viewSyJf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.allLine = Utils.findRequiredViewAsType(source, R.id.all_line, "field 'allLine'", ImageView.class);
    target.jfLine = Utils.findRequiredViewAsType(source, R.id.jf_line, "field 'jfLine'", ImageView.class);
    target.syjfLine = Utils.findRequiredViewAsType(source, R.id.sy_jf_line, "field 'syjfLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_subtext, "method 'onClick'");
    viewLeftSubtext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Overrides must call this method. Nulling the fields and listeners lets the fragment and its
   * views be released, and the null check on target makes a second call fail rather than touch
   * views that are already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.viewPager = null;
    target.rightIcon = null;
    target.mapStoreView = null;
    target.all = null;
    target.jf = null;
    target.sy_jf = null;
    target.allLine = null;
    target.jfLine = null;
    target.syjfLine = null;

    viewRightIcon.setOnClickListener(null);
    viewRightIcon = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewJf.setOnClickListener(null);
    viewJf = null;
    viewSyJf.setOnClickListener(null);
    viewSyJf = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewLeftSubtext.setOnClickListener(null);
    viewLeftSubtext = null;

    this.target = null;
  }
}
