/*
 * Shows a searchable list of child entries passed in from the previous screen and opens the chosen
 * entry's page in FirstWebViewActivity. initData copies the full list into a display list, and the
 * RecyclerView adapter keeps a reference to that display list. Picking a search suggestion filters
 * the display list, and clearing the search box restores it; either way the list is changed in
 * place and the adapter is notified. initAdapter must run once before any search callback, because
 * afterTextChanged notifies the adapter directly.
 */
package com.nortetia.device.moudle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortetia.device.R;
import com.nortetia.device.base.BaseMvpActivity;
import com.nortetia.device.moudle.adapter.FirstNextAdapter;
import com.nortetia.device.moudle.bean.FirstAuthorityBean;
import com.nortetia.device.moudle.search.SearchAdapter;
import com.nortetia.device.mvp.factroy.CreatePresenterAnnotation;
import com.nortetia.device.mvp.presenter.FirstNextPresenter;
import com.nortetia.device.mvp.view.FirstNextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

/**
 * The annotation tells the MVP base class which presenter to create for this activity.
 */
@CreatePresenterAnnotation(FirstNextPresenter.class)
public class FirstNextActivity extends BaseMvpActivity<FirstNextView, FirstNextPresenter> implements FirstNextView, TextWatcher {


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
    @BindView(R.id.rv_first_next)
    RecyclerView mRvFirstNext;
    @BindView(R.id.et_search)
    AutoCompleteTextView mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    private FirstNextAdapter mFirstNextAdapter;
    /**
     * Full list from the "Bean" extra; it is never filtered.
     */
    private List<FirstAuthorityBean.ChildBean> mChildBeanList;
    /**
     * Labels of the full list, in the same order, used as autocomplete suggestions.
     */
    private List<String> strList;
    /**
     * The list the adapter shows; filtering clears and refills this same object so the adapter
     * sees the change.
     */
    private List<FirstAuthorityBean.ChildBean> mChildBeanListNew;


    @Override
    public int setLayoutId() {
        return R.layout.activity_first_next;
    }

    @Override
    protected void initData() {
        strList = new ArrayList<>();
        mChildBeanListNew = new ArrayList<>();
        mChildBeanList = (List<FirstAuthorityBean.ChildBean>) getIntent().getSerializableExtra("Bean");
        // A copy is displayed so filtering never changes the full list.
        mChildBeanListNew.addAll(mChildBeanList);
        initAdapter();

        for (int i = 0; i < mChildBeanList.size(); i++) {
            strList.add(mChildBeanList.get(i).getLabel());
        }


        SearchAdapter<String> adapter = new SearchAdapter<>(
                this, android.R.layout.simple_list_item_1, strList, -1);
        mEtSearch.setAdapter(adapter);
        mEtSearch.addTextChangedListener(this);

        // Keeps only entries whose label equals the text now in the box; with labels A, B, A and A
        // selected, two rows remain.
        mEtSearch.setOnItemClickListener((parent, view, position, id) -> {
            mChildBeanListNew.clear();
            for (int i = 0; i < mChildBeanList.size(); i++) {
                if (mChildBeanList.get(i).getLabel().equals(mEtSearch.getText().toString())) {
                    mChildBeanListNew.add(mChildBeanList.get(i));
                }
            }
            LogUtils.e("mChildBeanListNew=" + mChildBeanListNew.size());
            initAdapter();

        });

        // A suggestion click only refreshes the list with whatever the display list holds.
        adapter.setOnItemClickListener((v, position) -> {
            initAdapter();
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mIvTitleReturn.setVisibility(View.VISIBLE);
        mIvTitleReturn.setTypeface(mIconfont);
        mTvTitleText.setText("实时监控");
    }


    @OnClick({R.id.iv_delete, R.id.iv_title_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                mEtSearch.setText("");
                break;

            case R.id.iv_title_return:
                finish();
                break;

            default:
                break;
        }

    }


    /**
     * The first call builds the adapter over mChildBeanListNew and sets up the RecyclerView; later
     * calls only notify it, since the adapter already holds that list.
     */
    public void initAdapter() {
        if (mFirstNextAdapter == null) {
            mFirstNextAdapter = new FirstNextAdapter(this, mChildBeanListNew);
            if (mRvFirstNext != null) {
                mRvFirstNext.setLayoutManager(new GridLayoutManager(this, 1));
                mRvFirstNext.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                mRvFirstNext.setAdapter(mFirstNextAdapter);

                mFirstNextAdapter.setOnItemClickListener(new FirstNextAdapter.OnItemClickListener() {
                    private Intent mIntent;

                    @Override
                    public void onItemClick(View view, int position) {
                        mIntent = new Intent(FirstNextActivity.this, FirstWebViewActivity.class);
                        // Sends the entry's href, its position as text, and the whole filtered
                        // list, so the position matches the list the next screen receives.
                        mIntent.putExtra("url", mChildBeanListNew.get(position).getHref());
                        mIntent.putExtra("page", "" + position);
                        mIntent.putExtra("webList", (Serializable) mChildBeanListNew);
                        LogUtils.e("====" + mChildBeanListNew.get(position).getHref());
                        LogUtils.e("==position==" + position);
                        startActivity(mIntent);
                    }
                });
            }
        } else {
            mFirstNextAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An emptied search box restores every entry; shorter non-empty text leaves the current
        // filter unchanged.
        if (s.length()==0){
            mChildBeanListNew.clear();
            mChildBeanListNew.addAll(mChildBeanList);
            mFirstNextAdapter.notifyDataSetChanged();
        }
    }
}
