/*
 * Runs the record screens end to end under Robolectric: the record tab in a bare host activity,
 * the water and body-measure screens, the weight dialog, the add-food list with its cart, search,
 * sport paging, recreation, swipe delete and the water reminder setting. setUp makes Room run on
 * the calling thread, while serverListScreen undoes that and starts the stub server, because list
 * answers come over the network and must be delivered on the main looper. pump lets real time pass
 * while idling, for replies produced on other threads. pick lays a list out, taps a row and
 * confirms the amount dialog, which adds one item to the cart. Outcomes are read from views or
 * from repository LiveData through value().
 */
package com.soltano.lightfasting.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodAfterBean;
import com.soltano.lightfasting.bean.FoodCustomBean;
import com.soltano.lightfasting.bean.FoodMorningBean;
import com.soltano.lightfasting.bean.FoodNoteListBean;
import com.soltano.lightfasting.bean.FoodSportBean;
import com.soltano.lightfasting.bean.RecordPersonBean;
import com.soltano.lightfasting.bean.WeightRecordBean;
import com.soltano.lightfasting.ui.dialog.AddFoodDialog;
import com.soltano.lightfasting.ui.record.fragment.CustomRecordListFragment;
import com.soltano.lightfasting.ui.record.fragment.FoodNoteListFragment;
import com.soltano.lightfasting.ui.record.fragment.RecordFragment;
import com.soltano.lightfasting.ui.record.fragment.RecordListFragment;
import com.soltano.lightfasting.ui.record.fragment.SportListFragment;
import com.soltano.commonlib.widget.ruler.RulerView;
import com.tencent.mmkv.MMKV;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import app.dao.FastingRepository;
import app.dao.RoomTestSupport;
import model.Record2;
import stubserver.StubServer;
import util.DateUtils;

/** The record jobs as the app runs them: the record tab, water, weight, body measures, building and submitting a meal. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {

    /**
     * Today's date string, used both to seed records and to look them up.
     */
    private final String today = DateUtils.getTodayString();

    @Before
    public void setUp() {
        RoomTestSupport.runRoomOnCallingThread();
        FastingRepository.instance = null;
        FastingRepository.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        FastingRepository.getInstance().database.close();
        FastingRepository.instance = null;
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * About two seconds in all: 100 rounds of a 20 ms sleep, each followed by running what was
     * posted to the main looper, so network replies from other threads reach the screens.
     */
    private static void pump() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private static <T> T value(LiveData<T> liveData) {
        Object[] holder = new Object[1];
        liveData.observeForever(v -> holder[0] = v);
        idle();
        @SuppressWarnings("unchecked") T t = (T) holder[0];
        return t;
    }

    private static AddRecordListActivity serverList(int foodIndex) throws Exception {
        return serverListScreen(foodIndex).get();
    }

    private static ActivityController<AddRecordListActivity> serverListScreen(int foodIndex) throws Exception {
        // Answers come on the main looper: LiveData must not run them on the io thread.
        ArchTaskExecutor.getInstance().setDelegate(null);
        StubServer.start(18080);
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ActivityController<AddRecordListActivity> controller = Robolectric.buildActivity(AddRecordListActivity.class,
                new Intent().putExtra("food_index", foodIndex)).setup().visible();
        pump();
        return controller;
    }

    /** Taps a row of a food/sport list and confirms the amount dialog with the given amount. */
    private static AddFoodDialog pick(RecyclerView list, int position, int amount) {
        // Measures and lays out the list at 1000 by 2000 so rows are bound; without a layout
        // findViewHolderForAdapterPosition finds no holder.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        AddFoodDialog dialog = (AddFoodDialog) ShadowDialog.getLatestDialog();
        // The amount is typed into the dialog before its confirm button is pressed.
        dialog.numberInput.setText(String.valueOf(amount));
        dialog.findViewById(R.id.confirm_button).performClick();
        idle();
        return dialog;
    }

    private RecordFragment recordTab(AppCompatActivity host) {
        RecordFragment fragment = RecordFragment.newInstance();
        // commitNow adds the fragment at once; the second of idling lets its queries deliver.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return fragment;
    }

    @Test
    public void recordTabCountsEachMealOnceAndOpensWater() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecordFragment fragment = recordTab(host);
        FastingRepository.getInstance().addFoodMorning(new FoodMorningBean(today, System.currentTimeMillis(), "", "燕麦粥", 200, 100, "克", 120));
        idle();
        // Room hands the whole breakfast list again: the first food must not be added twice.
        FastingRepository.getInstance().addFoodMorning(new FoodMorningBean(today, System.currentTimeMillis(), "", "水煮蛋", 1, 1, "个", 70));
        idle();
        // 200 at 120 kcal per 100 gives 240, plus 70 for the second food, makes 310; had the first
        // food been counted again the total would be 550.
        assertEquals("310", fragment.binding.currentMl.getText().toString());
        // The breakfast title gains a check mark once the meal has food.
        assertEquals("√早餐", fragment.binding.cbookTitleItem1.getText().toString());

        fragment.binding.cbookItemWater.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(RecordWaterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void weightDialogStoresTheWeightWithItsChangeAndWeekAverage() {
        WeightRecordBean earlier = new WeightRecordBean();
        // The earlier weight is stored a second ago, on today's date.
        earlier.setTime(System.currentTimeMillis() - 1000);
        earlier.setDate(today);
        earlier.setWeight(52.0);
        FastingRepository.getInstance().addWeightRecord(earlier);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecordFragment fragment = recordTab(host);
        fragment.binding.cbookItemWidget.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RulerView ruler = dialog.findViewById(R.id.water_cup_ruler);
        // The ruler opens at the last weight.
        assertEquals(52.0, ruler.getCurrentScaleValue(), 0.001);
        // A scale of 505 reads as 50.5 kg.
        ruler.setCurrentScale(505f);
        dialog.findViewById(R.id.confirm_button).performClick();
        idle();

        WeightRecordBean saved = value(FastingRepository.getInstance().getWeightRecordByDate(today));
        assertEquals(50.5, saved.getWeight(), 0.001);
        // The difference is 50.5 - 52.0 = -1.5.
        assertEquals(-1.5, saved.getDifference(), 0.001);
        // The average stays 52.0, so the new weight is not part of it; with it, the average would
        // be 51.25.
        assertEquals(52.0, saved.getAverage(), 0.001);
        assertEquals("50.5kg", fragment.binding.cbookItemWidgetValue.getText().toString());
    }

    @Test
    public void drinkingACupAddsItToTheDay() {
        RecordWaterActivity activity = Robolectric.buildActivity(RecordWaterActivity.class, new Intent()).setup().get();
        idle();
        activity.mBinding.btnWaterControl.performClick();
        idle();
        assertEquals("100ml", activity.mBinding.waterCenterTarget.getText().toString());
        // After one cup 19 remain, so the daily goal is 20 cups of this size.
        assertEquals("还需喝19杯", activity.mBinding.drinkCup.getText().toString());
        assertEquals(1, activity.adapter.getData().size());
    }

    @Test
    public void bodyMeasuresAreStoredOncePerDay() {
        RecordHeightActivity activity = Robolectric.buildActivity(RecordHeightActivity.class, new Intent()).setup().get();
        idle();
        // The waist ruler's starting text is read before saving; person1 must equal it.
        String waist = activity.vb.recordYaoweiTxtview.getScaleText();
        activity.vb.btnRecordAddFinish.performClick();
        idle();
        RecordPersonBean saved = value(FastingRepository.getInstance().getRecordPersonByDate(today));
        assertNotNull(saved);
        assertEquals(Float.parseFloat(waist), saved.person1, 0.001f);
        assertTrue(activity.isFinishing());

        // Opened again the same day, the screen overwrites that record instead of adding one.
        RecordHeightActivity again = Robolectric.buildActivity(RecordHeightActivity.class, new Intent()).setup().get();
        idle();
        again.vb.btnRecordAddFinish.performClick();
        idle();
        assertEquals(saved.getId(), value(FastingRepository.getInstance().getRecordPersonByDate(today)).getId());

        // A day after today is refused and the screen stays.
        RecordHeightActivity future = Robolectric.buildActivity(RecordHeightActivity.class, new Intent()).setup().get();
        // Moves the screen's date one day forward.
        future.vb.rightDate.performClick();
        idle();
        future.vb.btnRecordAddFinish.performClick();
        idle();
        // Tomorrow's date string is built with the same DateUtils helpers the app uses.
        String tomorrow = DateUtils.dateFormat.get().format(DateUtils.getNextDay(DateUtils.getDateByOffset(0)));
        assertEquals(null, value(FastingRepository.getInstance().getRecordPersonByDate(tomorrow)));
        assertTrue(!future.isFinishing());
    }

    @Test
    public void recommendedFoodGoesInTheCartAndSubmitOpensTheDay() throws Exception {
        AddRecordListActivity activity = serverList(1);
        RecordListFragment foods = (RecordListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Takes the first recommended breakfast food at 200, which fills the cart with one item
        // worth 240 kcal.
        pick(foods.binding.collectRecycle, 0, 200);
        assertEquals("1", activity.mBinding.bottomRecordAddnum.getText().toString());
        assertEquals("240千卡", activity.mBinding.bottomRecordValue.getText().toString());

        activity.mBinding.btnRecordAddFinish.performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordControlActivity.class.getName(), next.getComponent().getClassName());
        // The control screen is built from the started intent and pumped until its day total
        // arrives.
        RecordControlActivity control = Robolectric.buildActivity(RecordControlActivity.class, next).setup().get();
        pump();
        assertEquals("240", control.binding.currentMl.getText().toString());
    }

    /**
     * One eaten-before food and one custom food for meal "1", so tabs 1 and 2 both have a row.
     */
    private void addEatenAndCustomBreakfast() {
        FastingRepository.getInstance().addFoodNoteList(new FoodNoteListBean("", "燕麦", 50, 100, "克", 380, 1));
        FastingRepository.getInstance().addFoodCustom(new FoodCustomBean("", "自制饼", 100, "克", 200, 100, "1"));
    }

    @Test
    public void eatenBeforeAndCustomTabsShowTheirFoods() throws Exception {
        addEatenAndCustomBreakfast();
        AddRecordListActivity activity = serverList(1);
        for (int tab : new int[] {1, 2}) {
            activity.mBinding.viewPager.setCurrentItem(tab, false);
            pump();
            // ViewPager2 tags its fragments "f" followed by the item id, which here is the
            // position.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
            View list = page instanceof FoodNoteListFragment ? ((FoodNoteListFragment) page).binding.swipeFresh
                    : ((CustomRecordListFragment) page).binding.swipeFresh;
            assertEquals(View.VISIBLE, list.getVisibility());
        }
    }

    @Test
    public void listsRebuiltAfterARotationStillFillTheCart() throws Exception {
        addEatenAndCustomBreakfast();
        ActivityController<AddRecordListActivity> controller = serverListScreen(1);
        // Rebuilt on the custom tab, then on the eaten-before tab; the foods tab is rebuilt both times.
        for (int tab : new int[] {2, 1}) {
            controller.get().mBinding.viewPager.setCurrentItem(tab, false);
            idle();
            controller.recreate();
            pump();
            // Every list page found gets one pick, each adding one cart item, so the cart count
            // must equal the number of pages.
            int lists = 0;
            for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
                if (page instanceof RecordListFragment) {
                    pick(((RecordListFragment) page).binding.collectRecycle, 0, 200);
                } else if (page instanceof FoodNoteListFragment) {
                    pick(((FoodNoteListFragment) page).binding.recyclerView, 0, 100);
                } else if (page instanceof CustomRecordListFragment) {
                    pick(((CustomRecordListFragment) page).binding.recyclerView, 0, 100);
                } else {
                    continue;
                }
                lists++;
            }
            // At least two lists: the foods tab and the tab that was current before recreating.
            assertTrue(lists >= 2);
            assertEquals(String.valueOf(lists), controller.get().mBinding.bottomRecordAddnum.getText().toString());
        }

        // The sport screen, index 5, is also recreated before its list is used.
        controller = serverListScreen(5);
        controller.recreate();
        pump();
        pick(((SportListFragment) controller.get().getSupportFragmentManager().getFragments().get(0)).binding.collectRecycle, 0, 30);
        assertEquals("1", controller.get().mBinding.bottomRecordAddnum.getText().toString());
    }

    @Test
    public void sportFromTheRecommendedList() throws Exception {
        AddRecordListActivity activity = serverList(5);
        SportListFragment sports = (SportListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The stub server lists four sports.
        assertEquals(4, sports.adapter.getData().size());
        // Takes the second sport for 60 minutes.
        AddFoodDialog dialog = pick(sports.binding.collectRecycle, 1, 60);
        // The dialog's preview is what gets stored: 250 kcal per 30 minutes.
        assertEquals("30分钟", dialog.foodWeight.getText().toString());
        // At 250 kcal per 30 minutes, 60 minutes come to 500 kcal.
        assertEquals("500千卡", dialog.foodHeat.getText().toString());
        assertEquals("500千卡", activity.mBinding.bottomRecordValue.getText().toString());
    }

    @Test
    public void sportPagingEndsWhenAFullPageIsFollowedByAnEmptyOne() throws Exception {
        AddRecordListActivity activity = serverList(5);
        SportListFragment sports = (SportListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The four sports fill a page of four, so the next page comes back empty.
        sports.pageSize = 4;
        sports.pageInfo.reset();
        sports.viewModel.fetchSportPage(1, 4, "");
        pump();
        // Requests the next page, which arrives empty.
        sports.adapter.getLoadMoreModule().loadMoreToLoading();
        pump();
        assertEquals(4, sports.adapter.getData().size());
        assertEquals(LoadMoreStatus.End, sports.adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void searchedFoodJoinsTheCartOfTheMeal() throws Exception {
        AddRecordListActivity activity = serverList(3);
        activity.mBinding.recordAddSearchbox.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The search screen is built from the intent the search box started.
        SearchFoodActivity search = Robolectric.buildActivity(SearchFoodActivity.class, next).setup().visible().get();
        search.binding.recordAddSearchbox.getEditText().setText("鱼");
        // Fires the search icon's listener directly, without a touch.
        search.binding.recordAddSearchbox.rightIconListener.onRightIconClick();
        pump();
        assertEquals(1, search.adapter.getData().size());
        pick(search.binding.collectRecycle, 0, 150);
        assertEquals("1", activity.mBinding.bottomRecordAddnum.getText().toString());
        assertEquals("150千卡", activity.mBinding.bottomRecordValue.getText().toString());
        // Picking a result finishes the search screen, and the food lands in the list screen's
        // cart.
        assertTrue(search.isFinishing());
    }

    @Test
    public void swipeDeleteRemovesTheRecordAndItsCalories() throws Exception {
        FastingRepository.getInstance().addFoodAfter(new FoodAfterBean(today, System.currentTimeMillis(), "", "糙米饭", 150, 100, "克", 110));
        FastingRepository.getInstance().addFoodSport(new FoodSportBean(today, System.currentTimeMillis(), "快走", 1, 60, 30, "分钟", ""));
        RecordControlActivity control = Robolectric.buildActivity(RecordControlActivity.class, new Intent()).setup().get();
        idle();
        // 150 at 110 kcal per 100 gives 165; the sport record adds nothing to this figure.
        assertEquals("165", control.binding.currentMl.getText().toString());
        int rows = control.adapter.getData().size();
        int row = -1;
        // Finds the last row that holds the eaten food.
        for (int i = 0; i < rows; i++) {
            if (((Record2) control.adapter.getItem(i)).bean instanceof FoodAfterBean) {
                row = i;
            }
        }
        // Reads SwipeRecyclerView's private menu listener by reflection, so the delete item can be
        // fired without a swipe gesture.
        Field field = SwipeRecyclerView.class.getDeclaredField("mOnItemMenuClickListener");
        field.setAccessible(true);
        OnItemMenuClickListener listener = (OnItemMenuClickListener) field.get(control.binding.morningRecyclerView);
        listener.onItemClick(new SwipeMenuBridge(new SwipeMenuLayout(control), 1, 0), row);
        idle();

        assertTrue(value(FastingRepository.getInstance().getFoodAftersByDate(today)).isEmpty());
        // The list loses two rows for the one deleted record.
        assertEquals(rows - 2, control.adapter.getData().size());
        // The total drops to 0, since the sport record never counted toward it.
        assertEquals("0", control.binding.currentMl.getText().toString());
    }

    @Test
    public void waterReminderSwitchOpensItsSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(List.of(CalendarContract.Calendars._ID));
        // The calendars query answers with one calendar with id 1, so the reminder events have a
        // calendar to go in.
        calendars.setResults(new Object[][]{{1L}});
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        shadowOf(resolver).setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        RecordWaterSettingActivity activity = Robolectric.buildActivity(RecordWaterSettingActivity.class, new Intent()).setup().get();
        // The settings stay hidden while the switch is off.
        assertEquals(View.GONE, activity.binding.settingContainer.getVisibility());
        activity.binding.waterSwitch.performClick();
        idle();
        assertTrue(activity.binding.waterSwitch.isSelected());
        assertEquals(View.VISIBLE, activity.binding.settingContainer.getVisibility());
        assertTrue(prefs.PreferenceUtils.getBoolean("water_remind_open", false));
        // 08:00 to 20:00 every hour: one daily calendar event per hour.
        int events = 0;
        for (ShadowContentResolver.InsertStatement insert : shadowOf(resolver).getInsertStatements()) {
            if (insert.getUri().equals(CalendarContract.Events.CONTENT_URI)) {
                events++;
            }
        }
        // 08:00 through 20:00 counts both ends: 20 - 8 + 1 = 13 events.
        assertEquals(13, events);
    }
}
