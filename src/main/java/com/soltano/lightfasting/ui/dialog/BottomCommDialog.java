/*
 * Provides a bottom sheet over any layout, plus a Builder that collects per-view settings keyed by
 * view id (texts, text colours, images, input filters, click targets). build applies those
 * settings to a newly inflated layout. The dialog inflates its layout in the constructor but
 * attaches it only in onCreate, and it redirects findViewById to that inflated view so lookups
 * work before showing. Clicks on registered ids all go through the builder's single ClickListener
 * with the id and the dialog. Settings given after build are not applied to a dialog that was
 * already built.
 */
package com.soltano.lightfasting.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.soltano.lightfasting.R;

import java.util.HashMap;
import java.util.Map;

public class BottomCommDialog extends BottomSheetDialog {
    public View contentView;
    public Context context;


    public BottomCommDialog(@NonNull Context context, @LayoutRes int layoutId, @StyleRes int styleId) {
        super(context, styleId);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * Searches the inflated layout rather than the window, so it works before onCreate attaches
     * the view; ids not in the layout give null.
     */
    @Override
    public <T extends View> T findViewById(@IdRes int id) {
        return contentView.findViewById(id);
    }

    /**
     * Back presses cannot close it; build separately turns off closing on outside touches.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
    }

    public static interface ClickListener {
        /**
         * viewId is one of the ids passed to setViewIds, and dialog is the one whose view was
         * clicked.
         */
        void onClick(@IdRes int viewId, BottomCommDialog dialog);
    }

    public static class Builder {
        public Context context;
        @LayoutRes
        public int layoutId;
        @StyleRes
        public int styleId;

        public ClickListener clickListener;
        /**
         * Each map is created on the first call to its setter and is keyed by view id; a repeated
         * id overwrites the earlier entry.
         */
        public Map<Integer, Integer> textColorMap;
        public Map<Integer, String> textMap;
        public Map<Integer, Integer> imageResMap;
        public Map<Integer, InputFilter[]> inputFilterMap;
        public BottomCommDialog dialog;

        public int[] viewIds;

        /**
         * Leaves layoutId 0, for which build returns null unless the public field is set first.
         */
        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, @LayoutRes int layoutId) {
            this(context, layoutId, 0);
        }

        /**
         * A styleId of 0 selects the app's bottom-sheet style in build, and -1 passes style 0 to
         * the dialog.
         */
        public Builder(Context context, @LayoutRes int layoutId, @StyleRes int styleId) {
            this.layoutId = layoutId;
            this.context = context;
            this.styleId = styleId;
        }

        /**
         * With no listener set, the click is ignored.
         */
        private void dispatchClick(@IdRes int viewId, BottomCommDialog target) {
            if (clickListener != null) {
                clickListener.onClick(viewId, target);
            }
        }

        /**
         * Replaces any earlier array; only these ids get click listeners in build.
         */
        public Builder setViewIds(@IdRes int... viewId) {
            this.viewIds = viewId;
            return this;
        }

        public Builder setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * An id of 0 is ignored, though the map is still created. Null text is stored as given.
         */
        public Builder setText(String text, @IdRes int textViewId) {
            if (textMap == null) {
                textMap = new HashMap<>();
            }
            if (textViewId != 0) {
                textMap.put(textViewId, text);
            }
            return this;
        }

        /**
         * A string id of 0 stores null text for the view instead of looking up a resource.
         */
        public Builder setTextRes(@StringRes int textId, @IdRes int textViewId) {
            String text = textId == 0 ? null : context.getString(textId);
            return setText(text, textViewId);
        }

        public Builder setImageResource(@DrawableRes int imageId, @IdRes int imageViewId) {
            if (imageResMap == null) {
                imageResMap = new HashMap<>();
            }
            if (imageViewId != 0) {
                imageResMap.put(imageViewId, imageId);
            }
            return this;
        }

        /**
         * An id of 0 or a colour value of 0 is skipped, so a colour whose int value is 0 cannot be
         * set this way.
         */
        public Builder setTextColor(int textColor, @IdRes int viewId) {
            if (textColorMap == null) {
                textColorMap = new HashMap<>();
            }
            if (viewId != 0 && textColor != 0) {
                textColorMap.put(viewId, textColor);
            }
            return this;
        }

        public Builder setInputFilters(@IdRes int inputViewId, InputFilter[] inputFilters){
            if(inputFilterMap == null){
                inputFilterMap = new HashMap<>();
            }
            if(inputViewId != 0){
                inputFilterMap.put(inputViewId, inputFilters);
            }
            return this;
        }
        /**
         * 构建对象
         */
        public BottomCommDialog build() {
            if (layoutId == 0) {
                return null;
            }
            int style = styleId;
            if (styleId != -1) {
                if (styleId == 0) {
                    style = R.style.BottomSheetDialog;
                }
            } else {
                style = 0;
            }
            // Each build creates a new dialog and replaces the field; clicks report the dialog whose
            // view was clicked.
            dialog = new BottomCommDialog(context, layoutId, style);
            // The lambdas capture this local rather than the field, which the next build
            // overwrites.
            final BottomCommDialog owner = dialog;
            dialog.setCanceledOnTouchOutside(false);

            // Each registered id gets a listener that reports that same id.
            if (viewIds != null) {
                for (int viewId : viewIds) {
                    dialog.contentView.findViewById(viewId).setOnClickListener((View v) -> {
                        dispatchClick(viewId, owner);
                    });
                }
            }


            if (textMap != null) {
                for (Map.Entry<Integer, String> entry : textMap.entrySet()) {
                    ((TextView) dialog.contentView.findViewById(entry.getKey())).setText(entry.getValue());
                    // A colour is applied here for views that also have a text entry; colours for
                    // other views are applied below.
                    if(textColorMap != null && textColorMap.containsKey(entry.getKey())){
                        ((TextView) dialog.contentView.findViewById(entry.getKey())).setTextColor(textColorMap.get(entry.getKey()));
                    }
                }
            }
            // Applies colours only for ids with no text entry, since those with text were coloured
            // in the loop above.
            if (textColorMap != null) {
                for (Map.Entry<Integer, Integer> entry : textColorMap.entrySet()) {
                    if (textMap == null || !textMap.containsKey(entry.getKey())) {
                        ((TextView) dialog.contentView.findViewById(entry.getKey())).setTextColor(entry.getValue());
                    }
                }
            }
            // Each id must name an ImageView in the layout, because of the cast below.
            if (imageResMap != null) {
                for (Map.Entry<Integer, Integer> entry : imageResMap.entrySet()) {
                    ((ImageView) dialog.contentView.findViewById(entry.getKey())).setImageResource(entry.getValue());
                }
            }
            // Each id must name an EditText; its filter array replaces the field's existing
            // filters.
            if(inputFilterMap != null){
                for (Map.Entry<Integer, InputFilter[]> entry : inputFilterMap.entrySet()) {
                    ((EditText) dialog.contentView.findViewById(entry.getKey())).setFilters(entry.getValue());
                }
            }

            return dialog;
        }

        /**
         * Builds a new dialog on every call and then shows it.
         */
        public BottomCommDialog show() {
            build();
            dialog.show();
            return dialog;
        }
    }
}
