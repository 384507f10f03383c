/*
 * Room generates the code: insert adds one row, and getByDate returns one date's rows in time
 * order as LiveData that emits again whenever the table changes.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltano.lightfasting.bean.RecordEmojiBean;

import java.util.List;

/**
 * Room DAO for the mood records.
 */
@Dao
public interface EmojiDao {
    @Insert
    void insert(RecordEmojiBean recordEmojiBean);

    @Query("SELECT * FROM RecordEmojiBean WHERE date = :date ORDER BY time")
    LiveData<List<RecordEmojiBean>> getByDate(String date);
}
