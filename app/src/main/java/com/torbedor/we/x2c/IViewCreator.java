package com.torbedor.we.x2c;

import android.content.Context;
import android.view.View;

/**
 * View解析转化成Java代码后的接口
 */
public interface IViewCreator {
  /**
   * 生成View的接口方法
   * @param context Context对象
   */
  View createView(Context context);
}
