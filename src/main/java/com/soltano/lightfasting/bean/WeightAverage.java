/*
 * Collects weights under one time label and reports their mean rounded to one decimal. The
 * constructor seeds the list with a first weight, addWeight appends more, and getAverage reads all
 * of them.
 */
package com.soltano.lightfasting.bean;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeightAverage {
    public List<Double> weights;
    public String time;

    public WeightAverage(String time,double weight) {
        this.time = time;
        addWeight(weight);
    }

    public void addWeight(double weight) {
        if (weights == null) {
            weights = new ArrayList<>();
        }
        weights.add(weight);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public double getAverage() {
        if (weights == null || weights.size() == 0) {
            return 0;
        }
        // US symbols keep '.' as the separator so that parseDouble accepts the text. For example,
        // weights 70.0 and 71.25 average 70.625, which is formatted as "70.6" and returned as
        // 70.6.
        DecimalFormat decimalFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
        String formattedNumber=decimalFormat.format(weights.stream().mapToDouble(a -> a).average().getAsDouble());
        return Double.parseDouble(formattedNumber);
    }
}
