/*
 * Room generates a one-row insert and findByDate, a LiveData of that date's rows sorted by time
 * that emits again on every table change.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltano.lightfasting.bean.RecordFoodBean;

import java.util.List;

/**
 * Room DAO for the food records.
 */
@Dao
public interface RecordFoodDao {
    @Insert
    void insert(RecordFoodBean recordFoodBean);

    @Query("SELECT * FROM RecordFoodBean WHERE date = :date ORDER BY time")
    LiveData<List<RecordFoodBean>> findByDate(String date);
}
