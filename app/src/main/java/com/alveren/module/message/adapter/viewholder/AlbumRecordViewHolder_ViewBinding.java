/*
 * Fills in the holder's time text and album list by id, failing if either view is missing or has
 * the wrong type, and clears both fields again on unbind.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;

public class AlbumRecordViewHolder_ViewBinding implements Unbinder {
  private AlbumRecordViewHolder target;

  public AlbumRecordViewHolder_ViewBinding(AlbumRecordViewHolder target, View source) {
    this.target = target;

    target.tvAlbumTime = Utils.findRequiredViewAsType(source, R.id.tv_album_time, "field 'tvAlbumTime'", TextView.class);
    target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rvAlbum'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlbumRecordViewHolder target = this.target;
    // Target is nulled below, so a second unbind finds it null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlbumTime = null;
    target.rvAlbum = null;
  }
}
