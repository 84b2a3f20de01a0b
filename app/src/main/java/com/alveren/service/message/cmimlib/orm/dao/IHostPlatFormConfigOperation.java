/*
 * Holds one platform configuration record, read and replaced through the two typed methods.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.PlatFormConfig;

public interface IHostPlatFormConfigOperation extends IBaseOperation<PlatFormConfig> {

    PlatFormConfig getPlatFormConfig();

    void updatePlatFormConfig(PlatFormConfig hostPlatFormConfig);
}
