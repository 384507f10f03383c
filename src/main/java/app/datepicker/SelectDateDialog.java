/*
 * Shows a month calendar in a dialog where the user picks days and confirms them. create must run
 * first, since it builds the dialog, header text and seven-column grid from DateUtils.getDates and
 * sets the fields every other method uses. The month buttons change year and month and call
 * updateMonth, which replaces the cell list, so selections last only while that month is shown.
 * Confirming joins the selected days into year-month-day strings and hands them to the listener
 * that setListener stored.
 */
package app.datepicker;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltano.commonlib.R;
import com.soltano.commonlib.widget.selectdata.SelectDateAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectDateDialog {

    public static final String TAG = "SelectDateDialog";
    public TextView dateText;
    public Dialog dialog;
    public int year, month;
    public SelectDateAdapter adapter;
    public AppCompatActivity activity;
    /**
     * Rebuilt on each confirm from the selected cells of the shown month.
     */
    public List<String> selectedDates = new ArrayList<>();
    /**
     * The cell list the adapter shows; submitSelection reads the selected flags from it.
     */
    public List<DayItem> dates = new ArrayList<>();
    public DateSelectListener listener;

    public SelectDateDialog create(AppCompatActivity activity, int defaultYear, int defaultMonth) {
        this.activity = activity;
        year = defaultYear;
        month = defaultMonth;
        View mDialogView = LayoutInflater.from(activity).inflate(R.layout.select_date_dialog_layout, null);
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        // Back and outside touches do not close the dialog; only cancel, or a confirm with at
        // least one selected day, dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(mDialogView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The dialog spans the full screen width and sits at the top.
        params.width = ScreenUtils.getScreenWidth(activity);
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.TOP);
        RecyclerView dateListView = mDialogView.findViewById(R.id.recycler_select_date);
        dateText = mDialogView.findViewById(R.id.date_text);
        dateText.setText(year + "年" + month + "月");
        mDialogView.findViewById(R.id.next_month).setOnClickListener(v -> onNextMonthClick(v));
        mDialogView.findViewById(R.id.last_month).setOnClickListener(v -> onLastMonthClick(v));
        dates = DateUtils.getDates(year, month);
        adapter = new SelectDateAdapter(activity, dates);
        dateListView.setLayoutManager(new GridLayoutManager(activity, 7));
        dateListView.setAdapter(adapter);
        mDialogView.findViewById(R.id.middle_cancel).setOnClickListener(v -> onCancelClick(v));
        mDialogView.findViewById(R.id.middle_determine).setOnClickListener(v -> onConfirmClick(v));
        // The offset is the grid index of today's day number in the shown month, from
        // DateUtils.getDayOffset.
        adapter.setDate(year, month, DateUtils.getDayOffset(year, month));
        return this;
    }

    private void onNextMonthClick(View view) {
        // December (12) wraps to January of the next year.
        if (month > 11) {
            year = year + 1;
            month = 1;
        } else {
            month = month + 1;
        }
        updateMonth(year, month);
    }

    private void onLastMonthClick(View view) {
        // January (1) wraps to December of the year before.
        if (month < 2) {
            year = year - 1;
            month = 12;
        } else {
            month = month - 1;
        }
        updateMonth(year, month);
    }

    private void onCancelClick(View view) {
        dialog.dismiss();
    }

    private void onConfirmClick(View view) {
        submitSelection();
    }

    /**
     * Each selected cell becomes year-month-day with the shown year and month, e.g. days 1 and 3
     * give Y-M-1,Y-M-3 after joining. With nothing selected it shows a short toast and leaves the
     * dialog open.
     */
    public final void submitSelection() {
        selectedDates.clear();
        for (int i = 0; i < dates.size(); i++) {
            if (dates.get(i).isSelected()) {
                selectedDates.add(year + "-" + month + "-" + dates.get(i).getDay());
            }
        }
        Log.e(TAG, "initSelect: " + dates.size());
        Log.e(TAG, "initSelect: " + selectedDates.size());
        if (selectedDates.size() == 0) {
            Toast.makeText(activity, "未选则日期", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        // listener must have been set through setListener before a confirm reaches this call.
        listener.onDatesChosen(DateUtils.joinDates(selectedDates));
        Log.e(TAG, "initSelect: " + DateUtils.joinDates(selectedDates));
    }

    public SelectDateDialog setListener(DateSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Works from its parameters and leaves the year and month fields unchanged, so submitSelection
     * still formats with the fields; the new cells all start unselected.
     */
    public final void updateMonth(int year, int month) {
        this.dates = DateUtils.getDates(year, month);
        adapter.setItems(dates);
        adapter.setDate(year, month, DateUtils.getDayOffset(year, month));
        dateText.setText(year + "年" + month + "月");
    }

    public interface DateSelectListener {

        void onDatesChosen(String dates);
    }
}
