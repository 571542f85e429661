/*
 * Room data-access interface for the ONLINE_DIALOG_ENTITY table, whose implementation Room
 * generates. Each method runs as one statement or transaction, and by default Room refuses to run
 * these calls on the main thread.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.home.entity.DialogDataEntity;

import java.util.List;

/**
 * Room DAO for ONLINE_DIALOG_ENTITY, keyed by the string Rid.
 */
@Dao
public interface DialogDataDao {
    /**
     * An entity whose Rid is already stored replaces that row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDialogDataArray(DialogDataEntity[] dialogData);

    @Delete
    void deleteDialogDataArray(DialogDataEntity[] dialogData);

    /**
     * Changes only rows whose Rid already exists; an entity without a matching row is skipped, not
     * inserted.
     */
    @Update
    void updateDialogDataArray(DialogDataEntity[] dialogData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDialogData(DialogDataEntity dialogData);

    @Delete
    void deleteDialogData(DialogDataEntity dialogData);

    @Update
    void updateDialogData(DialogDataEntity dialogData);

    @Query("select Rid from ONLINE_DIALOG_ENTITY")
    List<String> getAllKeys();

    @Query("select * from ONLINE_DIALOG_ENTITY")
    List<DialogDataEntity> getAllDialogData();

    /**
     * Returns null when no row has this Rid.
     */
    @Query("select * from ONLINE_DIALOG_ENTITY where Rid = :rid")
    DialogDataEntity getDialogDataById(String rid);

    @Query("select * from ONLINE_DIALOG_ENTITY")
    List<DialogDataEntity> getDialogDataList();
}
