/*
 * Room data access for Doodle rows in the DOODLE_MATERIAL table, keyed by the integer DoodleId and
 * fitted to the EntityDao contract.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.renvozo.template.bean.Doodle;

import java.util.List;

@Dao
public interface DoodleDao extends EntityDao<Doodle, Integer> {

  /**
   * REPLACE means that inserting a Doodle whose key already exists overwrites that row instead of
   * failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(Doodle entity);

  @Update
  void update(Doodle entity);

  @Delete
  void delete(Doodle entity);

  @Override
  @Query("select DoodleId from DOODLE_MATERIAL")
  List<Integer> getAllKeys();

  /**
   * Returns null when no row has the given key.
   */
  @Query("select * from DOODLE_MATERIAL where DoodleId = :key")
  Doodle findDoodle(Integer key);

  @Query("select * from DOODLE_MATERIAL")
  List<Doodle> getAll();

  @Delete
  void deleteAll(Doodle[] entities);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(Doodle[] entities);

  @Update
  void updateAll(Doodle[] entities);

}
