package com.elrovio.repository;

/**
 * A material manager that pulls its data online and drives XRepository's sync checker.
 */
public interface RepositoryListener {
    /**
     * True when the manager's data is usable; a manager that has not pulled yet starts a pull.
     */
    boolean checkDataReady();

    void resumeSync();

    void pauseSync();
}
