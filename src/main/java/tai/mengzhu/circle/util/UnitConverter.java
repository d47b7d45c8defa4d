/*
 * Holds the mass units with their size in grams and converts a value between any two of them.
 */
package tai.mengzhu.circle.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Converts masses exactly through their size in grams.
 */
public class UnitConverter {

    public enum UnitType {
        /**
         * Gram sizes are given as strings so BigDecimal keeps them exact; a double cannot hold
         * 453.59237 exactly.
         */
        EG_T("吨", "t", "1000000"),
        EG_KG("千克", "kg", "1000"),
        EG_G("克", "g", "1"),
        EG_MG("毫克", "mg", "0.001"),
        EG_JIN("斤", "斤", "500"),
        EG_LB("磅", "lb", "453.59237"),
        EG_OZ("盎司", "oz", "28.349523125");

        private final String displayName;
        private final String symbol;
        private final BigDecimal grams;

        UnitType(String displayName, String symbol, String grams) {
            this.displayName = displayName;
            this.symbol = symbol;
            this.grams = new BigDecimal(grams);
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getSymbol() {
            return symbol;
        }
    }

    /**
     * The value in "to" units, rounded half up to scale decimal places.
     */
    public static BigDecimal convert(BigDecimal value, UnitType from, UnitType to, int scale) {
        // Multiplies into grams, then divides. The scale-limited divide avoids the
        // ArithmeticException a non-terminating quotient would throw. Examples: 2 斤 to kg at scale
        // 2 gives 2 × 500 = 1000 g, then 1000 / 1000 = 1.00. 1 lb to oz gives 453.59237 /
        // 28.349523125 = 16 exactly, shown as 16.00 at scale 2.
        return value.multiply(from.grams).divide(to.grams, scale, RoundingMode.HALF_UP);
    }
}
