/*
 * Room generates one-row insert and a delete matching on the primary key, plus findByDate, a
 * LiveData of one date's rows ordered by time.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltano.lightfasting.bean.FoodMorningBean;

import java.util.List;

/**
 * Room DAO for the day's breakfast items.
 */
@Dao
public interface FoodMorningDao {
    @Insert
    void insert(FoodMorningBean foodMorningBean);

    @Delete
    void delete(FoodMorningBean foodMorningBean);

    @Query("SELECT * FROM FoodMorningBean WHERE date = :date ORDER BY time")
    LiveData<List<FoodMorningBean>> findByDate(String date);

    /**
     * Empties the whole table across all dates.
     */
    @Query("DELETE FROM FoodMorningBean")
    void deleteAll();
}
