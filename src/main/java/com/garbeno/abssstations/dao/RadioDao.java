package com.garbeno.abssstations.dao;

import com.garbeno.abssstations.dao.model.Radio;

import java.util.List;

/**
 * Interface to add, remove, update and get stations in Realm.
 */
public interface RadioDao {

    /**
     * add(Radio radio)
     *
     * @param radio {@link Radio} object to store
     */
    void add(Radio radio);

    /**
     * delete(Radio radio)
     *
     * @param radio {@link Radio} object to delete
     */
    void delete(Radio radio);

    /**
     * deleteAll()
     */
    void deleteAll();

    /**
     * update(Radio radio)
     *
     * @param radio {@link Radio} object to store
     */
    void update(Radio radio);

    /**
     * Loads the requested Radio.
     *
     * @param id The requested Radio identifier
     * @return The requested Radio
     */
    Radio get(long id);

    /**
     * Loads all stored radios
     *
     * @return List of {@link Radio}.
     */
    List<Radio> getAll();

    /**
     * add(List<Radio> radios)
     *
     * @param radios {@link Radio} list to store
     */
    void add(List<Radio> radios);

    /**
     * Check if there are changes on the new radios list to update
     * the old radio list from the local database.
     *
     * @param radiosLocalList  The radios list from the local database.
     * @param radiosRemoteList The new radios list.
     * @return True when something changed and local database has to be updated
     */
    boolean checkIfUpdateIsNeeded(List<Radio> radiosLocalList, List<Radio> radiosRemoteList);
}
