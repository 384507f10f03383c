/*
 * Lets the user type a food name and an integer calorie value. On the title bar's right button, it
 * wraps them with the date and index from the launching Intent into a FoodCustomBean and sets it
 * on the static foodLiveData. The click handler reads that static field, so the caller must
 * install it through setFoodLiveData first. If it is null, nothing is posted, yet the success
 * toast still shows and the screen finishes.
 */
package com.soltano.lightfasting.ui.record;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.commonlib.event.SingleLiveData;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodCustomBean;
import com.soltano.lightfasting.databinding.ActivityFoodMakeBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ToastUtil;

import util.ImageLoader;

public class FoodMakeActivity extends BaseMVVMActivity<ActivityFoodMakeBinding, RecordViewModel> {
    public String currentDate;
    /**
     * Static, so one value is shared by every instance and stays set after this screen finishes;
     * setFoodLiveData replaces it.
     */
    public static SingleLiveData<FoodCustomBean> foodLiveData;
    public int foodIndex;

    public static void setFoodLiveData(SingleLiveData<FoodCustomBean> tempLiveData) {
        foodLiveData = tempLiveData;
    }

    @Override
    public void initData() {

    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityFoodMakeBinding inflateBinding() {
        return ActivityFoodMakeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        // Falls back to 1 when food_index is absent; it is later concatenated into a string, so 2
        // becomes "2".
        foodIndex = getIntent().getIntExtra("food_index", 1);
        currentDate = getIntent().getStringExtra("current_date");
        // Whatever string arrived as current_date is handed to ImageLoader as the source for
        // makeImage, with image_error_cover as the fallback drawable.
        ImageLoader.getInstance().load(currentDate, binding.makeImage, R.drawable.image_error_cover);
        binding.titleBar.getRightCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.customName.getText().toString().isEmpty()) {
                    ToastUtil.show(FoodMakeActivity.this, "食物名称不能为空.");
                    return;
                }
                if (binding.customCalorie.getText().toString().isEmpty()) {
                    ToastUtil.show(FoodMakeActivity.this, "热量不能为空.");
                    return;
                }
                int calorie;
                try {
                    // Input is not trimmed: " 12" and "12a" both fail, "-5" parses, and a value
                    // past int range such as "3000000000" also throws, so all of these end on the
                    // format toast.
                    calorie = Integer.parseInt(binding.customCalorie.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.show(FoodMakeActivity.this, "热量格式不正确.");
                    return;
                }
                if (FoodMakeActivity.foodLiveData != null) {
                    FoodCustomBean foodCustomBean = new FoodCustomBean(currentDate, binding.customName.getText().toString(),
                            1, "", 1,
                            calorie, "" + foodIndex);
                    foodLiveData.setValue(foodCustomBean);
                }
                ToastUtil.show(FoodMakeActivity.this, "添加成功.");
                finish();
            }
        });
    }
}
