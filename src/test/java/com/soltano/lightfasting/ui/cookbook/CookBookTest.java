/*
 * Robolectric tests for the cookbook screens, each run against the local server that startServer
 * starts before the test. They cover the recipe tab's category strip and paged lists, the
 * random-recipe picker, recipe grids, empty and error pages, retry after a failed load-more, plan
 * detail with collect toggling, and recipe detail. Host is a bare activity that holds one fragment
 * on its own. row() lays out a RecyclerView at phone size so its view holders exist.
 * hostFailingRequest swaps a fragment's service before the fragment resumes, so a chosen request
 * number fails. Answers from io are awaited with waitOnMain.
 */
package com.soltano.lightfasting.ui.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.commonlib.base.BaseMVVMFragment;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookData;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookItem;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookDataBean;
import com.soltano.lightfasting.ui.cookbook.fragment.CBookGridFragment;
import com.soltano.lightfasting.ui.cookbook.fragment.CBookListFragment;
import com.soltano.lightfasting.ui.cookbook.fragment.CookBookFragment;
import com.soltano.lightfasting.ui.cookbook.viewmodel.CookBookViewModel;
import com.soltano.lightfasting.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import api.ApiService;
import config.AppConstants;
import io.reactivex.rxjava3.core.Observable;
import network.RequestBodies;
import okhttp3.RequestBody;
import service.CookBookService;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CookBookTest {

    /**
     * A minimal AppCompat activity with one FrameLayout, so fragments can be tested without the
     * main screen.
     */
    public static class Host extends AppCompatActivity {
        FrameLayout root;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that AppCompat setup and every fragment
            // inflated later use it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            root = new FrameLayout(this);
            // A runtime id is needed because add(containerId, fragment) finds the container by id.
            root.setId(View.generateViewId());
            setContentView(root);
        }
    }

    /**
     * The same polling wait as in ApiObserverTest, with a failure message for screens.
     */
    static void waitOnMain(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the screen did not get its answer", done.getAsBoolean());
    }

    @Before
    public void startServer() throws IOException {
        StubServer.start(18080);
    }

    private Host host(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's view and binding exist on
        // return; idle() then runs the work the fragment posted.
        host.getSupportFragmentManager().beginTransaction().add(host.root.getId(), fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static int count(RecyclerView list) {
        // A missing adapter counts as 0, so waitOnMain can poll before the screen attaches one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A list row or grid card: the adapter's item view at that position, laid out. */
    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 1920 makes RecyclerView create and bind holders for
        // the positions that fit. A position off that area has no holder, and
        // findViewHolderForAdapterPosition returns null for it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void recipeTabShowsTheCategoriesAndAPlanListWithVipBadges() throws Exception {
        CookBookFragment fragment = new CookBookFragment();
        Host host = host(fragment);
        RecyclerView tabs = fragment.binding.tablayout;
        // The server gives three categories; the first tab starts selected and so is bold, while
        // the others are normal.
        waitOnMain(() -> count(tabs) == 3);
        TextView first = (TextView) row(tabs, 0);
        TextView second = (TextView) row(tabs, 1);
        assertEquals("三日食谱", first.getText().toString());
        assertEquals("早餐", second.getText().toString());
        assertEquals(Typeface.BOLD, first.getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, second.getTypeface().getStyle());

        // Category "1" is a plan list.
        waitOnMain(() -> fragment.getChildFragmentManager().getFragments().size() > 0);
        // The first child fragment is the page for the first category, a plan list.
        CBookListFragment page = (CBookListFragment) fragment.getChildFragmentManager().getFragments().get(0);
        // Category "1" has two plans on the server.
        waitOnMain(() -> page.bookAdapter.getData().size() == 2);
        View plan = row(page.binding.collectRecycle, 0);
        View paidPlan = row(page.binding.collectRecycle, 1);
        assertEquals("三日轻食计划", ((TextView) plan.findViewById(R.id.name)).getText().toString());
        // The free plan's badge is INVISIBLE, which keeps its space, and the paid plan's badge is
        // VISIBLE.
        assertEquals(View.INVISIBLE, plan.findViewById(R.id.item_vip_icon).getVisibility());
        assertEquals(View.VISIBLE, paidPlan.findViewById(R.id.item_vip_icon).getVisibility());

        // A plan opens the grid-style detail, with the plan's id passed under "cbook_index".
        plan.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CBookGridDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("c1", started.getStringExtra("cbook_index"));

        // A tap on another tab shows its page, a recipe grid.
        second.performClick();
        // idle() runs the page change and the restyling that the tab tap posts.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 is the second tab's page, and the bold style moves to that tab.
        assertEquals(1, fragment.binding.viewPager.getCurrentItem());
        assertEquals(Typeface.BOLD, ((TextView) row(tabs, 1)).getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, ((TextView) row(tabs, 0)).getTypeface().getStyle());
    }

    @Test
    public void todayEatWhatFromTheRecipeTabStopsOnARecipeWithItsTexts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.recipe_nav).performClick();
        // The wait below polls this instance's child fragments, so it needs createFragment(2) to
        // return the fragment that is attached on screen.
        CookBookFragment recipeTab = (CookBookFragment) main.pagerAdapter.createFragment(2);
        waitOnMain(() -> recipeTab.getChildFragmentManager().getFragments().size() > 0);
        ((CBookListFragment) recipeTab.getChildFragmentManager().getFragments().get(0)).binding.todayEatWhat.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TodayEatWhatActivity.class.getName(), started.getComponent().getClassName());

        TodayEatWhatActivity activity = Robolectric.buildActivity(TodayEatWhatActivity.class, started).setup().get();
        // The picker has loaded the server's six recipes.
        waitOnMain(() -> activity.recipes.size() == 6);
        activity.binding.startButton.performClick();
        // 750 ms after start the draw is still running: the pause button shows and the cook-time
        // tip is empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        assertEquals(View.VISIBLE, activity.binding.pauseButton.getVisibility());
        assertEquals("", activity.binding.foodTip.getText().toString());
        activity.binding.pauseButton.performClick();
        // One second of looper time after pause lets the draw stop on a recipe.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        BookItem shown = activity.shown;
        // The recipe shown must be one of the loaded ones; its texts are checked in turn.
        assertTrue(activity.recipes.contains(shown));
        assertEquals(View.VISIBLE, activity.binding.startButton.getVisibility());
        assertEquals(shown.getName(), ((TextView) activity.binding.foodNameGroup.getChildAt(0)).getText().toString());
        // Tags are joined by single spaces, so tags "a" and "b" show as "a b".
        assertEquals(String.join(" ", shown.getTagList()), activity.binding.foodLevel.getText().toString());
        assertEquals("烹饪时间：" + shown.getCookTime(), activity.binding.foodTip.getText().toString());
    }

    @Test
    public void recipeGridShowsCookTimeAndOpensTheRecipe() throws Exception {
        // Category "2" is shown as a recipe grid.
        CBookGridFragment fragment = CBookGridFragment.newInstance("2");
        Host host = host(fragment);
        waitOnMain(() -> fragment.adapter.getData().size() == 2);
        View card = row(fragment.binding.collectRecycle, 0);
        assertEquals("燕麦牛奶杯", ((TextView) card.findViewById(R.id.name)).getText().toString());
        // On a grid card the price view holds the cook time.
        assertEquals("5分钟", ((TextView) card.findViewById(R.id.price)).getText().toString());

        card.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        // A recipe opens the list-style detail, unlike a plan, with its own id under
        // "cbook_index".
        assertEquals(CBookListDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("c3", started.getStringExtra("cbook_index"));

        // The grid page also has its own entry to the picker.
        fragment.binding.todayEatWhat.performClick();
        assertEquals(TodayEatWhatActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCategoryWithoutRecipesShowsTheEmptyPage() throws Exception {
        // Category "9" has no recipes on the server.
        CBookListFragment fragment = CBookListFragment.newInstance("9");
        Host host = host(fragment);
        // The empty image is added only after the answer arrives, so the wait is on finding it at
        // all.
        waitOnMain(() -> host.findViewById(R.id.img_no_data) != null);
        assertEquals(View.VISIBLE, host.findViewById(R.id.img_no_data).getVisibility());
        assertEquals(0, fragment.bookAdapter.getData().size());
    }

    /** The grid pages read only moreCookBookPage, so a failed load must answer there. */
    @Test
    public void aFailedGridLoadIsAnsweredOnTheGridsOwnPage() {
        Application app = RuntimeEnvironment.getApplication();
        // A service whose fetch fails with an IOException on subscribe, without any network use.
        CookBookViewModel viewModel = new CookBookViewModel(app, new CookBookService(app) {
            @Override
            public Observable<LibBaseResponse<CBookDataBean>> fetchCookBooks(RequestBody body) {
                return Observable.error(new IOException("offline"));
            }
        });
        List<BookData> grid = new ArrayList<>();
        List<BookData> list = new ArrayList<>();
        viewModel.getMoreCookBookPage().observeForever(grid::add);
        viewModel.getCookBookPage().observeForever(list::add);

        // The assertions follow with no waiting, so the failure must be posted on the calling
        // thread.
        viewModel.loadMoreCookBooks("2", 1, 10);

        assertEquals(1, grid.size());
        // One null value on the grid's LiveData is the failure signal, and nothing is posted to
        // the list's LiveData.
        assertNull(grid.get(0));
        assertTrue(list.isEmpty());
    }

    /** The fragment resumed in a host, its request number failingRequest (from 0) failing as when offline. */
    private static Host hostFailingRequest(BaseMVVMFragment<?, CookBookViewModel> fragment, int failingRequest) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Capped at STARTED, so the view model exists but the resume-time load has not run while
        // the service is replaced.
        host.getSupportFragmentManager().beginTransaction().add(host.root.getId(), fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow();
        // An array because the anonymous class can capture only effectively final locals, while
        // the count must change.
        int[] requests = {0};
        fragment.viewModel.model = new CookBookService(RuntimeEnvironment.getApplication()) {
            @Override
            public Observable<LibBaseResponse<CBookDataBean>> fetchCookBooks(RequestBody body) {
                // Compares the count before raising it: with failingRequest 1, call 0 goes to the
                // server, call 1 fails and calls 2 and on go to the server again.
                return requests[0]++ == failingRequest ? Observable.error(new IOException("offline")) : super.fetchCookBooks(body);
            }
        };
        // Raising the cap to RESUMED sends the loads through the replaced service; request 0
        // failing in the next test shows that the first load starts after the swap.
        host.getSupportFragmentManager().beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow();
        return host;
    }

    @Test
    public void aTapOnTheErrorPageLoadsThePageAgain() throws Exception {
        CBookGridFragment fragment = CBookGridFragment.newInstance("2");
        Host host = hostFailingRequest(fragment, 0);
        // The error page is found as the parent of its textView4.
        View error = (View) host.findViewById(R.id.textView4).getParent();
        assertEquals(View.VISIBLE, error.getVisibility());

        error.performClick();
        waitOnMain(() -> fragment.adapter.getData().size() == 2);
        // After the retry both recipes show and the error page is hidden again.
        assertEquals(View.GONE, error.getVisibility());
    }

    /** Page 2 fails; a tap on the error page asks for page 2 again, so each recipe shows once. */
    private void tapAfterAFailedLoadMoreGoesOnFromThatPage(BaseMVVMFragment<?, CookBookViewModel> fragment,
            Supplier<BaseQuickAdapter<BookItem, ?>> adapter) throws Exception {
        Host host = hostFailingRequest(fragment, 1);
        // With pageSize 1, request 0 loads the first page of one item.
        waitOnMain(() -> adapter.get().getData().size() == 1);
        // Starts a load-more as a scroll to the end would; it is request 1, which fails.
        adapter.get().getLoadMoreModule().loadMoreToLoading();
        waitOnMain(() -> host.findViewById(R.id.textView4) != null);
        View error = (View) host.findViewById(R.id.textView4).getParent();
        assertEquals(View.VISIBLE, error.getVisibility());

        error.performClick();
        waitOnMain(() -> adapter.get().getData().size() == 2);
        // Two different ids show that the retry asked for page 2; asking for page 1 again would
        // show the first recipe twice.
        assertFalse(adapter.get().getData().get(0).id.equals(adapter.get().getData().get(1).id));
    }

    @Test
    public void aTapAfterAFailedLoadMoreShowsEachRecipeOnce() throws Exception {
        CBookGridFragment grid = CBookGridFragment.newInstance("2");
        // Set before the fragment is added, so every request asks for one item and two recipes
        // need two pages.
        grid.pageSize = 1;
        tapAfterAFailedLoadMoreGoesOnFromThatPage(grid, () -> grid.adapter);
        CBookListFragment list = CBookListFragment.newInstance("1");
        list.pageSize = 1;
        tapAfterAFailedLoadMoreGoesOnFromThatPage(list, () -> list.bookAdapter);
    }

    /**
     * Signs in with a device id and puts the returned token in AppConstants.token for the plan
     * detail test's requests.
     */
    private static void signIn() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", "cookbook-test-device");
        List<PersonInfo> info = new ArrayList<>();
        new ApiService(RuntimeEnvironment.getApplication()).login(RequestBodies.fromMap(map))
                .subscribe(response -> info.add(response.data), Throwable::printStackTrace);
        waitOnMain(() -> !info.isEmpty());
        AppConstants.token = info.get(0).getToken();
    }

    @Test
    public void planDetailShowsTheDaysAndAnUncollectTellsTheCaller() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CBookGridDetailActivity.class)
                .putExtra("cbook_index", "c1");
        CBookGridDetailActivity activity = Robolectric.buildActivity(CBookGridDetailActivity.class, intent).setup().get();
        // Plan c1 has three days on the server.
        waitOnMain(() -> count(activity.binding.recyclerView) == 3);
        assertEquals("三日轻食计划", activity.binding.cbookCenterTitle.getText().toString());
        View day3 = row(activity.binding.recyclerView, 2);
        assertEquals("第3天", ((TextView) day3.findViewById(R.id.item_day)).getText().toString());
        assertEquals("西兰花沙拉", ((TextView) day3.findViewById(R.id.dinner)).getText().toString());
        assertEquals(0, activity.isCollect);

        activity.binding.cbookContentTag.performClick();
        waitOnMain(() -> activity.isCollect == 1);
        // The default of true means a missing extra fails the check; collecting returns
        // collect_type false.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("collect_type", true));

        activity.binding.cbookContentTag.performClick();
        waitOnMain(() -> activity.isCollect == 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Here the default is false, so only an explicit true passes: uncollecting returns true
        // with RESULT_OK.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("collect_type", false));

        activity.binding.leftBack.performClick();
        // The back arrow finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recipeDetailShowsIngredientsAndSteps() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CBookListDetailActivity.class)
                .putExtra("cbook_index", "c3");
        CBookListDetailActivity activity = Robolectric.buildActivity(CBookListDetailActivity.class, intent).setup().get();
        // A non-empty title shows that the detail has loaded.
        waitOnMain(() -> activity.binding.cbookCenterTitle.getText().length() > 0);
        assertEquals("燕麦牛奶杯", activity.binding.cbookCenterTitle.getText().toString());
        assertEquals("5分钟", activity.binding.cbookContentTime.getText().toString());
        assertEquals("见做法", activity.binding.cbookContentContent.getText().toString());
        // The steps arrive as one line, numbered and separated by spaces.
        assertEquals("1. 备料 2. 烹饪 3. 装盘", activity.binding.cbookContentDesc.getText().toString());
    }
}
