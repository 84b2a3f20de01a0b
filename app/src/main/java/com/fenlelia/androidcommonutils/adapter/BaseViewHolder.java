/*
 * Holders driven by the adapter: bindData stores the item and runs the update hooks, and the two
 * listeners are kept for subclasses to call.
 */
package com.fenlelia.androidcommonutils.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected T data;

    protected OnRecyclerViewItemClickListener<T> listener;

    protected OnItemSelectedListener<T> mOnItemSelectedListener;



    public void setListener(OnRecyclerViewItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void setSelectedListener(OnItemSelectedListener<T> selectedListener) {
        this.mOnItemSelectedListener = selectedListener;
    }

    public void bindData(T data) {
        this.data = data;
        updateView();
    }

    /**
     * The adapter uses this overload, so the position hook runs first and the no-argument update
     * after it on every bind.
     */
    public void bindData(T data, int position) {
        this.data = data;
        updateView(position);
        updateView();
    }

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    protected abstract void updateView();

    protected void updateView(int position){}

    /**
     * Does nothing unless overridden; subclasses show here the checked state the adapter passes on
     * each bind.
     */
    public void setItemChecked(boolean bcheck){

    }

}
