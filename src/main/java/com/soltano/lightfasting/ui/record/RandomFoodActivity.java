/*
 * Creates a custom food from a name, an integer quantity, a unit and an integer calorie value,
 * with the first picked image, if any, as its picture. The grid's plus tile starts ImagePicker
 * with request code 100, and its result feeds imageAdapter through onActivityResult. The title
 * bar's right button checks the four fields and parses the two numbers. It then stores a
 * FoodCustomBean tagged with the food_index extra through FastingRepository and closes the screen.
 */
package com.soltano.lightfasting.ui.record;

import app.dao.FastingRepository;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.commonlib.widget.ngv.NgvAdapter;
import com.soltano.commonlib.widget.ngv.NgvChildImageView;
import com.soltano.lightfasting.bean.FoodCustomBean;
import com.soltano.lightfasting.databinding.ActivityRandomFoodBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ToastUtil;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import imageloader.NgvViewFactory;

import java.util.ArrayList;

import com.lwkandroid.imagepicker.ImagePicker;

public class RandomFoodActivity extends BaseMVVMActivity<ActivityRandomFoodBinding, RecordViewModel> {

    public NgvAdapter<ImageBean> imageAdapter;
    public final int requestCode = 100;
    /**
     * The "1" default does not survive initView: getStringExtra returns null when food_index is
     * absent, and that null is then stored in the bean.
     */
    public String foodIndex = "1";

    @Override
    public void initData() {

    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityRandomFoodBinding inflateBinding() {
        return ActivityRandomFoodBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        foodIndex = getIntent().getStringExtra("food_index");
        binding.ninegridview.setDividerLineSize(1, 2);
        binding.ninegridview.setEnableEditMode(true);
        binding.ninegridview.setHorizontalChildCount(3);
        binding.ninegridview.setSingleImageSize(1, 150, 200);
        // Created with 1 as its first argument where FoodNoteActivity passes 3; the save handler
        // reads only item 0 either way.
        imageAdapter = new NgvAdapter<>(1, new NgvViewFactory());
        imageAdapter.setOnChildClickListener(new NgvAdapter.NgvAdapterListener<ImageBean>() {
            @Override
            public void onContentImageClicked(int i, ImageBean imageBean, NgvChildImageView ngvChildImageView) {

            }

            @Override
            public void onImageDeleted(int i, ImageBean imageBean) {

            }

            @Override
            public void onPlusImageClicked(ImageView v, int dValueToLimited) {
                //加号，需要自己手动触发响应添加事件。dValueToLimited 为当前所能继续添加的item数量
                new ImagePicker()
                        .pickType(ImagePickType.MULTI)
                        .maxNum(dValueToLimited)
                        .start(RandomFoodActivity.this, requestCode);
            }
        });
        binding.ninegridview.setAdapter(imageAdapter);
        binding.titleBar.getRightCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty checks run in the order name, number, unit, calorie and stop at the
                // first blank one, so a blank name and a blank unit report only the name.
                if (binding.customName.getText().toString().isEmpty()) {
                    ToastUtil.show(RandomFoodActivity.this, "食物名称不能为空.");
                    return;
                }
                if (binding.customNumber.getText().toString().isEmpty()) {
                    ToastUtil.show(RandomFoodActivity.this, "数量不能为空.");
                    return;
                }
                if (binding.customUnit.getText().toString().isEmpty()) {
                    ToastUtil.show(RandomFoodActivity.this, "单位不能为空.");
                    return;
                }
                if (binding.customCalorie.getText().toString().isEmpty()) {
                    ToastUtil.show(RandomFoodActivity.this, "热量不能为空.");
                    return;
                }
                int number;
                int calorie;
                // Both values are parsed before either is used. One failure, such as quantity
                // "2.5" or calorie "abc", rejects the whole entry with a single shared message,
                // and untrimmed spaces or values past int range fail the same way.
                try {
                    number = Integer.parseInt(binding.customNumber.getText().toString());
                    calorie = Integer.parseInt(binding.customCalorie.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.show(RandomFoodActivity.this, "数量或热量格式不正确.");
                    return;
                }

                // Only the first image's path is kept; with no image the bean gets an empty path
                // instead. The other arguments are the same in both branches, with 0 in the sixth
                // position.
                if (imageAdapter.getDataList().size() > 0) {
                    FastingRepository.getInstance().addFoodCustom(new FoodCustomBean(
                            imageAdapter.getDataList().get(0).getImagePath(), binding.customName.getText().toString(),
                            number, binding.customUnit.getText().toString(),
                            calorie,
                            0, foodIndex));
                } else {
                    FastingRepository.getInstance().addFoodCustom(new FoodCustomBean(
                            "", binding.customName.getText().toString(),
                            number, binding.customUnit.getText().toString(),
                            calorie,
                            0, foodIndex));
                }
                // Every failed check returns before this point, so the toast and finish only
                // follow a repository call.
                ToastUtil.show(RandomFoodActivity.this, "添加成功.");
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same handling as FoodNoteActivity: only an OK result for this request code with non-null
        // data adds to the grid's data.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                imageAdapter.addDataList(imageBeans);
            }
        }
    }

}
