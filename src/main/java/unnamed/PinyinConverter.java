/*
 * Converts Chinese characters to toneless Hanyu Pinyin through pinyin4j, one char at a time.
 * charToPinyin looks up a char with the format set in the constructor. toPinyin and
 * toPinyinWithSpaces loop over it and copy any char with no reading unchanged. pinyinResult holds
 * the array from the most recent lookup and is shared by every call on the instance.
 */
package unnamed;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinConverter {

    private HanyuPinyinOutputFormat format = null;
    private String[] pinyinResult;

    public PinyinConverter() {
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * For a char with several readings, only the first is returned. It returns null when the
     * library gives null or an empty array.
     */
    public String charToPinyin(char c) {
        try {
            pinyinResult = PinyinHelper.toHanyuPinyinStringArray(c, format);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }

        return (pinyinResult == null || pinyinResult.length == 0) ? null : pinyinResult[0];
    }

    /**
     * Syllables are joined with no separator, so "a北" gives "abei".
     */
    public String toPinyin(String str) {
        StringBuilder pinyinStringBuilder = new StringBuilder();
        for(int i = 0; i < str.length(); i++) {
            String single = charToPinyin(str.charAt(i));
            if(single == null) {
                pinyinStringBuilder.append(str.charAt(i));
            } else {
                pinyinStringBuilder.append(single);
            }
        }
        return pinyinStringBuilder.toString();
    }

    /**
     * Every token, converted or not, gets one trailing space, including the last one, and the
     * result is upper-cased, so "北京" gives "BEI JING ".
     */
    public String toPinyinWithSpaces(String str) {
        StringBuilder pinyinStringBuilder = new StringBuilder();
        for(int i = 0; i < str.length(); i++) {
            String single = charToPinyin(str.charAt(i));
            if(single == null) {
                pinyinStringBuilder.append(str.charAt(i));
                pinyinStringBuilder.append(" ");
            } else {
                pinyinStringBuilder.append(single);
                pinyinStringBuilder.append(" ");
            }
        }
        return pinyinStringBuilder.toString().toUpperCase();
    }

}
