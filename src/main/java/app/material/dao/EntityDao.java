/*
 * Declares a generic data-access contract, with type parameters Material and Key, for listing keys
 * and inserting, updating or deleting entities singly or by array.
 */
package app.material.dao;

import java.util.List;
import org.jetbrains.annotations.Nullable;

public interface EntityDao<Material, Key> {
    /**
     * Callers must handle a null list here.
     */
    @Nullable
    List<Key> getAllKeys();

    void insert(@Nullable final Material entity);

    void update(@Nullable final Material entity);

    void delete(@Nullable final Material entity);

    void insertAll(@Nullable final Material[] list);

    void updateAll(@Nullable final Material[] list);

    void deleteAll(@Nullable final Material[] array);
}
