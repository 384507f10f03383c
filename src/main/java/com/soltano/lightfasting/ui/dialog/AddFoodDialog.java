/*
 * Shows a bottom sheet where the user picks a unit from a horizontal list and types an amount on a
 * keypad inside the layout, while a calorie figure updates as they type. Keypad presses arrive in
 * onKeyClick and are sent as key events to the amount field through an input connection, so the
 * system soft keyboard stays hidden. A text watcher parses the whole part of the amount, caps it
 * at the selected unit's maxValue and recomputes calories from the first non-null food source:
 * foodItem, then mealRecord, then foodDetail. Views are looked up in the constructor, so setUnits,
 * setTitle and the bind methods can be chained before show. Confirm passes the whole-number amount
 * to the listener.
 */
package com.soltano.lightfasting.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.soltano.commonlib.widget.keyboard.InputKeyBoardView;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodCustomBean;
import com.soltano.lightfasting.bean.FoodNoteListBean;
import com.soltano.lightfasting.util.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

import filter.NumberInputFilter;
import food.RecordEntry;
import util.ImageLoader;

public class AddFoodDialog extends BottomSheetDialog implements InputKeyBoardView.KeyBoardListener {

    public RecyclerView unitListView;
    public AppCompatEditText numberInput;

    public InputKeyBoardView keyboard;
    public AppCompatTextView unitText;
    public AppCompatImageView foodImage;
    public AppCompatTextView foodName;
    public AppCompatTextView foodWeight;
    public AppCompatTextView foodHeat;
    public AppCompatImageView heatIcon;
    public AppCompatTextView titleText;

    /**
     * Built over numberInput with the full-editor flag set, so key events sent through it edit
     * that field's text.
     */
    public BaseInputConnection inputConnection;
    public View contentView;

    public AddFoodUnitAdapter unitAdapter;
    public Context context;

    public AddFoodListener listener;
    /**
     * Only one of these three sources is expected to be bound; if several are, the text watcher
     * uses the first non-null in this declaration order.
     */
    public RecordEntry foodItem;
    public FoodNoteListBean mealRecord;
    public FoodCustomBean foodDetail;
    /**
     * Index into the adapter's current unit list. onUnitSelected and the text watcher both read
     * it, so it must stay within the list's bounds.
     */
    public int selectedIndex = 0;

    /**
     * The layout is inflated without a parent and only attached in onCreate, but initViews runs
     * here so setters can fill the views before show.
     */
    public AddFoodDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_add_food_layout, null);
        initViews();
    }

    public static AddFoodDialog create(Context context){
        return new AddFoodDialog(context);
    }

    /**
     * Clears the old row's flag before setting the new one, so tapping the already selected row
     * leaves it selected. Example: selectedIndex 0, tap row 2 → row 0 off, row 2 on, only rows 0
     * and 2 rebound, selectedIndex becomes 2.
     */
    private void onUnitSelected(BaseQuickAdapter adapter, View view, int position) {
        unitText.setText(unitAdapter.getData().get(position).name);
        numberInput.setHint(String.valueOf(unitAdapter.getData().get(position).hitNumber));
        unitAdapter.getData().get(selectedIndex).selected = false;
        unitAdapter.getData().get(position).selected = true;
        unitAdapter.notifyItemChanged(selectedIndex);
        unitAdapter.notifyItemChanged(position);
        selectedIndex = position;
    }

    /**
     * Dismisses first, then notifies the listener if one is set.
     */
    private void onCancelClicked(View v) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * An empty field shows a retry toast and keeps the dialog open; otherwise the dialog is
     * dismissed before the listener runs.
     */
    private void onConfirmClicked(View v) {
        if (TextUtils.isEmpty(numberInput.getText())) {
            ToastUtil.show(context,"请重新输入");
        } else {
            dismiss();
            if (listener != null) {
                // The keyboard allows a decimal point; the count is the whole part of the number.
                listener.onConfirm((int) Double.parseDouble(numberInput.getText().toString()));
            }
        }
    }

    /**
     * Back presses and outside touches do not close the sheet, so closing is left to the cancel
     * and confirm buttons. Focus goes to the amount field so keypad events land there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setDismissWithAnimation(true);
        numberInput.requestFocus();
    }


    /**
     * Makes the window full width with wrapped height, centred, with no decor padding, before the
     * normal show.
     */
    @Override
    public void show() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        super.show();
    }

    public AddFoodDialog setListener(AddFoodListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Writes to the layout's centre text view, not the window title.
     */
    public AddFoodDialog setTitle(String title) {
        titleText.setText(title);
        return this;
    }

    /**
     * Looks up all views, then wires the keypad, unit taps, both buttons and the amount watcher.
     */
    public final void initViews() {
        unitListView = contentView.findViewById(R.id.unit_list);
        unitListView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        unitAdapter = new AddFoodUnitAdapter();
        unitListView.setAdapter(unitAdapter);
        numberInput = contentView.findViewById(R.id.edit_view);
        // Keeps the system soft keyboard from opening on focus; input comes only from the keypad
        // in the layout.
        numberInput.setShowSoftInputOnFocus(false);
        //用于把自定义键盘的按键发送到输入框
        inputConnection = new BaseInputConnection(numberInput, true);
        //限制输入格式
        numberInput.setFilters(new InputFilter[]{new NumberInputFilter()});
        unitText = contentView.findViewById(R.id.unit_text);
        foodImage = contentView.findViewById(R.id.food_image_view);
        foodName = contentView.findViewById(R.id.food_name_text);
        foodWeight = contentView.findViewById(R.id.food_weight_text);
        foodHeat = contentView.findViewById(R.id.food_heat_text);
        heatIcon = contentView.findViewById(R.id.food_heat_icon);
        titleText = contentView.findViewById(R.id.center_text);

        keyboard = contentView.findViewById(R.id.keyboard);
        // Keypad presses are delivered to onKeyClick on this dialog.
        keyboard.setKeyBoardListener(this);

        unitAdapter.setOnItemClickListener(this::onUnitSelected);
        contentView.findViewById(R.id.cancel_button).setOnClickListener(this::onCancelClicked);
        contentView.findViewById(R.id.confirm_button).setOnClickListener(this::onConfirmClicked);

        //重量卡路里联动
        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Example: foodItem with quantity 100 and calorie 52, input "250" → 250 / 100 * 52 =
            // 130, shown as 130 kcal. If quantity is 0, defaultQuantity is the base. Input "12.5"
            // uses 12.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    //以"."结尾时暂不计算
                    if (!s.toString().endsWith(".")) {
                        // Splits on a literal dot and parses only the whole part, so any
                        // fractional digits never enter the calorie figure.
                        int num = Integer.parseInt(s.toString().split("\\.")[0]);
                        //判断当前输入的数值是否超过当前单位的最大值
                        if (num > unitAdapter.getData().get(selectedIndex).maxValue) {
                            // Drops the last digit of the whole part and discards any fraction,
                            // e.g. 1500 over a max of 999 becomes "150". setText fires this
                            // watcher again, and that second pass computes calories for the
                            // trimmed value.
                            numberInput.setText(String.valueOf(num / 10));
                            // Moves the cursor to the end so the next keypad digit appends instead
                            // of inserting at the start.
                            numberInput.setSelection(numberInput.getText().length());
                            ToastUtil.show(context,"单次最多不能超过" + unitAdapter.getData().get(selectedIndex).maxValue);
                        } else if (foodItem != null) {
                            //计算公式得出结果  热量 = 输入重量/食物基准重量*卡路里
                            int heat = (int) ((float) num / (foodItem.quantity == 0 ? foodItem.defaultQuantity : foodItem.quantity) * foodItem.calorie);
                            foodHeat.setText(heat + "千卡");
                        } else if (mealRecord != null) {
                            // The meal record's own amount is the base, e.g. amount 200 and
                            // calorie 300 with input 100 → 150.
                            int heat = (int) ((float) num / mealRecord.getNum() * mealRecord.getCalorie());
                            foodHeat.setText(heat + "千卡");
                        } else if (foodDetail != null) {
                            int heat = (int) ((float) num / foodDetail.getNum() * foodDetail.getCalorie());
                            foodHeat.setText(heat + "千卡");
                        }
                    }
                } else {
                    // An empty field shows zero calories.
                    foodHeat.setText("0千卡");
                }
            }
        });
    }


    /**
     * Maps each keypad label to a numeric keypad key code and sends only the key-down event.
     * Deletion is driven by the "del" label, not the isDelete flag. Labels not listed are ignored.
     * The field's input filter still applies to each typed character.
     */
    @Override
    public void onKeyClick(boolean isDelete, String number) {
        switch (number) {
            case ".":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_DOT));
                break;
            case "0":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_0));
                break;
            case "1":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_1));
                break;
            case "2":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_2));
                break;
            case "3":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_3));
                break;
            case "4":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_4));
                break;
            case "5":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_5));
                break;
            case "6":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_6));
                break;
            case "7":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_7));
                break;
            case "8":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_8));
                break;
            case "9":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_9));
                break;
            case "del":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                break;
        }
    }

    /**
     * Marks the first unit selected in the caller's list objects and shows its name and hint, then
     * resets the index to 0. An empty list leaves the unit text and hint as they were. Does
     * nothing if the adapter is null.
     */
    public AddFoodDialog setUnits(List<FoodUnit> data) {
        if (unitAdapter != null) {
            if (data.size() > 0) {
                data.get(0).selected = true;
                unitText.setText(data.get(0).name);
                numberInput.setHint(String.valueOf(data.get(0).hitNumber));
            }
            selectedIndex = 0;
            unitAdapter.setNewInstance(data);
        }
        return this;
    }

    /**
     * 两数相除，结果保留两位小数
     */
    public double divideToDecimal(int part1, int part2) {
        // 1. 校验输入
        if (part2 == 0) {
            // A zero divisor is rejected here, before the float division below.
            throw new RuntimeException("Divisor cannot be zero");
        }
        // 2. 用 BigDecimal 计算并保留两位小数，舍入方式为四舍五入
        BigDecimal result = new BigDecimal((float) part1 / part2);
        // 3. 转换为 double（注意可能存在精度丢失）
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Binds the highest-priority calorie source. An empty image URL hides both image views;
     * otherwise the same image is loaded into both with the error cover as fallback. The weight
     * shows quantity, or defaultQuantity when quantity is 0, followed by the unit. The calorie
     * shown is for that base amount until the user types.
     */
    public AddFoodDialog bindFoodItem(RecordEntry item) {
        foodItem = item;
        if (item.imgUrl.isEmpty()) {
            foodImage.setVisibility(View.GONE);
            heatIcon.setVisibility(View.GONE);
        } else {
            foodImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(item.imgUrl, foodImage, R.drawable.image_error_cover);
            ImageLoader.getInstance().load(item.imgUrl, heatIcon, R.drawable.image_error_cover);
        }
        foodWeight.setText((item.quantity == 0 ? item.defaultQuantity : item.quantity) + "" + item.unit);
        foodName.setText(item.name);
        foodHeat.setText(item.calorie + "千卡");
        return this;
    }

    /**
     * Same display pattern as bindFoodItem. The text watcher uses this record only when no
     * foodItem is bound.
     */
    public AddFoodDialog bindMealRecord(FoodNoteListBean item) {
        mealRecord = item;
        if (item.getImgUrl().isEmpty()) {
            foodImage.setVisibility(View.GONE);
            heatIcon.setVisibility(View.GONE);
        } else {
            foodImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(item.getImgUrl(), foodImage, R.drawable.image_error_cover);
            ImageLoader.getInstance().load(item.getImgUrl(), heatIcon, R.drawable.image_error_cover);
        }
        foodWeight.setText(item.getNum() + item.getUnit());
        foodName.setText(item.getName());
        foodHeat.setText(item.getCalorie() + "千卡");
        return this;
    }

    /**
     * Lowest-priority source: the watcher uses it only when neither foodItem nor mealRecord is
     * bound.
     */
    public AddFoodDialog bindFoodDetail(FoodCustomBean item) {
        foodDetail = item;
        if (item.getImgUrl().isEmpty()) {
            foodImage.setVisibility(View.GONE);
            heatIcon.setVisibility(View.GONE);
        } else {
            foodImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(item.getImgUrl(), foodImage, R.drawable.image_error_cover);
            ImageLoader.getInstance().load(item.getImgUrl(), heatIcon, R.drawable.image_error_cover);
        }
        foodWeight.setText(item.getNum() + item.getUnit());
        foodName.setText(item.getName());
        foodHeat.setText(item.getCalorie() + "千卡");
        return this;
    }


    /**
     * onConfirm receives the whole part of the entered amount; each callback runs after the dialog
     * is dismissed.
     */
    public interface AddFoodListener {
        void onConfirm(int count);

        void onCancel();
    }

    /**
     * Each row shows a unit name, coloured by its selected flag. Selection lives in the FoodUnit
     * objects, so a rebound row reflects the current flag.
     */
    public static class AddFoodUnitAdapter extends BaseQuickAdapter<FoodUnit, BaseViewHolder> {

        public AddFoodUnitAdapter() {
            super(R.layout.add_food_unit_item_layout);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, FoodUnit item) {
            baseViewHolder.setText(R.id.name_tv, item.name);
            baseViewHolder.setTextColor(R.id.name_tv, Color.parseColor(item.selected ? "#8B80FA" : "#666666"));
        }
    }

    /**
     * maxValue caps the whole part of the amount, hitNumber is shown as the field's hint, and
     * selected drives the row colour.
     */
    public static class FoodUnit {
        public String name;
        public double maxValue;
        public boolean selected = false;
        public double hitNumber;

        public FoodUnit(String name, int maxValue, double hitNumber) {
            this.name = name;
            this.maxValue = maxValue;
            this.hitNumber = hitNumber;
        }

        /**
         * Leaves maxValue at 0, so any positive input exceeds it. Example: typing "5" is trimmed
         * to "0" (5 / 10) with a toast.
         */
        public FoodUnit() {
        }
    }
}
