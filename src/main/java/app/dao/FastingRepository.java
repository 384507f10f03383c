/*
 * Opens the Room database named by DB_NAME and puts one facade over all its DAOs for the rest of
 * the app. init(Context) must run before getInstance(), which otherwise throws. The constructor
 * builds the database with main-thread queries allowed and fetches each DAO once into the public
 * fields. Most methods forward straight to one DAO, returning LiveData for observed reads and
 * running writes synchronously on the caller's thread. Many add methods for dated records first
 * call ensureRecordTime, so the record-time table gets an entry the first time anything is logged
 * for a date.
 */
package app.dao;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.util.LogUtils;
import com.soltano.lightfasting.bean.FastEatBean;
import com.soltano.lightfasting.bean.FoodAddBean;
import com.soltano.lightfasting.bean.FoodAfterBean;
import com.soltano.lightfasting.bean.FoodCustomBean;
import com.soltano.lightfasting.bean.FoodEveningBean;
import com.soltano.lightfasting.bean.FoodMorningBean;
import com.soltano.lightfasting.bean.FoodNoteListBean;
import com.soltano.lightfasting.bean.FoodSportBean;
import com.soltano.lightfasting.bean.RecordEmojiBean;
import com.soltano.lightfasting.bean.RecordFoodBean;
import com.soltano.lightfasting.bean.RecordMainBean;
import com.soltano.lightfasting.bean.RecordPersonBean;
import com.soltano.lightfasting.bean.RecordTimeBean;
import com.soltano.lightfasting.bean.RecordWeightBean;
import com.soltano.lightfasting.bean.WaterBean;
import com.soltano.lightfasting.bean.WeightRecordBean;
import com.soltano.lightfasting.database.WeightLossDatabase;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * FastingRepository class. 数据库方法封装
 */
public class FastingRepository {

    /**
     * File name handed to Room; changing it points Room at a different database file.
     */
    public static final String DB_NAME = "fasting";


    /**
     * Set by init and shared by every getInstance() caller; it stays null until init runs.
     */
    public static FastingRepository instance;
    public FoodMorningDao foodMorningDao;
    public RecordPersonDao recordPersonDao;
    public FoodNoteListDao foodNoteListDao;
    public FastingDao fastingDao;
    public RecordTimeDao recordTimeDao;
    public WeightRecordDao weightRecordDao;
    public FoodEveningDao foodEveningDao;
    public FoodSportDao foodSportDao;
    public FoodAfterDao foodAfterDao;
    public FoodAddDao foodAddDao;
    public RecordFoodDao recordFoodDao;
    public EmojiDao emojiDao;
    public FoodCustomDao foodCustomDao;
    public RecordMainDao recordMainDao;
    public WeightDao weightDao;
    public WaterDao waterDao;
    public WeightLossDatabase database;
    public Executor executor = Executors.newSingleThreadExecutor();

    public FastingRepository(Context context) {
        // allowMainThreadQueries lets the blocking DAO calls made here, such as getLatestFasting
        // and every add or delete, run on the UI thread without Room throwing.
        database = Room.databaseBuilder(context, WeightLossDatabase.class, DB_NAME).allowMainThreadQueries().build();
        waterDao = database.getWaterDao();
        recordFoodDao = database.getRecordFoodDao();
        emojiDao = database.getEmojiDao();
        weightDao = database.getWeightDao();
        recordPersonDao = database.getRecordPersonDao();
        foodAddDao = database.getFoodAddDao();
        foodCustomDao = database.getFoodCustomDao();
        foodSportDao = database.getFoodSportDao();
        foodMorningDao = database.getFoodMorningDao();
        foodNoteListDao = database.getFoodNoteListDao();
        foodAfterDao = database.getFoodAfterDao();
        foodEveningDao = database.getFoodEveningDao();
        recordMainDao = database.getRecordMainDao();
        fastingDao = database.getFastingDao();
        weightRecordDao = database.getWeightRecordDao();
        recordTimeDao = database.getRecordTimeDao();
    }

    public static void init(Context context) {
        // A later init call keeps the first instance and ignores the new context.
        if (instance == null) {
            instance = new FastingRepository(context);
        }
    }

    public static FastingRepository getInstance() {
        if (instance != null) {
            return instance;
        }
        // Reached whenever getInstance runs before init(Context).
        throw new IllegalStateException("NoteRepository must be initialized");
    }

    public LiveData<List<RecordFoodBean>> getRecordFoodsByDate(String date) {
        return recordFoodDao.findByDate(date);
    }

    public LiveData<List<RecordMainBean>> getRecordMainsByDate(String date) {
        return recordMainDao.getByDate(date);
    }

    public LiveData<RecordPersonBean> getRecordPersonByDate(String date) {
        return recordPersonDao.getByDate(date);
    }

    public LiveData<List<WaterBean>> getWaterByDate(String date) {
        return waterDao.getByDate(date);
    }

    public LiveData<List<RecordWeightBean>> getWeightsByDate(String date) {
        return weightDao.getByDate(date);
    }

    public LiveData<Integer> getSumCapacityByDate(String date) {
        return waterDao.sumCapacityByDate(date);
    }

    public LiveData<List<WeightRecordBean>> getWeightRecordsBetween(long startTime, long endTime) {
        return weightRecordDao.getBetween(startTime, endTime);
    }

    public double getAverageWeightBetween(long startTime, long endTime) {
        return weightRecordDao.getAverageBetween(startTime, endTime);
    }

    /**
     * Inserted without ensureRecordTime, so a fasting session never creates a record-time entry.
     * An id of 0 is stored as NULL by the fasting DAO's insert.
     */
    public void addFastingRecord(FastEatBean s) {
        fastingDao.insert(s);
    }

    public void addFoodAdd(FoodAddBean s) {
        // ensureRecordTime runs before the insert, so a new entry for the day carries this
        // record's time.
        ensureRecordTime(s.getDate(), s.getTime());
        foodAddDao.insert(s);

    }

    public void addFoodAfter(FoodAfterBean s) {
        ensureRecordTime(s.getDate(), s.getTime());
        foodAfterDao.insert(s);
    }

    public void addFoodCustom(FoodCustomBean s) {
        // No ensureRecordTime call here, so adding a custom food does not mark a date in the
        // record-time table.
        foodCustomDao.insert(s);
    }

    public void deleteFoodCustom(FoodCustomBean s) {
        foodCustomDao.delete(s);
    }

    public void addFoodEvening(FoodEveningBean s) {
        ensureRecordTime(s.getDate(), s.getTime());
        foodEveningDao.insert(s);
    }

    public void addFoodMorning(FoodMorningBean s) {
        ensureRecordTime(s.getDate(), s.getTime());
        foodMorningDao.insert(s);
    }

    public void addFoodNoteList(FoodNoteListBean s) {
        foodNoteListDao.insert(s);
    }

    /**
     * Deletes one meal or sport record of a day, whichever table holds it.
     */
    public void deleteFoodRecord(Object s) {
        // Dispatches on the runtime type; null or any other type matches no branch and deletes
        // nothing.
        if (s instanceof FoodMorningBean) {
            foodMorningDao.delete((FoodMorningBean) s);
        } else if (s instanceof FoodAfterBean) {
            foodAfterDao.delete((FoodAfterBean) s);
        } else if (s instanceof FoodEveningBean) {
            foodEveningDao.delete((FoodEveningBean) s);
        } else if (s instanceof FoodAddBean) {
            foodAddDao.delete((FoodAddBean) s);
        } else if (s instanceof FoodSportBean) {
            foodSportDao.delete((FoodSportBean) s);
        }
    }

    public void deleteFoodNoteList(FoodNoteListBean s) {
        foodNoteListDao.delete(s);
    }

    public void addFoodSport(FoodSportBean s) {
        ensureRecordTime(s.getDate(), s.getTime());
        foodSportDao.insert(s);
    }

    public void addEmoji(RecordEmojiBean s) {
        ensureRecordTime(s.getDate(), s.getTime());
        emojiDao.insert(s);
    }

    public void addRecordFood(RecordFoodBean s) {
        ensureRecordTime(s.getDate(), s.getTime());
        recordFoodDao.insert(s);
    }

    public void updateRecordMain(RecordMainBean s) {
        recordMainDao.update(s);
    }

    public void addRecordPerson(RecordPersonBean s) {
        ensureRecordTime(s.getDate(), s.getTime());
        recordPersonDao.insert(s);
    }

    /**
     * Inserts a RecordTimeBean only when countByDate finds none for the date. For example, water
     * logged on a date at time 1000 creates (date, 1000); a morning meal on the same date at time
     * 2000 then finds count 1 and adds nothing, so the entry keeps the time of the first record.
     */
    public final void ensureRecordTime(String date, long recordTime) {
        int count = recordTimeDao.countByDate(date);
        if (count == 0) {
            RecordTimeBean recordTimeBean = new RecordTimeBean(date, recordTime);
            recordTimeDao.insert(recordTimeBean);
        }
    }

    public void addWater(WaterBean s) {
        ensureRecordTime(s.getDate(), s.getTime());
        waterDao.insert(s);
    }

    public void addWeight(RecordWeightBean s) {
        // Unlike addWeightRecord, this weight insert does not call ensureRecordTime.
        weightDao.insert(s);
    }

    public void updateFastingEndTime(long endTime, int id) {
        // The fasting DAO drops its row count, so an unknown id is ignored silently.
        fastingDao.updateEndTime(endTime, id);
    }

    public int updateFastingTimes(long startTime, long endTime, int id) {
        // Returns the fasting DAO's matched-row count, which is 0 when no session has that id.
        return fastingDao.updateTimes(startTime, endTime, id);
    }

    public void addWeightRecord(WeightRecordBean weightRecordBean) {
        ensureRecordTime(weightRecordBean.getDate(), weightRecordBean.getTime());
        weightRecordDao.insert(weightRecordBean);
    }

    public int updateRecordPerson(RecordPersonBean recordPersonBean) {
        return recordPersonDao.update(recordPersonBean);
    }

    public void deleteAllFasting() {
        // Empties the whole fasting table in a single statement.
        fastingDao.deleteAll();
    }

    public void updateWeightRecord(WeightRecordBean weightRecordBean) {
        weightRecordDao.update(weightRecordBean);
    }

    public void deleteAllFoodAfter() {
        foodAfterDao.deleteAll();
    }

    public void deleteAllFoodEvening() {
        foodEveningDao.deleteAll();
    }

    public void deleteAllFoodMorning() {
        foodMorningDao.deleteAll();
    }

    public void deleteRecordPersonByDate(String date) {
        recordPersonDao.deleteByDate(date);
    }

    public void deleteAllRecordMain() {
        recordMainDao.deleteAll();
    }

    public int deleteWaterByDate(String date) {
        return waterDao.deleteLatestByDate(date);
    }

    public void deleteAllWeight() {
        weightDao.deleteAll();
    }

    public LiveData<List<RecordTimeBean>> getAllRecordTimes() {
        return recordTimeDao.getAll();
    }

    public LiveData<List<WeightRecordBean>> getAllWeightRecords() {
        return weightRecordDao.getAll();
    }

    public LiveData<WeightRecordBean> getWeightRecordByDate(String date) {
        return weightRecordDao.getLatestByDate(date);
    }

    public FastEatBean getLatestFasting() {
        // Blocking snapshot of the session with the highest id, or null when the table is empty.
        return fastingDao.getLatest();
    }

    public LiveData<List<FastEatBean>> getAllFasting() {
        return fastingDao.getAll();
    }

    public LiveData<List<FoodAddBean>> getFoodAddsByDate(String date) {
        // Logs the queried date under the tag "TAG" before returning the observed list. The other
        // by-date food and sport queries below log the same way.
        LogUtils.log("TAG", "当前查询时间：" + date);
        return foodAddDao.getByDate(date);
    }

    public LiveData<List<FoodAfterBean>> getFoodAftersByDate(String date) {
        LogUtils.log("TAG", "当前查询时间：" + date);
        return foodAfterDao.getByDate(date);
    }

    public LiveData<List<FoodCustomBean>> getFoodCustomsByIndex(int index) {
        return foodCustomDao.findByFoodIndex(index);
    }


    public LiveData<List<FoodEveningBean>> getFoodEveningsByDate(String date1) {
        LogUtils.log("TAG", "当前查询时间：" + date1);
        return foodEveningDao.findByDate(date1);
    }

    public LiveData<List<FoodMorningBean>> getFoodMorningsByDate(String date) {
        LogUtils.log("TAG", "当前查询时间：" + date);
        return foodMorningDao.findByDate(date);
    }

    public LiveData<List<FoodNoteListBean>> getFoodNoteListsByType(int type) {
        // Logs the type value with the same message text that the date queries use.
        LogUtils.log("TAG", "当前查询时间：" + type);
        return foodNoteListDao.getByType(type);
    }

    public LiveData<List<FoodSportBean>> getFoodSportsByDate(String date) {
        LogUtils.log("TAG", "当前查询时间：" + date);
        return foodSportDao.getByDate(date);
    }

    public WeightRecordBean getWeightRecordAt(long currentTime) {
        // Blocking read, unlike the LiveData getters around it, so it returns a result that does
        // not update.
        return weightRecordDao.getLatestBefore(currentTime);
    }

    public LiveData<WeightRecordBean> getLatestWeightRecord() {
        return weightRecordDao.getLatest();
    }

    public LiveData<RecordTimeBean> getEarliestRecordTime() {
        return recordTimeDao.getEarliest();
    }

    public LiveData<List<RecordEmojiBean>> getEmojisByDate(String date) {
        return emojiDao.getByDate(date);
    }
}
