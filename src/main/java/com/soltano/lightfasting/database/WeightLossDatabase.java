/*
 * Declares the app's Room database. The @Database annotation names each entity class whose table
 * this database holds and fixes the schema version. Room generates a concrete subclass that
 * implements every abstract DAO getter, so an instance has to come from Room's builder rather than
 * from new. All reads and writes then go through the DAO objects these getters return, and any
 * table a DAO query touches must belong to one of the listed entities.
 */
package com.soltano.lightfasting.database;

import app.dao.EmojiDao;
import app.dao.FastingDao;
import app.dao.FoodAddDao;
import app.dao.FoodAfterDao;
import app.dao.FoodCustomDao;
import app.dao.FoodEveningDao;
import app.dao.FoodMorningDao;
import app.dao.FoodNoteListDao;
import app.dao.FoodSportDao;
import app.dao.RecordFoodDao;
import app.dao.RecordMainDao;
import app.dao.RecordPersonDao;
import app.dao.RecordTimeDao;
import app.dao.WaterDao;
import app.dao.WeightDao;
import app.dao.WeightRecordDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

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

/**
 * Room checks the schema built from these entities against the one recorded on the device for
 * version 1. Changing an entity's columns without raising the version and adding a migration makes
 * opening the database fail. With exportSchema = false, no schema JSON is written at build time,
 * so there is no saved history to derive migrations from.
 */
@Database(entities = {
        WaterBean.class,
        WeightRecordBean.class,
        RecordMainBean.class,
        FoodEveningBean.class,
        FoodMorningBean.class,
        FoodAfterBean.class,
        RecordWeightBean.class,
        FastEatBean.class,
        RecordFoodBean.class,
        RecordEmojiBean.class,
        RecordPersonBean.class,
        FoodNoteListBean.class,
        FoodAddBean.class,
        FoodSportBean.class,
        FoodCustomBean.class,
        RecordTimeBean.class}, version = 1, exportSchema = false)
public abstract class WeightLossDatabase extends RoomDatabase {
    //提供 Dao
    public abstract WaterDao getWaterDao();
    // Room's annotation processor implements each getter, and it needs every returned type to be
    // annotated as a Room @Dao for that generation to compile.
    public abstract FastingDao getFastingDao();
    public abstract WeightRecordDao getWeightRecordDao();
    public abstract WeightDao getWeightDao();
    public abstract RecordMainDao getRecordMainDao();
    public abstract FoodMorningDao getFoodMorningDao();
    public abstract FoodAfterDao getFoodAfterDao();
    public abstract FoodEveningDao getFoodEveningDao();
    public abstract RecordTimeDao getRecordTimeDao();
    public abstract RecordFoodDao getRecordFoodDao();
    public abstract EmojiDao getEmojiDao();
    public abstract RecordPersonDao getRecordPersonDao();
    public abstract FoodNoteListDao getFoodNoteListDao();
    public abstract FoodAddDao getFoodAddDao();
    public abstract FoodSportDao getFoodSportDao();
    public abstract FoodCustomDao getFoodCustomDao();
}
