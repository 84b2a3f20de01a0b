/*
 * Builds and shows the message module's modal dialogs: notices, one- and two-button confirmations,
 * HTML and rich-text prompts, photo viewers, a QR code card, bottom sheets, a privacy policy
 * prompt and a shared loading indicator. Many builders post their work through
 * ThreadPollUtils.executeOnMainThread, inflate a layout and fill its texts. They then shrink its
 * root_view with adjustWidthInPadIfNeed and pass the view to showFullScreenDialog, which creates,
 * shows and sizes the Dialog. Click listeners are attached afterwards; each runs the caller's
 * callback and then dismisses. The loading methods share the static loadingDialog slot, so each
 * show replaces the previous instance and dismiss or refresh act on whichever one the slot holds.
 */
package com.alveren.module.message.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.alveren.coco.widget.BottomDialog;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.LoadingDialog;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.widget.richtext.RichTextHandler;
import com.alveren.module.message.ui.dialog.FileOpenListDialog;
import com.alveren.module.message.ui.dialog.WPSInstallDialog;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.view.ImageShowView;

/**
 * Description :  通用弹出框，可自动切换至主线程
 */
public class DialogUtil {

    /**
     * 通知Dialog
     */
    public static void showNotice(Context context,
                                  String text,
                                  String btnText,
                                  final View.OnClickListener confirmListener) {
        // Passes canCancel as true. Through the three-argument showFullScreenDialog, this makes
        // the notice closable by the back key and by a tap outside it.
        showNotice(context, text, true, btnText, confirmListener);
    }


    public static void showNotice(final Context context,
                                  final String text,
                                  final boolean canCancel,
                                  final String btnText,
                                  final View.OnClickListener confirmListener) {
        // The whole build runs inside this Runnable, so callers on worker threads can request the
        // dialog. Views are only created and shown in the posted code.
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The view is inflated with no parent. Its size therefore comes from root_view's
                // own params and from the window sizing done in showFullScreenDialog.
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);

                TextView textview = view.findViewById(R.id.dialog_notice_text);
                textview.setText(text);

                TextView button = view.findViewById(R.id.dialog_notice_button);
                button.setText(btnText);


                // Runs before the dialog is shown, so a root width wider than the screen is
                // already reduced when the window first lays out.
                adjustWidthInPadIfNeed(view);

                // The listener is attached after this call because it needs the returned dialog to
                // dismiss it. Through the three-argument overload, the window becomes MATCH_PARENT
                // in both directions.
                final Dialog dialog = showFullScreenDialog(context, view, canCancel);

                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A null listener is allowed; the button then only closes the dialog.
                        if (confirmListener != null) {
                            confirmListener.onClick(v);
                        }
                        // dismiss is guarded so any exception it throws is logged rather than
                        // escaping the click handler.
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogUtil.e("", e);
                        }
                    }
                });
            }
        });
    }


    /**
     * Same flow as showNotice, with a title above the body. The body can be rendered as HTML, and
     * the button text color can be overridden.
     */
    public static void show1Button2Text(final Context context,
                                        final String title,
                                        final String content,
                                        boolean isTextHasSpann,
                                        final boolean canCancel,
                                        final String confirmStr,
                                        final String confirmTextColor,
                                        final View.OnClickListener confirmListener) {
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_1_btn_2_text, null);

                TextView tvTitle = view.findViewById(R.id.dialog_2button_text1);
                tvTitle.setText(title);

                TextView tvContent = view.findViewById(R.id.dialog_2button_text2);
                // When isTextHasSpann is true, content such as "<b>Note</b>" is parsed by
                // Html.fromHtml and shown in bold. When it is false, the tags appear literally.
                CharSequence charSequence = isTextHasSpann ? Html.fromHtml(content) : content;
                tvContent.setText(charSequence);

                TextView confirmBtn = view.findViewById(R.id.dialog_notice_button);

                // confirmTextColor must be a string Color.parseColor accepts, such as "#FF3B30".
                // An empty or null value keeps the layout's color, and a malformed one throws
                // IllegalArgumentException, which is not caught here.
                if (!TextUtils.isEmpty(confirmTextColor)) {
                    confirmBtn.setTextColor(Color.parseColor(confirmTextColor));
                }
                confirmBtn.setText(confirmStr);


                adjustWidthInPadIfNeed(view);

                final Dialog dialog = showFullScreenDialog(context, view, canCancel);

                confirmBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (confirmListener != null) {
                            confirmListener.onClick(v);
                        }
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogUtil.e("", e);
                        }
                    }
                });
            }
        });
    }

    /**
     * Unlike the builders above, this does not post to the main thread. It only refuses to show
     * when the context is an Activity that is finishing or destroyed; any other Context goes
     * straight to the dialog.
     */
    public static void showWPSInstallNotice(final Context context,
                                            final View.OnClickListener confirmListener) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        // Any failure while constructing or showing WPSInstallDialog is logged, and no dialog
        // appears.
        try {
            new WPSInstallDialog(context, confirmListener).show();
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }

    }

    /**
     * A two-button confirm dialog with a string color for the confirm button. It is built with
     * canCancel false, so neither the back key nor an outside tap closes it; only the buttons do.
     */
    public static void show2Button(final Context context,
                                   final String text,
                                   final String confirmStr,
                                   final String confirmTextColor,
                                   final String cancelStr,
                                   final View.OnClickListener confirmListener,
                                   final View.OnClickListener cancelListener) {
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_2botton, null);

                TextView textview = view.findViewById(R.id.dialog_2button_text);
                textview.setText(text);

                TextView confirmBtn = view.findViewById(R.id.dialog_2button_confirm);
                TextView cancelBtn = view.findViewById(R.id.dialog_2button_cancel);

                adjustWidthInPadIfNeed(view);

                if (!TextUtils.isEmpty(confirmTextColor)) {
                    confirmBtn.setTextColor(Color.parseColor(confirmTextColor));
                }
                confirmBtn.setText(confirmStr);
                cancelBtn.setText(cancelStr);

                // Here canCancel false is used for both cancelable and cancel-on-touch-outside,
                // through the three-argument overload.
                final Dialog dialog = showFullScreenDialog(context, view, false);

                confirmBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (confirmListener != null) {
                            confirmListener.onClick(v);
                        }
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogUtil.e("", e);
                        }
                    }
                });

                cancelBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (cancelListener != null) {
                            cancelListener.onClick(v);
                        }

                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogUtil.e("", e);
                        }
                    }
                });
            }
        });
    }

    /**
     * Identical to the other show2Button apart from maxLines, which limits the message height.
     */
    public static void show2Button(final Context context, final String text,
                                   final String confirmStr,
                                   final String confirmTextColor,
                                   final String cancelStr,
                                   int maxLines,
                                   final View.OnClickListener confirmListener,
                                   final View.OnClickListener cancelListener) {
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_2botton, null);

                TextView textview = view.findViewById(R.id.dialog_2button_text);
                textview.setText(text);
                // A maxLines of 0 or less keeps the line limit defined in the layout. For example,
                // 3 cuts the message to three lines.
                if (maxLines > 0) {
                    textview.setMaxLines(maxLines);
                }
                TextView confirmBtn = view.findViewById(R.id.dialog_2button_confirm);
                TextView cancelBtn = view.findViewById(R.id.dialog_2button_cancel);

                adjustWidthInPadIfNeed(view);

                if (!TextUtils.isEmpty(confirmTextColor)) {
                    confirmBtn.setTextColor(Color.parseColor(confirmTextColor));
                }
                confirmBtn.setText(confirmStr);
                cancelBtn.setText(cancelStr);

                final Dialog dialog = showFullScreenDialog(context, view, false);

                confirmBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (confirmListener != null) {
                            confirmListener.onClick(v);
                        }
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogUtil.e("", e);
                        }
                    }
                });

                cancelBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (cancelListener != null) {
                            cancelListener.onClick(v);
                        }
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogUtil.e("", e);
                        }
                    }
                });
            }
        });
    }

    /**
     * 列表选择
     */
    public static void showOpenFileDialog(final Context context,
                                          List<String> options,
                                          FileOpenListDialog.onSelectListener onSelectObserver) {
        // Does not switch threads. It skips showing only for an Activity context that is finishing
        // or destroyed.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        try {
            new FileOpenListDialog(context, options, onSelectObserver).show();
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    /**
     * The body is a prebuilt SpannableString, so any spans the caller set, such as colors or click
     * targets, are kept. confirmTextColor is a packed ARGB int, not a color resource id.
     */
    public static void show2ButtonSpannableString(final Context context,
                                                  final String text1,
                                                  final SpannableString spannableString,
                                                  final String confirmStr,
                                                  final int confirmTextColor,
                                                  final String cancelStr,
                                                  boolean isLargeFontMode,
                                                  final View.OnClickListener confirmListener,
                                                  final View.OnClickListener cancelListener) {
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_2botton_2text, null);

                TextView textview1 = view.findViewById(R.id.dialog_2button_text1);
                textview1.setText(text1);

                TextView textview2 = view.findViewById(R.id.dialog_2button_text2);
                textview2.setText(spannableString);
                // tv_text1 and tv_text2 resolve to the same views as textview1 and textview2. The
                // large-font branch below resizes them through these names.
                TextView tv_text1 = view.findViewById(R.id.dialog_2button_text1);
                TextView tv_text2 = view.findViewById(R.id.dialog_2button_text2);
                tv_text1.setText(text1);
                tv_text2.setText(spannableString);

                TextView confirmBtn = view.findViewById(R.id.dialog_2button_2text_confirm);
                TextView cancelBtn = view.findViewById(R.id.dialog_2button_2text_cancel);

                adjustWidthInPadIfNeed(view);

                confirmBtn.setText(confirmStr);
                // setTextColor(int) treats the value as a color, so a value like 0xFF007AFF works.
                // Passing R.color.x would be read as raw ARGB bits.
                confirmBtn.setTextColor(confirmTextColor);
                cancelBtn.setText(cancelStr);

                // getDimensionPixelSize returns a value already converted to pixels, so sizeDp and
                // size2 hold pixels. They are applied with COMPLEX_UNIT_PX to avoid scaling a
                // second time. The title and buttons get the sp_22 size and the description gets
                // sp_20.
                if (isLargeFontMode) {
                    float sizeDp = context.getResources().getDimensionPixelSize(R.dimen.sp_22);
                    float size2 = context.getResources().getDimensionPixelSize(R.dimen.sp_20);
                    LogUtil.d(" btnSizeDp", sizeDp);
                    //按钮文字设置
                    confirmBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeDp);
                    cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeDp);

                    //标题设置
                    tv_text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeDp);
                    //描述文字设置
                    tv_text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, size2);
                }


                // This dialog is built with canCancel false, so the user must use one of the two
                // buttons.
                final Dialog dialog = showFullScreenDialog(context, view, false);

                confirmBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (confirmListener != null) {
                            confirmListener.onClick(v);
                        }
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogUtil.e("", e);
                        }
                    }
                });

                cancelBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (cancelListener != null) {
                            cancelListener.onClick(v);
                        }
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogUtil.e("", e);
                        }
                    }
                });
            }
        });
    }

    /**
     * Shortcut that passes isRichText as false, so text2 is shown either as HTML or as plain text,
     * depending on hasSpan.
     */
    public static void show2Button2Text(final Context context, final String text1, final String text2, final String confirmStr, final int confirmTextColor, final String cancelStr, boolean limitLines, boolean hasSpan,
                                        final View.OnClickListener confirmListener, final View.OnClickListener cancelListener) {
        show2Button2Text(context, text1, text2, false, confirmStr, confirmTextColor, cancelStr, limitLines, hasSpan, confirmListener, cancelListener);

    }

    /**
     * isRichText takes priority over hasSpan. When it is true, text2 goes through renderRichText
     * and hasSpan is ignored.
     */
    public static void show2Button2Text(final Context context, final String text1, final String text2,
                                        boolean isRichText,
                                        final String confirmStr,
                                        final int confirmTextColor,
                                        final String cancelStr,
                                        boolean limitLines,
                                        boolean hasSpan,
                                        final View.OnClickListener confirmListener,
                                        final View.OnClickListener cancelListener) {
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_2botton_2text, null);

                TextView tvText1 = view.findViewById(R.id.dialog_2button_text1);
                TextView tvText2 = view.findViewById(R.id.dialog_2button_text2);
                // limitLines caps the second text at 13 lines. When it is false, the layout's own
                // limit applies.
                if (limitLines) {
                    tvText2.setMaxLines(13);
                }
                tvText1.setText(text1);
                if (isRichText) {
                    renderRichText(tvText2, text2);
                } else {
                    // With hasSpan true, text2 is parsed as HTML. Otherwise it is shown literally.
                    CharSequence charSequence = hasSpan ? Html.fromHtml(text2) : text2;
                    tvText2.setText(charSequence);
                }
                TextView confirmBtn = view.findViewById(R.id.dialog_2button_2text_confirm);
                TextView cancelBtn = view.findViewById(R.id.dialog_2button_2text_cancel);


                adjustWidthInPadIfNeed(view);


                confirmBtn.setText(confirmStr);
                confirmBtn.setTextColor(confirmTextColor);
                cancelBtn.setText(cancelStr);

                final Dialog dialog = showFullScreenDialog(context, view, false);

                confirmBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (confirmListener != null) {
                            confirmListener.onClick(v);
                        }
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogUtil.e("", e);
                        }
                    }
                });

                cancelBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (cancelListener != null) {
                            cancelListener.onClick(v);
                        }
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogUtil.e("", e);
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows text2 raw first, so the view holds the original text before RichTextHandler renders
     * into it. The Runnable passed to renderView replaces the text with the message_not_support
     * string.
     */
    private static void renderRichText(TextView tvText2, final String text2) {
        Context context = tvText2.getContext();

        RichTextHandler richTextHandler = new RichTextHandler.Builder()
                .withContext(context)
                .build();

        final TextView contentTxt = tvText2;
        contentTxt.setText(text2);
        richTextHandler.renderView(contentTxt, text2, new Runnable() {
            @Override
            public void run() {
                // The fallback string is read from the application resources rather than from the
                // view's context.
                contentTxt.setText(ApplicationUtils.getResources().getString(R.string.message_not_support));
            }
        });
    }

    /**
     * Fills in the confirm and cancel labels from string resources and keeps the layout's confirm
     * color. It passes no cancel listener, so cancel only dismisses.
     */
    public static void show2Button(Context context, String text, View.OnClickListener confirmListener) {
        show2Button(context, text, ApplicationUtils.getResources().getString(R.string.confirm),
                null, ApplicationUtils.getResources().getString(R.string.cancel), confirmListener, null);
    }

    /**
     * Same defaults as the three-argument overload, but forwards a cancel listener.
     */
    public static void show2Button(Context context, String text, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        show2Button(context, text, ApplicationUtils.getResources().getString(R.string.confirm),
                null, ApplicationUtils.getResources().getString(R.string.cancel), confirmListener, cancelListener);
    }


    /**
     * Runs on the caller's thread with no hop to the main thread. It is full screen and
     * cancelable, and a tap on the image also closes it.
     */
    public static void showPhotoDialog(Context context, Uri imgUri) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_photo, null);
        ImageShowView photoView = view.findViewById(R.id.photo_view);
        photoView.setImageURI(imgUri);

        // The dialog is shown before the click listener exists, because the listener needs the
        // dialog reference.
        final Dialog dialog = showFullScreenDialog(context, view, true);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    LogUtil.e("", e);
                }
            }
        });
    }

    public static void showPhotoDialog(Context context, final String imgPath) {
        showPhotoDialog(context, Uri.fromFile(new File(imgPath)));
    }


    /**
     * Traces through the five-argument overload with canCancel true for both flags, so the dialog
     * closes on back and on outside tap. Width and height stay WRAP_CONTENT.
     */
    public static Dialog showNoticeDialog(Context context, View view) {
        return showFullScreenDialog(context, view, true, false, false);
    }

    /**
     * Full-screen form used by most builders here. canCancel controls both back-key and
     * outside-tap cancelling, and the window is MATCH_PARENT in both directions.
     */
    public static Dialog showFullScreenDialog(Context context, View view, boolean canCancel) {
        return showFullScreenDialog(context, view, canCancel, true, true);
    }

    /**
     * Calls the six-argument form directly with cancel-on-touch-outside fixed to false. The back
     * key follows canCancel, and the window wraps its content.
     */
    public static Dialog showNoticeDialog(Context context, View view, boolean canCancel) {
        return showFullScreenDialog(context, view, canCancel, false, false, false);
    }

    public static Dialog showFullScreenDialog(Context context, View view, boolean canCancel, boolean widthFull, boolean heightFull) {
        // canCancel is passed twice, so cancelable and cancel-on-touch-outside always match in
        // this overload.
        return showFullScreenDialog(context, view, canCancel, canCancel, widthFull, heightFull);
    }

    /**
     * Order matters here: content and cancel flags are set, the dialog is shown, and only then are
     * the window attributes read and resized. The returned Dialog is the one callers later
     * dismiss.
     */
    public static Dialog showFullScreenDialog(Context context, View view, boolean canCancel, boolean canceledOnTouchOutside, boolean widthFull, boolean heightFull) {
        final Dialog dialog = new Dialog(context, R.style.fullScreenDialog);
        WindowManager.LayoutParams lp;
        try {
            dialog.setContentView(view);
            dialog.setCancelable(canCancel);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

            lp = new WindowManager.LayoutParams();

            Window window = dialog.getWindow();

            // Sizing happens after show(). The attributes copied on the next lines are therefore
            // those of the window now on screen.
            dialog.show();

            // Removes the decor view's padding so that MATCH_PARENT content reaches the window
            // edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Copying the current attributes first means only width and height change. Gravity,
            // animations and other values from the style are kept.
            lp.copyFrom(window.getAttributes());
            // The two flags pick one of four sizes. For example, widthFull true with heightFull
            // false gives MATCH_PARENT width and WRAP_CONTENT height, and both false wraps in both
            // directions.
            if (widthFull && heightFull) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            } else if (heightFull) {
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            } else if (widthFull) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(lp);
        } catch (Exception e) {
            // On any exception the dialog is still returned, possibly not showing. Callers guard
            // their dismiss calls for this reason.
            LogUtil.e(e.getMessage());
        }
        return dialog;
    }


    /**
     * Runs on the caller's thread. The dialog is shown first and its children are filled
     * afterwards, which works because they belong to the view already set as content. It cannot be
     * cancelled by back or by outside tap, so the close button is the way out.
     */
    public static void showDownloadQrCode(final Activity context, int qrCodeRes) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download_qrcode, null);
        final Dialog dialog = showNoticeDialog(context, view, false);

        TextView tvName = view.findViewById(R.id.tv_about_user_name);
        ImageView imgQrCode = view.findViewById(R.id.img_about_app_qrcode);
        Button btnDlgClose = view.findViewById(R.id.btn_about_dialog_close);
        Button btnDownload = view.findViewById(R.id.btn_about_download);
        View qrCodeImg = view.findViewById(R.id.cl_about_qrcode_2);

        // Displays the current user's name taken from CocoSDK's user info.
        tvName.setText(CocoSDK.get().getUserInfo().getName());


        // The QR image is set as the background drawable from a resource id, not with
        // setImageResource.
        imgQrCode.setBackgroundResource(qrCodeRes);

        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renders the cl_about_qrcode_2 container, name and code together, into a Bitmap
                // and saves it to the gallery. This ImageUtils is the one resolved in this
                // package, not the fully qualified previewlibrary class on the next line. The
                // dialog stays open after saving.
                Bitmap bitmap = ImageUtils.viewConversionBitmap(qrCodeImg);
                com.previewlibrary.view.ImageUtils.AndroidQSaveToGallery(context, bitmap);
            }
        });

        btnDlgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    LogUtil.e("", e);
                }
            }
        });

    }

    /**
     * Defaults isSettingDialog to false.
     */
    public static BottomDialog showBottomDialog(Activity activity, BottomDialog.SelectDialogListener listener, List<String> actions) {
        return showBottomDialog(activity, listener, actions, false);
    }


    /**
     * 底部弹出框 自定义
     */
    public static BottomDialog showBottomDialog(Activity activity, BottomDialog.SelectDialogListener listener, List<String> actions, boolean isSettingDialog) {
        // The BottomDialog is always constructed and returned. It is shown only while the activity
        // is not finishing, so callers may receive an instance that never appeared.
        BottomDialog bottomDialog = new BottomDialog(activity, R.style.fullScreenDialog, listener, actions, isSettingDialog);
        if (!activity.isFinishing()) {
            bottomDialog.show();
        }
        return bottomDialog;
    }

    /**
     * 显示隐私政策
     */
    public static void showPrivacyPolicy(final Context context,
                                         final View.OnClickListener confirmListener,
                                         final View.OnClickListener cancelListener,
                                         final ClickableSpan spannableString
    ) {
        // Builds a non-cancelable privacy prompt. The policy text is height-limited and a
        // clickable, colored range is applied to it. Unlike the other builders, it creates its own
        // Dialog with the UpdateDialog style instead of using showFullScreenDialog.
        ThreadPollUtils.executeOnMainThread(new Runnable() {

            @Override
            public void run() {
                final View mView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_policy, null);
                final TextView agreeBtn = mView.findViewById(R.id.btn_agree);
                final TextView notAgreeBtn = mView.findViewById(R.id.btn_not_agree);
                final TextView tvPrivacyPolicy = mView.findViewById(R.id.tv_privacy_policy);
                /**
                 * 隐私信息弹窗
                 */
                final Dialog privacyDialog = new Dialog(context, R.style.UpdateDialog);

                // The text height is capped at 336/812 of the screen height, multiplying before
                // the integer division. For example, on a 2340-pixel screen: 2340 * 336 / 812 =
                // 968 pixels.
                int screenHeight = ScreenUtils.getScreenHeight(context);
//        最大高度= 336dp / 812dp
                int maxHeight = screenHeight * 336 / 812;
                /*
                 * 隐私政策部分
                 */
                LogUtil.d("maxHeight: ", maxHeight);
                tvPrivacyPolicy.setMaxHeight(maxHeight);

                try {

                    privacyDialog.setContentView(mView);
                    // Both cancel paths are off, so the dialog can only close through agree or
                    // not-agree.
                    privacyDialog.setCancelable(false);
                    privacyDialog.setCanceledOnTouchOutside(false);
                    Window dialogWindow = privacyDialog.getWindow();

                    dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                    // Here the window's own attributes object is edited in place and applied
                    // before show(). Only the width is forced to MATCH_PARENT, and the height
                    // comes from the style and content.
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    dialogWindow.setAttributes(lp);

                    privacyDialog.show();
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }

                // DialogClickListener runs the given callback and then dismisses the dialog, for
                // both buttons.
                agreeBtn.setOnClickListener(new DialogClickListener(privacyDialog, confirmListener));
                notAgreeBtn.setOnClickListener(new DialogClickListener(privacyDialog, cancelListener));

                /*
                 * 隐私政策超链接设置
                 */
                try {
                    // Builds on the text already inflated from the layout. Both the color span and
                    // the caller's ClickableSpan cover offsets 33 to 43, with the end exclusive:
                    // 11 characters. If the text is shorter than 44 characters, setSpan throws,
                    // the catch below logs it, and the text stays unstyled.
                    SpannableStringBuilder ssb = new SpannableStringBuilder(tvPrivacyPolicy.getText());
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#4187F9")), 33, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(spannableString, 33, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Without LinkMovementMethod the TextView does not route taps to the
                    // ClickableSpan, so the link would do nothing.
                    tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
                    tvPrivacyPolicy.setText(ssb);
                    // A fully transparent highlight stops the tapped range from flashing a
                    // background color.
                    tvPrivacyPolicy.setHighlightColor(Color.parseColor("#00000000"));
                } catch (Exception e) {
                    LogUtil.e("", e);
                }
            }
        });
    }

    /**
     * Variant with a title for the sheet. It is shown only when the activity is not finishing, and
     * returned either way.
     */
    public static BottomDialog showBottomDialog(Activity activity, BottomDialog.SelectDialogListener listener, String title, List<String> actions) {
        BottomDialog bottomDialog = new BottomDialog(activity, R.style.fullScreenDialog, listener, title, actions);
        if (!activity.isFinishing()) {
            bottomDialog.show();
        }
        return bottomDialog;
    }

    /**
     * Shared click handler for the privacy dialog. It forwards the click to the optional listener
     * and then dismisses the dialog it holds.
     */
    private static class DialogClickListener implements View.OnClickListener {

        Dialog dialog;
        View.OnClickListener onClickListener;

        public DialogClickListener(Dialog dialog, View.OnClickListener listener) {
            this.dialog = dialog;
            this.onClickListener = listener;
        }

        @Override
        public void onClick(View v) {
            // A null listener is allowed; the click then only dismisses.
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            try {
                dialog.dismiss();
            } catch (Exception e) {
                LogUtil.e("", e);
            }
        }
    }

    /**
     * 显示图片
     */
    public static void showPhoto2Button(final Context context,
                                        int photoResId,
                                        final String confirmStr,
                                        final int confirmTextColor,
                                        final String cancelStr,
                                        final View.OnClickListener confirmListener,
                                        final View.OnClickListener cancelListener) {
        // Two-button dialog with an image above the buttons instead of text. It cannot be
        // cancelled by back or by outside tap.
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_photo_2botton, null);

                ImageView image = view.findViewById(R.id.image);
                // photoResId must be a drawable resource id.
                image.setImageResource(photoResId);

                TextView confirmBtn = view.findViewById(R.id.dialog_2button_confirm);
                TextView cancelBtn = view.findViewById(R.id.dialog_2button_cancel);

                adjustWidthInPadIfNeed(view);


                // confirmTextColor is an ARGB int, applied as is.
                confirmBtn.setTextColor(confirmTextColor);
                confirmBtn.setText(confirmStr);
                cancelBtn.setText(cancelStr);

                final Dialog dialog = showFullScreenDialog(context, view, false);

                confirmBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (confirmListener != null) {
                            confirmListener.onClick(v);
                        }
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogUtil.e("", e);
                        }
                    }
                });

                cancelBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (cancelListener != null) {
                            cancelListener.onClick(v);
                        }
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogUtil.e("", e);
                        }
                    }
                });
            }
        });
    }

    /**
     * 显示自定义内容-标题可自定义
     */
    public static void showView2Button(final Context context,
                                       View contentView,
                                       String title,
                                       final String confirmStr,
                                       final int confirmTextColor,
                                       final String cancelStr,
                                       final View.OnClickListener confirmListener,
                                       final View.OnClickListener cancelListener) {
        // Hosts a caller-supplied view inside the dialog, with an optional title and two buttons.
        // It cannot be cancelled by back or by outside tap.
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_view_2botton, null);

                FrameLayout flContent = view.findViewById(R.id.fl_content);
                // addView throws IllegalStateException if contentView already has a parent. A view
                // reused for a second dialog must therefore be detached from the first one first.
                flContent.addView(contentView);
                TextView tvTitle = view.findViewById(R.id.dialog_title);

                // A null or empty title hides the title row completely instead of leaving a blank
                // line.
                if (TextUtils.isEmpty(title)) {
                    tvTitle.setVisibility(View.GONE);
                } else {
                    tvTitle.setText(title);
                }

                TextView confirmBtn = view.findViewById(R.id.dialog_2button_confirm);
                TextView cancelBtn = view.findViewById(R.id.dialog_2button_cancel);

                adjustWidthInPadIfNeed(view);


                confirmBtn.setTextColor(confirmTextColor);
                confirmBtn.setText(confirmStr);
                cancelBtn.setText(cancelStr);

                final Dialog dialog = showFullScreenDialog(context, view, false);

                confirmBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (confirmListener != null) {
                            confirmListener.onClick(v);
                        }
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogUtil.e("", e);
                        }
                    }
                });

                cancelBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (cancelListener != null) {
                            cancelListener.onClick(v);
                        }
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogUtil.e("", e);
                        }
                    }
                });
            }
        });
    }


    private static void adjustWidthInPadIfNeed(View view) {
        // Every layout passed here must contain a root_view LinearLayout whose parent is a
        // FrameLayout, because its params are cast to FrameLayout.LayoutParams.
        LinearLayout rootView = view.findViewById(R.id.root_view);
        FrameLayout.LayoutParams rootViewLayoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(view.getContext());
        // Only an explicit pixel width larger than the screen is changed. MATCH_PARENT (-1) and
        // WRAP_CONTENT (-2) are negative, so they never trigger this branch. Example: a width of
        // 1200 on a 1080-pixel screen becomes 1080 - 150 = 930.
        if (rootViewLayoutParams.width > screenWidth) {
            LogUtil.d(" width :", rootViewLayoutParams.width);
            LogUtil.d(" getScreenWidth :", screenWidth);
            rootViewLayoutParams.width = screenWidth - 150;
            rootView.setLayoutParams(rootViewLayoutParams);

        }
    }

    /**
     * Same notice layout as showNotice, without the width adjustment. It also hides the navigation
     * bar and keeps the dialog immersive.
     */
    public static void showRootNoticeDialog(final Context context,
                                            final String text,
                                            final boolean canCancel,
                                            final String btnText,
                                            final View.OnClickListener confirmListener) {
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);

                TextView textview = view.findViewById(R.id.dialog_notice_text);
                textview.setText(text);

                TextView button = view.findViewById(R.id.dialog_notice_button);
                button.setText(btnText);

                final Dialog dialog = showFullScreenDialog(context, view, canCancel);
                // Hides the navigation bar as soon as the dialog is shown, through the decor view
                // of the window created in showFullScreenDialog.
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                // Each change in system bar visibility reapplies the immersive flags, so bars
                // brought back by the user are hidden again. IMMERSIVE_STICKY lets them reappear
                // only briefly.
                dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // keep the dialog in immersive full screen whenever system bars change
                        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                });


                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // This listener is called without a null check, so confirmListener must be
                        // non-null for this dialog.
                        confirmListener.onClick(v);
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            LogUtil.e("", e);
                        }
                    }
                });
            }
        });
    }

    /**
     * This is one shared slot. Each show dismisses a previous loading dialog that is still showing
     * before replacing the reference, so dismissLoadingDialog reaches the latest one.
     */
    static LoadingDialog loadingDialog;

    /**
     * 显示弹窗信息
     */
    public static void showLoadingDialog(Context context, String msg) {
        // The previous loading dialog is dismissed first, keeping at most one visible from this
        // slot.
        ThreadPollUtils.executeOnMainThread(() -> {
            dismissPreviousLoadingDialog();
            // An Activity context is used directly. Any other Context falls back to the activity
            // ActivityMgr reports as current.
            if (context instanceof Activity) {
                loadingDialog = new LoadingDialog(context);
            } else {
                Activity currentActivity = ActivityMgr.getInstance().getCurrentActivity();
                // When there is no usable activity, this returns without creating a dialog. The
                // slot then still holds the earlier instance, which was just dismissed.
                if (!isActivityExist(currentActivity)) return;
                LogUtil.d("LoadingDialog  showLoadingDialog  currentActivity=", currentActivity, "  isDestroyed =", currentActivity.isDestroyed());
                loadingDialog = new LoadingDialog(currentActivity);
            }
            try {
                // Any exception from show or setText is logged, and the new instance stays in the
                // slot.
                loadingDialog.show();
                loadingDialog.setText(msg);
            } catch (Exception e) {
                LogUtil.e(e.toString());
            }
        });

    }

    /**
     * Same as the two-argument showLoadingDialog, with a dismiss listener attached to the new
     * instance.
     */
    public static void showLoadingDialog(Context context, String msg, DialogInterface.OnDismissListener listener) {
        ThreadPollUtils.executeOnMainThread(() -> {
            // Dismissing the earlier instance here fires that instance's own dismiss listener, if
            // it has one, not the new one.
            dismissPreviousLoadingDialog();
            if (context instanceof Activity) {
                loadingDialog = new LoadingDialog(context);
            } else {
                Activity currentActivity = ActivityMgr.getInstance().getCurrentActivity();
                if (!isActivityExist(currentActivity)) return;
                LogUtil.d("LoadingDialog  showLoadingDialog  currentActivity=", currentActivity, "  isDestroyed =", currentActivity.isDestroyed());

                loadingDialog = new LoadingDialog(currentActivity);
            }
            // Attached before show(), so the listener covers every later dismissal of this
            // instance, including one triggered by a following showLoadingDialog.
            if (listener != null) loadingDialog.setOnDismissListener(listener);
            try {
                loadingDialog.show();
                loadingDialog.setText(msg);
            } catch (Exception e) {
                LogUtil.e(e.toString());
            }
        });

    }

    /**
     * 关闭弹窗
     */
    public static void dismissLoadingDialog() {
        // The slot is cleared only when its dialog is showing and dismiss succeeds. An instance
        // that is not showing stays referenced.
        ThreadPollUtils.executeOnMainThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                try {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                } catch (Exception e) {
                    LogUtil.e("", e);
                }
            }
        });


    }

    /**
     * 刷新文本
     */
    public static void refreshLoadingDialogText(String text) {
        // Does not switch threads. It updates whatever instance the slot holds at call time, which
        // may already be dismissed.
        if (loadingDialog != null) {
            loadingDialog.setText(text);
        }
    }

    /**
     * Replaces the dismiss listener on the current loading dialog only. A later showLoadingDialog
     * creates a new instance that does not carry it.
     */
    public static void setOnCancelListener(DialogInterface.OnDismissListener listener) {
        if (loadingDialog != null) {
            loadingDialog.setOnDismissListener(listener);
        }
    }

    /**
     * Dismisses without clearing the slot, because both show methods overwrite loadingDialog right
     * after calling this.
     */
    private static void dismissPreviousLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                LogUtil.e("", e);
            }
        }
    }

    private static boolean isActivityExist(Activity activity) {
        // A null, destroyed or finishing activity is rejected and logged, so no dialog is attached
        // to a window that cannot show it.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            LogUtil.e("LoadingDialog  showLoadingDialog  activity == null");
            return false;
        }
        return true;
    }

}
