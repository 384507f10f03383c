/*
 * Inflates a keypad layout and turns clicks on its keys into calls to one listener. The ten digit
 * keys and the point key share one handler that passes the key's shown text with the delete flag
 * false. The delete key passes a fixed string with the flag true.
 */
package com.soltano.commonlib.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.commonlib.databinding.InputKeyboardLayoutBinding;

/**
 * A number pad: keys "0" to "9" and "." report (false, key); the delete key reports (true, "del").
 */
public class InputKeyBoardView extends FrameLayout {

    private KeyBoardListener listener;

    public InputKeyBoardView(@NonNull Context context) {
        this(context, null);
    }

    public InputKeyBoardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        InputKeyboardLayoutBinding binding = InputKeyboardLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // These keys send whatever text the key displays, so the reported value follows the
        // layout's labels.
        TextView[] keys = {binding.digit0, binding.digit1, binding.digit2, binding.digit3, binding.digit4,
                binding.digit5, binding.digit6, binding.digit7, binding.digit8, binding.digit9, binding.pointKey};
        for (TextView key : keys) {
            // Each lambda captures its own key and reads its text at click time.
            key.setOnClickListener(v -> onKey(false, key.getText().toString()));
        }
        binding.deleteKey.setOnClickListener(v -> onKey(true, "del"));
    }

    /**
     * Clicks before setKeyBoardListener, or after it is given null, are dropped.
     */
    private void onKey(boolean isDelete, String key) {
        if (listener != null) {
            listener.onKeyClick(isDelete, key);
        }
    }

    public void setKeyBoardListener(KeyBoardListener listener) {
        this.listener = listener;
    }

    public interface KeyBoardListener {
        void onKeyClick(boolean isDelete, String number);
    }
}
