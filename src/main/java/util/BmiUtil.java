package util;

import java.util.Locale;

/**
 * Body-mass numbers of the onboarding pages, as texts with one decimal and a '.', so they parse
 * back as numbers.
 */
public class BmiUtil {

    /**
     * A ruler's scale in its real unit.
     */
    public static float convertScale(float scale, float factor) {
        return scale * factor;
    }

    public static String format(float value) {
        return String.format(Locale.US, "%.1f", value);
    }

    /**
     * The BMI of a weight in kg at a height in metres.
     */
    public static String calculateBmi(float weight, float heightMetres) {
        return format(weight / (heightMetres * heightMetres));
    }

    /**
     * The weight in kg that gives the BMI at a height in metres.
     */
    public static String formatWeightAtBmi(float bmi, float heightMetres) {
        return format(bmi * heightMetres * heightMetres);
    }
}
