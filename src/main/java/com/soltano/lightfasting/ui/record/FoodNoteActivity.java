/*
 * Records a food diary entry made of free text plus at least one picked image. The grid's plus
 * tile starts ImagePicker with request code 100, and its result comes back through
 * onActivityResult into imageAdapter. The finish button then checks the text and the image list,
 * joins the image paths and derives a timestamp for the chosen date. It saves a RecordFoodBean
 * through FastingRepository and closes the screen.
 */
package com.soltano.lightfasting.ui.record;

import app.dao.FastingRepository;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.commonlib.widget.ngv.NgvAdapter;
import com.soltano.commonlib.widget.ngv.NgvChildImageView;
import com.soltano.lightfasting.bean.RecordFoodBean;
import com.soltano.lightfasting.databinding.ActivityFoodNoteBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ToastUtil;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import imageloader.NgvViewFactory;

import java.util.ArrayList;

import app.util.LogUtils;

import com.lwkandroid.imagepicker.ImagePicker;

import util.DateUtils;

public class FoodNoteActivity extends BaseMVVMActivity<ActivityFoodNoteBinding, RecordViewModel> {
    public NgvAdapter<ImageBean> imageAdapter;
    public String currentDate;
    /**
     * Used both to start ImagePicker and to match its result; onActivityResult's parameter of the
     * same name shadows it, hence this.requestCode there.
     */
    public final int requestCode = 100;

    @Override
    public void initData() {

    }

    @Override
    public ActivityFoodNoteBinding inflateBinding() {
        return ActivityFoodNoteBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        // A missing or empty current_date extra means today, so the later equality test against
        // DateUtils.getTodayString() relies on the extra using that same format.
        currentDate = TextUtils.isEmpty(getIntent().getStringExtra("current_date")) ?
                DateUtils.getTodayString() : getIntent().getStringExtra("current_date");
        binding.ninegridview.setDividerLineSize(1, 2);
        binding.ninegridview.setEnableEditMode(true);
        binding.ninegridview.setHorizontalChildCount(3);
        binding.ninegridview.setSingleImageSize(1, 150, 200);
        imageAdapter = new NgvAdapter<>(3, new NgvViewFactory());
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
                        .start(FoodNoteActivity.this, requestCode);
            }
        });
        binding.ninegridview.setAdapter(imageAdapter);
        binding.btnRecordAddFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.editDesc.getText().toString().isEmpty()) {
                    ToastUtil.show(FoodNoteActivity.this, "请填写日记内容.");
                    return;
                }
                if (imageAdapter.getDataList().size() == 0) {
                    ToastUtil.show(FoodNoteActivity.this, "请选择图片.");
                    return;
                }
                // A comma goes before every path except the first, so paths a, b and c become
                // "a,b,c".
                String images = "";
                for (int i = 0; i < imageAdapter.getDataList().size(); i++) {
                    if (i != 0) {
                        images += ",";
                    }
                    images += imageAdapter.getDataList().get(i).getImagePath();
                }

                long currentTime = 0;
                // Today's entries get the real current time; because this is plain string
                // equality, any other spelling of today's date takes the else branch.
                if (currentDate.equals(DateUtils.getTodayString())) {
                    currentTime = System.currentTimeMillis();
                } else {
                    // A date whose millis lie after the present moment is rejected without saving.
                    if (DateUtils.dateToMillis(currentDate) > System.currentTimeMillis()) {
                        Toast.makeText(FoodNoteActivity.this, "不能超过当前时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Moves the current moment onto currentDate by adding the millis gap between
                    // that date and today. If today maps to 1,000,000, currentDate to 400,000 and
                    // now is 1,030,000, the stored time is 430,000, the same 30,000 ms past its
                    // date value as now is past today's.
                    currentTime = System.currentTimeMillis() - DateUtils.dateToMillis(DateUtils.getTodayString())
                            + DateUtils.dateToMillis(currentDate);
                }
                RecordFoodBean recordFoodBean = new RecordFoodBean(binding.editDesc.getText().toString(), images, currentDate, currentTime);
                LogUtils.log("TAG", "插入的内容：" + recordFoodBean.toString());
                // Saved directly through the repository singleton rather than the view model; the
                // toast and finish run as soon as the call returns.
                FastingRepository.getInstance().addRecordFood(recordFoodBean);
                ToastUtil.show(FoodNoteActivity.this, "保存成功.");
                finish();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, cancelled picks and null data leave the grid unchanged;
        // accepted picks are read under the "ImageBeans" key and passed to addDataList.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                imageAdapter.addDataList(imageBeans);
            }
        }
    }

}
