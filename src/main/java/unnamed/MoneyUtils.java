package unnamed;

import java.math.BigDecimal;

public class MoneyUtils {

	public static final int doubleToCents(Double d) {
		// Taken from the double's decimal text, so 0.29 gives 29 and not the 28 of 0.29 * 100.
		return toCents(BigDecimal.valueOf(d)).intValue();
	}

	public static final BigDecimal roundToTwoDecimals(final BigDecimal amount) {
		// HALF_DOWN rounds ties down, e.g. 1.005 becomes 1.00.
		return amount.setScale(2, BigDecimal.ROUND_HALF_DOWN);
	}

	public static final BigDecimal toCents(BigDecimal amount) {
		return amount.multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_DOWN);
	}
}
