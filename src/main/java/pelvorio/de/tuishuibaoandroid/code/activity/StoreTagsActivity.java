/*
 * Lets the user pick store category tags with thirteen checkboxes and saves the choice as one
 * comma-joined string in preferences under "myPref" / "tagsSelected". initContentView first makes
 * this activity the listener of every box, then reads the saved string, splits it on commas,
 * records each tag in selectedTags and checks its box. onCheckedChanged keeps selectedTags in step
 * with the boxes while the user toggles them. The submit button joins the list back into a string
 * and writes it; the back icon closes the screen without writing, so unsaved changes are dropped.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.PreferenceUtils;

public class StoreTagsActivity extends BaseCompatActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Each checkbox field is filled by StoreTagsActivity_ViewBinding and set back to null by its
     * unbind. Each box stands for one fixed tag string, which is matched both in initContentView's
     * switch and in onCheckedChanged.
     */
    @BindView(R.id.checkbox_bathroom)
    CheckBox bathroomCheckBox;

    @BindView(R.id.checkbox_jewelry)
    CheckBox jewelryCheckBox;

    @BindView(R.id.checkbox_suitcases)
    CheckBox suitcasesCheckBox;

    @BindView(R.id.checkbox_glasses)
    CheckBox glassesCheckBox;

    @BindView(R.id.checkbox_clothing)
    CheckBox clothingCheckBox;

    @BindView(R.id.checkbox_baby_care)
    CheckBox babycareCheckBox;

    @BindView(R.id.checkbox_medicine)
    CheckBox medicineCheckBox;

    @BindView(R.id.checkbox_shoes)
    CheckBox shoesCheckBox;

    @BindView(R.id.checkbox_watches)
    CheckBox watchesCheckBox;

    @BindView(R.id.checkbox_general_merchandise)
    CheckBox generalMerchandiseCheckBox;

    @BindView(R.id.checkbox_cooking)
    CheckBox cookingCheckBox;

    @BindView(R.id.checkbox_foods)
    CheckBox foodsCheckBox;

    @BindView(R.id.checkbox_cosmetics)
    CheckBox cosmeticsCheckBox;

    /**
     * Holds the currently chosen tags in the order they were added: restored tags come first, in
     * their saved order, and newly checked ones are appended. This order becomes the order in the
     * saved string.
     */
    private List<String> selectedTags = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_tags;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The listeners are registered before the saved tags are restored, so each
        // setChecked(true) below also calls onCheckedChanged. Because the tag has already been
        // added to selectedTags, the contains check there finds it and adds no second copy.
        bathroomCheckBox.setOnCheckedChangeListener(this);
        jewelryCheckBox.setOnCheckedChangeListener(this);
        suitcasesCheckBox.setOnCheckedChangeListener(this);
        glassesCheckBox.setOnCheckedChangeListener(this);
        clothingCheckBox.setOnCheckedChangeListener(this);
        babycareCheckBox.setOnCheckedChangeListener(this);
        medicineCheckBox.setOnCheckedChangeListener(this);
        shoesCheckBox.setOnCheckedChangeListener(this);
        watchesCheckBox.setOnCheckedChangeListener(this);
        generalMerchandiseCheckBox.setOnCheckedChangeListener(this);
        cookingCheckBox.setOnCheckedChangeListener(this);
        foodsCheckBox.setOnCheckedChangeListener(this);
        cosmeticsCheckBox.setOnCheckedChangeListener(this);

        // The saved value is a comma-separated list of tag strings. For example, "卫浴,珠宝" splits
        // into two entries, which check the bathroom and jewelry boxes.
        String[] tagsSelected = PreferenceUtils.getString(this, "myPref", "tagsSelected", "").split(",");
        for (String selectedTag : tagsSelected) {
            selectedTags.add(selectedTag);

            // A string that matches no case is still kept in selectedTags, so it is written back
            // on submit even though no box shows it.
            switch (selectedTag) {
                case "卫浴":
                    bathroomCheckBox.setChecked(true);
                    break;
                case "珠宝":
                    jewelryCheckBox.setChecked(true);
                    break;
                case "箱包":
                    suitcasesCheckBox.setChecked(true);
                    break;
                case "眼镜":
                    glassesCheckBox.setChecked(true);
                    break;
                case "服装":
                    clothingCheckBox.setChecked(true);
                    break;
                case "母婴":
                    babycareCheckBox.setChecked(true);
                    break;
                case "药品":
                    medicineCheckBox.setChecked(true);
                    break;
                case "皮鞋":
                    shoesCheckBox.setChecked(true);
                    break;
                case "名表":
                    watchesCheckBox.setChecked(true);
                    break;
                case "百货":
                    generalMerchandiseCheckBox.setChecked(true);
                    break;
                case "厨具":
                    cookingCheckBox.setChecked(true);
                    break;
                case "食品":
                    foodsCheckBox.setChecked(true);
                    break;
                case "化妆":
                    cosmeticsCheckBox.setChecked(true);
                    break;
            }
        }
    }


    /**
     * The binding routes both the back icon and the submit button here; only submit writes the
     * preference.
     */
    @OnClick({R.id.left_icon, R.id.submit_store_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.submit_store_filter:
                // Builds the comma-joined string: the first tag is taken as is and each later one
                // gets a leading comma. So ["卫浴", "珠宝", "化妆"] becomes "卫浴,珠宝,化妆", and an empty
                // list writes "".
                String tagsForPreferences = "";
                for (String tag : selectedTags) {
                    if(!tagsForPreferences.equalsIgnoreCase("")){
                        tagsForPreferences = tagsForPreferences + "," + tag;
                    } else {
                        tagsForPreferences = tag;
                    }
                }
                PreferenceUtils.putString(this, "myPref", "tagsSelected", tagsForPreferences);
                finish();
                break;
        }
    }

    /**
     * Compares buttonView by identity with each field, so only the block for the toggled box acts.
     * A check adds its tag only if it is absent and an uncheck removes it only if it is present,
     * so repeated callbacks with the same state leave the list unchanged.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == bathroomCheckBox) {
            if (isChecked && !selectedTags.contains("卫浴")) {
                selectedTags.add("卫浴");
            } else if (!isChecked && selectedTags.contains("卫浴")) {
                selectedTags.remove("卫浴");
            }
        }
        if (buttonView == jewelryCheckBox) {
            if (isChecked && !selectedTags.contains("珠宝")) {
                selectedTags.add("珠宝");
            } else if (!isChecked && selectedTags.contains("珠宝")) {
                selectedTags.remove("珠宝");
            }
        }
        if (buttonView == suitcasesCheckBox) {
            if (isChecked && !selectedTags.contains("箱包")) {
                selectedTags.add("箱包");
            } else if (!isChecked && selectedTags.contains("箱包")) {
                selectedTags.remove("箱包");
            }
        }
        if (buttonView == glassesCheckBox) {
            if (isChecked && !selectedTags.contains("眼镜")) {
                selectedTags.add("眼镜");
            } else if (!isChecked && selectedTags.contains("眼镜")) {
                selectedTags.remove("眼镜");
            }
        }
        if (buttonView == clothingCheckBox) {
            if (isChecked && !selectedTags.contains("服装")) {
                selectedTags.add("服装");
            } else if (!isChecked && selectedTags.contains("服装")) {
                selectedTags.remove("服装");
            }
        }
        if (buttonView == babycareCheckBox) {
            if (isChecked && !selectedTags.contains("母婴")) {
                selectedTags.add("母婴");
            } else if (!isChecked && selectedTags.contains("母婴")) {
                selectedTags.remove("母婴");
            }
        }
        if (buttonView == medicineCheckBox) {
            if (isChecked && !selectedTags.contains("药品")) {
                selectedTags.add("药品");
            } else if (!isChecked && selectedTags.contains("药品")) {
                selectedTags.remove("药品");
            }
        }
        if (buttonView == shoesCheckBox) {
            if (isChecked && !selectedTags.contains("皮鞋")) {
                selectedTags.add("皮鞋");
            } else if (!isChecked && selectedTags.contains("皮鞋")) {
                selectedTags.remove("皮鞋");
            }
        }
        if (buttonView == watchesCheckBox) {
            if (isChecked && !selectedTags.contains("名表")) {
                selectedTags.add("名表");
            } else if (!isChecked && selectedTags.contains("名表")) {
                selectedTags.remove("名表");
            }
        }
        if (buttonView == generalMerchandiseCheckBox) {
            if (isChecked && !selectedTags.contains("百货")) {
                selectedTags.add("百货");
            } else if (!isChecked && selectedTags.contains("百货")) {
                selectedTags.remove("百货");
            }
        }
        if (buttonView == cookingCheckBox) {
            if (isChecked && !selectedTags.contains("厨具")) {
                selectedTags.add("厨具");
            } else if (!isChecked && selectedTags.contains("厨具")) {
                selectedTags.remove("厨具");
            }
        }
        if (buttonView == foodsCheckBox) {
            if (isChecked && !selectedTags.contains("食品")) {
                selectedTags.add("食品");
            } else if (!isChecked && selectedTags.contains("食品")) {
                selectedTags.remove("食品");
            }
        }
        if (buttonView == cosmeticsCheckBox) {
            if (isChecked && !selectedTags.contains("化妆")) {
                selectedTags.add("化妆");
            } else if (!isChecked && selectedTags.contains("化妆")) {
                selectedTags.remove("化妆");
            }
        }
    }
}
