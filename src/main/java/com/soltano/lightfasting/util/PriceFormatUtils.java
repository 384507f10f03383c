package com.soltano.lightfasting.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PriceFormatUtils {

    /**
     * A money amount with at most two decimals and no trailing zeros, e.g. "19.90" gives "19.9".
     */
    public static String format(String amount) {
        return new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
