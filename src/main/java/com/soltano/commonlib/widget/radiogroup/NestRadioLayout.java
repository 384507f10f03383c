package com.soltano.commonlib.widget.radiogroup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The radio layout placed (at any depth) inside a NestRadioGroup.
 */
public class NestRadioLayout extends BaseRadioLayout {

    public NestRadioLayout(@NonNull Context context) {
        super(context);
    }

    public NestRadioLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
