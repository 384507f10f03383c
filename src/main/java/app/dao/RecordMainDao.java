/*
 * Room generates a LiveData of one date's rows, an update matching on the primary key, and a
 * delete of every row; this DAO has no insert.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.soltano.lightfasting.bean.RecordMainBean;

import java.util.List;

/**
 * Room DAO for the day's record summaries.
 */
@Dao
public interface RecordMainDao {
    @Query("SELECT * FROM RecordMainBean WHERE date = :date")
    LiveData<List<RecordMainBean>> getByDate(String date);

    /**
     * Changes only a row whose primary key already exists; otherwise nothing is written.
     */
    @Update
    void update(RecordMainBean recordMainBean);

    @Query("DELETE FROM RecordMainBean")
    void deleteAll();
}
