/*
 * Builds the screen where the items of one meal or of an exercise session are gathered before
 * saving, with the kind fixed by the food_index extra: 1 to 4 are meals and 5 is exercise. Tab
 * pages, the search screen and the photo-based maker screen receive shared SingleLiveData
 * channels. Each bean they post reaches an observer registered in initData, which appends it to
 * the one adapter built for that kind and recomputes the item count and calorie footer. loadData
 * needs the page adapter and tab mediator that initView creates. The finish button writes every
 * gathered item through FastingRepository, then opens RecordControlActivity.
 */
package com.soltano.lightfasting.ui.record;

import app.dao.FastingRepository;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cy.tablayoutniubility.FragPageAdapterVp2NoScroll;
import com.cy.tablayoutniubility.TabAdapterNoScroll;
import com.cy.tablayoutniubility.TabMediatorVp2NoScroll;
import com.cy.tablayoutniubility.TabViewHolder;
import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.commonlib.event.SingleLiveData;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodAddBean;
import com.soltano.lightfasting.bean.FoodAfterBean;
import com.soltano.lightfasting.bean.FoodCustomBean;
import com.soltano.lightfasting.bean.FoodEveningBean;
import com.soltano.lightfasting.bean.FoodMorningBean;
import com.soltano.lightfasting.bean.FoodNoteListBean;
import com.soltano.lightfasting.bean.FoodSportBean;
import com.soltano.lightfasting.databinding.ActivityAddRecordListBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.record.adapter.AfterCarAdapter;
import com.soltano.lightfasting.ui.record.adapter.EveningCarAdapter;
import com.soltano.lightfasting.ui.record.adapter.FoodAddCarAdapter;
import com.soltano.lightfasting.ui.record.adapter.FoodSportCarAdapter;
import com.soltano.lightfasting.ui.record.adapter.MorningCarAdapter;
import com.soltano.lightfasting.ui.record.fragment.CustomRecordListFragment;
import com.soltano.lightfasting.ui.record.fragment.FoodNoteListFragment;
import com.soltano.lightfasting.ui.record.fragment.RecordListFragment;
import com.soltano.lightfasting.ui.record.fragment.SportListFragment;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ToastUtil;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import java.util.ArrayList;
import java.util.List;

import com.lwkandroid.imagepicker.ImagePicker;
import util.DateUtils;

/**
 * foodIndex is the shared switch for every method here: it picks which adapter exists, which
 * fragments the tabs create and which repository calls the finish button makes.
 */
public class AddRecordListActivity extends BaseMVVMActivity<ActivityAddRecordListBinding, RecordViewModel> {

    /**
     * Holds what TabMediatorVp2NoScroll.setAdapter returns; loadData adds the tab titles through
     * it so the tab strip matches the pages.
     */
    public TabAdapterNoScroll<String> tabMediator;
    public FragPageAdapterVp2NoScroll<String> pageAdapter;
    /**
     * Only the adapter matching foodIndex is created in initView; the other four stay null for the
     * life of the screen.
     */
    public MorningCarAdapter morningAdapter;
    public AfterCarAdapter afterAdapter;
    public EveningCarAdapter eveningAdapter;
    public FoodAddCarAdapter foodAddAdapter;
    public FoodSportCarAdapter foodSportAdapter;

    /**
     * Each list becomes the initial data of its adapter, and only the one for the current kind is
     * created.
     */
    public List<FoodMorningBean> morningList;
    public List<FoodAfterBean> afterList;
    public List<FoodEveningBean> eveningList;
    public List<FoodAddBean> snackList;
    public List<FoodSportBean> sportList;

    /**
     * These channels can be null until first use, so code reads them through the lazy getters
     * below, which guarantees that fragments, the search screen and the observers all share one
     * instance.
     */
    public SingleLiveData<FoodMorningBean> morningLive;
    public SingleLiveData<FoodAfterBean> afterLive;
    public SingleLiveData<FoodEveningBean> eveningLive;
    public SingleLiveData<FoodAddBean> snackLive;
    public SingleLiveData<FoodSportBean> sportLive;
    public SingleLiveData<FoodCustomBean> detailLive;
    //要添加的 食物种类
    public int foodIndex;
    /**
     * Date the gathered items are stamped with and passed on to the pages and the next screen; it
     * falls back to today when the launching intent carries none.
     */
    public String currentDate;


    /**
     * Request code used to launch the image picker and matched again in onActivityResult.
     */
    public final int imagePickRequestCode = 100;


    /**
     * Observes all six channels, whatever the kind. A bean is handled only while this activity is
     * at least started, as LiveData observers tied to a lifecycle owner work.
     */
    @Override
    public void initData() {
        // Custom items arrive as FoodCustomBean and are converted to the meal bean of the current
        // kind.
        getDetailLive().observe(this, foodCustomBean -> {
            addRecordFromInput(foodCustomBean);
        });

        getMorningLive().observe(this, foodMorningBean -> {
            addMorningRecord(foodMorningBean);
        });
        getAfterLive().observe(this, foodAfterBean -> {
            addLunchRecord(foodAfterBean);
        });
        getEveningLive().observe(this, foodEveningBean -> {
            addDinnerRecord(foodEveningBean);
        });
        getSnackLive().observe(this, foodAddBean -> {
            addSnackRecord(foodAddBean);
        });
        getSportLive().observe(this, foodSportBean -> {
            addSportRecord(foodSportBean);
        });


    }

    /**
     * Uses the app-wide factory so RecordViewModel is built with the Application.
     */
    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }


    /**
     * Lazily creates the channel on the first call; every later caller receives the same object.
     * The five getters below follow the same pattern.
     */
    public SingleLiveData<FoodSportBean> getSportLive() {
        if (sportLive == null) {
            sportLive = new SingleLiveData<>();
        }
        return sportLive;
    }

    public SingleLiveData<FoodAddBean> getSnackLive() {
        if (snackLive == null) {
            snackLive = new SingleLiveData<>();
        }
        return snackLive;
    }


    public SingleLiveData<FoodAfterBean> getAfterLive() {
        if (afterLive == null) {
            afterLive = new SingleLiveData<>();
        }
        return afterLive;
    }


    public SingleLiveData<FoodCustomBean> getDetailLive() {
        if (detailLive == null) {
            detailLive = new SingleLiveData<>();
        }
        return detailLive;
    }


    public SingleLiveData<FoodEveningBean> getEveningLive() {
        if (eveningLive == null) {
            eveningLive = new SingleLiveData<>();
        }
        return eveningLive;
    }


    public SingleLiveData<FoodMorningBean> getMorningLive() {
        if (morningLive == null) {
            morningLive = new SingleLiveData<>();
        }
        return morningLive;
    }

    @Override
    public ActivityAddRecordListBinding createBinding() {
        return ActivityAddRecordListBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the launch extras, builds the single adapter for the chosen kind, sets up the tab
     * pager and wires all click handlers.
     */
    @Override
    public void initView() {
        // A missing extra defaults to 1, the first meal kind.
        foodIndex = getIntent().getIntExtra("food_index", 1);
        // The extra is read twice; an absent or empty value is replaced by DateUtils' string for
        // today.
        currentDate = TextUtils.isEmpty(getIntent().getStringExtra("current_date")) ? DateUtils.getTodayString() : getIntent().getStringExtra("current_date");
        // Index 5 gets the exercise search hint, every other index the food one.
        mBinding.recordSearchboxEdittext.setText(foodIndex == 5 ? "搜索并添加运动" : "搜索并添加食物");

        // Each case sets the titles and creates only its own adapter and list. Indexes outside 1
        // to 5 leave every adapter null.
        switch (foodIndex) {
            case 1:
                //添加早餐
                mBinding.titleName.setText("添加早餐");
                mBinding.bottomRecordType.setText("早餐");
                morningAdapter = new MorningCarAdapter();
                mBinding.recycleView.setAdapter(morningAdapter);
                morningList = new ArrayList<>();
                morningAdapter.setList(morningList);
                break;
            case 2:
                //添加午餐
                mBinding.titleName.setText("添加午餐");
                mBinding.bottomRecordType.setText("午餐");
                afterAdapter = new AfterCarAdapter();
                mBinding.recycleView.setAdapter(afterAdapter);
                afterList = new ArrayList<>();
                afterAdapter.setList(afterList);
                break;
            case 3:
                //添加晚餐
                mBinding.titleName.setText("添加晚餐");
                mBinding.bottomRecordType.setText("晚餐");
                eveningAdapter = new EveningCarAdapter();
                mBinding.recycleView.setAdapter(eveningAdapter);
                eveningList = new ArrayList<>();
                eveningAdapter.setList(eveningList);
                break;
            case 4:
                //添加加餐
                mBinding.titleName.setText("加餐");
                mBinding.bottomRecordType.setText("加餐");
                foodAddAdapter = new FoodAddCarAdapter();
                mBinding.recycleView.setAdapter(foodAddAdapter);
                snackList = new ArrayList<>();
                foodAddAdapter.setList(snackList);
                break;
            case 5:
                //添加运动
                mBinding.titleName.setText("添加运动");
                // The photo entry button is hidden for exercise, so the image picker and
                // FoodMakeActivity are reached only from meal kinds.
                mBinding.titleMake.setVisibility(View.GONE);
                mBinding.bottomRecordType.setText("运动");
                foodSportAdapter = new FoodSportCarAdapter();
                mBinding.recycleView.setAdapter(foodSportAdapter);
                sportList = new ArrayList<>();
                foodSportAdapter.setList(sportList);
                break;
            default:
                break;

        }


        // Pages are built lazily per position; which fragment a position gets depends on foodIndex
        // and on the tab titles added in loadData.
        pageAdapter = new FragPageAdapterVp2NoScroll<String>(this) {
            @Override
            public int getTabLayoutID(int pos, String s) {
                return R.layout.cbook_tab_item_center;
            }


            // The selected tab is drawn at 20 with bold dark grey text, the others at 16 with
            // normal light grey; 0xff is the opaque alpha byte of each ARGB colour.
            @Override
            public void bindDataToTab(TabViewHolder holder, int position, String bean, boolean isSelect) {
                TextView tv = (TextView) holder.getView(R.id.tv);
                if (isSelect) {
                    tv.setTextColor(0xff333333);
                    tv.setTextSize(20);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv.setTextColor(0xff999999);
                    tv.setTextSize(16);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tv.setText(bean);
            }

            // Each fragment receives the channel it posts picked items to, the kind and the
            // 1-based page number as strings (position 0 becomes "1"), and for most pages
            // currentDate.
            @Override
            public Fragment createFragment(String s, int position) {
                // Exercise has one tab in loadData, so this branch serves position 0 only.
                if (foodIndex == 5) {
                    return SportListFragment.newSportInstance(getSportLive(), "" + foodIndex, "" + (position + 1), currentDate);
                } else {
                    // Position 2 is the custom tab, whose items come back through detailLive to
                    // addRecordFromInput.
                    if (position == 2) {
                        return CustomRecordListFragment.newInstance(getDetailLive(), "" + foodIndex, "" + (position + 1));
                    } else if (position == 1) {
                        //我吃过的--调用记录
                        switch (foodIndex) {
                            case 1:
                                return FoodNoteListFragment.newMorningInstance(getMorningLive(), "" + foodIndex, "" + (position + 1), currentDate);
                            case 2:
                                return FoodNoteListFragment.newAfterInstance(getAfterLive(), "" + foodIndex, "" + (position + 1), currentDate);
                            case 3:
                                return FoodNoteListFragment.newEveningInstance(getEveningLive(), "" + foodIndex, "" + (position + 1), currentDate);
                            case 4:
                                return FoodNoteListFragment.newAddFoodInstance(getSnackLive(), "" + foodIndex, "" + (position + 1), currentDate);
                            default:
                                return FoodNoteListFragment.newAddFoodInstance(getSnackLive(), "" + foodIndex, "" + (position + 1), currentDate);
                        }
                    } else {
                        //食物一级--调用列表
                        switch (foodIndex) {
                            case 1:
                                return RecordListFragment.newMorningInstance(getMorningLive(), "" + foodIndex, "" + (position + 1), currentDate);
                            case 2:
                                return RecordListFragment.newAfterInstance(getAfterLive(), "" + foodIndex, "" + (position + 1), currentDate);
                            case 3:
                                return RecordListFragment.newEveningInstance(getEveningLive(), "" + foodIndex, "" + (position + 1), currentDate);
                            case 4:
                                return RecordListFragment.newFoodAddInstance(getSnackLive(), "" + foodIndex, "" + (position + 1), currentDate);
                            case 5:
                                break;
                            default:
                                break;
                        }

                    }
                    // Reached when position 0 falls out of its switch with no matching meal case,
                    // giving a snack list page.
                    return RecordListFragment.newFoodAddInstance(getSnackLive(), "" + foodIndex, "" + (position + 1), currentDate);
                }

            }
        };

        // 进行初始关联绑定
        tabMediator = new TabMediatorVp2NoScroll<String>(mBinding.tablayout, mBinding.viewPager)
                .setAdapter(pageAdapter);
        // The recycler shows the gathered items as a vertical list.
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));

        // Meals are saved twice per item: as a food note carrying the meal number as its last
        // argument, which feeds the history tab, and as a meal record. Exercise items are saved
        // only as sport records.
        mBinding.btnRecordAddFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save the selected items as food notes and meal records
                switch (foodIndex) {
                    case 1:
                        // An empty adapter saves nothing, but the screen still moves on.
                        for (FoodMorningBean bean : morningAdapter.getData()) {
                            FastingRepository.getInstance().addFoodNoteList(new FoodNoteListBean(bean.getImgUrl(), bean.getName(), bean.getFoodNumber(), bean.getNum(), bean.getUnit(), bean.getCalorie(), 1));
                            FastingRepository.getInstance().addFoodMorning(bean);
                        }
                        break;
                    case 2:
                        for (FoodAfterBean bean : afterAdapter.getData()) {
                            FastingRepository.getInstance().addFoodNoteList(new FoodNoteListBean(bean.getImgUrl(), bean.getName(), bean.getFoodNumber(), bean.getNum(), bean.getUnit(), bean.getCalorie(), 2));
                            FastingRepository.getInstance().addFoodAfter(bean);
                        }
                        break;
                    case 3:
                        for (FoodEveningBean bean : eveningAdapter.getData()) {
                            FastingRepository.getInstance().addFoodNoteList(new FoodNoteListBean(bean.getImgUrl(), bean.getName(), bean.getFoodNumber(), bean.getNum(), bean.getUnit(), bean.getCalorie(), 3));
                            FastingRepository.getInstance().addFoodEvening(bean);
                        }
                        break;
                    case 4:
                        for (FoodAddBean bean : foodAddAdapter.getData()) {
                            FastingRepository.getInstance().addFoodNoteList(new FoodNoteListBean(bean.getImgUrl(), bean.getName(), bean.getFoodNumber(), bean.getNum(), bean.getUnit(), bean.getCalorie(), 4));
                            FastingRepository.getInstance().addFoodAdd(bean);
                        }
                        break;
                    case 5:
                        for (FoodSportBean bean : foodSportAdapter.getData()) {
                            FastingRepository.getInstance().addFoodSport(bean);
                        }
                        break;
                    default:
                        break;
                }
                // Passes the date on so the next screen shows the same day; finish removes this
                // screen from the back stack.
                Bundle bundle = new Bundle();
                bundle.putString("current_date", currentDate);
                startActivity(RecordControlActivity.class, bundle);
                finish();
            }
        });
        mBinding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens the picker in multi mode capped at one image; the result returns to
        // onActivityResult under imagePickRequestCode.
        mBinding.titleMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ImagePicker().pickType(ImagePickType.MULTI).maxNum(1).start(AddRecordListActivity.this, imagePickRequestCode);
            }
        });
        // SearchFoodActivity receives its channels through static setters, so they must be set
        // before startActivity.
        mBinding.recordAddSearchbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Both values travel as strings to the search screen.
                bundle.putString("food_index", "" + foodIndex);
                bundle.putString("current_date", currentDate);
                // Each case falls through to hand over the live data of all later kinds as well
                switch (foodIndex) {
                    // For example, index 3 sets the evening, snack and sport channels but not the
                    // morning or lunch ones.
                    case 1:
                        SearchFoodActivity.setMorningData(getMorningLive());
                    case 2:
                        SearchFoodActivity.setAfterData(getAfterLive());
                    case 3:
                        SearchFoodActivity.setEveningData(getEveningLive());
                    case 4:
                        SearchFoodActivity.setFoodAddData(getSnackLive());
                    case 5:
                        SearchFoodActivity.setFoodBean(getSportLive());
                        break;
                    default:
                        break;
                }
                startActivity(SearchFoodActivity.class, bundle);
            }
        });

    }


    /**
     * Both the page adapter and the tab mediator get the same title list, keeping page positions
     * and tab positions aligned.
     */
    @Override
    public void loadData() {
        List<String> kindList = new ArrayList<>();

        switch (foodIndex) {
            case 1:
            case 2:
            case 3:
            case 4:
                // These three titles map to positions 0, 1 and 2 in createFragment: recommended
                // list, eaten-before history and custom entry.
                kindList.add("推荐");
                kindList.add("我吃过的");
                kindList.add("自定义");
                pageAdapter.add(kindList);
                tabMediator.add(kindList);
                break;
            // Exercise gets one tab, so createFragment is only asked for position 0.
            case 5:
                kindList.add("推荐");
                pageAdapter.add(kindList);
                tabMediator.add(kindList);
                break;
            default:
                break;
        }

    }

    /**
     * Requires morningAdapter, which exists only when foodIndex is 1; the other four add methods
     * have the same rule for their own kind.
     */
    private void addMorningRecord(FoodMorningBean bean) {
        morningAdapter.addData(bean);
        refreshTotals();
    }

    private void addLunchRecord(FoodAfterBean bean) {
        afterAdapter.addData(bean);
        refreshTotals();
    }

    private void addDinnerRecord(FoodEveningBean bean) {
        eveningAdapter.addData(bean);
        refreshTotals();
    }

    private void addSnackRecord(FoodAddBean bean) {
        foodAddAdapter.addData(bean);
        refreshTotals();
    }

    private void addSportRecord(FoodSportBean bean) {
        foodSportAdapter.addData(bean);
        refreshTotals();
    }


    /**
     * Converts a custom item into the meal bean of the current kind, stamped with currentDate and
     * the current time in milliseconds. Index 5 has no case because exercise offers neither the
     * custom tab nor the photo entry.
     */
    private void addRecordFromInput(FoodCustomBean foodBean) {
        //自定义录入
        switch (foodIndex) {
            case 1:
                //确定添加早餐
                morningAdapter.addData(new FoodMorningBean(currentDate, System.currentTimeMillis(), foodBean.getImgUrl(), foodBean.getName(), foodBean.getFoodNumber(), foodBean.getNum(), foodBean.getUnit(), foodBean.getCalorie()));
                refreshTotals();
                break;
            case 2:
                //确定添加午餐
                afterAdapter.addData(new FoodAfterBean(currentDate, System.currentTimeMillis(), foodBean.getImgUrl(), foodBean.getName(), foodBean.getFoodNumber(), foodBean.getNum(), foodBean.getUnit(), foodBean.getCalorie()));
                refreshTotals();
                break;
            case 3:
                //确定添加晚餐
                eveningAdapter.addData(new FoodEveningBean(currentDate, System.currentTimeMillis(), foodBean.getImgUrl(), foodBean.getName(), foodBean.getFoodNumber(), foodBean.getNum(), foodBean.getUnit(), foodBean.getCalorie()));
                refreshTotals();
                break;
            case 4:
                //确定添加加餐
                foodAddAdapter.addData(new FoodAddBean(currentDate, System.currentTimeMillis(), foodBean.getImgUrl(), foodBean.getName(), foodBean.getFoodNumber(), foodBean.getNum(), foodBean.getUnit(), foodBean.getCalorie()));
                refreshTotals();
                break;
            default:
                break;

        }
    }

    /**
     * Recomputes the footer from the whole adapter list on each call instead of adding to a
     * running total, and shows a toast with the kind index every time.
     */
    public final void refreshTotals() {
        int calorie;
        switch (foodIndex) {
            case 1:
                ToastUtil.show(this, "更新：" + foodIndex);
                int curCalorie = 0;
                for (FoodMorningBean bean :
                        morningAdapter.getData()) {
                    // Each item's calories are foodNumber / num × calorie, computed in float and
                    // truncated per item before summing. For example, foodNumber 150, num 100 and
                    // calorie 52 give 1.5 × 52 = 78; 50, 100 and 33 give 16.5, which adds 16. A
                    // num of 0 makes the float quotient infinite or NaN, which the int cast turns
                    // into Integer.MAX_VALUE or 0.
                    curCalorie += (int) ((float) bean.getFoodNumber() / bean.getNum() * bean.getCalorie());
                }
                mBinding.bottomRecordAddnum.setText(morningAdapter.getData().size() + "");
                mBinding.bottomRecordValue.setText(curCalorie + "千卡");
                break;
            case 2:
                ToastUtil.show(this, "更新：" + foodIndex);
                calorie = 0;
                for (FoodAfterBean bean :
                        afterAdapter.getData()) {
                    calorie += (int) ((float) bean.getFoodNumber() / bean.getNum() * bean.getCalorie());
                }
                mBinding.bottomRecordAddnum.setText(afterAdapter.getData().size() + "");
                mBinding.bottomRecordValue.setText(calorie + "千卡");
                break;
            case 3:
                ToastUtil.show(this, "更新：" + foodIndex);
                calorie = 0;
                for (FoodEveningBean bean :
                        eveningAdapter.getData()) {
                    calorie += (int) ((float) bean.getFoodNumber() / bean.getNum() * bean.getCalorie());
                }
                mBinding.bottomRecordAddnum.setText(eveningAdapter.getData().size() + "");
                mBinding.bottomRecordValue.setText(calorie + "千卡");
                break;
            case 4:
                ToastUtil.show(this, "更新：" + foodIndex);
                calorie = 0;
                for (FoodAddBean bean :
                        foodAddAdapter.getData()) {
                    calorie += (int) ((float) bean.getFoodNumber() / bean.getNum() * bean.getCalorie());
                }
                mBinding.bottomRecordAddnum.setText(foodAddAdapter.getData().size() + "");
                mBinding.bottomRecordValue.setText(calorie + "千卡");
                break;
            case 5:
                ToastUtil.show(this, "更新：" + foodIndex);
                calorie = 0;
                for (FoodSportBean bean :
                        foodSportAdapter.getData()) {
                    // Exercise divides by sportTime instead of num: foodNumber 30, sportTime 60
                    // and calorie 200 add 0.5 × 200 = 100.
                    calorie += (int) ((float) bean.getFoodNumber() / bean.getSportTime() * bean.getCalorie());
                }
                mBinding.bottomRecordAddnum.setText(foodSportAdapter.getData().size() + "");
                // The footer icon switches to the sport image on the first refresh; until then it
                // keeps the layout's default.
                mBinding.cbookItemIconWidget.setImageResource(R.drawable.record_add_icon_sport);
                mBinding.bottomRecordValue.setText(calorie + "千卡");
                break;
            default:
                break;

        }
    }


    /**
     * The super call comes first so the base class still sees every result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under this screen's request code with result data continues.
        if (requestCode == imagePickRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");

            Bundle mBundle = new Bundle();
            mBundle.putInt("food_index", foodIndex);
            // Takes the first picked image, since the picker was capped at one, and sends its path
            // with the food index to the maker screen.
            mBundle.putString("current_date", imageBeans.get(0).getImagePath());
            // The maker screen gets detailLive statically before launch, so the item it creates
            // comes back through the observer to addRecordFromInput.
            FoodMakeActivity.setFoodLiveData(getDetailLive());
            startActivity(FoodMakeActivity.class, mBundle);
        }
    }
}
