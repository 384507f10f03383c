/*
 * Room generates one-row insert, a delete matching on the primary key, and a LiveData list of one
 * date's rows ordered by time, which is empty for a date with none.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltano.lightfasting.bean.FoodSportBean;

import java.util.List;

/**
 * Room DAO for the day's exercises.
 */
@Dao
public interface FoodSportDao {
    @Insert
    void insert(FoodSportBean foodSportBean);

    @Delete
    void delete(FoodSportBean foodSportBean);

    @Query("SELECT * FROM FoodSportBean WHERE date = :date ORDER BY time")
    LiveData<List<FoodSportBean>> getByDate(String date);
}
