/*
 * Drives the water-reminder settings screen, made of an on/off switch, start and end times, and an
 * hour interval, all persisted through PreferenceUtils. initData restores saved values into the
 * views and the fields, and each confirmed dialog writes one value back. The switch and every
 * confirmed edit go through a calendar-permission request. On grant,
 * ReminderDialogs.addCalendarReminder is called with the values on screen, or
 * ReminderDialogs.deleteCalendarReminder when turning off. The switch state flips only inside the
 * granted path, so a denied request leaves the UI unchanged.
 */
package com.soltano.lightfasting.ui.record;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ActivityWaterSettingBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.BottomCommDialog;
import com.soltano.lightfasting.ui.record.view.WaterSettingInterval;
import com.soltano.lightfasting.ui.record.view.WaterSettingTimer;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ReminderDialogs;
import com.soltano.lightfasting.util.DateFormatUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import interceptor.PermissionInterceptor;

import prefs.PreferenceUtils;

import permission.PermissionListener;
import permission.PermissionRequester;

public class RecordWaterSettingActivity extends BaseMVVMActivity<ActivityWaterSettingBinding, RecordViewModel> {

    /**
     * Passed as the second argument to both addCalendarReminder and deleteCalendarReminder, so
     * adding and deleting use the same value.
     */
    public final String placeholder = "";
    public final String waterTip = "如果不喝水，身体不会支撑很久的！";
    public final String intervalFormat = "%d小时";
    /**
     * startTime and endTime hold the time text, not Date objects; they are set by initData and
     * refreshed only in requestCalendarPermission's granted path.
     */
    public String startTime;
    public String endTime;
    /**
     * Restored from preferences, defaulting to 1, and overwritten when the interval dialog is
     * confirmed.
     */
    public int intervalHours;

    @Override
    public void initParams() {

    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityWaterSettingBinding createBinding() {
        return ActivityWaterSettingBinding.inflate(getLayoutInflater());
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initListener() {
        super.initListener();

        binding.waterSwitch.setOnClickListener(this::onToggleClicked);
        binding.startGroup.setOnClickListener(this::onStartTimeClicked);
        binding.endGroup.setOnClickListener(this::onEndTimeClicked);
        binding.intervalGroup.setOnClickListener(this::onIntervalClicked);

    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onIntervalClicked(View view) {
        showIntervalDialog(this, binding.intervalText, "提醒间隔（小时）", intervalHours);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onEndTimeClicked(View view) {
        showTimeDialog(this, binding.endText, "结束时间", false, startTime, endTime);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onStartTimeClicked(View view) {
        showTimeDialog(this, binding.startText, "开始时间", true, startTime, endTime);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onToggleClicked(View view) {
        // The switch's selected state is the on/off flag: unselected means turning on, which adds
        // a reminder, and selected means turning off, which deletes it.
        if (!binding.waterSwitch.isSelected()) {
            requestCalendarPermission(this::enableReminder);
        } else {
            requestCalendarPermissionToDisable(this::disableReminder);
        }
    }

    private void enableReminder() {
        // Reached only while the switch is unselected, so flipping it always yields selected.
        binding.waterSwitch.setSelected(!binding.waterSwitch.isSelected());
        binding.settingContainer.setVisibility(View.VISIBLE);
        PreferenceUtils.putBoolean("water_remind_open", true);
    }

    /**
     * Same permission pair as requestCalendarPermission, but on full grant it deletes the calendar
     * reminder before running the callback.
     */
    public final void requestCalendarPermissionToDisable(Runnable onGranted) {
        PermissionRequester.with(this)
                .permission("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                .interceptor(new PermissionInterceptor())
                .request(new PermissionListener() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // 未被永久拒绝时重新申请
                        if (!doNotAskAgain) {
                            // Asks again each time the user denies without choosing
                            // do-not-ask-again; a permanent denial ends the chain silently.
                            requestCalendarPermissionToDisable(onGranted);
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            // The delete runs before onGranted, so the switch turns off only after
                            // the reminder removal was attempted.
                            ReminderDialogs.deleteCalendarReminder(RecordWaterSettingActivity.this, placeholder);
                            if (onGranted != null) {
                                onGranted.run();
                            }
                        }
                    }
                });
    }

    /**
     * Passing null as onGranted re-adds the reminder with current values without touching the
     * switch, which the time and interval dialogs rely on.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void requestCalendarPermission(Runnable onGranted) {
        PermissionRequester.with(this)
                .permission("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                .interceptor(new PermissionInterceptor())
                .request(new PermissionListener() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // 未被永久拒绝时重新申请
                        if (!doNotAskAgain) {
                            requestCalendarPermission(onGranted);
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            try {
                                // Fields are re-read from the text views here, so edits confirmed
                                // in the dialogs reach the fields only through this path.
                                startTime = binding.startText.getText().toString();
                                endTime = binding.endText.getText().toString();
                                Date start = DateFormatUtil.TIME_FORMAT.parse(startTime);
                                Date end = DateFormatUtil.TIME_FORMAT.parse(endTime);
                                // These local Date variables shadow the String fields; they take
                                // today's date and only hour and minute from the parsed text.
                                Date startTime = new Date();
                                Date endTime = new Date();
                                startTime.setHours(start.getHours());
                                startTime.setMinutes(start.getMinutes());
                                endTime.setHours(end.getHours());
                                endTime.setMinutes(end.getMinutes());
                                // If either text fails to parse, the catch below skips both this
                                // call and onGranted, so the switch does not flip.
                                ReminderDialogs.addCalendarReminder(RecordWaterSettingActivity.this, placeholder, waterTip, startTime, endTime, intervalHours);
                                if (onGranted != null) {
                                    onGranted.run(); // 仅在授权成功后执行
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void disableReminder() {
        // Reached only while the switch is selected, so flipping it always yields unselected.
        binding.waterSwitch.setSelected(!binding.waterSwitch.isSelected());
        binding.settingContainer.setVisibility(View.GONE);
        PreferenceUtils.putBoolean("water_remind_open", false);
    }


    @Override
    public void initObserver() {

    }

    @Override
    public void initData() {
        // Defaults apply on first launch: off, 08:00 to 20:00, every 1 hour, shown as "1小时" via
        // intervalFormat.
        boolean enabled = PreferenceUtils.getBoolean("water_remind_open", false);
        startTime = PreferenceUtils.getString("water_remind_start", "08:00");
        endTime = PreferenceUtils.getString("water_remind_end", "20:00");
        intervalHours = PreferenceUtils.getInt("water_remind_interval", 1);
        binding.startText.setText(startTime);
        binding.endText.setText(endTime);
        binding.intervalText.setText(String.format(intervalFormat, intervalHours));
        binding.waterSwitch.setSelected(enabled);
        // The settings rows are hidden while the reminder is off.
        binding.settingContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void showTimeDialog(Context context, AppCompatTextView textView, String title, boolean isStart, String startTime, String endTime) {
        // A one-element array lets the click lambda assign and read the picker, which a plain
        // local could not be.
        WaterSettingTimer[] picker = new WaterSettingTimer[]{null};
        BottomCommDialog dialog = new BottomCommDialog.Builder(context, R.layout.dialog_record_water_setting_time)
                .setText("取消", R.id.cancel_button)
                .setText("确定", R.id.confirm_button)
                .setText(title, R.id.title_view)
                .setViewIds(R.id.cancel_button, R.id.confirm_button)
                .setClickListener((view, baseDialog) -> {
                    if (view == R.id.confirm_button) {
                        // Fallback lookup in case the picker was not found when the dialog was
                        // built.
                        if (picker[0] == null) {
                            picker[0] = baseDialog.findViewById(R.id.time_picker_view);
                        }
                        // Compares against the startTime and endTime values captured when the
                        // dialog opened. With 08:00 to 20:00, picking start 21:00 checks 21:00
                        // against 20:00, fails, and shows the conflict toast.
                        boolean canSet = isStart ? isStartBeforeEnd(picker[0].getTime(), endTime) : isStartBeforeEnd(startTime, picker[0].getTime());
                        if (canSet) {
                            textView.setText(picker[0].getTime());
                            // The preference key follows isStart, so one dialog serves both times.
                            PreferenceUtils.putString(isStart ? "water_remind_start" : "water_remind_end", textView.getText().toString());
                            requestCalendarPermission(null);
                        } else {
                            Toast.makeText(context, "开始时间和结束时间有冲突", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs for every click, so both cancel and confirm close the dialog.
                    baseDialog.dismiss();
                }).build();

        // Looked up after build so the picker can be seeded before show.
        picker[0] = dialog.findViewById(R.id.time_picker_view);
        try {
            // Seeds the picker from the time being edited; a parse failure leaves the picker at
            // its own default.
            Date date = DateFormatUtil.TIME_FORMAT.parse(isStart ? startTime : endTime);
            picker[0].setTime(date.getHours(), date.getMinutes());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dialog.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void showIntervalDialog(Context context, AppCompatTextView textView, String title, int value) {
        BottomCommDialog dialog = new BottomCommDialog.Builder(context, R.layout.dialog_record_water_setting_interval)
                .setText("取消", R.id.cancel_button)
                .setText("确定", R.id.confirm_button)
                .setText(title, R.id.title_view)
                .setViewIds(R.id.cancel_button, R.id.confirm_button)
                .setClickListener((view, baseDialog) -> {
                    if (view == R.id.confirm_button) {
                        // getCurrentValue becomes the new interval, saved and shown immediately,
                        // whether or not the later permission request succeeds.
                        WaterSettingInterval tt = baseDialog.findViewById(R.id.interval_picker);
                        intervalHours = tt.getCurrentValue();
                        PreferenceUtils.putInt("water_remind_interval", intervalHours);
                        textView.setText(String.format(intervalFormat, intervalHours));
                        // Re-adds the reminder with the new interval even if the switch is off.
                        requestCalendarPermission(null);
                    }
                    baseDialog.dismiss();
                }).build();
        ((WaterSettingInterval) dialog.findViewById(R.id.interval_picker)).setCurrentAge(value);
        dialog.show();
    }

    /**
     * Strict comparison, so equal times give false. With 08:00 and 20:00 the start is earlier and
     * the result is true.
     */
    public final boolean isStartBeforeEnd(String startTime, String endTime) {
        try {
            Date start = DateFormatUtil.TIME_FORMAT.parse(startTime);
            Date end = DateFormatUtil.TIME_FORMAT.parse(endTime);
            return start.getTime() < end.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable text counts as not-before, which makes the time dialog show the conflict
            // toast.
            return false;
        }
    }


}
