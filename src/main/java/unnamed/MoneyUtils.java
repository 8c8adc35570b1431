package unnamed;

import java.math.BigDecimal;

public class MoneyUtils {

	public static final int doubleToCents(Double d) {
		// Truncates toward zero, e.g. 0.29 * 100 is 28.999999999999996, giving 28.
		return Double.valueOf(d * 100).intValue();
	}

	public static final BigDecimal roundToTwoDecimals(final BigDecimal amount) {
		// HALF_DOWN rounds ties down, e.g. 1.005 becomes 1.00.
		return amount.setScale(2, BigDecimal.ROUND_HALF_DOWN);
	}

	public static final BigDecimal toCents(BigDecimal amount) {
		return amount.multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_DOWN);
	}
}
