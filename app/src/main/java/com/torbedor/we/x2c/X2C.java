/*
 * Loads a layout through a generated view creator when a class named X2C_ plus the layout's
 * resource entry name exists in this package, and through LayoutInflater otherwise. getView looks
 * the creator up by layout id, builds it once by reflection and caches it, so later loads of the
 * same layout skip the class lookup. setContentView and inflate both go through getView and take
 * the XML path only when it returns null.
 */
package com.torbedor.we.x2c;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 布局加载入口：有布局转成的Java代码（IViewCreator，类名 X2C_布局名）时用它生成View，
 * 没有时按原方式由 LayoutInflater 解析 xml。
 */
public class X2C {
  private static final SparseArray<IViewCreator> sCreators = new SparseArray<>();

  /**
   * 设置Activity的布局
   * @param activity Activity对象
   * @param layoutId 布局id
   */
  public static void setContentView(Activity activity, int layoutId) {
    View view = getView(activity, layoutId);
    if (view != null) {
      activity.setContentView(view);
    } else {
      activity.setContentView(layoutId);
    }
  }

  /**
   * 加载布局，parent 不为空时加到 parent 上并返回 parent（与 LayoutInflater.inflate(id, parent) 一致）
   * @param context Context对象
   * @param layoutId 布局id
   * @param parent 父布局，可为空
   */
  public static View inflate(Context context, int layoutId, ViewGroup parent) {
    View view = getView(context, layoutId);
    if (view == null) {
      return LayoutInflater.from(context).inflate(layoutId, parent);
    }
    if (parent == null) {
      return view;
    }
    // Adding to parent and returning parent matches what LayoutInflater.inflate does with a
    // non-null root.
    parent.addView(view);
    return parent;
  }

  private static View getView(Context context, int layoutId) {
    IViewCreator creator = sCreators.get(layoutId);
    if (creator == null) {
      try {
        String name = context.getResources().getResourceEntryName(layoutId);
        // For example, an entry name of activity_main leads to the class
        // com.torbedor.we.x2c.X2C_activity_main, which needs a public no-argument constructor.
        creator = (IViewCreator) Class.forName(X2C.class.getPackage().getName() + ".X2C_" + name)
            .getDeclaredConstructor().newInstance();
      } catch (Exception e) {
        // 没有生成的代码，交给 LayoutInflater
        return null;
      }
      // Only a creator that was found is cached; a layout without one repeats the reflective
      // lookup on every call.
      sCreators.put(layoutId, creator);
    }
    return creator.createView(context);
  }
}
