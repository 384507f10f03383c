/*
 * Checks the Room-backed FastingRepository under Robolectric: record-time bookkeeping as food and
 * water are added, fasting phases ordered by id, daily water sums, and weight queries over a time
 * range. Each test gets a fresh repository, because setUp clears the static instance before init,
 * and tearDown closes the database and clears the instance again. Room is made to run on the
 * calling thread, so a LiveData holds its result as soon as it is observed.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.soltano.lightfasting.bean.FastEatBean;
import com.soltano.lightfasting.bean.FoodMorningBean;
import com.soltano.lightfasting.bean.RecordTimeBean;
import com.soltano.lightfasting.bean.WaterBean;
import com.soltano.lightfasting.bean.WeightRecordBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FastingRepositoryTest {

    private FastingRepository repository;

    @Before
    public void setUp() {
        // Must run before the repository is built so that Room queries and LiveData posts execute
        // synchronously; otherwise value() would read null.
        RoomTestSupport.runRoomOnCallingThread();
        // Cleared so that getInstance cannot return a repository left over from an earlier test.
        FastingRepository.instance = null;
        FastingRepository.init(RuntimeEnvironment.getApplication());
        repository = FastingRepository.getInstance();
    }

    @After
    public void tearDown() {
        repository.database.close();
        FastingRepository.instance = null;
        // Restores the default executors so later tests do not keep running Room on their own
        // thread.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Reads a LiveData's current value. observeForever activates it, and with the synchronous
     * executors the observer gets the value before removeObserver, so box holds it; it stays null
     * if nothing was emitted.
     */
    private static <T> T value(LiveData<T> liveData) {
        Object[] box = new Object[1];
        Observer<T> observer = value -> box[0] = value;
        liveData.observeForever(observer);
        liveData.removeObserver(observer);
        @SuppressWarnings("unchecked") T result = (T) box[0];
        return result;
    }

    @Test
    public void firstItemOfADayWritesItsRecordTimeOnce() {
        // Two items on 2026-12-01 and one on 2026-12-02 should leave one record time per date,
        // keeping the time of the first item added that day (1000, not 2000).
        repository.addFoodMorning(new FoodMorningBean("2026-12-01", 1000L, "img", "egg", 2, 1, "个", 70));
        repository.addWater(new WaterBean(200, 2000L, "2026-12-01"));
        repository.addWater(new WaterBean(300, 3000L, "2026-12-02"));

        List<RecordTimeBean> times = value(repository.getAllRecordTimes());
        assertEquals(2, times.size());
        assertEquals(1000L, times.get(0).getTime());
        assertEquals("2026-12-01", value(repository.getEarliestRecordTime()).getDate());
        List<FoodMorningBean> breakfast = value(repository.getFoodMorningsByDate("2026-12-01"));
        assertEquals(1, breakfast.size());
        assertEquals("egg", breakfast.get(0).getName());
    }

    @Test
    public void latestFastingPhaseIsTheHighestId() {
        // Returns null, not an exception, when no fasting record exists yet.
        assertNull(repository.getLatestFasting());
        for (int status = 0; status < 3; status++) {
            FastEatBean bean = new FastEatBean();
            bean.setStatus(status);
            // Start times fall as status rises (10000, 9999, 9998), so "latest" follows the id,
            // not the start time: the third insert, id 3, status 2.
            bean.setStartTime(10_000L - status);
            repository.addFastingRecord(bean);
        }
        FastEatBean latest = repository.getLatestFasting();
        assertEquals(3, latest.getId());
        assertEquals(2, latest.getStatus());
        // The update returns the number of rows changed: 1 for id 3 and 0 for an id with no row.
        assertEquals(1, repository.updateFastingTimes(5L, 6L, 3));
        assertEquals(0, repository.updateFastingTimes(5L, 6L, 99));
        repository.updateFastingEndTime(9L, 3);
        assertEquals(9L, repository.getLatestFasting().getEndTime());
    }

    @Test
    public void waterSumsByDate() {
        // The sum is null, not 0, for a date with no water.
        assertNull(value(repository.getSumCapacityByDate("2026-12-03")));
        repository.addWater(new WaterBean(200, 1L, "2026-12-03"));
        repository.addWater(new WaterBean(350, 2L, "2026-12-03"));
        repository.addWater(new WaterBean(500, 3L, "2026-12-04"));
        assertEquals(550, (int) value(repository.getSumCapacityByDate("2026-12-03")));
        // Only one row of that date is removed; 550 falls to 200, so the 350 entry is the one
        // deleted.
        assertEquals(1, repository.deleteWaterByDate("2026-12-03"));
        assertEquals(200, (int) value(repository.getSumCapacityByDate("2026-12-03")));
    }

    private static WeightRecordBean weight(double kg, long time, String date) {
        WeightRecordBean bean = new WeightRecordBean();
        bean.setWeight(kg);
        bean.setTime(time);
        bean.setDate(date);
        return bean;
    }

    @Test
    public void weightAveragesOverATimeRange() {
        // An empty range averages to 0.0 instead of failing.
        assertEquals(0.0, repository.getAverageWeightBetween(0L, 100L), 0.0);
        repository.addWeightRecord(weight(70.0, 10L, "2026-12-01"));
        repository.addWeightRecord(weight(72.0, 20L, "2026-12-02"));
        repository.addWeightRecord(weight(90.0, 200L, "2026-12-09"));
        // Only the times 10 and 20 fall in 0..100, so the 90 kg record at time 200 is left out:
        // (70 + 72) / 2 = 71.
        assertEquals(71.0, repository.getAverageWeightBetween(0L, 100L), 1e-9);
        // At time 100 the record returned is the last one not after it: 72 kg at time 20.
        assertEquals(72.0, repository.getWeightRecordAt(100L).getWeight(), 0.0);
        assertEquals(90.0, value(repository.getLatestWeightRecord()).getWeight(), 0.0);
        assertEquals(2, value(repository.getWeightRecordsBetween(0L, 100L)).size());
    }
}
