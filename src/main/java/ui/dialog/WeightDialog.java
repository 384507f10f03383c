/*
 * Shows a dialog for recording a weight together with the date and time it was taken. The
 * constructor inflates a fixed layout and seeds the date label and time picker with the current
 * time. It seeds the weight picker with the given weight split into a whole part and one decimal
 * digit. Picker callbacks keep selectedDate and weight current. The date button collapses or
 * expands the time picker with a height animation. WeightDialogBuilder attaches the cancel and
 * confirm buttons, which call WeightSelectListener and then dismiss the dialog.
 */
package ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soltano.commonlib.widget.picker.WeekDatePickerView;
import com.soltano.commonlib.widget.picker.WeightPickerView;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.util.TimeRangeUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WeightDialog extends Dialog {

    /**
     * US symbols guarantee '.' as the separator, which the constructor's split depends on. For
     * example, 65.37 formats as "65.4".
     */
    public DecimalFormat weightFormat = new DecimalFormat("#0.0", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Format for the label under the date button; it has no year.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
    /**
     * Format that time picker strings must match for parseDateText to accept them.
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());
    public Context context;
    public View contentView;
    public LinearLayoutCompat dateButton;
    public AppCompatTextView dateTextView;
    public WeekDatePickerView timePickerView;
    public WeightPickerView weightPickerView;
    public AppCompatTextView cancelButton;
    public AppCompatTextView confirmButton;
    public Date selectedDate;
    public double weight;
    /**
     * The time picker's height to restore on expand. It starts as the layout-param height from
     * onCreate and is replaced by the measured height on each collapse.
     */
    public int savedHeight;

    /**
     * A non-zero measured height means the picker is open, so it collapses; a height of zero means
     * it expands. For a 300 px picker, the first click animates 300 to 0 and stores 300, and the
     * next click animates 0 to 300. Each animation runs for 200 ms.
     */
    private void toggleTimePicker(View v) {
        if (timePickerView.getHeight() > 0) {
            ViewGroup.LayoutParams params = timePickerView.getLayoutParams();
            savedHeight = timePickerView.getHeight();
            final ValueAnimator animator = ValueAnimator.ofInt(savedHeight, 0);
            animator.setDuration(200);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Writes each animated value into the shared params object and reassigns it,
                    // so the picker shrinks frame by frame.
                    params.height = (int) animation.getAnimatedValue();
                    timePickerView.setLayoutParams(params);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The button background changes only after the collapse finishes, so it marks
                    // the closed state.
                    dateButton.setBackgroundResource(R.drawable.add_weight_dialog_button_bg2);
                }
            });
            animator.start();
        } else {
            ViewGroup.LayoutParams params = timePickerView.getLayoutParams();
            // WRAP_CONTENT is set first, but the update listener overwrites the height on every
            // frame up to savedHeight.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            timePickerView.setLayoutParams(params);
            ValueAnimator animator = ValueAnimator.ofInt(0, savedHeight);
            animator.setDuration(200);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    params.height = (int) animation.getAnimatedValue();
                    timePickerView.setLayoutParams(params);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The original background is restored once the picker is fully open.
                    dateButton.setBackgroundResource(R.drawable.add_weight_dialog_button_bg);
                }
            });
            animator.start();

        }
    }

    private void parseDateText(String date) {
        try {
            // On a ParseException, neither selectedDate nor the label changes; only the stack
            // trace is printed.
            selectedDate = dateTimeFormat.parse(date);
            dateTextView.setText(dateFormat.format(selectedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void parseWeight(String weightStr) {
        // A callback string that isn't a number throws NumberFormatException, and weight keeps its
        // old value.
        weight = Double.parseDouble(weightStr);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // Runs after setContentView; this gives the expand path a height to use even when the
        // picker has never been collapsed.
        savedHeight = timePickerView.getLayoutParams().height;
    }

    @Override
    public void show() {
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
        // Unlike LayoutDialog, touches outside never dismiss this dialog, so it closes only
        // through the two buttons.
        setCanceledOnTouchOutside(false);
        window.setAttributes(params);
        super.show();
    }

    /**
     * The constructor does all view lookup and seeding, so the pickers hold valid values before
     * the dialog is shown.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public WeightDialog(@NonNull Context context, double weight) {
        // Dialog主题
        super(context, R.style.common_dialog_style);
        this.context = context;
        this.weight = weight;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_add_weight, null);
        dateButton = contentView.findViewById(R.id.date_button);
        dateTextView = contentView.findViewById(R.id.date_tv);
        timePickerView = contentView.findViewById(R.id.time_picker_view);
        weightPickerView = contentView.findViewById(R.id.weight_pick_view);
        cancelButton = contentView.findViewById(com.soltano.commonlib.R.id.cancel_button);
        confirmButton = contentView.findViewById(com.soltano.commonlib.R.id.confirm_button);



        // Defaults to the current time, so confirming without touching the time picker records the
        // present moment.
        selectedDate = new Date();
        dateTextView.setText(dateFormat.format(selectedDate));

        timePickerView.setDateWithDays(
                new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(selectedDate),
                TimeRangeUtil.getDayCount());

        // Date.getHours and getMinutes read the default time zone, matching the label formats.
        timePickerView.setHour(selectedDate.getHours());
        timePickerView.setMinute(selectedDate.getMinutes());
        String[] weightStr = weightFormat.format(weight).split("\\.");
        // Index 0 is the whole part and index 1 is the single decimal digit. For a weight of 0,
        // "0.0" gives 0 and 0.
        weightPickerView.setWeightAndDecimal(Integer.parseInt(weightStr[0]), Integer.parseInt(weightStr[1]));

        dateButton.setOnClickListener(v -> toggleTimePicker(v));
        // Both pickers report through these callbacks, so the dialog fields always hold the last
        // selections.
        timePickerView.setSelectWeightCallback(this::parseDateText);
        weightPickerView.setSelectWeightCallback(this::parseWeight);
    }


    /**
     * Creates WeightDialogs and connects their buttons to one listener.
     */
    public static class WeightDialogBuilder {
        public WeightSelectListener listener;

        public Context context;
        /**
         * Holds only the most recent dialog; both button handlers act on this field.
         */
        public WeightDialog dialog;

        public WeightDialogBuilder(@NonNull Context context) {
            this.context = context;
        }

        public WeightDialogBuilder setListener(WeightSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public WeightDialog create() {
            // Seeds the weight picker with 0, which appears as 0 and 0.
            return createWithWeight(0);
        }

        public WeightDialog createWithWeight(double weight) {
            dialog = new WeightDialog(context, weight);
            dialog.cancelButton.setOnClickListener(this::onCancelClick);
            dialog.confirmButton.setOnClickListener(this::onConfirmClick);
            return dialog;
        }

        private void onConfirmClick(View v) {
            if (listener != null) {
                // Passes the selected time as epoch milliseconds from Date.getTime, together with
                // the last picked weight.
                listener.onConfirm(dialog.selectedDate.getTime(), dialog.weight);
            }
            // Dismisses whether or not a listener is set.
            dialog.dismiss();
        }

        private void onCancelClick(View v) {
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss();
        }

    }

    /**
     * onConfirm receives epoch milliseconds and the chosen weight; onCancel receives nothing.
     */
    public interface WeightSelectListener {
        void onConfirm(long ts, double weight);

        void onCancel();
    }
}
