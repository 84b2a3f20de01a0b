/*
 * Fills PreviewActivity's filePath and fileName fields from the launching intent's "filePath" and
 * "fileName" string extras when ARouter's inject runs on that activity; a missing extra leaves the
 * field null.
 */
package com.alveren.service_tbs.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreviewActivity substitute = (PreviewActivity)target;
    substitute.filePath = substitute.getIntent().getStringExtra("filePath");
    substitute.fileName = substitute.getIntent().getStringExtra("fileName");
  }
}
