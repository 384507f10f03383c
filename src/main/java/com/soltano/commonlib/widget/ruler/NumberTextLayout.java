package com.soltano.commonlib.widget.ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.commonlib.R;
import com.soltano.commonlib.databinding.LayoutTextNumberBinding;

/**
 * Shows the value a bound RulerView points at, with its unit beside it.
 */
public class NumberTextLayout extends FrameLayout {

    private final LayoutTextNumberBinding binding;
    private RulerView ruler;

    public NumberTextLayout(@NonNull Context context) {
        this(context, null);
    }

    public NumberTextLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutTextNumberBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberTextLayout);
        String unit = a.getString(R.styleable.NumberTextLayout_scaleUnit);
        a.recycle();
        binding.kgText.setText(unit == null ? "kg" : unit);
    }

    /**
     * From now on the text follows the ruler; it shows the ruler's current value at once.
     */
    public void bindRuler(RulerView ruler) {
        this.ruler = ruler;
        ruler.bindText(this);
        setScaleText(ruler.getCurrentScale());
    }

    /**
     * Shows the value of this scale of the bound ruler (scale * factor).
     */
    public void setScaleText(float scale) {
        if (ruler != null) {
            binding.scaleText.setText(ruler.formatValue(scale));
        }
    }

    public String getScaleText() {
        return binding.scaleText.getText().toString();
    }
}
