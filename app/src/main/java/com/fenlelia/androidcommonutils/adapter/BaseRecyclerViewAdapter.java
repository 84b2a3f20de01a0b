/*
 * Generic RecyclerView adapter that inflates one item layout, creates holders by reflection and
 * tracks per-item selection. onCreateViewHolder builds a holder of the first type argument through
 * its View constructor and hands it the click listener and the adapter itself as selection
 * listener. onBindViewHolder binds each item and its stored checked state. A holder reporting a
 * selection calls onItemSelected, which records it in checkMap and forwards it to the outside
 * listener.
 */
package com.fenlelia.androidcommonutils.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRecyclerViewAdapter<VH extends BaseViewHolder, DT> extends RecyclerView.Adapter<VH> implements OnItemSelectedListener {

    protected List<DT> mDatas = new ArrayList<>();

    protected OnRecyclerViewItemClickListener<DT> mOnViewItemListener;
    protected OnItemSelectedListener<DT> mOnItemSelectedListener;

    /**
     * Keyed by the data item itself, so state follows DT's equals and hashCode and equal items
     * share one entry; a missing entry or false reads as unchecked.
     */
    protected Map<DT, Boolean> checkMap = new HashMap<>();

    public void setOnViewItemListener(OnRecyclerViewItemClickListener<DT> listener) {
        mOnViewItemListener = listener;
    }
    public void setOnItemSelectedListener(OnItemSelectedListener<DT> listener) {
        mOnItemSelectedListener = listener;
    }

    public void setData(final List<DT> list) {
        // The caller's list is kept by reference. setData clears all selection, while refreshData
        // keeps it.
        // Notification must run on the main thread. From other threads the whole update is posted,
        // so mDatas and checkMap change together with the notification.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            mDatas = list;
            checkMap.clear();
            notifyDataSetChanged();
            return;
        }

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                mDatas = list;
                checkMap.clear();
                notifyDataSetChanged();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    public void refreshData(final List<DT> list) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            mDatas = list;
            notifyDataSetChanged();
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                mDatas = list;
                notifyDataSetChanged();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Positions past the end of mDatas bind nothing.
        if (position < mDatas.size()) {
            holder.bindData(mDatas.get(position), position);
            holder.setItemChecked(getItemChecked(mDatas.get(position)));
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayout(), parent, false);
        Class classObject = getMyClass();
        VH viewHolder = null;
        try {
            // The holder class needs a public constructor taking one View; if lookup or
            // construction fails, the error is logged, null is returned and no listeners are set.
            Constructor constructor = classObject.getConstructor(View.class);
            viewHolder = (VH) constructor.newInstance(itemView);
        } catch (NoSuchMethodException e) {
            LogUtil.e("", e);
        } catch (IllegalAccessException e) {
            LogUtil.e("", e);
        } catch (InstantiationException e) {
            LogUtil.e("", e);
        } catch (InvocationTargetException e) {
            LogUtil.e("", e);
        }
        if (viewHolder != null){
            viewHolder.setListener(mOnViewItemListener);
            viewHolder.setSelectedListener(this);
            initViewHolder(viewHolder);
        }

        return viewHolder;
    }

    protected void initViewHolder(VH viewHolder){

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Subclasses override this to supply the item layout resource.
     */
    protected int getLayout() {
        return 0;
    }

    /**
     * For a subclass declared as extends BaseRecyclerViewAdapter<PhotoHolder, Photo>, this yields
     * PhotoHolder. A raw superclass gives Object.class, which has no View constructor, so holder
     * creation then fails.
     */
    protected Class getMyClass() {
        Type mySuperClass = getClass().getGenericSuperclass();
        if (mySuperClass instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) (mySuperClass)).getActualTypeArguments();
            return (Class) types[0];
        } else {
            return Object.class;
        }
    }


    protected boolean getItemChecked(DT data) {
        if(checkMap.containsKey(data)){
            return checkMap.get(data).booleanValue();
        }
        return false;
    }

    // 全选
    public void setAllSelected(List<DT> list) {
        for (int i = 0; i < list.size(); i++) {
            checkMap.put(list.get(i), true);
        }
    }

    // 取消全选
    public void setAllCancelSelected() {
        // Drops every selection, also without notifying.
        checkMap.clear();
    }

    public void setSelected(DT data) {
        // Adds a true entry only when the item has none yet.
        if (!checkMap.containsKey(data)) {
            checkMap.put(data, true);
        }

    }

    public void setCancelSelected(DT data) {
        checkMap.remove(data);
    }

    @Override
    public void onItemSelected(Object object, boolean selected) {
        // The holder must pass the DT item it is bound to. Storing false keeps the key, which
        // getItemChecked reads as unchecked.
        DT data = (DT) object;
        checkMap.put(data, selected);

        if(mOnItemSelectedListener != null){
            mOnItemSelectedListener.onItemSelected(data, selected);
        }

    }

}
