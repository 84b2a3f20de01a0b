/*
 * Static helpers for the notice kit: converting units, naming a view by its resource id, finding
 * an activity's app content root, and reading facts about the screen, status bar and navigation
 * bar. Size queries use the application context's WindowManager and return -1 when it is
 * unavailable. getScreenInch and getSystemProperty catch failures and fall back to 0 or the
 * default value. getDokitAppContentView caches the root it finds as a tag on the decor view, so
 * later calls skip the scan.
 */
package com.alveren.modimbase.noticeKit;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alveren.modimbase.ActivityMgr;
import com.alveren.service.message.cmimlib.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.StatusBarUtil;
import com.fenlelia.androidcommonutils.UIUtils;

import java.lang.reflect.Method;
import java.math.BigDecimal;

public class NoticeKitUtils {
    private static final String STR_VIEW_BORDER_Id = "app:id/dokit_view_border_id";
    private static final String TAG = "NoticeKitUtils";
    /**
     * dp2px
     */
    public static int dp2px(final float dpValue) {
        // Uses the system-wide display density, not an activity's. Adding 0.5 before the int cast
        // rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28
        // px.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 获取view的id
     *
     * @param view 需要获取id的view
     * @return id的字符串描述， 包名:id类型/id名称  exp : app:id/mock_btn
     */
    public static String getIdText(View view) {
        // Returns "" for NO_ID, for non-positive ids, for ids whose top byte is zero, and when a
        // lookup fails. Otherwise the text starts with a space, as in " app:id/mock_btn", which is
        // why callers trim it.
        int viewId = view.getId();
        StringBuilder idBuilder = new StringBuilder();
        if (viewId != View.NO_ID) {
            Resources r = view.getResources();
            if (viewId > 0 && resourceHasPackage(viewId) && r != null) {
                try {
                    String pkgName;
                    // The top byte is the package id: 0x7f is named "app" and 0x01 "android"
                    // without a lookup, and any other package is looked up through Resources.
                    switch (viewId & 0xff000000) {
                        case 0x7f000000:
                            pkgName = "app";
                            break;
                        case 0x01000000:
                            pkgName = "android";
                            break;
                        default:
                            pkgName = r.getResourcePackageName(viewId);
                            break;
                    }
                    String typeName = r.getResourceTypeName(viewId);
                    String entryName = r.getResourceEntryName(viewId);
                    idBuilder.append(" ");
                    idBuilder.append(pkgName);
                    idBuilder.append(":");
                    idBuilder.append(typeName);
                    idBuilder.append("/");
                    idBuilder.append(entryName);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return TextUtils.isEmpty(idBuilder.toString()) ? "" : idBuilder.toString();
    }

    /**
     * 资源id是否拥有包名.
     */
    private static boolean resourceHasPackage(final int resid) {
        // The unsigned shift keeps the top byte positive; for example, 0x7f0a0001 >>> 24 is 0x7f,
        // while an id with a zero top byte gives false.
        return (resid >>> 24) != 0;
    }

    /**
     * 获取app内容根view
     */
    public static View getDokitAppContentView(final Activity context) {
        // Requires the decor view to be a FrameLayout; the cast throws otherwise.
        FrameLayout frameLayout = (FrameLayout) context.getWindow().getDecorView();
        // A root found earlier is stored as a tag on the decor view under notice_contentview_id
        // and returned directly.
        View contentView = (View) frameLayout.getTag(R.id.notice_contentview_id);
        if (contentView != null) {
            return contentView;
        }

        for (int i = 0; i < frameLayout.getChildCount(); i++) {
            View child = frameLayout.getChildAt(i);
            // The first child that is a FrameLayout, or a LinearLayout with no id text, is taken
            // as the root. If no child matches, null is returned and nothing is cached, so the
            // next call scans again.
            if ((child instanceof LinearLayout && TextUtils.isEmpty(getIdText(child).trim()))
                    || (child instanceof FrameLayout)) {
                // 说明这个child就是我们想要的根view,将其tag
                frameLayout.setTag(R.id.notice_contentview_id, child);
                contentView = child;
                break;
            }
        }
        return contentView;
    }


    /**
     * 获取当前屏幕的尺寸
     */

    public static double getScreenInch(Activity context) {
        // Divides the full pixel width and height by the x and y dpi to get inches, then takes the
        // diagonal rounded to one decimal; any exception gives 0.
        double diagonalInches = 0;
        try {
            Display display = context.getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            int heightPixels = 0;
            int widthPixels = 0;
            // From API 17, getRealSize includes the system bars; API 14 to 16 reaches the raw size
            // getters by reflection; older versions use the metrics, which may leave the bars out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point realSize = new Point();
                display.getRealSize(realSize);
                heightPixels = realSize.y;
                widthPixels = realSize.x;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                widthPixels = (Integer) mGetRawW.invoke(display);
                heightPixels = (Integer) mGetRawH.invoke(display);
            } else {
                heightPixels = dm.heightPixels;
                widthPixels = dm.widthPixels;
            }

            float widthDpi = dm.xdpi;
            float heightDpi = dm.ydpi;
            float width = widthPixels / widthDpi;//宽
            float height = heightPixels / heightDpi;//高
            // Example: 1080 x 2340 px at 400 dpi on both axes gives 2.7 and 5.85 inches, and
            // sqrt(7.29 + 34.2225) is about 6.443, which rounds to 6.4.
            diagonalInches = Math.sqrt((width * width) + (height * height));//对角线的长度

            diagonalInches = formatDouble(diagonalInches, 1);
        } catch (Exception e) {
            e.printStackTrace();
            diagonalInches = 0;
        }
        return diagonalInches;
    }

    private static double formatDouble(double d, int number) {
        /**
         * int newScale 小数位数
         * roundingMode 模式
         *      ROUND_UP 　 　　远离零方向舍入。
         *       ROUND_DOWN 　　向零方向舍入。
         *       ROUND_CEILING 　接近正无穷大的方向舍入。
         *       ROUND_FLOOR 　接近负无穷大的方向舍入。
         *       ROUND_HALF_UP　四舍五入
         * */

        BigDecimal bd = new BigDecimal(d);
        // new BigDecimal(double) keeps the exact binary value of the double, so a value stored
        // just below a half, such as 2.675 at two places, rounds down to 2.67.
        bd = bd.setScale(number, BigDecimal.ROUND_HALF_UP);//保留小数位数、模式
        return bd.doubleValue();
    }


    /**
     * 获取当前是否为竖屏
     */
    public static boolean isPortrait(){
        // Reads the application context's configuration, so it reports the app-wide orientation;
        // any orientation other than portrait returns false.
        Configuration configuration = ApplicationUtils.getApplicationContext().getResources().getConfiguration();
        if(configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
            return true;
        }
        return false;
    }

    /**
     * 获取app屏幕的宽度
     * 不同rom数值可能不同，有的可能包含底部虚拟导航栏,有的则没有包含底部虚拟导航栏的高度,此处为不包含导航栏的仅仅只是内容区域的高度）
     * @return px
     */
    public static int getAppScreenWidth() {
        WindowManager wm = (WindowManager) ApplicationUtils.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        // getSize gives the area available to the app, which may leave out system decorations,
        // unlike the getRealSize used elsewhere in this class.
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }
    /**
     * 获取app屏幕的高度
     * 不同rom数值可能不同，有的可能包含底部虚拟导航栏,有的则没有包含底部虚拟导航栏的高度,此处为不包含导航栏的仅仅只是内容区域的高度）
     * @return px
     */
    public static int getAppScreenHeight() {
        WindowManager wm = (WindowManager) ApplicationUtils.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }


    /**
     * 判断status bar是否可见
     */
    public static boolean isStatusBarVisible(final Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;
        // Visible means only that the window lacks FLAG_FULLSCREEN; a bar hidden by other means
        // still counts as visible.
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
    }

    /**
     * 获取status bar的高度
     */
    public static int getStatusBarHeight(Context context) {
        return UIUtils.getStatusBarHeight();
    }


    /**
     * 判断是否含有底部虚拟导航栏
     */
    public static boolean isSupportNavBar() {
        // From API 17, a navigation bar is assumed when the real display size differs from the app
        // size on either axis. Before that, it is assumed only when the device has neither a
        // permanent menu key nor a back key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            WindowManager windowManager = (WindowManager) ApplicationUtils.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return false;
            }
            Display d = windowManager.getDefaultDisplay();
            Point realDisplaySize = new Point();
            Point displaySize = new Point();
            d.getSize(displaySize);
            d.getRealSize(realDisplaySize);
            return realDisplaySize.y != displaySize.y || realDisplaySize.x != displaySize.x;
        } else {
            boolean menu = ViewConfiguration.get(ApplicationUtils.getApplicationContext()).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !(menu || back);
        }
    }

    /**
     * Settings keys read by hasNavBar; a non-zero value under either key makes it return false.
     */
    static final String IMMERSION_MIUI_NAVIGATION_BAR_HIDE_SHOW = "force_fsg_nav_bar";
    static final String IMMERSION_EMUI_NAVIGATION_BAR_HIDE_SHOW = "navigationbar_is_min";

    /**
     * 判断是否有虚拟导航栏（有可能隐藏导航栏）
     */
    public static boolean hasNavBar(Activity activity){
        // Returns false early when a settings key reports the bar as hidden, then compares real
        // metrics with app metrics. Before API 17, dmHasBar is never filled, so both differences
        // are negative and the result is false.
        int versionCode = Build.VERSION.SDK_INT;
        if(versionCode >= 17){
            int naviBarShow = Settings.Global.getInt(activity.getContentResolver(), IMMERSION_MIUI_NAVIGATION_BAR_HIDE_SHOW, 0);
            if (naviBarShow != 0) {
                return false;
            }
            if(isEMUI()){
                // For isEMUI3_x, or below Lollipop, the key is read from Settings.System;
                // otherwise it is read from Settings.Global.
                if (isEMUI3_x() || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    naviBarShow = Settings.System.getInt(activity.getContentResolver(), IMMERSION_EMUI_NAVIGATION_BAR_HIDE_SHOW, 0);
                } else {
                    naviBarShow = Settings.Global.getInt(activity.getContentResolver(), IMMERSION_EMUI_NAVIGATION_BAR_HIDE_SHOW, 0);
                }
                if (naviBarShow != 0) {
                    return false;
                }
            }
        }

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dmHasBar = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(dmHasBar);
        }
        int hasBarWidth = dmHasBar.widthPixels;
        int hasBarHeight = dmHasBar.heightPixels;

        DisplayMetrics dmNoBar = new DisplayMetrics();
        display.getMetrics(dmNoBar);
        int noBarHeight = dmNoBar.heightPixels;
        int noBarWidth = dmNoBar.widthPixels;
        if(hasBarHeight - noBarHeight>0 || hasBarWidth - noBarWidth >0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Reads a property through reflection on the SystemProperties class; the Class object passed
     * as receiver is ignored because get is static. Any failure prints the trace and returns
     * defaultValue.
     */
    private static String getSystemProperty(String propName,String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get",String.class,String.class);
            return (String)get.invoke(clazz,propName,defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
    private static boolean isEMUI() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui", ""));
    }

    public static boolean isEMUI3_1() {
        String property = getEMUIVersion();
        // True for the exact value "EmotionUI 3" or any value containing "EmotionUI_3.1";
        // getEMUIVersion returns "" when isEMUI is false, so contains never throws here.
        return "EmotionUI 3".equals(property) || property.contains("EmotionUI_3.1");
    }

    public static boolean isEMUI3_0() {
        String property = getEMUIVersion();
        return property.contains("EmotionUI_3.0");
    }

    public static String getEMUIVersion() {
        return isEMUI() ? getSystemProperty("ro.build.version.emui", "") : "";
    }

    public static boolean isEMUI3_x() {
        return isEMUI3_0() || isEMUI3_1();
    }
    /**
     * 获取虚拟导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        return StatusBarUtil.getNavigationBarHeight(context);
    }


    /**
     * 程序在后台运行时，返回true
     */
    public static boolean isBackGround() {
        return ActivityMgr.getInstance().isBackground();
    }

    public static Activity getTopActivity() {
        return ActivityMgr.getInstance().getCurrentActivity();
    }

}
