/*
 * Gives a platform config store that keeps nothing: put, remove and updatePlatFormConfig return
 * without effect. Every read, single or list, returns null. Callers of getPlatFormConfig must
 * handle null, even right after an update.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IHostPlatFormConfigOperation;
import com.alveren.service.message.core.model.PlatFormConfig;

import java.util.List;

public class HostPlatFormConfigOperation implements IHostPlatFormConfigOperation {

    @Override
    public void put(PlatFormConfig object) {

    }

    @Override
    public void remove(PlatFormConfig object) {

    }

    @Override
    public PlatFormConfig findFirst(Object query) {
        return null;
    }

    @Override
    public List<PlatFormConfig> find(Object query) {
        return null;
    }

    /**
     * Returns null, not an empty list, whatever the limit.
     */
    @Override
    public List<PlatFormConfig> findLimit(Object query, long num) {
        return null;
    }

    @Override
    public void put(List<PlatFormConfig> object) {

    }

    @Override
    public void remove(List<PlatFormConfig> object) {

    }

    /**
     * Returns null on every call, because updatePlatFormConfig discards the config it is given.
     */
    @Override
    public PlatFormConfig getPlatFormConfig() {
        return null;
    }

    @Override
    public void updatePlatFormConfig(PlatFormConfig platFormConfig) {

    }
}
