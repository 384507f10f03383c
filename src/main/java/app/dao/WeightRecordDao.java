/*
 * Room generates the code for the WeightRecord table; LiveData reads emit again on change, while
 * getAverageBetween and getLatestBefore run synchronously, off the main thread.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.soltano.lightfasting.bean.WeightRecordBean;

import java.util.List;

/**
 * Room DAO for the weight records.
 */
@Dao
public interface WeightRecordDao {
    @Insert
    void insert(WeightRecordBean weightRecordBean);

    @Update
    void update(WeightRecordBean weightRecordBean);

    /**
     * BETWEEN includes both ends: for 100 and 200, rows at 100, 150 and 200 all match.
     */
    @Query("SELECT * FROM WeightRecord WHERE time BETWEEN :startTime AND :endTime ORDER BY time")
    LiveData<List<WeightRecordBean>> getBetween(long startTime, long endTime);

    /**
     * Same inclusive range as getBetween, computed in SQL by AVG over the weight column.
     */
    @Query("SELECT AVG(weight) FROM WeightRecord WHERE time BETWEEN :startTime AND :endTime")
    double getAverageBetween(long startTime, long endTime);

    @Query("SELECT * FROM WeightRecord ORDER BY time")
    LiveData<List<WeightRecordBean>> getAll();

    @Query("SELECT * FROM WeightRecord WHERE date = :date ORDER BY time DESC LIMIT 1")
    LiveData<WeightRecordBean> getLatestByDate(String date);

    /**
     * Strictly earlier than the given time, newest first; null when no row is earlier.
     */
    @Query("SELECT * FROM WeightRecord WHERE time < :time ORDER BY time DESC LIMIT 1")
    WeightRecordBean getLatestBefore(long time);

    @Query("SELECT * FROM WeightRecord ORDER BY time DESC LIMIT 1")
    LiveData<WeightRecordBean> getLatest();
}
