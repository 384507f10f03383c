/*
 * Room generates one-row insert, delete matching on the primary key, and a LiveData list of one
 * date's rows ordered by time, empty when the date has none.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltano.lightfasting.bean.FoodAddBean;

import java.util.List;

/**
 * Room DAO for the day's snack items.
 */
@Dao
public interface FoodAddDao {
    @Insert
    void insert(FoodAddBean foodAddBean);

    @Delete
    void delete(FoodAddBean foodAddBean);

    @Query("SELECT * FROM FoodAddBean WHERE date = :date ORDER BY time")
    LiveData<List<FoodAddBean>> getByDate(String date);
}
