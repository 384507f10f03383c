/*
 * Builds centred, full-width dialogs from a layout resource. The views are filled in before the
 * dialog is first shown. LayoutDialog inflates the layout in its constructor and installs that
 * same view in onCreate. LayoutDialogBuilder records texts, colours, images, visibilities, input
 * filters and clickable ids in maps keyed by view id. create() then inflates a new dialog and
 * applies every recorded value to the inflated view. Clicks on the registered ids go to one shared
 * ItemClickListener, which receives the clicked id and the owning dialog.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.soltano.lightfasting.R;

import java.util.HashMap;
import java.util.Map;

/**
 * A Dialog whose content view exists from construction, so callers can look up and change child
 * views before show() or onCreate run.
 */
public class LayoutDialog extends Dialog {

    public Context context;
    /**
     * Inflated once in the constructor; onCreate installs this same instance, so changes made
     * through it beforehand are what the user sees.
     */
    public View contentView;
    /**
     * Read only in show(), which passes it to setCanceledOnTouchOutside.
     */
    public boolean cancelOutside;
    public boolean fullScreen;

    /**
     * Searches contentView rather than the window, so it works before the dialog is created. The
     * result is cast to whatever type the caller assigns it to.
     */
    public <T extends View> T findView(@IdRes int id) {
        return contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the pre-filled inflated view rather than inflating again, so values set by the
        // builder are kept.
        setContentView(contentView);
    }

    @Override
    public void show() {
        // Window attributes are set before super.show(), so the dialog first appears centred,
        // without decor padding, as wide as the screen and only as tall as its content.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // 去掉dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 设置的宽度为屏幕的宽度
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕宽、高用
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The outside-touch setting is applied here, on every show, so it replaces the false value
        // that create() sets.
        setCanceledOnTouchOutside(cancelOutside);
        window.setAttributes(params);
        super.show();
    }

    /**
     * Inflating with a null parent gives a detached view that is ready for lookups at once. The
     * style id is passed to Dialog unchanged; the builder maps its special values before calling
     * this.
     */
    public LayoutDialog(@NonNull Context context, @LayoutRes int layoutId, @StyleRes int styleId, boolean cancelOutSide, boolean fullScreen) {
        // Dialog主题
        super(context, styleId);
        this.context = context;
        this.cancelOutside = cancelOutSide;
        this.fullScreen = fullScreen;
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * Holds settings only; nothing touches a view until create(). Each create() call builds a
     * fresh dialog from the current settings, so one builder can produce several identical
     * dialogs.
     */
    public static class LayoutDialogBuilder {

        public Context context;
        public LayoutDialog dialog;
        /**
         * Every id listed here must name a view in the layout, because create() attaches a click
         * listener to each one.
         */
        public int[] clickableIds;
        public ItemClickListener clickListener;
        /**
         * Keyed by view id; a second call for the same id replaces the earlier value. The same
         * applies to the other maps below.
         */
        public Map<Integer, String> textMap;
        public Map<Integer, Integer> imageMap;
        public Map<Integer, Integer> textColorMap;
        public Map<Integer, Integer> visibilityMap;
        public Map<Integer, InputFilter[]> filterMap;

        @LayoutRes
        public int layoutId;
        @StyleRes
        public int styleId;
        public boolean cancelOutside = false;
        public boolean fullScreen = false;

        public LayoutDialogBuilder(Context context) {
            // Layout id 0 makes create() return null until layoutId is given a real value.
            this(context, 0);
        }

        public LayoutDialogBuilder(Context context, @LayoutRes int layoutId) {
            this(context, layoutId, 0);
        }

        /**
         * Style id 0 selects the shared common dialog style and -1 selects the default Dialog
         * theme, as worked out in create().
         */
        public LayoutDialogBuilder(Context context, @LayoutRes int layoutId, @StyleRes int styleId) {
            this.layoutId = layoutId;
            this.context = context;
            this.styleId = styleId;
        }

        /**
         * 设置可点击id，监听回调
         **/
        public LayoutDialogBuilder setClickableIds(@IdRes int... ids) {
            // The varargs array is kept as given, and a later call replaces the whole set rather
            // than adding to it.
            this.clickableIds = ids;
            return this;
        }

        /**
         * Clicks with no listener registered are dropped silently.
         */
        private void dispatchClick(int id, LayoutDialog target) {
            if (clickListener != null) {
                clickListener.onItemClick(id, target);
            }
        }

        public LayoutDialogBuilder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        /**
         * 设置点击id监听事件（用于全局处理）
         */
        public LayoutDialogBuilder setClickListener(ItemClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public LayoutDialogBuilder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        /**
         * 设置图片内容
         *
         * @param imgId         图片内容id
         * @param imageViewTvId 显示为imageView的Id
         */
        public LayoutDialogBuilder setImageResource(@DrawableRes int imgId, @IdRes int imageViewTvId) {
            if (imageMap == null) {
                imageMap = new HashMap<>();
            }
            // Id 0 is ignored, although the map is still created.
            if (imageViewTvId != 0)
                imageMap.put(imageViewTvId, imgId);
            return this;
        }

        /**
         * 设置内容
         **/
        public LayoutDialogBuilder setTextResource(@StringRes int id, @IdRes int textViewTvId) {
            // A string resource id of 0 stores null text for that view instead of resolving a
            // string.
            String txtStr = null;
            if (id != 0) {
                txtStr = context.getString(id);
            }
            return setText(txtStr, textViewTvId);
        }

        /**
         * 设置内容
         *
         * @param text         内容字符
         * @param textViewTvId 显示为textView的Id
         */
        public LayoutDialogBuilder setText(String text, @IdRes int textViewTvId) {
            if (textMap == null) {
                textMap = new HashMap<>();
            }
            if (textViewTvId != 0)
                textMap.put(textViewTvId, text);
            return this;
        }

        /**
         * 设置颜色
         **/
        public LayoutDialogBuilder setTextColor(int color, @IdRes int textViewTvId) {
            if (textColorMap == null) {
                textColorMap = new HashMap<>();
            }
            if (textViewTvId != 0) {
                // A colour of 0 is discarded, so a fully transparent black can't be set through
                // this method.
                if (color != 0) {
                    textColorMap.put(textViewTvId, color);
                }
            }
            return this;
        }

        /**
         * 设置输入框过滤
         */
        public LayoutDialogBuilder setInputFilter(@IdRes int textViewTvId, InputFilter[] inputFilter) {
            if (filterMap == null)
                filterMap = new HashMap<>();
            if (textViewTvId != 0)
                filterMap.put(textViewTvId, inputFilter);
            return this;
        }

        public LayoutDialogBuilder setVisibility(@IdRes int viewId, int visibility) {
            if (visibilityMap == null) {
                visibilityMap = new HashMap<>();
            }
            // The value goes to View.setVisibility unchecked, so it should be VISIBLE, INVISIBLE
            // or GONE.
            if (viewId != 0) {
                visibilityMap.put(viewId, visibility);
            }
            return this;
        }

        /**
         * Returns null without building anything when no layout id is set. Otherwise it applies
         * text (with colour), colour-only ids, images, visibility and filters in that order, so
         * each view gets each setting once.
         */
        public LayoutDialog create() {
            if (layoutId == 0) {
                return null;
            }

            int theme = styleId;
            // Style id 5 stays 5, 0 becomes common_dialog_style, and -1 becomes 0, which Dialog
            // treats as its default theme.
            if (theme != -1) {
                if (theme == 0) {
                    theme = R.style.common_dialog_style;
                }
            } else {
                theme = 0;
            }
            dialog = new LayoutDialog(context, layoutId, theme, cancelOutside, fullScreen);
            // The lambdas capture this local rather than the dialog field, so a callback from an
            // older dialog still reports that dialog after a later create().
            final LayoutDialog owner = dialog;
            // Only a starting value; show() applies cancelOutside.
            dialog.setCanceledOnTouchOutside(false);
            if (clickableIds != null && clickableIds.length > 0) {
                for (int id : clickableIds) {
                    View view = dialog.findView(id);
                    view.setOnClickListener((v) -> dispatchClick(id, owner));
                }
            }

            // Each id with text must name a TextView, because the lookup result is cast before
            // setText.
            if (textMap != null) {
                for (Map.Entry<Integer, String> entry : textMap.entrySet()) {
                    ((TextView) dialog.contentView.findViewById(entry.getKey()))
                            .setText(entry.getValue());
                    // A colour is applied here for ids that also have text; colours for other ids
                    // are applied below.
                    if (textColorMap != null && textColorMap.containsKey(entry.getKey())) {
                        ((TextView) dialog.contentView.findViewById(entry.getKey()))
                                .setTextColor(textColorMap.get(entry.getKey()));
                    }
                }
            }

            if (textColorMap != null) {
                for (Map.Entry<Integer, Integer> entry : textColorMap.entrySet()) {
                    if (textMap == null || !textMap.containsKey(entry.getKey())) {
                        ((TextView) dialog.contentView.findViewById(entry.getKey()))
                                .setTextColor(entry.getValue());
                    }
                }
            }

            // Each id must name an ImageView, and the stored value is a drawable resource id.
            if (imageMap != null) {
                for (Map.Entry<Integer, Integer> entry : imageMap.entrySet()) {
                    ((ImageView) dialog.contentView.findViewById(entry.getKey()))
                            .setImageResource(entry.getValue());
                }
            }

            if (visibilityMap != null) {
                for (Map.Entry<Integer, Integer> entry : visibilityMap.entrySet()) {
                    dialog.contentView.findViewById(entry.getKey()).setVisibility(entry.getValue());
                }
            }

            // Each id must name an EditText; the stored array replaces that field's existing
            // filters.
            if (filterMap != null) {
                for (Map.Entry<Integer, InputFilter[]> entry : filterMap.entrySet()) {
                    ((EditText) dialog.contentView.findViewById(entry.getKey()))
                            .setFilters(entry.getValue());
                }
            }
            return dialog;
        }

        public LayoutDialog show() {
            // Every call builds a new dialog and replaces the dialog field; click callbacks get
            // the dialog whose view was clicked.
            create();
            dialog.show();
            return dialog;
        }

        /**
         * A single callback for all clickable ids, so implementations tell clicks apart by the id
         * argument.
         */
        public interface ItemClickListener {
            void onItemClick(@IdRes int id, LayoutDialog dialog);
        }
    }
}
