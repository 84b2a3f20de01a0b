/*
 * Keeps one platform configuration record in an ObjectBox box inherited from BaseOperation. A read
 * returns the first stored record, or null when there is none. A write removes every stored record
 * and puts the new one inside a single store transaction, so the box holds at most that one record
 * afterwards.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.IHostPlatFormConfigOperation;
import com.alveren.service.message.core.model.PlatFormConfig;
import com.fenlelia.androidcommonutils.LogUtil;

import io.objectbox.Box;

import java.util.List;

public class HostPlatFormConfigOperation extends BaseOperation<PlatFormConfig> implements IHostPlatFormConfigOperation {
    public HostPlatFormConfigOperation(Box<PlatFormConfig> box) {
        super(box);

    }

    @Override
    public PlatFormConfig getPlatFormConfig() {
        // The query has no conditions, so it matches every stored record, and only index 0 is
        // returned.
        List<PlatFormConfig> configs = find(mBox.query().build());
        if (configs != null && configs.size() > 0) {
            LogUtil.d("db config =" + configs.get(0));
            return configs.get(0);
        } else {
            LogUtil.e("db config null");
            return null;
        }
    }

    @Override
    public void updatePlatFormConfig(final PlatFormConfig platFormConfig) {
        // A null argument is logged and ignored, and the stored config stays unchanged.
        if (platFormConfig == null) {
            LogUtil.e("updatePlatFormConfig() but platFormConfig=null");
            return;
        }
        // Only a single config is kept: replace everything in one transaction
        mBox.getStore().runInTx(new Runnable() {
            @Override
            public void run() {
                mBox.removeAll();
                mBox.put(platFormConfig);
                LogUtil.d("put db config =" + platFormConfig);
            }
        });
    }
}
