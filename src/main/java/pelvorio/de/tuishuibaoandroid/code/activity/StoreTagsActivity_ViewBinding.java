/*
 * Butter Knife binding for StoreTagsActivity. The constructor looks up the thirteen checkboxes in
 * the given root view, stores them in the activity's fields, and attaches click listeners to the
 * back icon and the submit button that forward to the activity's onClick. unbind undoes this by
 * nulling those fields, detaching the two listeners and dropping the target; it can succeed only
 * once per binding.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class StoreTagsActivity_ViewBinding<T extends StoreTagsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it; submitStoreFilterView is kept for
   * the same reason.
   */
  private View leftIconView;

  private View submitStoreFilterView;

  /**
   * Each findRequiredViewAsType call fails with an exception naming the field (the quoted
   * description) if the id is absent from source or the view is not a CheckBox. A layout missing
   * any of these ids therefore cannot be bound.
   */
  @UiThread
  public StoreTagsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bathroomCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_bathroom, "field 'bathroomCheckBox'", CheckBox.class);
    target.jewelryCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_jewelry, "field 'jewelryCheckBox'", CheckBox.class);
    target.suitcasesCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_suitcases, "field 'suitcasesCheckBox'", CheckBox.class);
    target.glassesCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_glasses, "field 'glassesCheckBox'", CheckBox.class);
    target.clothingCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_clothing, "field 'clothingCheckBox'", CheckBox.class);
    target.babycareCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_baby_care, "field 'babycareCheckBox'", CheckBox.class);
    target.medicineCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_medicine, "field 'medicineCheckBox'", CheckBox.class);
    target.shoesCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_shoes, "field 'shoesCheckBox'", CheckBox.class);
    target.watchesCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_watches, "field 'watchesCheckBox'", CheckBox.class);
    target.generalMerchandiseCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_general_merchandise, "field 'generalMerchandiseCheckBox'", CheckBox.class);
    target.cookingCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_cooking, "field 'cookingCheckBox'", CheckBox.class);
    target.foodsCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_foods, "field 'foodsCheckBox'", CheckBox.class);
    target.cosmeticsCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_cosmetics, "field 'cosmeticsCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // dispatching, which damps rapid repeated taps on the back and submit controls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_store_filter, "method 'onClick'");
    submitStoreFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so a binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bathroomCheckBox = null;
    target.jewelryCheckBox = null;
    target.suitcasesCheckBox = null;
    target.glassesCheckBox = null;
    target.clothingCheckBox = null;
    target.babycareCheckBox = null;
    target.medicineCheckBox = null;
    target.shoesCheckBox = null;
    target.watchesCheckBox = null;
    target.generalMerchandiseCheckBox = null;
    target.cookingCheckBox = null;
    target.foodsCheckBox = null;
    target.cosmeticsCheckBox = null;

    // Clearing the listeners drops the anonymous listeners, which reach the activity through
    // target.
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    submitStoreFilterView.setOnClickListener(null);
    submitStoreFilterView = null;

    this.target = null;
  }
}
