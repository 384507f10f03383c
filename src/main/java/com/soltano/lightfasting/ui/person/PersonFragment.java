/*
 * Shows the personal page (account status, weight targets, reminder switches) and manages a
 * calendar-based water reminder. Every clickable view registers the shared ClickHandler and ends
 * up in onClick, which opens activities, edit dialogs or toggles switches whose state is saved
 * through PreferenceUtils. The water start, end and interval are kept in fields and in
 * preferences. onResume reloads them into the setting rows, and the time and interval dialogs
 * write them back. scheduleWaterReminder and cancelWaterReminder first obtain calendar permission,
 * then add or delete the reminder through ReminderDialogs, and only then run an optional callback
 * that flips the water switch.
 */
package com.soltano.lightfasting.ui.person;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMFragment;
import com.soltano.commonlib.widget.common.PersonSettingView;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.FragmentPersonBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.BottomCommDialog;
import com.soltano.lightfasting.ui.main.MainActivity;
import com.soltano.lightfasting.ui.member.FastingVipActivity;
import com.soltano.lightfasting.ui.person.activity.BindPhoneActivity;
import com.soltano.lightfasting.ui.person.activity.CollectRecipeActivity;
import com.soltano.lightfasting.ui.person.activity.FastingSettingActivity;
import com.soltano.lightfasting.ui.person.activity.WeightRecordActivity;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;
import com.soltano.lightfasting.ui.record.view.WaterSettingInterval;
import com.soltano.lightfasting.ui.record.view.WaterSettingTimer;
import com.soltano.lightfasting.util.ReminderDialogs;
import com.soltano.lightfasting.util.ClickHandler;
import com.soltano.lightfasting.util.DateFormatUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import prefs.PreferenceUtils;

import permission.PermissionListener;
import permission.PermissionRequester;
import config.AppConstants;

/**
 * Fragment bound to FragmentPersonBinding with PersonViewModel; it is also the
 * View.OnClickListener that receives the clicks routed through clickHandler.
 */
public class PersonFragment extends BaseMVVMFragment<FragmentPersonBinding, PersonViewModel>
        implements View.OnClickListener {

    public final String placeholder = "";
    /**
     * Passed as the text argument of the calendar reminder created in scheduleWaterReminder.
     */
    public final String waterQuote = "如果不喝水，身体不会支撑很久的！";

    /**
     * Water reminder settings as "HH:mm"-style strings plus an hour interval, filled by
     * loadWaterRemindSettings with defaults 08:00, 20:00 and 1, and passed to the dialogs as the
     * current values.
     */
    public String waterRemindStart;
    public String waterRemindEnd;
    public int waterRemindInterval;

    /**
     * Built with this fragment; all views in both bind methods register this handler rather than
     * the fragment itself.
     */
    public ClickHandler clickHandler = new ClickHandler(this);

    /**
     * Used as the success callback of scheduleWaterReminder, so it runs only after the reminder
     * was written; the switch was unselected when onClick chose this path, so the flip leaves it
     * selected.
     */
    private void enableWaterRemind() {
        binding.waterSwitch.setSelected(!binding.waterSwitch.isSelected());
        binding.waterStateGroup.setVisibility(View.VISIBLE);
        PreferenceUtils.putBoolean("water_remind_open", true);
    }

    /**
     * Counterpart run after cancelWaterReminder deletes the reminder; it flips the selected switch
     * off, hides the time rows and persists false.
     */
    private void disableWaterRemind() {
        binding.waterSwitch.setSelected(!binding.waterSwitch.isSelected());
        binding.waterStateGroup.setVisibility(View.GONE);
        PreferenceUtils.putBoolean("water_remind_open", false);
    }

    /**
     * Cancel only dismisses; on confirm the picker value, e.g. 2, is stored, shown with the hour
     * suffix and the reminder is rescheduled with a null callback so the switch state is left
     * alone.
     */
    private void onIntervalPicked(PersonSettingView valueTv, int viewId, BottomCommDialog dialog) {
        if (viewId == R.id.confirm_button) {
            WaterSettingInterval interval = dialog.findViewById(R.id.interval_picker);
            waterRemindInterval = interval.getCurrentValue();

            PreferenceUtils.putInt("water_remind_interval", waterRemindInterval);
            valueTv.setDescText(String.format("%s小时", waterRemindInterval));
            scheduleWaterReminder(null);
        }
        dialog.dismiss();
    }

    /**
     * timerRef is a one-slot array so the lambda built before the picker is looked up can still
     * reach it, since captured locals must be effectively final.
     */
    private void onTimePicked(WaterSettingTimer[] timerRef, boolean isStartTime,
                              String endTime, String startTime,
                              PersonSettingView valueTv, Context context,
                              int viewId, BottomCommDialog dialog) {
        if (viewId == R.id.confirm_button) {
            // Falls back to looking the picker up in the dialog if showTimeDialog did not fill the
            // slot.
            if (timerRef[0] == null) {
                timerRef[0] = dialog.findViewById(R.id.time_picker_view);
            }

            // The picked time must stay before the end time (or after the start time)
            boolean isValid = isStartTime
                    ? isStartBeforeEnd(timerRef[0].getTime(), endTime)
                    : isStartBeforeEnd(startTime, timerRef[0].getTime());

            // Comparison is strict, so with end "20:00" picking start "21:00" or "20:00" fails,
            // shows the conflict toast and saves nothing.
            if (isValid) {
                valueTv.setDescText(timerRef[0].getTime());
                // The saved value is read back from the row after setting it, under the start or
                // end key chosen by isStartTime.
                PreferenceUtils.putString(isStartTime ? "water_remind_start" : "water_remind_end", valueTv.getUnitValue());
                // scheduleWaterReminder reads both times from the rows, so it already sees the
                // value just set.
                scheduleWaterReminder(null);
            } else {
                Toast.makeText(context, "开始时间和结束时间有冲突", Toast.LENGTH_SHORT).show();
            }
        }
        // Dismissed on every path, including a rejected time.
        dialog.dismiss();
    }

    public static PersonFragment newInstance() {

        return new PersonFragment();
    }

    @Override
    public void observeViewModel() {
        // Uses the activity as lifecycle owner; each user-info event from getUserInfo in onResume
        // refreshes the account area.
        viewModel.getUserInfoEvent().observe(requireActivity(), unused -> refreshAccountInfo());
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(requireActivity().getApplication());
    }

    @Override
    public void initData() {

    }

    @Override
    public FragmentPersonBinding inflateBinding() {
        return FragmentPersonBinding.inflate(getLayoutInflater());
    }

    /**
     * With no personInfo nothing changes; isBandPhone 2 hides the bind-phone entry, any other
     * value shows it together with the user id.
     */
    public final void refreshAccountInfo() {
        if (AppConstants.personInfo != null) {
            if (AppConstants.personInfo.getIsBandPhone() == 2) {
                binding.bindPhone.setVisibility(View.GONE);
            } else {
                binding.userId.setText("" + AppConstants.personInfo.getId());
                binding.bindPhone.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void bindPrimaryListeners() {
        binding.weightRecordItem.setOnClickListener(clickHandler);
        binding.ivSetting.setOnClickListener(clickHandler);
        binding.recipeFavorite.setOnClickListener(clickHandler);
        binding.zhushuPlan.setOnClickListener(clickHandler);
        binding.noMemberGp.getRoot().setOnClickListener(clickHandler);
    }

    /**
     * Called from onResume, so values saved by the dialogs are shown again and the fields hold the
     * bounds used when the next time dialog opens.
     */
    public final void loadWaterRemindSettings() {
        boolean isWaterRemindOpen = PreferenceUtils.getBoolean("water_remind_open", false);
        waterRemindStart = PreferenceUtils.getString("water_remind_start", "08:00");
        waterRemindEnd = PreferenceUtils.getString("water_remind_end", "20:00");
        waterRemindInterval = PreferenceUtils.getInt("water_remind_interval", 1);

        binding.waterStateGroup.setVisibility(isWaterRemindOpen ? View.VISIBLE : View.GONE);
        binding.waterSwitch.setSelected(isWaterRemindOpen);
        binding.startGroup.setDescText(waterRemindStart);
        binding.endGroup.setDescText(waterRemindEnd);
        binding.intervalGroup.setDescText(String.format("%s小时", waterRemindInterval));
    }

    @Override
    public void bindSecondaryListeners() {
        // Keeps the base class's own secondary bindings before adding this page's water, weight
        // and reminder listeners.
        super.bindSecondaryListeners();
        binding.waterSwitch.setOnClickListener(clickHandler);
        binding.startGroup.setOnClickListener(clickHandler);
        binding.endGroup.setOnClickListener(clickHandler);
        binding.intervalGroup.setOnClickListener(clickHandler);
        binding.initWeight.setOnClickListener(clickHandler);
        binding.targetWeight.setOnClickListener(clickHandler);
        binding.fastingRemindSwitch.setOnClickListener(clickHandler);
        binding.dietRemindSwitch.setOnClickListener(clickHandler);
        binding.bindPhone.setOnClickListener(clickHandler);
    }


    @Override
    public void lazyLoad() {

    }

    /**
     * Marked for API N because it reaches scheduleWaterReminder and the dialogs that carry the
     * same requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View v) {
        if (v == binding.bindPhone) {
            startActivity(BindPhoneActivity.class);
        } else if (v == binding.weightRecordItem) {
            startActivity(WeightRecordActivity.class);
        } else if (v == binding.ivSetting) {//设置
            startActivity(FastingSettingActivity.class);
        } else if (v == binding.recipeFavorite) {//菜谱采集
            startActivity(CollectRecipeActivity.class);
        } else if (v == binding.noMemberGp.getRoot()) {
            startActivity(FastingVipActivity.class);
        } else if (v == binding.initWeight) {
            // Uses 45.0 when no weight was saved; the initial and target edits differ only in the
            // preference key, label argument and target row.
            viewModel.showWeightEditDialog(requireActivity(), PreferenceUtils.getDouble("init_weight", 45.0), "初始", binding.initWeight);
        } else if (v == binding.targetWeight) {
            viewModel.showWeightEditDialog(requireActivity(), PreferenceUtils.getDouble("target_weight", 45.0), "", binding.targetWeight);
        } else if (v == binding.startGroup) {
            // The time and interval rows only open their dialogs while the water switch is
            // selected.
            if (binding.waterSwitch.isSelected()) {
                showTimeDialog(requireActivity(), binding.startGroup, "开始时间", true, waterRemindStart, waterRemindEnd);
            }
        } else if (v == binding.endGroup) {
            if (binding.waterSwitch.isSelected()) {
                showTimeDialog(requireActivity(), binding.endGroup, "结束时间", false, waterRemindStart, waterRemindEnd);
            }
        } else if (v == binding.intervalGroup) {
            if (binding.waterSwitch.isSelected()) {
                showIntervalDialog(requireActivity(), binding.intervalGroup, "提醒间隔（小时）", waterRemindInterval);
            }
        } else if (v == binding.fastingRemindSwitch) {
            binding.fastingRemindSwitch.setSelected(!binding.fastingRemindSwitch.isSelected());
            PreferenceUtils.putBoolean("fasting_remind", binding.fastingRemindSwitch.isSelected());
        } else if (v == binding.dietRemindSwitch) {
            binding.dietRemindSwitch.setSelected(!binding.dietRemindSwitch.isSelected());
            PreferenceUtils.putBoolean("diet_remind", binding.dietRemindSwitch.isSelected());
        } else if (v == binding.waterSwitch) {
            // Switching on schedules first and flips the switch in the callback, so a denied
            // permission or a parse failure leaves the switch off; switching off deletes the
            // reminder first.
            if (!binding.waterSwitch.isSelected()) {
                scheduleWaterReminder(this::enableWaterRemind);
            } else {
                cancelWaterReminder(this::disableWaterRemind);
            }
        } else if (v == binding.zhushuPlan) {
            // The host activity is cast to MainActivity to open the plan list.
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.openPlanListForResult();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Triggers the user-info event observed in observeViewModel.
        viewModel.getUserInfo();
        loadWaterRemindSettings();

        // %s on a double keeps the decimal, e.g. 45.0 becomes "45.0KG".
        binding.initWeight.setDescText(String.format("%sKG", PreferenceUtils.getDouble("init_weight", 45.0)));
        binding.targetWeight.setDescText(String.format("%sKG", PreferenceUtils.getDouble("target_weight", 45.0)));
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void scheduleWaterReminder(Runnable runnable) {
        // Requests both calendar permissions; the reminder is only written once every one of them
        // is granted.
        PermissionRequester.with(this)
                .permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .request(new PermissionListener() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // Ask again unless the user chose not to be asked anymore
                        if (!doNotAskAgain) {
                            // Re-requests recursively after each denial until the user grants or
                            // picks do-not-ask-again, in which case the callback never runs.
                            scheduleWaterReminder(runnable);
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // A partial grant does nothing.
                        if (allGranted) {
                            try {
                                // Reads the times from the rows instead of the fields, and
                                // refreshes the fields with them.
                                waterRemindStart = binding.startGroup.getUnitValue();
                                waterRemindEnd = binding.endGroup.getUnitValue();

                                Date startDate = DateFormatUtil.TIME_FORMAT.parse(waterRemindStart);
                                Date endDate = DateFormatUtil.TIME_FORMAT.parse(waterRemindEnd);

                                // Both dates start as now and take only hour and minute from the
                                // parsed times, so seconds and milliseconds stay current; e.g.
                                // start "08:00" at 15:42:10 gives today 08:00:10.
                                Date remindStart = new Date();
                                Date remindEnd = new Date();

                                remindStart.setHours(startDate.getHours());
                                remindStart.setMinutes(startDate.getMinutes());

                                remindEnd.setHours(endDate.getHours());
                                remindEnd.setMinutes(endDate.getMinutes());

                                // Passes the interval in hours along with both of today's times.
                                ReminderDialogs.addCalendarReminder(requireActivity(),"",waterQuote,remindStart,remindEnd,waterRemindInterval);

                                // The callback runs only after the reminder call returns;
                                // dialog-triggered reschedules pass null.
                                if (runnable != null) {
                                    runnable.run();
                                }
                            } catch (ParseException e) {
                                // A parse failure skips the reminder and the callback, so the
                                // switch is not flipped.
                                e.printStackTrace();
                            }
                        }
                    }
                });


    }

    /**
     * Parses both strings with the same format and compares instants; a parse failure returns
     * false and is treated as a conflict, e.g. "08:00" before "20:00" is true.
     */
    public final boolean isStartBeforeEnd(String start, String end) {
        try {
            Date startTime = DateFormatUtil.TIME_FORMAT.parse(start);
            Date endTime = DateFormatUtil.TIME_FORMAT.parse(end);
            return startTime.getTime() < endTime.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses the same permission loop as scheduleWaterReminder; the callback runs only after the
     * delete call when all permissions are granted.
     */
    public final void cancelWaterReminder(Runnable runnable) {
        PermissionRequester.with(this)
                .permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .request(new PermissionListener() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if (!doNotAskAgain) {
                            cancelWaterReminder(runnable);
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            ReminderDialogs.deleteCalendarReminder(requireActivity(),"");
                            if (runnable != null) {
                                runnable.run();
                            }
                        }
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void showIntervalDialog(Context context, PersonSettingView valueTv, String title, int defaultInterval) {
        // Both cancel and confirm are registered view ids, and each click goes to
        // onIntervalPicked, which decides by id.
        BottomCommDialog dialog = new BottomCommDialog.Builder(context, R.layout.dialog_record_water_setting_interval)
                .setText("取消", R.id.cancel_button)
                .setText("确定", R.id.confirm_button)
                .setText(title, R.id.title_view)
                .setViewIds(R.id.cancel_button, R.id.confirm_button)
                .setClickListener((viewId, dialog1) -> onIntervalPicked(valueTv, viewId, dialog1))
                .build();
        WaterSettingInterval interval = dialog.findViewById(R.id.interval_picker);
        // Presets the picker with the current interval before the dialog is shown.
        interval.setCurrentAge(defaultInterval);
        dialog.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void showTimeDialog(Context context, PersonSettingView valueTv, String title, boolean isStartTime, String startTime, String endTime) {
        // Filled after the dialog is built, then read by onTimePicked when confirm is tapped.
        WaterSettingTimer[]  timerRef = new WaterSettingTimer[1];
        BottomCommDialog dialog = new BottomCommDialog.Builder(context, R.layout.dialog_record_water_setting_time)
                .setText("取消", R.id.cancel_button)
                .setText("确定", R.id.confirm_button)
                .setText(title, R.id.title_view)
                .setViewIds(R.id.cancel_button, R.id.confirm_button)
                .setClickListener((viewId, dialog1) -> onTimePicked(timerRef, isStartTime, endTime, startTime, valueTv, context, viewId, dialog1))
                .build();

        // Presets the picker from the start or end string depending on isStartTime.
        timerRef[0] = dialog.findViewById(R.id.time_picker_view);
        try {
            Date date = DateFormatUtil.TIME_FORMAT.parse(isStartTime ? startTime : endTime);
            timerRef[0].setTime(date.getHours(), date.getMinutes());
        } catch (ParseException e) {
            // On a parse failure the picker keeps its own default and the dialog is still shown.
            e.printStackTrace();
        }
        dialog.show();
    }
}
