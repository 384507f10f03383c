/*
 * Lets the user record six body circumference values for one day, each entered on a ruler widget
 * bound to a text view. The chosen day is held in currentDate and passed to viewModel.setDate. The
 * view model's detail LiveData then returns the stored record or null, which presets the rulers
 * and fills recordPerson. The day can be moved one step at a time with the header arrows or picked
 * in a calendar dialog, and each successful change updates currentDate, the header label and the
 * view model together. Saving builds a record from the ruler texts, either updating the loaded
 * record by its id or inserting a new one, and then closes the screen.
 */
package com.soltano.lightfasting.ui.record;

import app.dao.FastingRepository;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.commonlib.calendar.CalendarDay;
import com.soltano.commonlib.calendar.MaterialCalendarView;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordPersonBean;
import com.soltano.lightfasting.databinding.ActivityRecordControlHeightBinding;
import com.soltano.lightfasting.databinding.DialogCalendarDrinkLayoutBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.MeasureTipDialog;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.ToastUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;

import util.DateUtils;

public class RecordHeightActivity extends BaseMVVMActivity<ActivityRecordControlHeightBinding, RecordViewModel>{
    /**
     * Record the observer loaded for currentDate; when it is non-null, saving updates it by id,
     * otherwise saving inserts a new record.
     */
    public RecordPersonBean recordPerson;
    /**
     * Day being edited, as a date string; it is set from the intent in initView and replaced on
     * every date change before being passed to viewModel.setDate.
     */
    public String currentDate = "";
    /**
     * Calendar dialog, kept so showCalendarDialog can refuse to open a second one and the dialog
     * handlers can dismiss it.
     */
    public Dialog dialog;


    @Override
    public ActivityRecordControlHeightBinding getViewBinding() {
        return ActivityRecordControlHeightBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        // Falls back to today's string when the "current_date" extra is absent or empty, because
        // TextUtils.isEmpty treats null as empty.
        currentDate = TextUtils.isEmpty(getIntent().getStringExtra("current_date"))?DateUtils.getTodayString():getIntent().getStringExtra("current_date");
        // Each text view is bound to its ruler; onSaveClicked later reads the values back through
        // getScaleText on these text views.
        vb.recordYaoweiTxtview.bindRuler(vb.recordYaoweiRuler);
        vb.recordTuiweiTxtview.bindRuler(vb.recordTuiweiRuler);
        vb.recordTuiwei1Txtview.bindRuler(vb.recordTuiwei1Ruler);
        vb.recordXiongweiTxtview.bindRuler(vb.recordXiongweiRuler);
        vb.recordTunweiTxtview.bindRuler(vb.recordTunweiRuler);
        vb.recordShoubiTxtview.bindRuler(vb.recordShoubiRuler);
        // The header shows "今天" only when currentDate equals the current time formatted with
        // DateUtils.dateFormat; otherwise it shows the raw date string.
        if (DateUtils.dateFormat.get().format(new Date(System.currentTimeMillis())).equals(currentDate)) {
            vb.tvDate.setText("今天");
        } else {
            vb.tvDate.setText(currentDate);
        }
        // Requests the record for this day, which arrives through the observer registered in
        // initObserver.
        viewModel.setDate(currentDate);
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initListener() {
        super.initListener();
        vb.backIcon.setOnClickListener(this::onBackClicked);
        vb.rightLink.setOnClickListener(this::onMeasureTipClicked);
        vb.btnRecordAddFinish.setOnClickListener(this::onSaveClicked);
        vb.leftDate.setOnClickListener(this::onDateNormalized);
        vb.rightDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date = null;
                // When the header shows the today string resource, the next day is taken from
                // today's date; otherwise the header text is parsed, and a parse failure leaves
                // date null so that nothing changes.
                if (vb.tvDate.getText().toString().trim().equals(getString(R.string.str_record_list_today))) {
                    date = DateUtils.getNextDay(DateUtils.getDateByOffset(0));
                } else {
                    try {
                        date = DateUtils.getNextDay(DateUtils.dateFormat.get().parse(vb.tvDate.getText().toString().trim()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (date != null) {
                    // Keeps currentDate, the header text and the view model in step for the new
                    // day.
                    currentDate = DateUtils.dateFormat.get().format(date);
                    vb.tvDate.setText(DateUtils.formatDisplayDate(date));
                    viewModel.setDate(currentDate);
                }
            }
        });
        vb.tvDate.setOnClickListener(this::onDateTextClicked);
    }

    @Override
    public void initObserver() {
        viewModel.getDetailLive().observe(this, new Observer<RecordPersonBean>() {
            @Override
            public void onChanged(RecordPersonBean recordBmiBean) {
                recordPerson = recordBmiBean;
                if (null!=recordBmiBean){
                    // Stored values become ruler positions by dividing by recordYaoweiRuler's
                    // factor; all six rulers use that same factor.
                    vb.recordYaoweiRuler.setCurrentScale(recordPerson.getPerson1()/vb.recordYaoweiRuler.getFactor());
                    vb.recordTuiweiRuler.setCurrentScale(recordPerson.getPerson2()/vb.recordYaoweiRuler.getFactor());
                    vb.recordTuiwei1Ruler.setCurrentScale(recordPerson.getPerson3()/vb.recordYaoweiRuler.getFactor());
                    vb.recordXiongweiRuler.setCurrentScale(recordPerson.getPerson4()/vb.recordYaoweiRuler.getFactor());
                    vb.recordTunweiRuler.setCurrentScale(recordPerson.getPerson5()/vb.recordYaoweiRuler.getFactor());
                    vb.recordShoubiRuler.setCurrentScale(recordPerson.getPerson6()/vb.recordYaoweiRuler.getFactor());
                }else {
                    // When the day has no record, each ruler starts at a fixed default scale
                    // instead.
                    vb.recordYaoweiRuler.setCurrentScale(800f);
                    vb.recordTuiweiRuler.setCurrentScale(580f);
                    vb.recordTuiwei1Ruler.setCurrentScale(380f);
                    vb.recordXiongweiRuler.setCurrentScale(950f);
                    vb.recordTunweiRuler.setCurrentScale(1000f);
                    vb.recordShoubiRuler.setCurrentScale(260f);
                }


            }
        });

    }

    /**
     * 返回点击
     *
     * @param view 视图
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 测量提示点击
     *
     * @param view 视图
     */
    private void onMeasureTipClicked(View view) {
        // The six tips are shown in the order added, each pairing an icon with a measurement name
        // and instructions.
        List<MeasureTipDialog.TipItem> tips = new ArrayList<>();
        tips.add(new MeasureTipDialog.TipItem(
                R.drawable.record_height_icon1,
                "腰围",
                "软尺贴着皮肤，在肚脐眼上放2cm的水平位置上围一圈"
        ));
        tips.add(new MeasureTipDialog.TipItem(
                R.drawable.record_height_icon4,
                "胸围",
                "以乳点围测点，用软尺水平测量胸部最丰满处围一圈"
        ));
        tips.add(new MeasureTipDialog.TipItem(
                R.drawable.record_height_icon3,
                "小腿围",
                "将软尺贴身绕小腿最粗处一圈"
        ));
        tips.add(new MeasureTipDialog.TipItem(
                R.drawable.record_height_icon6,
                "手臂围",
                "上臂自然弯曲，将软尺绕上臂最粗处一圈"
        ));
        tips.add(new MeasureTipDialog.TipItem(
                R.drawable.record_height_icon5,
                "臀围",
                "双腿靠拢站直，将软尺经臀部最高点水平测量一圈"
        ));
        tips.add(new MeasureTipDialog.TipItem(
                R.drawable.record_height_icon2,
                "大腿围",
                "将软尺贴身绕大腿最粗处一圈"
        ));
        MeasureTipDialog.create(this).showTips(tips).show();
    }

    /**
     * 保存点击
     *
     * @param view 视图
     */
    private void onSaveClicked(View view) {
        long createDate;
        // For today the save time is simply now. For an earlier day, the time elapsed since
        // dateToMillis(today) is added to dateToMillis(currentDate). For example, being 3 hours
        // past today's value while editing a day two days back gives that day's value plus 3
        // hours.
        if (currentDate.equals(DateUtils.getTodayString())) {
            createDate = System.currentTimeMillis();
        } else {
            // This future check parses the header text, not currentDate; if the result is later
            // than now, the save is refused with a toast and the screen stays open.
            if (DateUtils.dateToMillis(vb.tvDate.getText().toString().trim())
                    > System.currentTimeMillis()) {
                Toast.makeText(this, "不能超过当前时间", Toast.LENGTH_SHORT).show();
                return;
            }
            createDate = (System.currentTimeMillis() - DateUtils.dateToMillis(DateUtils.getTodayString()))
                    + DateUtils.dateToMillis(currentDate);
        }
        // Each getScaleText result goes through Float.parseFloat, which throws
        // NumberFormatException for text that is not a number.
        RecordPersonBean recordHeightBean = new RecordPersonBean(currentDate, createDate,
                Float.parseFloat(vb.recordYaoweiTxtview.getScaleText()),
                Float.parseFloat(vb.recordTuiweiTxtview.getScaleText()),
                Float.parseFloat(vb.recordTuiwei1Txtview.getScaleText()),
                Float.parseFloat(vb.recordXiongweiTxtview.getScaleText()),
                Float.parseFloat(vb.recordTunweiTxtview.getScaleText()),
                Float.parseFloat(vb.recordShoubiTxtview.getScaleText()));

        // Reusing the loaded record's id makes this an update of that record; the success toast
        // appears only when the returned count is positive, and the screen closes either way.
        if (null != recordPerson) {
            recordHeightBean.setId(recordPerson.getId());
            int num = FastingRepository.getInstance().updateRecordPerson(recordHeightBean);
            if (num > 0) {
                ToastUtil.show(this,"修改成功！");
            }
        } else {
            FastingRepository.getInstance().addRecordPerson(recordHeightBean);
            ToastUtil.show(this,"保存成功！");
        }
        finish();
    }

    /**
     * 切换到前一天
     *
     * @param view 视图
     */
    private void onDateNormalized(View view) {
        // Mirrors the next-day handler: the today string steps back from today, any other header
        // text is parsed, and a parse failure leaves the state untouched.
        Date date = null;
        String ss = vb.tvDate.getText().toString().trim();
        if (ss.equals(getString(R.string.str_record_list_today))) {
            date = DateUtils.getPreviousDay(DateUtils.getDateByOffset(0));
        } else {
            try {
                date = DateUtils.getPreviousDay(DateUtils.dateFormat.get().parse(vb.tvDate.getText().toString().trim()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (date != null) {
            currentDate = DateUtils.dateFormat.get().format(date);
            vb.tvDate.setText(DateUtils.formatDisplayDate(date));
            viewModel.setDate(currentDate);
        }
    }

    /**
     * 日期文本点击
     *
     * @param view 视图
     */
    private void onDateTextClicked(View view) {
        showCalendarDialog(vb.tvDate.getText().toString().trim());
    }

    /**
     * 显示日历对话框
     *
     * @param date 日期
     */
    public final void showCalendarDialog(String date) {
        // Returns early so that a second calendar dialog is never stacked on one that is already
        // showing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        Date selectTime = null;
        // selectTime stays null when the text neither matches the today string nor parses, so the
        // calendar then gets no preset selection.
        if (date.equals(getString(R.string.str_record_list_today))) {
            selectTime = DateUtils.getDateByOffset(0);
        } else {
            try {
                selectTime = DateUtils.dateFormat.get().parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        DialogCalendarDrinkLayoutBinding binding = DialogCalendarDrinkLayoutBinding.inflate(getLayoutInflater());
        dialog = DialogUtils.createDialog(
                this,
                binding.getRoot(),
                0f,
                0f,
                Gravity.TOP
        );
        dialog.setCanceledOnTouchOutside(true);

        binding.calendarView.setShowOtherDates(1);
        binding.calendarView.setSelectionColor(getResources().getColor(R.color.color_8B80FA));
        binding.tvDate.setText(date);

        if (selectTime != null) {
            // Calendar.MONTH is zero-based, hence the +1 when building the CalendarDay.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectTime);
            CalendarDay setSelectedDate = CalendarDay.from(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
            );
            binding.calendarView.setCurrentDate(setSelectedDate);
            binding.calendarView.setSelectedDate(setSelectedDate);
        }

        // Picking a day in the calendar applies it and closes the dialog.
        binding.calendarView.setOnDateChangedListener((widget, date1, selected) -> {
            onDateSelected(widget, date1, selected);
        });

        binding.cancelButton.setOnClickListener(this::onDialogCancel);
        // The confirm button jumps straight to today rather than confirming the highlighted day.
        binding.confirmButton.setOnClickListener(this::onTodayClicked);
        // Both arrows step from the calendar's selected date, so they depend on a selection, which
        // is set only when the passed date could be resolved above.
        binding.leftDay.setOnClickListener(v -> onYesterdayClicked(binding, v));
        binding.rightDay.setOnClickListener(v -> onTomorrowClicked(binding, v));
    }

    /**
     * 日期选中
     *
     * @param widget   日历视图
     * @param date     日期
     * @param selected 是否选中
     */
    private void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // The day is formatted with dateFormatter, and the header shows "今天" when the picked day
        // equals CalendarDay.today().
        String recordTime = dateFormatter.format(date.getDate());
        vb.tvDate.setText(date.equals(CalendarDay.today()) ? "今天" : recordTime);
        dialog.dismiss();
        currentDate = recordTime;
        viewModel.setDate(currentDate);
        viewModel.setDate(currentDate);
    }

    /**
     * 对话框取消
     *
     * @param view 视图
     */
    private void onDialogCancel(View view) {
        dialog.dismiss();
    }

    /**
     * 选中日期的后一天点击
     *
     * @param binding 绑定视图
     * @param view    视图
     */
    private void onTomorrowClicked(DialogCalendarDrinkLayoutBinding binding, View view) {
        // plusDays on the selected LocalDate handles month and year rollover; for example, the
        // last day of a month becomes the first day of the next.
        CalendarDay tomorrow = CalendarDay.from(
                binding.calendarView.getSelectedDate().getDate().plusDays(1)
        );
        String recordTime = dateFormatter.format(tomorrow.getDate());
        currentDate = recordTime;
        vb.tvDate.setText(tomorrow.equals(CalendarDay.today()) ? "今天" : recordTime);
        viewModel.setDate(currentDate);

        dialog.dismiss();
    }

    /**
     * 选中日期的前一天点击
     *
     * @param binding 绑定视图
     * @param view    视图
     */
    private void onYesterdayClicked(DialogCalendarDrinkLayoutBinding binding, View view) {
        // minusDays handles rollover the other way, so the first day of a month becomes the last
        // day of the previous one.
        CalendarDay yesterday = CalendarDay.from(
                binding.calendarView.getSelectedDate().getDate().minusDays(1)
        );
        String recordTime = dateFormatter.format(yesterday.getDate());
        vb.tvDate.setText(yesterday.equals(CalendarDay.today()) ? "今天" : recordTime);
        currentDate = recordTime;
        viewModel.setDate(currentDate);

        dialog.dismiss();
    }

    /**
     * 今日点击
     *
     * @param view 视图
     */
    private void onTodayClicked(View view) {
        // Labels the header "今天" unconditionally and sets currentDate to today, whatever the
        // calendar has selected.
        String recordTime = dateFormatter.format(CalendarDay.today().getDate());
        vb.tvDate.setText("今天");
        currentDate = recordTime;
        viewModel.setDate(currentDate);

        dialog.dismiss();
    }

    /**
     * Formatter used by the calendar dialog handlers to build currentDate; a threetenbp
     * DateTimeFormatter is immutable, so one static instance can be shared.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
}
