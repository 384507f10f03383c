/*
 * Collects one personal record for a date and saves it as a RecordEmojiBean through
 * FastingRepository. The record holds a mood label from one radio group, a symptom label or free
 * text from another, and images picked into a nine-grid view. initView reads the target date from
 * the intent and sets up the grid and both radio listeners. It also wires the finish button, which
 * validates the input, works out a timestamp and inserts the record. Images picked elsewhere come
 * back through onActivityResult into the adapter that the finish button later reads.
 */
package com.soltano.lightfasting.ui.record;

import app.dao.FastingRepository;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.commonlib.widget.ngv.NgvAdapter;
import com.soltano.commonlib.widget.ngv.NgvChildImageView;
import com.soltano.commonlib.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordEmojiBean;
import com.soltano.lightfasting.databinding.ActivityRecordControlPersonBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ToastUtil;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import java.util.ArrayList;

import app.util.LogUtils;

import com.lwkandroid.imagepicker.ImagePicker;

import imageloader.NgvViewFactory;

import util.DateUtils;

public class RecordPersonActivity extends BaseMVVMActivity<ActivityRecordControlPersonBinding, RecordViewModel> {


    /**
     * Holds the picked images; the finish button joins their paths into one string.
     */
    private NgvAdapter<ImageBean> imageAdapter;
    /**
     * The target date comes from the "current_date" extra, or today when that extra is missing or
     * empty; it is later compared with today's string by equals, so both must come from the same
     * DateUtils format.
     */
    private String currentDate;
    /**
     * Ties the picker launch to onActivityResult; the parameter there shadows this field, so the
     * check uses this.requestCode.
     */
    private final int requestCode = 100;
    /**
     * An empty string means nothing was chosen, and the save check relies on that.
     */
    private String feeling = "";
    private String symptom = "";

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityRecordControlPersonBinding inflateBinding() {
        return ActivityRecordControlPersonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        currentDate = TextUtils.isEmpty(getIntent().getStringExtra("current_date")) ? DateUtils.getTodayString() : getIntent().getStringExtra("current_date");
        binding.ninegridview.setDividerLineSize(1, 2);//设置图片间隔
        binding.ninegridview.setEnableEditMode(true);//设置是否添加编辑模式
        binding.ninegridview.setHorizontalChildCount(3);//控制单行的图片数量
        binding.ninegridview.setSingleImageSize(1, 150, 200);//设置图片的尺寸
        // The listener's delete and content-click callbacks are left empty; only the plus click
        // does work.
        imageAdapter = new NgvAdapter<ImageBean>(3, new NgvViewFactory());
        imageAdapter.setOnChildClickListener(new NgvAdapter.NgvAdapterListener<ImageBean>() {
            @Override
            public void onImageDeleted(int i, ImageBean imageBean) {

            }

            @Override
            public void onPlusImageClicked(ImageView imageView, int i) {
                // The count the adapter passes to the plus click becomes the picker's maximum
                // selection.
                new ImagePicker()
                        .pickType(ImagePickType.MULTI)
                        .maxNum(i)
                        .start(RecordPersonActivity.this, requestCode);
            }

            @Override
            public void onContentImageClicked(int i, ImageBean imageBean, NgvChildImageView ngvChildImageView) {

            }
        });
        binding.ninegridview.setAdapter(imageAdapter);
        binding.genderGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                // Any id not listed leaves the previous feeling in place, so the field never
                // resets to empty once it is set.
                switch (checkedId) {
                    case R.id.radio_emoj_icon1:
                        feeling = "良好";
                        break;
                    case R.id.radio_emoj_icon2:
                        feeling = "精神";
                        break;
                    case R.id.radio_emoj_icon3:
                        feeling = "开心";
                        break;
                    case R.id.radio_emoj_icon4:
                        feeling = "发呆";
                        break;
                    case R.id.radio_emoj_icon5:
                        feeling = "焦虑";
                        break;
                    case R.id.radio_emoj_icon6:
                        feeling = "疲惫";
                        break;
                    case R.id.radio_emoj_icon7:
                        feeling = "皱眉";
                        break;
                }
            }
        });
        binding.personGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_emoj_txt1:
                        symptom = "很好";
                        break;
                    case R.id.radio_emoj_txt2:
                        symptom = "饥饿";
                        break;
                    case R.id.radio_emoj_txt3:
                        symptom = "头痛";
                        break;
                    case R.id.radio_emoj_txt4:
                        symptom = "头晕";
                        break;
                    case R.id.radio_emoj_txt5:
                        symptom = "失眠";
                        break;
                    case R.id.radio_emoj_txt6:
                        symptom = "恶心";
                        break;
                    case R.id.radio_emoj_txt7:
                        symptom = "7分饱";
                        break;
                    case R.id.radio_emoj_txt8:
                        symptom = "消化不良";
                        break;
                    case R.id.radio_emoj_txt9:
                        symptom = "疲劳";
                        break;
                    case R.id.radio_emoj_txt10:
                        symptom = "脆弱";
                        break;
                    case R.id.radio_emoj_txt11:
                        // Text is captured only at the moment this option is checked; later edits
                        // are picked up again at save time.
                        symptom = binding.radioEmojEdittxt11.getText().toString();
                        break;
                }
            }
        });
        binding.btnRecordAddFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paths are joined with commas, for example images a.jpg and b.jpg give
                // "a.jpg,b.jpg", and no images give "".
                String imagePath = "";

                for (int i = 0;i < imageAdapter.getDataList().size(); i++) {
                    if (i != 0) {
                        imagePath = imagePath + ",";
                    }
                    imagePath = imagePath + imageAdapter.getDataList().get(i).getImagePath();
                }
                // Re-reads the free text because the user may have typed after checking the
                // option; an empty box can leave symptom empty.
                if (binding.personGroup.getCheckedRadioLayoutId() == R.id.radio_emoj_txt11) {
                    symptom = binding.radioEmojEdittxt11.getText().toString();
                }
                //如果都是空的，即不允许插入
                if (imagePath.isEmpty() && feeling.isEmpty() && symptom.isEmpty()) {
                    // Reached only when no image, no feeling and no symptom were given, so nothing
                    // is saved.
                    ToastUtil.show(RecordPersonActivity.this, "请至少填入一项记录.");
                    return;
                }
                long dateTime;
                // A date after now is rejected; any other past date keeps the current time of day
                // shifted onto that date.
                if (currentDate.equals(DateUtils.getTodayString())) {
                    //与当前日期相同就为当前时间
                    dateTime = System.currentTimeMillis();
                } else {
                    //与当前日期不同就以添加的日期为基准来
                    if (DateUtils.dateToMillis(currentDate) > System.currentTimeMillis()) {
                        Toast.makeText(RecordPersonActivity.this, "不能超过当前时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The time elapsed since today's base is added to the chosen date's base; for
                    // example, if today maps to 1,000,000, now is 1,050,000 and currentDate maps
                    // to 900,000, then dateTime is 950,000.
                    dateTime = System.currentTimeMillis() - DateUtils.dateToMillis(DateUtils.getTodayString()) + DateUtils.dateToMillis(currentDate);
                }
                RecordEmojiBean recordBean = new RecordEmojiBean(currentDate, feeling, symptom, imagePath, dateTime);
                LogUtils.log("TAG", "插入的内容：" + recordBean.toString());
                // Saves, shows a toast and closes without returning a result to the caller.
                FastingRepository.getInstance().addEmoji(recordBean);
                ToastUtil.show(RecordPersonActivity.this, "保存成功.");
                RecordPersonActivity.this.finish();
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a code other than RESULT_OK, so nothing is added.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
            ArrayList<ImageBean> dataList = data.getParcelableArrayListExtra("ImageBeans");
            // The images are appended to the ones already in the grid rather than replacing them.
            imageAdapter.addDataList(dataList);
        }
    }
}
