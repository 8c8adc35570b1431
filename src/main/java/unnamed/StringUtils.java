/*
 * Null and emptiness checks in which the text "null" also counts as empty, plus splitting a string
 * into space-separated groups.
 */
package unnamed;

import java.util.List;

public class StringUtils {
	public static boolean isEmpty(Object obj) {
		// equals("") and equals("null") match only String values, so an object such as an empty
		// StringBuilder counts as non-empty.
		if (obj == null || obj.equals("")) {
			return true;
		}

		if (obj.equals("null")) {
			return true;
		}
		return false;
	}

	public static boolean isNotEmpty(Object obj) {
		if (obj == null || obj.equals("")) {
			return false;
		}

		if (obj.equals("null")) {
			return false;
		}

		return true;
	}

	public static boolean isListEmpty(List<?> list) {
		if (list == null || list.isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 *
	 * @param num 每num个位置补充一个" "
	 * @param strInput
	 * @return
	 */
	public static String formatWithSpaces(int num ,String strInput){

		StringBuilder formatStr = new StringBuilder();
		int len = strInput.length();
		for(int i=0;i<len;i++){
			if(i==0){
				formatStr.append(strInput.charAt(i));
			}else {
				// A space goes before every index that is a multiple of num, e.g. num 4 turns
				// "1234567890" into "1234 5678 90". num must be positive, because 0 makes the
				// modulo throw once the input is longer than one character.
				if(i%num==0){
					formatStr.append(" ").append(strInput.charAt(i));
				}else{
					formatStr.append(strInput.charAt(i));
				}
			}
		}
		return formatStr.toString();
	}
}
