/*
 * Connects a FileActivity to the views of its inflated layout. The constructor looks up each
 * required view by id and stores it in the activity's field. It also gives the download and pause
 * views debounced click listeners that both call the activity's onClick. unbind reverses all of
 * this. Binding must run after the layout is in place, because a required id that is not found
 * makes the lookup throw. unbind may run only once.
 */
package com.alveren.module.message.chat.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;

/**
 * Binds the file screen's views and routes taps on the download and pause buttons to
 * target.onClick.
 */
public class FileActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; its null value is how a second unbind is
   * detected.
   */
  private FileActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the activity's fields are
   * cleared.
   */
  private View viewFileDownload;

  private View viewFilePause;

  public FileActivity_ViewBinding(FileActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FileActivity_ViewBinding(final FileActivity target, View source) {
    this.target = target;

    View view;
    target.mFileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'mFileName'", TextView.class);
    // One lookup serves both the field and the click binding, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.file_download, "field 'mFileDown' and method 'onClick'");
    target.mFileDown = Utils.castView(view, R.id.file_download, "field 'mFileDown'", Button.class);
    viewFileDownload = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, which lets the activity's single onClick receive either of
        // the two views.
        target.onClick(p0);
      }
    });
    target.mFileNotice = Utils.findRequiredViewAsType(source, R.id.file_notice, "field 'mFileNotice'", TextView.class);
    target.mFileProgress = Utils.findRequiredViewAsType(source, R.id.file_progress, "field 'mFileProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.file_pause, "field 'mFilePause' and method 'onClick'");
    target.mFilePause = Utils.castView(view, R.id.file_pause, "field 'mFilePause'", ImageView.class);
    viewFilePause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mExpireDate = Utils.findRequiredViewAsType(source, R.id.file_expire_date, "field 'mExpireDate'", TextView.class);
    target.mFileSize = Utils.findRequiredViewAsType(source, R.id.file_size, "field 'mFileSize'", TextView.class);
    target.mFileType = Utils.findRequiredViewAsType(source, R.id.file_type, "field 'mFileType'", ImageView.class);
    target.llCollectDisplay = Utils.findRequiredViewAsType(source, R.id.collect_type_display, "field 'llCollectDisplay'", LinearLayout.class);
    target.tvCollectDisplay = Utils.findRequiredViewAsType(source, R.id.tv_display, "field 'tvCollectDisplay'", TextView.class);
  }

  @Override
  public void unbind() {
    FileActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so it no longer holds views of a layout that is going away.
    target.mFileName = null;
    target.mFileDown = null;
    target.mFileNotice = null;
    target.mFileProgress = null;
    target.mFilePause = null;
    target.mExpireDate = null;
    target.mFileSize = null;
    target.mFileType = null;
    target.llCollectDisplay = null;
    target.tvCollectDisplay = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the target.
    viewFileDownload.setOnClickListener(null);
    viewFileDownload = null;
    viewFilePause.setOnClickListener(null);
    viewFilePause = null;
  }
}
