/*
 * Drives RecordViewModel against a StubServer started on port 18080 and checks the food and sport
 * pages it posts. setUp starts the server and initializes MMKV before it creates ApiService and
 * the view model. It then registers observers that append each posted page to foodPages or
 * sportPages, so the number of pages tells how many answers have arrived. Each test calls a fetch
 * method, uses waitOnMain until the count grows by one, and reads the newest page by index. Each
 * call waits for the previous answer, so pages arrive in call order.
 */
package com.soltano.lightfasting.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiService;
import entity.FoodRecordPage;
import entity.SportRecordPage;
import food.RecordEntry;
import stubserver.StubServer;

/** The recommended food and sport lists and the search, as RecordViewModel asks the server for them. */
@RunWith(RobolectricTestRunner.class)
public class RecordServerListsTest {

    private RecordViewModel viewModel;
    /**
     * Filled by the observers in setUp with one entry per posted page, in arrival order; the tests
     * index it by how many answers they have waited for.
     */
    private final List<FoodRecordPage> foodPages = new ArrayList<>();
    private final List<SportRecordPage> sportPages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StubServer.start(18080);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        viewModel = new RecordViewModel(app, new ApiService(app));
        viewModel.getFoodEvent().observeForever(foodPages::add);
        viewModel.getSportEvent().observeForever(sportPages::add);
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about 10 seconds. After each sleep it runs the
     * tasks queued on Robolectric's main looper; without that, answers posted to the main thread
     * would stay queued and the observers would not run. Fails the test if the condition is still
     * false after the last try.
     */
    private static void waitOnMain(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer on the main thread", done.getAsBoolean());
    }

    /**
     * Reduces entries to their names in order so a search result can be compared with a single
     * list literal.
     */
    private static List<String> names(List<RecordEntry> entries) {
        List<String> names = new ArrayList<>();
        for (RecordEntry entry : entries) {
            names.add(entry.name);
        }
        return names;
    }

    @Test
    public void foodsOfAMealAndTheirSearch() throws Exception {
        // Page 1 of size 10 with an empty last argument; the second call below differs only in
        // that last argument, which then narrows the list by name.
        viewModel.fetchFoodPage(1, 10, "2", "1", "");
        waitOnMain(() -> foodPages.size() == 1);
        List<RecordEntry> lunch = foodPages.get(0).getList();
        assertEquals(3, lunch.size());
        RecordEntry rice = lunch.get(0);
        // What the list row, the amount dialog and the cart read from an item.
        assertEquals("糙米饭", rice.name);
        assertEquals(110, rice.calorie);
        assertEquals(100, rice.quantity);
        assertEquals("克", rice.unit);
        assertNotNull(rice.imgUrl);

        // Same page and filters with a search word; its answer is the second posted page, and it
        // must hold only the one matching food.
        viewModel.fetchFoodPage(1, 10, "2", "1", "鱼");
        waitOnMain(() -> foodPages.size() == 2);
        assertEquals(List.of("清蒸鱼"), names(foodPages.get(1).getList()));
    }

    @Test
    public void sportsComeInPagesAndBySearch() throws Exception {
        // Page 1 of size 3 with no search word must come back full.
        viewModel.fetchSportPage(1, 3, "");
        waitOnMain(() -> sportPages.size() == 1);
        assertEquals(3, sportPages.get(0).getList().size());
        RecordEntry walk = sportPages.get(0).getList().get(0);
        assertEquals(30, walk.sportQuantity);
        assertEquals(120, walk.calorie);

        // A short page tells the list it has reached the end.
        viewModel.fetchSportPage(2, 3, "");
        waitOnMain(() -> sportPages.size() == 2);
        // Three entries on page 1 plus one here means four sports without a search word.
        assertEquals(1, sportPages.get(1).getList().size());

        // The search asks for page 1 of size 10, so all matches fit on one page, and only one name
        // comes back.
        viewModel.fetchSportPage(1, 10, "跑");
        waitOnMain(() -> sportPages.size() == 3);
        assertEquals(List.of("慢跑"), names(sportPages.get(2).getList()));
    }
}
