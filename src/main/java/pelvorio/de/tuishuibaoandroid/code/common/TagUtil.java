/*
 * Maps a tag name to one of four drawable resource IDs: a normal or selected list icon, and a
 * normal or selected map pin. One lazily created instance holds four HashMaps that the private
 * constructor fills once through the four init methods; after that, the getters only read them.
 * Lookups are exact string matches on the tag text. The icon getters fall back to default
 * drawables for unknown tags, but the pin getters return null, so their callers must handle a
 * missing entry.
 */
package pelvorio.de.tuishuibaoandroid.code.common;

import java.util.HashMap;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * tag和图标的转换类
 */
public class TagUtil {

    /**
     * Volatile so that a thread which sees a non-null value in the unlocked first check also sees
     * the maps that the constructor filled.
     */
    private volatile static TagUtil sInstance;

    /**
     * Tag name to list icon in its normal state. All four maps use the same 23 keys.
     */
    private HashMap<String, Integer> tagNorMap;
    private HashMap<String, Integer> tagSelMap;
    /**
     * Pin drawables are kept apart from the list icons because they use separate resources for the
     * same tags.
     */
    private HashMap<String, Integer> pinMapNor;
    private HashMap<String, Integer> pinMapSel;
    /**
     * Not a key in any of the four maps, so the icon getters return the defaults for it and the
     * pin getters return null.
     */
    public static final String NO_TAG = "noTag";


    /**
     * Double-checked locking. The outer check skips the lock once the instance exists. The inner
     * check stops two threads that both saw null from building two instances.
     */
    public static TagUtil getInstance() {
        if (sInstance == null) {
            synchronized (TagUtil.class) {
                if (sInstance == null) {
                    sInstance = new TagUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Each init method assigns a fresh map and does not depend on the others, so their order is
     * free. All four must finish before any getter runs, which holds because getInstance only
     * hands out a fully constructed object.
     */
    private TagUtil() {
        initPinNorlTag();
        initPinSellTag();
        initNorTag();
        iniSeltTag();
    }

    /**
     * Returns the normal list icon, or home_icon_defult_nor when the tag is absent.
     * HashMap.get(null) finds no stored null key, so a null tag also gets the default. Example:
     * "美妆" gives home_icon_caizhuang_nor, while "noTag" gives the default.
     */
    public Integer getTagNolDrawable(String tagName) {
        if (tagNorMap.get(tagName)!=null){
            return tagNorMap.get(tagName);
        }else{
            return R.drawable.home_icon_defult_nor;
        }
    }

    /**
     * Same lookup against tagSelMap with its own default, so a tag's normal and selected icons
     * fall back as a matching pair.
     */
    public Integer getTagSelDrawable(String tagName) {
        if (tagSelMap.get(tagName)!=null){
            return tagSelMap.get(tagName);
        }else{
            return R.drawable.home_icon_defult_sel;
        }
    }


    /**
     * No fallback here: an unknown or null tag yields null, and unboxing that result into an int
     * throws NullPointerException.
     */
    public Integer getPinNorTagDrawable(String tagName) {
        return pinMapNor.get(tagName);
    }

    public Integer getPinSelTagDrawable(String tagName) {
        return pinMapSel.get(tagName);
    }

    /**
     * Keys must match the tag text that callers pass in exactly. A key added to only some of the
     * four init methods makes that tag resolve in some getters, and fall back or return null in
     * the others.
     */
    public void initNorTag() {
        tagNorMap = new HashMap<>();
        tagNorMap.put("中文服务", R.drawable.home_icon_lang_nor);
        tagNorMap.put("纪念品", R.drawable.home_icon_souvenir_nor);
        tagNorMap.put("美妆", R.drawable.home_icon_caizhuang_nor);
        tagNorMap.put("日化", R.drawable.home_icon_rihua_nor);
        tagNorMap.put("药品", R.drawable.home_icon_drug_nor);
        tagNorMap.put("母婴", R.drawable.home_icon_baby_nor);

        tagNorMap.put("食品", R.drawable.home_icon_food_nor);
        tagNorMap.put("珠宝", R.drawable.home_icon_jewelry_nor);
        tagNorMap.put("配饰", R.drawable.home_icon_shipin_nor);
        tagNorMap.put("眼镜", R.drawable.home_icon_glasses_nor);
        tagNorMap.put("服饰", R.drawable.home_icon_clothes_nor);
        tagNorMap.put("鞋履", R.drawable.home_icon_shoes_nor);
        tagNorMap.put("旅行箱", R.drawable.home_icon_luggage_nor);
        tagNorMap.put("包袋", R.drawable.home_icon_bd_nor);
        tagNorMap.put("箱包", R.drawable.home_icon_xiangbao_nor);
        tagNorMap.put("文具", R.drawable.home_icon_stationery_nor);
        tagNorMap.put("腕表", R.drawable.home_icon_wanbiao_nor);
        tagNorMap.put("钟表", R.drawable.home_icon_zhongbiao_nor);
        tagNorMap.put("卫浴", R.drawable.home_icon_weiyu_nor);
        tagNorMap.put("厨具", R.drawable.home_icon_chuju_nor);
        tagNorMap.put("家居", R.drawable.home_icon_home_nor);
        tagNorMap.put("玩具", R.drawable.home_icon_toy_nor);
        tagNorMap.put("支持银联卡", R.drawable.home_icon_yinlian_nor);
    }

    public void iniSeltTag() {
        tagSelMap = new HashMap<>();
        tagSelMap.put("中文服务", R.drawable.home_icon_lang_sel);
        tagSelMap.put("纪念品", R.drawable.home_icon_souvenir_sel);
        tagSelMap.put("美妆", R.drawable.home_icon_caizhuang_sel);
        tagSelMap.put("日化", R.drawable.home_icon_rihua_sel);
        tagSelMap.put("药品", R.drawable.home_icon_drug_sel);
        tagSelMap.put("母婴", R.drawable.home_icon_baby_sel);

        tagSelMap.put("食品", R.drawable.home_icon_food_sel);
        tagSelMap.put("珠宝", R.drawable.home_icon_jewelry_sel);
        tagSelMap.put("配饰", R.drawable.home_icon_shipin_sel);
        tagSelMap.put("眼镜", R.drawable.home_icon_glasses_sel);
        tagSelMap.put("服饰", R.drawable.home_icon_clothes_sel);
        tagSelMap.put("鞋履", R.drawable.home_icon_shoes_sel);
        tagSelMap.put("旅行箱", R.drawable.home_icon_luggage_sel);
        tagSelMap.put("包袋", R.drawable.home_icon_bd_sel);
        tagSelMap.put("箱包", R.drawable.home_icon_xiangbao_sel);
        tagSelMap.put("文具", R.drawable.home_icon_stationery_sel);
        tagSelMap.put("腕表", R.drawable.home_icon_wanbiao_sel);
        tagSelMap.put("钟表", R.drawable.home_icon_zhongbiao_sel);
        tagSelMap.put("卫浴", R.drawable.home_icon_weiyu_sel);
        tagSelMap.put("厨具", R.drawable.home_icon_chuju_sel);
        tagSelMap.put("家居", R.drawable.home_icon_home_sel);
        tagSelMap.put("玩具", R.drawable.home_icon_toy_sel);
        tagSelMap.put("支持银联卡", R.drawable.home_icon_yinlian_sel);
    }

    /**
     * Pin resource names do not simply mirror the icon names. For example, "旅行箱" maps to
     * home_pin_lvxingxiang_nor here but to home_icon_luggage_nor in initNorTag, so entries cannot
     * be derived by renaming.
     */
    public void initPinNorlTag() {
        pinMapNor = new HashMap<>();
        pinMapNor.put("中文服务", R.drawable.home_pin_lang_nor);
        pinMapNor.put("纪念品", R.drawable.home_pin_souvenir_nor);
        pinMapNor.put("美妆", R.drawable.home_pin_caizhuang_nor);
        pinMapNor.put("日化", R.drawable.home_pin_rihua_nor);
        pinMapNor.put("药品", R.drawable.home_pin_drug_nor);
        pinMapNor.put("母婴", R.drawable.home_pin_baby_nor);

        pinMapNor.put("食品", R.drawable.home_pin_food_nor);
        pinMapNor.put("珠宝", R.drawable.home_pin_jewelry_nor);
        pinMapNor.put("配饰", R.drawable.home_pin_shipin_nor);
        pinMapNor.put("眼镜", R.drawable.home_pin_glasses_nor);
        pinMapNor.put("服饰", R.drawable.home_pin_clothes_nor);
        pinMapNor.put("鞋履", R.drawable.home_pin_shoes_nor);
        pinMapNor.put("旅行箱", R.drawable.home_pin_lvxingxiang_nor);
        pinMapNor.put("包袋", R.drawable.home_pin_baodai_nor);
        pinMapNor.put("箱包", R.drawable.home_pin_xiangbao_nor);
        pinMapNor.put("文具", R.drawable.home_pin_stationery_nor);
        pinMapNor.put("腕表", R.drawable.home_pin_wanbiao_nor);
        pinMapNor.put("钟表", R.drawable.home_pin_zhongbiao_nor);
        pinMapNor.put("卫浴", R.drawable.home_pin_weiyu_nor);
        pinMapNor.put("厨具", R.drawable.home_pin_chuju_nor);
        pinMapNor.put("家居", R.drawable.home_pin_home_nor);
        pinMapNor.put("玩具", R.drawable.home_pin_toy_nor);
        pinMapNor.put("支持银联卡", R.drawable.home_pin_yinlian_nor);
    }

    public void initPinSellTag() {
        pinMapSel = new HashMap<>();
        pinMapSel.put("中文服务", R.drawable.home_pin_lang_sel);
        pinMapSel.put("纪念品", R.drawable.home_pin_souvenir_sel);
        pinMapSel.put("美妆", R.drawable.home_pin_caizhuang_sel);
        pinMapSel.put("日化", R.drawable.home_pin_rihua_sel);
        pinMapSel.put("药品", R.drawable.home_pin_drug_sel);
        pinMapSel.put("母婴", R.drawable.home_pin_baby_sel);

        pinMapSel.put("食品", R.drawable.home_pin_food_sel);
        pinMapSel.put("珠宝", R.drawable.home_pin_jewelry_sel);
        pinMapSel.put("配饰", R.drawable.home_pin_shipin_sel);
        pinMapSel.put("眼镜", R.drawable.home_pin_glasses_sel);
        pinMapSel.put("服饰", R.drawable.home_pin_clothes_sel);
        pinMapSel.put("鞋履", R.drawable.home_pin_shoes_sel);
        pinMapSel.put("旅行箱", R.drawable.home_pin_lvxingxiang_sel);
        pinMapSel.put("包袋", R.drawable.home_pin_baodai_sel);
        pinMapSel.put("箱包", R.drawable.home_pin_xiangbao_sel);
        pinMapSel.put("文具", R.drawable.home_pin_stationery_sel);
        pinMapSel.put("腕表", R.drawable.home_pin_wanbiao_sel);
        pinMapSel.put("钟表", R.drawable.home_pin_zhongbiao_sel);
        pinMapSel.put("卫浴", R.drawable.home_pin_weiyu_sel);
        pinMapSel.put("厨具", R.drawable.home_pin_chuju_sel);
        pinMapSel.put("家居", R.drawable.home_pin_home_sel);
        pinMapSel.put("玩具", R.drawable.home_pin_toy_sel);
        pinMapSel.put("支持银联卡", R.drawable.home_pin_yinlian_sel);
    }

}
