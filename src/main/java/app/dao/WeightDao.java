/*
 * Room generates one-row insert, a LiveData of the rows of one date, and a delete of every row.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltano.lightfasting.bean.RecordWeightBean;

import java.util.List;

/**
 * Room DAO for the day's weight entries.
 */
@Dao
public interface WeightDao {
    @Insert
    void insert(RecordWeightBean recordWeightBean);

    @Query("SELECT * FROM RecordWeightBean WHERE date = :date")
    LiveData<List<RecordWeightBean>> getByDate(String date);

    /**
     * Clears the table across every date.
     */
    @Query("DELETE FROM RecordWeightBean")
    void deleteAll();
}
