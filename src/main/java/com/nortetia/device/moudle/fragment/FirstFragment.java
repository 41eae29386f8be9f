/*
 * Shows a three-column grid of items from FirstPresenter and reloads it on first load, on every
 * resume and on pull-to-refresh. The view callbacks getFirst and getError both end the refresh
 * animation, but only getFirst changes the data. mBean is the one list shared with the adapter and
 * the item-click listener; each result is copied into it in place. Tapping an item sends that
 * item's child list to FirstNextActivity as a Serializable extra.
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

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nortetia.device.R;
import com.nortetia.device.base.BaseMvpFragment;
import com.nortetia.device.moudle.activity.FirstNextActivity;
import com.nortetia.device.moudle.adapter.FirstAdapter;
import com.nortetia.device.moudle.bean.FirstAuthorityBean;
import com.nortetia.device.mvp.factroy.CreatePresenterAnnotation;
import com.nortetia.device.mvp.presenter.FirstPresenter;
import com.nortetia.device.mvp.view.FirstView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

@CreatePresenterAnnotation(FirstPresenter.class)
public class FirstFragment extends BaseMvpFragment<FirstView, FirstPresenter>
        implements FirstView, OnRefreshListener {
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
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.tv_icon_data)
    TextView mTvIconData;
    @BindView(R.id.tv_data_info)
    TextView mTvDataInfo;
    @BindView(R.id.ll_not_data)
    LinearLayout mLlNotData;
    @BindView(R.id.header)
    MaterialHeader mHeader;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout mSfRefresh;
    /**
     * Stays null until the first getFirst call; getFirst uses that null to tell the first result
     * from later ones.
     */
    private FirstAdapter mFirstAdapter;
    /**
     * Holds the child list of the item last tapped; each tap replaces it with that item's
     * getChild() result before it is sent.
     */
    private List<FirstAuthorityBean.ChildBean> mChildBean;
    /**
     * Shared with mFirstAdapter and never reassigned, only cleared and refilled, so the adapter
     * and the click listener always read the latest result.
     */
    private List<FirstAuthorityBean> mBean = new ArrayList<>();
    private Intent mIntent;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_one_new;
    }

    @Override
    protected void initView() {
        mTvTitleText.setText("监控");
    }

    @Override
    protected void initData() {
        // Registering here routes a pull gesture to onRefresh, which reloads through the
        // presenter.
        mSfRefresh.setOnRefreshListener(this);
        mChildBean = new ArrayList<>();
        // mIconfont comes from the base class; this icon view in the empty-state layout is drawn
        // with it.
        mTvIconData.setTypeface(mIconfont);
        getMvpPresenter().onFirst();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, including on return from FirstNextActivity, so
        // the grid reflects the latest data.
        getMvpPresenter().onFirst();
    }

    /**
     * The adapter is built once, on mBean, which each list received replaces; the empty view is set
     * only on the first call.
     */
    @Override
    public void getFirst(List<FirstAuthorityBean> bean) {
        // The incoming list is copied rather than kept, so the adapter built on mBean sees the new
        // items without being replaced.
        mBean.clear();
        mBean.addAll(bean);
        if (mFirstAdapter == null) {
            // Decided on the first result only; for example, an empty first list shows
            // ll_not_data, and it stays shown even if a later refresh returns items.
            if (bean.size() == 0) {
                mLlNotData.setVisibility(View.VISIBLE);
            } else {
                //隐藏
                mLlNotData.setVisibility(View.GONE);
            }
            mFirstAdapter = new FirstAdapter(getActivity(), mBean);
            // If the bindings were already cleared, the adapter is still created but never
            // attached, and later calls only notify it.
            if (mRvData != null) {
                // Three columns, so seven items lay out as rows of 3, 3 and 1.
                mRvData.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                mRvData.setAdapter(mFirstAdapter);
                // The position indexes into mBean, the current list.
                mFirstAdapter.setOnItemClickListener((view, position) -> {
                    if (null == mChildBean) {
                        mChildBean = new ArrayList<>();
                    }
                    // The tapped item's children are sent; the cast below throws
                    // ClassCastException unless getChild() returns a list that implements
                    // Serializable.
                    mChildBean = mBean.get(position).getChild();
                    LogUtils.e("=================" + mChildBean.toString());
                    mIntent = new Intent(getActivity(), FirstNextActivity.class);
                    mIntent.putExtra("Bean", (Serializable) mChildBean);
                    startActivity(mIntent);
                });

            }
        } else {
            mFirstAdapter.notifyDataSetChanged();
        }
        // Ends the pull-to-refresh animation whether this was the first load or a refresh.
        mSfRefresh.finishRefresh();//加载完成
    }

    @Override
    public void getError() {
        // A failure only stops the animation; the list and the empty view keep their previous
        // state.
        mSfRefresh.finishRefresh();//加载完成
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        LogUtils.e("=====================");
        // Runs the same presenter request as initData and onResume.
        getMvpPresenter().onFirst();
    }
}
