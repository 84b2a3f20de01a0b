/*
 * Hosts a ViewPager of diagnosis fragments, one per entry in childData, and tracks which page's
 * ChildRecyclerView is showing. Both constructors look up the views and store the fragment
 * manager, scan data and result bean, then build the fragments from them. The second constructor
 * also fills the result tips, showing the time and choosing images from the result code. bindData
 * must be called to attach the pager adapter; later calls refresh the first fragment and notify
 * the adapter. childRecyclerView is updated on each page selection and by
 * getCurrentChildRecyclerView.
 */
package com.alveren.component.diagnostic.network.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alveren.component.diagnostic.R;
import com.alveren.component.diagnostic.network.adapter.NetworkDiagonsisPagerAdapter;
import com.alveren.component.diagnostic.network.view.ChildRecyclerView;
import com.alveren.component.diagnostic.network.view.NetWorkDiagonsisFragment;
import com.netease.bean.ResultBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * 诊断分组ViewHolder
 */


public class NetworkDiagonsisCategoryViewHolder extends RecyclerView.ViewHolder {

    private TableLayout tabLayout;

    private ViewPager viewPager;

    private FragmentManager fragmentManager;

    /**
     * Page titles passed in at construction; its size sets how many fragments and pages there are.
     */
    private ArrayList<String> childData;

    private ResultBean resultBean;

    /**
     * Result code handed to the fragments and used for the tips images: 0 selects the normal
     * images, any other value the error images.
     */
    private int networkDiagonsisResult;

    /**
     * initDataList replaces this with childData, so after construction it is the caller's list,
     * and that list is what the pager adapter receives.
     */
    ArrayList<String> mDataList = new ArrayList<>();

    ArrayList<String> scanData = new ArrayList<>();

    /**
     * One fragment per childData entry, in order, so a list index equals the ViewPager page
     * position.
     */
    List<NetWorkDiagonsisFragment> netWorkDiagonsisFragments = new ArrayList<>();

    /**
     * ChildRecyclerView of the page last selected or last requested; null until one of those
     * happens.
     */
    public ChildRecyclerView childRecyclerView;

    private NetworkDiagonsisPagerAdapter pagerAdapter;

    private ImageView networkDiagonsisResultTipsIv;

    private TextView networkDiagonsisResultTipsTimeTv;

    private ImageView networkDiagonsisResultTipsImage;


    /**
     * Builds a holder without the result tips views; those fields stay null, which bindData checks
     * before touching them.
     */
    public NetworkDiagonsisCategoryViewHolder(View itemView,FragmentManager fragmentManager, ArrayList<String> childData, ResultBean resultBean,ArrayList<String> scanData) {
        super(itemView);
        tabLayout = itemView.findViewById(R.id.tabs);
        viewPager = itemView.findViewById(R.id.viewPager);
        this.fragmentManager = fragmentManager;
        this.scanData = scanData;
        this.resultBean = resultBean;
        this.networkDiagonsisResult = networkDiagonsisResult;

        // Must run after scanData and resultBean are stored, because each new fragment is created
        // with their current values.
        initDataList(childData);
        this.childData = childData;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Points childRecyclerView at the list of the newly shown page; the
                // instrumentation calls bracket the handler's work.
                childRecyclerView = netWorkDiagonsisFragments.get(position).getChildRecyclerView();
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Also fills the result tips, so resultBean must be non-null here because its time is read at
     * once.
     */
    public NetworkDiagonsisCategoryViewHolder(View itemView, FragmentManager fragmentManager,
                                              ArrayList<String> childData, ResultBean resultBean, ArrayList<String> scanData, int networkDiagonsisResult) {
        super(itemView);
        tabLayout = itemView.findViewById(R.id.tabs);
        viewPager = itemView.findViewById(R.id.viewPager);
        networkDiagonsisResultTipsIv = itemView.findViewById(R.id.network_diagonsis_result_tips_iv);
        networkDiagonsisResultTipsTimeTv = itemView.findViewById(R.id.network_diagonsis_result_tips_time_tv);
        networkDiagonsisResultTipsImage = itemView.findViewById(R.id.network_diagonsis_result_tips_image);
        networkDiagonsisResultTipsTimeTv.setText(resultBean.getTime());
        if (networkDiagonsisResult == 0) {
            networkDiagonsisResultTipsIv.setImageResource(R.mipmap.network_diagonsis_result_iv);
            networkDiagonsisResultTipsImage.setImageResource(R.mipmap.network_diagonsis_result_tips_img);
        } else {
            networkDiagonsisResultTipsIv.setImageResource(R.mipmap.network_diagonsis_result_iv_error);
            networkDiagonsisResultTipsImage.setImageResource(R.mipmap.network_diagonsis_result_tips_img_error);
        }
        this.fragmentManager = fragmentManager;
        this.scanData = scanData;
        this.resultBean = resultBean;
        this.networkDiagonsisResult = networkDiagonsisResult;

        initDataList(childData);
        this.childData = childData;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                childRecyclerView = netWorkDiagonsisFragments.get(position).getChildRecyclerView();
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public int getNetworkDiagonsisResult() {
        return networkDiagonsisResult;
    }

    public void setNetworkDiagonsisResult(int networkDiagonsisResult) {
        this.networkDiagonsisResult = networkDiagonsisResult;
    }

    public void setResultBean(ResultBean resultBean) {
        this.resultBean = resultBean;
    }

    public void setScanData(ArrayList<String> scanData) {
        this.scanData = scanData;
    }

    /**
     * Creates one fragment per entry, keyed by its index as a string; for three entries the keys
     * are "0", "1" and "2".
     */
    private void initDataList(ArrayList<String> childData) {
        mDataList.clear();
        mDataList = childData;
        for (int i = 0; i < childData.size(); i++) {
            netWorkDiagonsisFragments.add(NetWorkDiagonsisFragment.newInstanceMyFragment(i + "",resultBean,scanData,networkDiagonsisResult));
        }
    }

    public ChildRecyclerView getCurrentChildRecyclerView(){
        // Reads the page the pager shows now, so this works even if no page selection has been
        // reported yet.
        childRecyclerView = netWorkDiagonsisFragments.get(viewPager.getCurrentItem()).getChildRecyclerView();
        return childRecyclerView ;
    }

    /**
     * Only the first fragment is refreshed with the new result; the other pages keep the data they
     * were created with.
     */
    public void bindData(ResultBean resultBean,int networkDiagonsisResult) {
        if (resultBean != null)
            netWorkDiagonsisFragments.get(0).refresh( resultBean,networkDiagonsisResult);
        if (networkDiagonsisResultTipsIv == null || networkDiagonsisResultTipsImage == null) {
            // Holders built without the result tips views have no images to update.
        } else if (networkDiagonsisResult == 0) {
            networkDiagonsisResultTipsIv.setImageResource(R.mipmap.network_diagonsis_result_iv);
            networkDiagonsisResultTipsImage.setImageResource(R.mipmap.network_diagonsis_result_tips_img);
        }else{
            networkDiagonsisResultTipsIv.setImageResource(R.mipmap.network_diagonsis_result_iv_error);
            networkDiagonsisResultTipsImage.setImageResource(R.mipmap.network_diagonsis_result_tips_img_error);

        }
        // The adapter is created on the first call only; setting the offscreen limit to the page
        // count (3 for three entries) keeps every page's fragment loaded rather than destroyed
        // when off screen.
        if (pagerAdapter == null){
            pagerAdapter = new NetworkDiagonsisPagerAdapter(fragmentManager, mDataList,netWorkDiagonsisFragments);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOffscreenPageLimit(mDataList.size());
        }else {
            // Later calls reuse the existing adapter and only tell the pager to query it again.
            pagerAdapter.notifyDataSetChanged();
        }
    }

}
