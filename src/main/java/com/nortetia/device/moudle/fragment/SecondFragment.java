/*
 * The screen titled "首页" loads a grid of modules from SecondPresenter, passing the token saved in
 * preferences, on first load and on pull-to-refresh. onSecond applies only successful responses to
 * mData, the list shared with the adapter, and getError just ends the refresh. Tapping an item
 * opens BaseWebActivity with that item's target in the "url" extra. Unlike FirstFragment, resuming
 * does not trigger a reload.
 */
package com.nortetia.device.moudle.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nortetia.device.R;
import com.nortetia.device.base.BaseMvpFragment;
import com.nortetia.device.moudle.activity.BaseWebActivity;
import com.nortetia.device.moudle.adapter.SecondAdapter;
import com.nortetia.device.moudle.adapter.StatisticsAdapter;
import com.nortetia.device.moudle.bean.SecondBean;
import com.nortetia.device.mvp.factroy.CreatePresenterAnnotation;
import com.nortetia.device.mvp.presenter.SecondPresenter;
import com.nortetia.device.mvp.view.SecondView;
import com.nortetia.device.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

/**
 * 首页
 */
@CreatePresenterAnnotation(SecondPresenter.class)
public class SecondFragment extends BaseMvpFragment<SecondView, SecondPresenter> implements SecondView, OnRefreshListener {
    @BindView(R.id.iv_title_return)
    TextView mIvTitleReturn;
    @BindView(R.id.tv_title_text)
    TextView mTvTitleText;
    @BindView(R.id.iv_search)
    TextView mIvSearch;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.iv_red)
    ImageView mIvRed;
    @BindView(R.id.rv_statistics)
    RecyclerView mRvStatistics;
    @BindView(R.id.tv_icon_data)
    TextView mTvIconData;
    @BindView(R.id.tv_data_info)
    TextView mTvDataInfo;
    @BindView(R.id.ll_not_data)
    LinearLayout mLlNotData;
    @BindView(R.id.header)
    MaterialHeader mHeader;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout mSwipeRefresh;
    private StatisticsAdapter mStatisticsAdapter;
    /**
     * Null until the first successful onSecond; that null selects the first-load branch.
     */
    private SecondAdapter mSecondAdapter;
    /**
     * Shared with mSecondAdapter and the click listener; it is cleared and refilled, never
     * reassigned.
     */
    private List<SecondBean.DataBean> mData = new ArrayList<>();


    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_found;
    }

    @Override
    protected void initView() {
        // Registered in initView, so a pull can start a reload as soon as the view is set up.
        mSwipeRefresh.setOnRefreshListener(this);
        mTvTitleText.setText("首页");
    }

    @Override
    protected void initData() {
        // The token is read from preferences at call time, so a later refresh picks up a newly
        // saved token.
        getMvpPresenter().modules((String) SPUtils.get(getActivity(), "token", ""));
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * SecondFragment_ViewBinding calls this for taps on tv_message; the body is empty, so those
     * taps have no effect.
     */
    @OnClick(R.id.tv_message)
    public void onClick() {

    }



    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Sends the same request as initData, with the token read again.
        getMvpPresenter().modules((String) SPUtils.get(getActivity(), "token", ""));
    }

    @Override
    public void onSecond(SecondBean response) {
        // Every response finishes the refresh; only a successful one changes the list.
        if (response.isSuccess()) {
            mData.clear();
            mData.addAll(response.getData());
            // The adapter is built once, on mData, which each successful response replaces. Later
            // responses do not update the empty view.
            if (mSecondAdapter == null) {
                // Checked on the first successful response only; for example, an empty first list
                // shows ll_not_data, and later responses leave it as it is.
                if (response.getData().size() == 0) {
                    mLlNotData.setVisibility(View.VISIBLE);
                } else {
                    //隐藏
                    mLlNotData.setVisibility(View.GONE);
                }
                mSecondAdapter = new SecondAdapter(getActivity(), mData);
                // If the bindings were cleared, the adapter is created but never attached; later
                // responses then only notify it.
                if (mRvStatistics != null) {
                    mRvStatistics.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    mRvStatistics.setAdapter(mSecondAdapter);
                    // The listener reads from the current list.
                    mSecondAdapter.setOnItemClickListener((view, position) -> {
                        Intent intent = new Intent(getActivity(), BaseWebActivity.class);
                        LogUtils.e("url=http://203.0.113.10:8023" + mData.get(position).getTarget());
                        // The extra carries getTarget() as it is; any prefix in the log line above
                        // is not part of it.
                        intent.putExtra("url", mData.get(position).getTarget());
                        startActivity(intent);
                    });
                }
            } else {
                mSecondAdapter.notifyDataSetChanged();
            }
        }
        // Runs after failed responses too, so the spinner stops even when mData is left unchanged.
        mSwipeRefresh.finishRefresh();//加载完成
    }

    @Override
    public void getError() {
        // Stops the refresh only; the previous list stays on screen.
        mSwipeRefresh.finishRefresh();//加载完成
    }
}
