/*
 * Runs a weight-tracking screen with a list of weight records for a time range, a chart of each
 * day's average weight, a BMI readout and a progress bar from starting weight to target weight.
 * initData reads the saved start and target weights and observes two repository streams. Each
 * emission of range records reruns renderRecords, which groups records by day in a sorted map,
 * rebuilds the chart entries and recomputes the y-axis range. Each emission of the latest record
 * refreshes the target views and the BMI. The dialogs change the shared fields initWeight,
 * targetWeight and height, then redraw the same views.
 */
package com.soltano.lightfasting.ui.person.activity;

import app.dao.FastingRepository;

import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.commonlib.widget.picker.WeightPickerView;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.WeightRecordAdapter;
import com.soltano.lightfasting.bean.WeightAverage;
import com.soltano.lightfasting.bean.WeightRecordBean;
import com.soltano.lightfasting.databinding.ActivityWeightRecordBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.person.view.MyMarkerView;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;
import com.soltano.lightfasting.util.TimeRangeUtil;
import com.soltano.lightfasting.util.DateFormatUtil;

import ui.dialog.LayoutDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.List;
import java.util.Map;

import prefs.PreferenceUtils;

public class WeightRecordActivity extends BaseMVVMActivity<ActivityWeightRecordBinding, PersonViewModel> {

    public WeightRecordAdapter adapter;

    /**
     * initWeight and targetWeight are replaced in initData by stored preferences with the same
     * defaults; currentWeight keeps 80.5 until a latest record arrives.
     */
    public double initWeight = 95;
    public double currentWeight = 80.5;
    public double targetWeight = 45;

    /**
     * Centimetres, because calculateBmi divides it by 100. Only the BMI dialog's save button
     * changes it, and this class never stores it in preferences, so it restarts at 160 with each
     * new activity instance.
     */
    public double height = 160;

    /**
     * A TreeMap is iterated in its keys' sorted string order, and that order sets each day's x
     * position on the chart.
     */
    public Map<String,WeightAverage> dailyRecords = new TreeMap<>();

    // 每一天的标点
    public List<String> xLabels = new ArrayList<>();

    /**
     * These lists run in step with xLabels: the entry at x = i is labelled by xLabels.get(i).
     */
    public List<Entry> lineEntries = new ArrayList<>();
    public List<BarEntry> barEntries = new ArrayList<>();

    /**
     * renderRecords sets both values and updateYAxis reads them. updateYAxis can also raise
     * maxWeight.
     */
    public int minWeight = 0; // 默认0，表示还未初始化
    public int maxWeight = 0; // 默认0，表示未初始化

    /**
     * Built when the object is created, from the field defaults. showTargetWeightDialog resets
     * both each time it opens, and the picker callbacks overwrite them as strings.
     */
    public String selectedOriginalWeight = String.valueOf(initWeight);
    public String selectedTargetWeight = String.valueOf(targetWeight);

    @Override
    public ActivityWeightRecordBinding createBinding() {
        return ActivityWeightRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initData() {
        // Read before the latest-record observer calls updateTargetViews, so that first refresh
        // shows the saved values.
        targetWeight = PreferenceUtils.getDouble("target_weight", 45.0);
        initWeight = PreferenceUtils.getDouble("init_weight", 95.0);

        // Index 0 is the range start and index 1 the range end. The same pair drives both the
        // title and the query.
        long[] weekTimestamps = TimeRangeUtil.getTimeRange();

        binding.chartTitle.setText(String.format("%s - %s", DateFormatUtil.RANGE_DATE_FORMAT.format(weekTimestamps[0]), DateFormatUtil.RANGE_DATE_FORMAT.format(weekTimestamps[1])));

        loadWeekRecords(weekTimestamps);

        // The observer is tied to this activity's lifecycle. A null emission keeps the previous
        // currentWeight but still refreshes the views and the BMI.
        FastingRepository.getInstance().getLatestWeightRecord().observe(this, new Observer<WeightRecordBean>() {

            @Override
            public void onChanged(WeightRecordBean weightRecordBean) {
                // No record yet: the default current weight stays.
                if (weightRecordBean != null) {
                    currentWeight = weightRecordBean.getWeight();
                }
                updateTargetViews();
                calculateBmi(height, currentWeight);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void loadWeekRecords(long[] weekTimestamps) {
        // Every change to the stored records in the range delivers the whole list again, so
        // renderRecords rebuilds everything from scratch.
        FastingRepository.getInstance().getWeightRecordsBetween(weekTimestamps[0], weekTimestamps[1]).observe(this, weightRecordBeanList -> {
            renderRecords(weightRecordBeanList);
        });
    }

    /**
     * The list goes to the adapter unchanged. The chart is rebuilt from per-day groups of the same
     * records.
     */
    private void renderRecords(List<WeightRecordBean> weightRecordBeanList) {

        // 更新列表
        adapter.setNewInstance(weightRecordBeanList);

        // 重置数据
        dailyRecords.clear();
        // Clearing all four collections together keeps them parallel; otherwise points from the
        // previous emission would stay on the chart.
        xLabels.clear();
        lineEntries.clear();
        barEntries.clear();

        binding.weightChart.clearValues();

        // 按照日期组装数据
        for (int i = weightRecordBeanList.size() - 1; i >= 0; i--) {
            WeightRecordBean record = weightRecordBeanList.get(i);
            String dateKey = DateFormatUtil.DAY_KEY_FORMAT.format(weightRecordBeanList.get(i).getTime());

            if (dailyRecords.containsKey(dateKey)) {
                dailyRecords.get(dateKey).addWeight(record.getWeight());
            } else {
                dailyRecords.put(dateKey, new WeightAverage(dateKey, record.getWeight()));
            }
            Log.e("__WeightRecordAdapter__", record.toString());
        }

        Log.e("__WeightRecordAdapter__", "map size:" + dailyRecords.size());

        int xIndex = 0;
        // Zero means unset, so the first day always replaces minWeight; minWeight is truncated and
        // maxWeight rounded up to whole kilos.
        minWeight = 0;
        maxWeight = 0;


        for (Map.Entry<String, WeightAverage> entry : dailyRecords.entrySet()) {
            xLabels.add(entry.getKey());

            // Example: day averages 72.6 then 70.2 give minWeight 72 then 70, and maxWeight
            // ceil(72.6) = 73, which ceil(70.2) = 71 does not beat.
            if (minWeight == 0 || minWeight > (int) entry.getValue().getAverage()) {
                minWeight = (int) entry.getValue().getAverage();
            }

            if (maxWeight < (int) Math.ceil(entry.getValue().getAverage())) {
                maxWeight = (int) Math.ceil(entry.getValue().getAverage());
            }

            // x is the day's position in map order, not a timestamp, so gaps between days are not
            // shown as gaps.
            lineEntries.add(new Entry(xIndex, (float) entry.getValue().getAverage()));
            barEntries.add(new BarEntry(xIndex, (float) entry.getValue().getAverage()));
            xIndex++;
        }

        Log.e("__WeightRecordAdapter__", "entries size:" + lineEntries.size());

        // 配置折线数据
        LineDataSet lineDataSet = new LineDataSet(lineEntries, "\u4f53\u91cd");
        // The label of this data set never appears, because setupChart disables the legend.
        lineDataSet.setCircleColor(Color.parseColor("#8B80FA"));
        lineDataSet.setDrawCircleHole(false); // 圆点不画空心
        lineDataSet.setDrawCircles(true); // 画圆点
        lineDataSet.setColor(Color.parseColor("#8B80FA")); // 折线颜色
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setCircleRadius(6f); // 圆点半径
        lineDataSet.setLineWidth(3f);


        LineData lineData = new LineData(lineDataSet);
        lineData.setDrawValues(false);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);

        // At least 2.5 keeps three slots in view. With 5 days the maximum becomes 4.5, which
        // leaves the last point at x = 4 the same half-slot margin as the -0.5 minimum.
        binding.weightChart.getXAxis().setAxisMaximum(Math.max(2.5f, lineEntries.size() - 0.5f));

        binding.weightChart.setData(combinedData);
        binding.weightChart.notifyDataSetChanged();
        binding.weightChart.invalidate();

        // Runs after minWeight and maxWeight are recomputed, so the y range follows the new data.
        updateYAxis(binding.weightChart);

    }

    @Override
    public void initView() {
        // renderRecords calls methods on this adapter, so it has to exist before record data
        // arrives.
        adapter = new WeightRecordAdapter();
        binding.weightRecycle.setLayoutManager(new LinearLayoutManager(this));
        binding.weightRecycle.setAdapter(adapter);

        setupChart(binding.weightChart);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initListener() {
        super.initListener();

        // Each button opens its own dialog or picker; the handlers below update the shared weight
        // fields.
        binding.bmiEdit.setOnClickListener(this::showBmiDialog);

        binding.weightEdit.setOnClickListener(this::showTargetWeightDialog);

        binding.recordWeight.setOnClickListener(this::openWeightHistory);
    }

    @Override
    public void observeViewModel() {

    }

    public final void calculateBmi(double height, double weight) {
        // BMI = kg / m². At 160 cm and 80.5 kg: 80.5 / 1.6² = 80.5 / 2.56 ≈ 31.45, rounded as
        // DECIMAL_FORMAT specifies, which falls in the 30–35 band.
        double heightMetres = height / 100F;
        // The value is formatted to text and parsed back, so the gauge and the number show the
        // same rounded figure.
        float bmi =
                Float.parseFloat(DateFormatUtil.DECIMAL_FORMAT.format(new BigDecimal(weight / Math.pow(heightMetres, 2))));
        binding.bmiView.setCurrentBmi(bmi);
        binding.bmiUnit.setNumValue(String.valueOf(bmi));
        // There are six bands with exclusive upper bounds: below 18.5, 18.5–25, 25–30, 30–35,
        // 35–40, and 40 or more.
        if (bmi < 18.5) {
            binding.bmiUnit.setUnitValue("\u4f53\u91cd\u8fc7\u8f7b");
        } else if (bmi >= 18.5 && bmi < 25) {
            binding.bmiUnit.setUnitValue("\u6b63\u5e38\u4f53\u91cd");
        } else if (bmi >= 25 && bmi < 30) {
            binding.bmiUnit.setUnitValue("\u8d85\u91cd");
        } else if (bmi >= 30 && bmi < 35) {
            binding.bmiUnit.setUnitValue("\u91cd\u5ea6\u8d85\u91cd");
        } else if (bmi >= 35 && bmi < 40) {
            binding.bmiUnit.setUnitValue("\u4e25\u91cd\u8d85\u91cd");
        } else if (bmi >= 40) {
            binding.bmiUnit.setUnitValue("\u6781\u5ea6\u8d85\u91cd");
        }
    }


    public final void updateTargetViews() {
        // %s on a double prints its full decimal form, so a target of 45 shows as 45.0.
        binding.weightTitle.setText(String.format("\u76ee\u6807%skg", targetWeight));
        binding.initWeight.setText(String.valueOf(initWeight));
        binding.currentWeight.setText(String.valueOf(currentWeight));
        binding.targetWeight.setText(String.valueOf(targetWeight));
        // The bar's maximum is the starting weight and its minimum the target, so progress runs
        // downward as currentWeight falls toward the target.
        binding.weightProgress.setMaxProgress((float) initWeight);
        binding.weightProgress.setMinProgress((float) targetWeight);
        binding.weightProgress.setWeightWithAnim((float) currentWeight);
    }

    /**
     * 点击bmi 展示 身高对话框
     */
    private void showBmiDialog(View view) {
        // The height text is written as "<number>cm", for example "160.0cm". onBmiDialogClick
        // parses that same form back on save.
        new LayoutDialog.LayoutDialogBuilder(
                this,
                R.layout.dialog_bmi_tip_layout)
                .setCancelOutside(true)
                .setText(String.format("%skg",currentWeight), R.id.current_weight)
                .setText(String.format("%scm",height), R.id.edit_height)
                .setClickableIds(R.id.edit_height, R.id.save_button)
                .setClickListener((id, layoutDialog1) -> {
                    onBmiDialogClick(id, layoutDialog1);
                }).show();
    }

    /**
     *  点击dialog
     */
    private void onBmiDialogClick(int id, LayoutDialog layoutDialog1) {
        // The edit button passes the dialog's TextView to the view model to change. Save then
        // reads whatever that TextView holds.
        if (id == R.id.edit_height) {
            AppCompatTextView textView = (AppCompatTextView) layoutDialog1.findView(id);
            viewModel.showHeightEditDialog(this, height,textView);
        } else if (id == R.id.save_button) {

            AppCompatTextView heightTv = (AppCompatTextView) layoutDialog1.findView(R.id.edit_height);
            String heightStr = heightTv.getText().toString();
            // Strips the unit before parsing, so "165.0cm" becomes 165.0.
            heightStr = heightStr.replace("cm","");

            height = Double.parseDouble(heightStr);
            calculateBmi(height, currentWeight);

            // The dialog closes only after the new height is applied to the BMI.
            layoutDialog1.dismiss();
        }
    }

    /**
     * 展示目标对话框
     */
    private void showTargetWeightDialog(View view) {
        // Outside taps are ignored, so only cancel or confirm close this dialog.
        LayoutDialog layoutDialog = new LayoutDialog.LayoutDialogBuilder(this, R.layout.dialog_target_weight)
                .setCancelOutside(false)
                .setClickableIds(R.id.cancel_button, R.id.confirm_button)
                .setClickListener((id, layoutDialog1) -> {
                    onTargetDialogClick(id,layoutDialog1);

                }).show();

        // Reset to the current values so that confirming without touching a picker keeps the
        // existing weights.
        selectedOriginalWeight = String.valueOf(initWeight);
        selectedTargetWeight = String.valueOf(targetWeight);

        // 获取两个选择器
        WeightPickerView weightPicker1 = (WeightPickerView) layoutDialog.findView(R.id.original_weight_pick);
        WeightPickerView weightPicker2 = (WeightPickerView) layoutDialog.findView(R.id.target_weight_pick);

        // 设置数值
        weightPicker1.setWeightAndDecimal((int)initWeight,(int)Math.round((initWeight - (int)initWeight ) * 10));
        weightPicker2.setWeightAndDecimal((int)targetWeight,(int)Math.round((targetWeight - (int)targetWeight ) * 10));

        // The pickers report text that is only parsed when confirm is pressed.
        weightPicker1.setSelectWeightCallback(weight -> {
            setSelectedOriginalWeight(weight);
        });

        weightPicker2.setSelectWeightCallback(weight -> {
            setSelectedTargetWeight(weight);
        });

    }

    private void openWeightHistory(View view) {
        // Sends the current weight, the adapter's total weight and its record count to the view
        // model's picker.
        viewModel.showWeightPicker(this, currentWeight, adapter.getTotalWeight(), adapter.getData().size());
    }


    private void onTargetDialogClick(int id, LayoutDialog layoutDialog1) {

        if (id == R.id.confirm_button) {
            // Equal weights are accepted. A start of 60 with a target of 65 shows the toast and
            // leaves the dialog open.
            if (Double.parseDouble(selectedOriginalWeight) < Double.parseDouble(selectedTargetWeight)) {
                Toast.makeText(this, "\u76ee\u6807\u4f53\u91cd\u4e0d\u80fd\u5927\u4e8e\u521d\u59cb\u4f53\u91cd\uff01", Toast.LENGTH_SHORT).show();
            } else {
                initWeight = Double.parseDouble(selectedOriginalWeight);
                targetWeight = Double.parseDouble(selectedTargetWeight);
                // Stored under the same keys initData reads, so the values survive a restart.
                PreferenceUtils.putDouble("target_weight",targetWeight);
                PreferenceUtils.putDouble("init_weight",initWeight);
                // Redraws the dashed target line and may lower the y minimum, because the axis
                // range depends on targetWeight.
                updateYAxis(binding.weightChart);
                updateTargetViews();
                calculateBmi(height, currentWeight);
                layoutDialog1.dismiss();
            }

        } else if (id == R.id.cancel_button) {
            layoutDialog1.dismiss();
        }
    }

    private void setSelectedOriginalWeight(String s) {
        selectedOriginalWeight = s;
    }

    private void setSelectedTargetWeight(String s) {
        selectedTargetWeight = s;
    }

    // 配置图表样式
    public final void setupChart(CombinedChart combinedChart) {
        combinedChart.getDescription().setEnabled(false); // 禁用描述
        combinedChart.getLegend().setEnabled(false); // 禁用图例
        combinedChart.getAxisRight().setEnabled(false); // 禁用右轴
        // Bars are drawn beneath the line.
        combinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});

        combinedChart.setTouchEnabled(true); // 启用触摸
        combinedChart.setPinchZoom(false); // 不允许缩放
        combinedChart.setDragEnabled(true); // 启用拖动
        combinedChart.setScaleEnabled(false); // 不允许缩放

        combinedChart.setHighlightPerDragEnabled(false); // 不允许拖动时高亮
        combinedChart.setDragDecelerationEnabled(false); // 禁用惯性滚动
        combinedChart.setDoubleTapToZoomEnabled(false); // 禁用双击缩放

        combinedChart.setDrawBarShadow(false); // 禁用条形阴影
        combinedChart.setDrawGridBackground(false); // 禁用网格背景


        // 设置自定义标记视图
        MyMarkerView markerView = new MyMarkerView(this);
        markerView.setChartView(combinedChart);
        combinedChart.setMarker(markerView);

        // 设置Y轴（左侧）
        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setTextSize(12f); // 字体大小
        leftAxis.setTextColor(Color.BLACK); // 字体颜色

        // With 10 as the granularity, y labels fall at least 10 kg apart. The maximum of 100 set
        // here is then replaced by updateYAxis.
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(10);
        leftAxis.setAxisMaximum(100f);
        leftAxis.setSpaceMax(10);

        updateYAxis(combinedChart);

        // 设置X轴（底部）
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置在底部
        xAxis.setDrawAxisLine(true); // 启用轴线
        // The x range from -0.5 to 2.5 holds three points with half-slot margins before any data
        // arrives; renderRecords widens the maximum later.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(2.5f);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);

        xAxis.setGranularity(1f); // 设置每个标签的最小间隔
        xAxis.setTextColor(Color.parseColor("#828282")); // 字体颜色
        xAxis.setTextSize(10f); // 字体大小
        xAxis.setGridLineWidth(12f);
        xAxis.setGridColor(Color.parseColor("#E6E4FF")); // 网格颜色
        combinedChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Only whole-number positions inside the data get a label. With 3 entries, 1.0
                // shows xLabels.get(1), while 1.5, -0.5 and 3.0 show nothing.
                int i = Math.round(value);

                // lineEntries and xLabels always have the same size, so this bound also protects
                // xLabels.get.
                if (value < 0 || value >= lineEntries.size()) {

                    return "";
                }

                if (i != value) return "";

                return xLabels.get(i);
            }
        });



    }


    // 配置Y轴动态范围
    public final void updateYAxis(CombinedChart chart) {
        AxisBase leftAxis = chart.getAxisLeft();
        // Removing first keeps repeated calls from stacking several target lines.
        leftAxis.removeAllLimitLines();
        LimitLine limitLine = new LimitLine((float) targetWeight, null);
        limitLine.enableDashedLine(15, 5, 0);
        limitLine.setLineWidth(1f);
        limitLine.setLineColor(Color.parseColor("#8B80FA"));
        leftAxis.addLimitLine(limitLine);

        // Example: target 45 and minWeight 70 give 45, which rounds down to 40. With no records
        // minWeight is 0, so axisMin is 0 and maxWeight becomes 50, then 100.
        int axisMin = (int) Math.floor(Math.min(targetWeight, minWeight));

        // 底部间距为小于axisMin的10整数位,如果axisMin为0,直接使用
        if (axisMin != 0) {
            axisMin = (axisMin / 10) * 10;
        }
        // This keeps the maximum above the minimum: an axisMin of 90 with maxWeight 85 becomes
        // 140.
        if (maxWeight <= axisMin) {
            maxWeight = 50 + axisMin;
        }
        leftAxis.setAxisMinimum(axisMin); // 最小值
        // The top is never below 100 kg, so a maxWeight of 73 still shows up to 100.
        if (maxWeight < 100) {
            maxWeight = 100;
        }
        leftAxis.setAxisMaximum(maxWeight); // 最大值
        // Lets the chart take in the new axis range and limit line.
        chart.notifyDataSetChanged();
    }
}
