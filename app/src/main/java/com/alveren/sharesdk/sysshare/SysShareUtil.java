/*
 * Parses a JSON share request and hands its content to the Android system share handler. shareSys
 * decodes the outer WeChatShareBean, decodes its content string again as a WeChatBean, and
 * dispatches on the type: types 1 and 3 send plain text (the URL or the text), and type 2 loads an
 * image through Glide. Image sharing is asynchronous: Glide fetches the bitmap,
 * BitmapUtils.saveImg writes it to a JPEG file, and shareToSystem sends an ACTION_SEND intent that
 * carries a URI for it. The public methods report results as status strings rather than by
 * throwing.
 */
package com.alveren.sharesdk.sysshare;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alveren.sharesdk.util.BitmapUtils;
import com.alveren.sharesdk.wechat.WeChatShareBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileNotFoundException;

public class SysShareUtil {
    private static final String TAG = "SysShareUtil";
    /**
     * Returns the JSON parser's message on malformed input, and the data-error string for a null
     * bean, empty content, type 0 or an unknown type. Otherwise it returns whatever the chosen
     * share method returns.
     */
    public String shareSys(String ShareType, Activity activity) {
        WeChatShareBean shareBean;
        WeChatShareBean.WeChatBean wechatShareBean;
        int type;
        try {
             shareBean = new Gson().fromJson(ShareType, WeChatShareBean.class);
             if (shareBean == null) {
                 return "数据异常";
             }
             type = shareBean.getType();
            if (TextUtils.isEmpty(shareBean.getContent())) {
                Toast.makeText(activity, "分享的内容为空", Toast.LENGTH_SHORT).show();
                return "数据异常";
            } else {
                // The content field is itself a JSON string, so it is parsed a second time, and a
                // syntax error here falls into the same catch.
                wechatShareBean = new Gson().fromJson(shareBean.getContent(),WeChatShareBean.WeChatBean.class);
            }
        } catch (JsonSyntaxException e) {
            return e.getMessage();
        }
        // Zero is not a valid share type, and a null inner bean means the content held no object,
        // so both count as bad data.
        if (type==0 || wechatShareBean==null){
            return "数据异常";
        }

        switch (type) {
            //链接分享
            case 1:
                return shareText(wechatShareBean.getUrl(),activity);
            //图片分享
            case 2:
                return shareImg(wechatShareBean.getImage(),activity);
            //文本分享
            case 3:
                return shareText(wechatShareBean.getText(),activity);
            default:
                return "数据异常";
        }
    }

    /**
     * 文本分享
     */
    public String shareText(String content ,Activity activity) {
        // No target package or chooser is set, so the system decides which app receives the text.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(activity, "分享的内容为空", Toast.LENGTH_SHORT).show();
            return "数据异常";
        }
        Intent textIntent = new Intent();
        textIntent.setAction(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, content);
        activity.startActivity(textIntent);
        return "分享成功";
    }

    /**
     * 图片分享
     */
    public String shareImg(String content,Activity activity) {
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(activity, "分享的内容为空", Toast.LENGTH_SHORT).show();
            return "数据异常";
        }
        // The load runs asynchronously, so this method returns the success string before the
        // bitmap arrives, and later failures show only a toast.
        Glide.with(activity)
                .asBitmap()
                .load(content)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource == null) {
                            Toast.makeText(activity, "分享的内容为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // saveImg returns an empty string on failure, and shareToSystem then finds
                        // that the file does not exist and shows a toast.
                        String imgPath = BitmapUtils.saveImg(activity, resource);
                        shareToSystem(activity, imgPath, null);
                    }
                });
        return "分享成功";
    }

    /**
     * When pgName is non-empty, the intent is restricted to that package and aborts with a toast
     * if nothing resolves. shareImg passes null, so any app may receive the image.
     */
    private static void shareToSystem(Activity context, String imgPath, String pgName) {
        File file = new File(imgPath);
        if (!file.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent shareIntent = new Intent();
        // Lets the receiving app read and write the URI placed in the intent.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.setAction(Intent.ACTION_SEND);
        try {
            Uri imageUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String insertedUri = MediaStore.Images.Media.insertImage(context.getContentResolver(), imgPath, "waltzShare", null);
                if (insertedUri == null) {
                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                imageUri = Uri.parse(insertedUri);
            } else {
                imageUri = Uri.fromFile(file);
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setType("image/jpeg");
            if (!TextUtils.isEmpty(pgName)) {
                shareIntent.setPackage(pgName);
                if (context.getPackageManager().resolveActivity(shareIntent, 0) == null) {
                    Toast.makeText(context, "没有安装此应用", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            context.startActivity(shareIntent);


        } catch (FileNotFoundException e) {
            Log.d(TAG, "shareToWeChat: 文件未找到");
        }
    }


}
