/*
 * Shows the food records of one meal type and lets the user log one again with a new amount. Each
 * of the four factories puts the date, meal index and position in the arguments and fills exactly
 * one of four meal-specific live data fields. initView restores that field from the host when all
 * four are null and wires the list; initData observes the repository's records for the index. On
 * confirm, the dialog's amount, the item's fields, the date and the confirm time go into a bean
 * whose type matches the first non-null live data field. That bean is posted there for the host to
 * observe.
 */
package com.soltano.lightfasting.ui.record.fragment;

import app.dao.FastingRepository;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.soltano.commonlib.base.BaseMVVMFragment;
import com.soltano.commonlib.event.SingleLiveData;
import com.soltano.lightfasting.bean.FoodAddBean;
import com.soltano.lightfasting.bean.FoodAfterBean;
import com.soltano.lightfasting.bean.FoodEveningBean;
import com.soltano.lightfasting.bean.FoodMorningBean;
import com.soltano.lightfasting.bean.FoodNoteListBean;
import com.soltano.lightfasting.databinding.FragmentRecordFoodNoteBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.AddFoodDialog;
import com.soltano.lightfasting.ui.record.AddRecordListActivity;
import com.soltano.lightfasting.ui.record.adapter.FoodNoteListAdapter;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FoodNoteListFragment extends BaseMVVMFragment<FragmentRecordFoodNoteBinding, RecordViewModel> {
    /**
     * The four live data fields live on the instance, not in the arguments Bundle, so a copy the
     * system rebuilds through the empty constructor has all four null until initView sets one.
     */
    public SingleLiveData<FoodMorningBean> morningLiveData;
    public SingleLiveData<FoodAfterBean> afterLiveData;
    public SingleLiveData<FoodEveningBean> eveningLiveData;
    public SingleLiveData<FoodAddBean> addFoodLiveData;
    /**
     * Created in initView and read by initData's observer and the click handler, so both depend on
     * initView having run first.
     */
    public FoodNoteListAdapter adapter;
    /**
     * Meal type as a numeric string, overwritten from the arguments in initView. It picks the
     * dialog title, the repository query and, on restore, which host live data to take.
     */
    public String foodIndex = "1";
    public String foodPosition = "1";
    /**
     * The day the records belong to, taken from the arguments and copied as-is into every bean.
     * The empty default is seen only before initView.
     */
    public String currentDate = "";

    /**
     * The system recreates the fragment through this constructor. The live data fields then start
     * null and must be restored in initView.
     */
    public FoodNoteListFragment() {
    }

    @Override
    public FragmentRecordFoodNoteBinding createBinding() {
        return FragmentRecordFoodNoteBinding.inflate(getLayoutInflater());
    }

    /**
     * Each setter fills one field and leaves the others untouched, so a factory that calls one
     * leaves the other three null.
     */
    public void setMorningLiveData(SingleLiveData<FoodMorningBean> morningLiveData) {
        this.morningLiveData = morningLiveData;
    }

    public void setAfterLiveData(SingleLiveData<FoodAfterBean> afterLiveData) {
        this.afterLiveData = afterLiveData;
    }

    public void setEveningLiveData(SingleLiveData<FoodEveningBean> eveningLiveData) {
        this.eveningLiveData = eveningLiveData;
    }

    public void setAddFoodLiveData(SingleLiveData<FoodAddBean> foodAddLiveData) {
        this.addFoodLiveData = foodAddLiveData;
    }

    /**
     * Sets only the morning field. The bean posted on confirm follows which field is set, not
     * foodIndex, so passing index "3" here titles the dialog as dinner but still posts a
     * FoodMorningBean.
     */
    public static FoodNoteListFragment newMorningInstance(SingleLiveData<FoodMorningBean> morningLiveData, String foodIndex, String foodPosition, String currentDate) {
        Bundle args = new Bundle();
        args.putString("current_date", currentDate);
        args.putString("food_index", foodIndex);
        args.putString("food_position", foodPosition);
        FoodNoteListFragment fragment = new FoodNoteListFragment();
        fragment.setArguments(args);
        fragment.setMorningLiveData(morningLiveData);
        return fragment;
    }

    /**
     * Same arguments as newMorningInstance; only the field that is set differs. The same holds for
     * the evening and extra-meal factories below.
     */
    public static FoodNoteListFragment newAfterInstance(SingleLiveData<FoodAfterBean> afterLiveData, String foodIndex, String foodPosition, String currentDate) {
        Bundle args = new Bundle();
        args.putString("current_date", currentDate);
        args.putString("food_index", foodIndex);
        args.putString("food_position", foodPosition);
        FoodNoteListFragment fragment = new FoodNoteListFragment();
        fragment.setArguments(args);
        fragment.setAfterLiveData(afterLiveData);
        return fragment;
    }

    /**
     * Fills only eveningLiveData, so confirm posts a FoodEveningBean whatever foodIndex is passed.
     */
    public static FoodNoteListFragment newEveningInstance(SingleLiveData<FoodEveningBean> eveningLiveData, String foodIndex, String foodPosition, String currentDate) {
        Bundle args = new Bundle();
        args.putString("current_date", currentDate);
        args.putString("food_index", foodIndex);
        args.putString("food_position", foodPosition);
        FoodNoteListFragment fragment = new FoodNoteListFragment();
        fragment.setArguments(args);
        fragment.setEveningLiveData(eveningLiveData);
        return fragment;
    }

    /**
     * Fills only addFoodLiveData, which is checked last on confirm and so is used only when the
     * other three are null.
     */
    public static FoodNoteListFragment newAddFoodInstance(SingleLiveData<FoodAddBean> addFoodLiveData, String foodIndex, String foodPosition, String currentDate) {
        Bundle args = new Bundle();
        args.putString("current_date", currentDate);
        args.putString("food_index", foodIndex);
        args.putString("food_position", foodPosition);
        FoodNoteListFragment fragment = new FoodNoteListFragment();
        fragment.setArguments(args);
        fragment.setAddFoodLiveData(addFoodLiveData);
        return fragment;
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // getActivity() must be non-null here, so the factory can be taken only while the fragment
        // is attached.
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initData() {
        // Queries records by meal type; for example, foodIndex "4" asks for type 4. The observer
        // is tied to this fragment's lifecycle.
        FastingRepository.getInstance()
                .getFoodNoteListsByType(Integer.parseInt(foodIndex))
                .observe(this, new Observer<List<FoodNoteListBean>>() {
                    @Override
                    public void onChanged(List<FoodNoteListBean> foodBeans) {
                        // A list replaces the blank page that initView shows. A null or empty
                        // list never reaches the adapter; instead the refresh indicator is stopped
                        // and the empty view is shown.
                        if (null != foodBeans && foodBeans.size() > 0) {
                            loadService.showSuccess();
                            adapter.setList(foodBeans);
                        } else {
                            binding.swipeFresh.setRefreshing(false);
                            showEmptyView(binding.swipeFresh);
                        }
                    }
                });
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // These keys must match the ones the factories put. A missing key yields null, and
        // foodIndex.equals below would then throw.
        foodIndex = bundle.getString("food_index");
        foodPosition = bundle.getString("food_position");
        currentDate = bundle.getString("current_date");
        // A fragment built by a factory already has one field set and skips this lookup; only a
        // rebuilt copy enters it.
        if (morningLiveData == null && afterLiveData == null && eveningLiveData == null && addFoodLiveData == null) {
            // A copy the system rebuilt after a rotation or restore takes the host's live data
            // for its meal again, as the host's createFragment hands it on.
            AddRecordListActivity host = (AddRecordListActivity) requireActivity();
            // Any index outside 1 to 3, such as "4" or "0", falls through to the snack live data.
            if (foodIndex.equals("1")) {
                morningLiveData = host.getMorningLive();
            } else if (foodIndex.equals("2")) {
                afterLiveData = host.getAfterLive();
            } else if (foodIndex.equals("3")) {
                eveningLiveData = host.getEveningLive();
            } else {
                addFoodLiveData = host.getSnackLive();
            }
        }
        // The list starts on the blank page until the observer in initData shows success or the
        // empty view.
        showInitView(binding.swipeFresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FoodNoteListAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The item is read by position when confirm is pressed, not when tapped, so this assumes
        // the list has not changed while the dialog is open.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {

                List<AddFoodDialog.FoodUnit> units = new ArrayList<>();
                units.add(new AddFoodDialog.FoodUnit("克", 10000, 100.0));
                // Meal title by food index: 1 breakfast, 2 lunch, 3 dinner, otherwise extra meal
                AddFoodDialog.create(requireContext())
                        .setTitle(foodIndex.equals("1") ? "早餐" : foodIndex.equals("2") ? "午餐" : foodIndex.equals("3") ? "晚餐" : "加餐")
                        .bindMealRecord(adapter.getItem(position))
                        .setUnits(units)
                        .setListener(new AddFoodDialog.AddFoodListener() {
                            @Override
                            public void onConfirm(int editNumber) {
                                // The fields are checked in the order morning, after, evening,
                                // extra meal, and only the first non-null one gets a bean.
                                if (null != morningLiveData) {
                                    // The argument order differs from FoodCustomBean: editNumber
                                    // comes fifth, before the item's num, unit and calorie. The
                                    // timestamp is the confirm time in epoch milliseconds, not the
                                    // click time.
                                    FoodMorningBean morningBean = new FoodMorningBean(
                                            currentDate,
                                            System.currentTimeMillis(),
                                            adapter.getItem(position).getImgUrl(),
                                            adapter.getItem(position).getName(),
                                            editNumber,
                                            adapter.getItem(position).getNum(),
                                            adapter.getItem(position).getUnit(),
                                            adapter.getItem(position).getCalorie());
                                    morningLiveData.setValue(morningBean);
                                } else if (null != afterLiveData) {
                                    // Uses the same field order as the morning bean. With an
                                    // amount of 200 and an item whose num is 100, the bean holds
                                    // currentDate, the confirm time, image, name, 200, 100, unit
                                    // and calorie.
                                    FoodAfterBean afterBean = new FoodAfterBean(
                                            currentDate,
                                            System.currentTimeMillis(),
                                            adapter.getItem(position).getImgUrl(),
                                            adapter.getItem(position).getName(),
                                            editNumber,
                                            adapter.getItem(position).getNum(),
                                            adapter.getItem(position).getUnit(),
                                            adapter.getItem(position).getCalorie());
                                    afterLiveData.setValue(afterBean);
                                } else if (null != eveningLiveData) {
                                    // Reached only when the morning and after fields are both
                                    // null.
                                    FoodEveningBean eveningBean = new FoodEveningBean(
                                            currentDate,
                                            System.currentTimeMillis(),
                                            adapter.getItem(position).getImgUrl(),
                                            adapter.getItem(position).getName(),
                                            editNumber,
                                            adapter.getItem(position).getNum(),
                                            adapter.getItem(position).getUnit(),
                                            adapter.getItem(position).getCalorie());
                                    eveningLiveData.setValue(eveningBean);
                                } else if (null != addFoodLiveData) {
                                    // Reached only when the other three fields are null, which is
                                    // the case for a fragment restored with an index outside 1 to
                                    // 3.
                                    FoodAddBean addFoodBean = new FoodAddBean(
                                            currentDate,
                                            System.currentTimeMillis(),
                                            adapter.getItem(position).getImgUrl(),
                                            adapter.getItem(position).getName(),
                                            editNumber,
                                            adapter.getItem(position).getNum(),
                                            adapter.getItem(position).getUnit(),
                                            adapter.getItem(position).getCalorie());
                                    addFoodLiveData.setValue(addFoodBean);
                                }
                                // Shown after every confirm, including when all four fields are
                                // null and nothing was posted.
                                ToastUtil.show(getActivity(), "保存成功.");
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show();
            }
        });
        // Pull-to-refresh is off; updates arrive only through the observer in initData.
        binding.swipeFresh.setEnabled(false);
    }


}
