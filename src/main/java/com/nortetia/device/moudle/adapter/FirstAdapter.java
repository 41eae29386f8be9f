/*
 * Shows a list of FirstAuthorityBean entries as rows inflated from item_first. Each row has an
 * image that Glide fetches from the entry's pic and the entry's label as text. The adapter keeps
 * the same list reference passed to the constructor, so later changes to that list appear only
 * after the caller notifies the adapter. Taps on a row's LinearLayout go, with the row's position
 * in that list, to the single listener given to setOnItemClickListener.
 */
package com.nortetia.device.moudle.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nortetia.device.R;
import com.nortetia.device.moudle.bean.FirstAuthorityBean;

import java.util.List;

public class FirstAdapter extends RecyclerView.Adapter<FirstAdapter.MyViewHolder> {
    private Context mContext;
    private List<FirstAuthorityBean> mList;
    public Typeface mIconfont;
    private OnItemClickListener mOnItemClickListener = null;

    public FirstAdapter(Context context, List<FirstAuthorityBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    //创建新View，被LayoutManager所调用
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_first, parent, false);
        return new MyViewHolder(view);
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        //加载字体
        mIconfont = Typeface.createFromAsset(mContext.getAssets(), "iconfonts/iconfont.ttf");//从assets中引入字库

        // Glide shows the ic_ryjk placeholder until the pic finishes loading, and dontAnimate
        // makes it swap the result in without a transition animation.
        Glide.with(mContext)
                .load(mList.get(position).getPic())
                .placeholder(R.mipmap.ic_ryjk)
                .dontAnimate()
                .into(myViewHolder.mIvImage);


        myViewHolder.mTvName.setText(mList.get(position).getLabel());

        // The listener is called with no null check, so setOnItemClickListener must run before any
        // row can be tapped. The position passed is the one captured when this row was bound.
        myViewHolder.mLlRy.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(v, position);
        });
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvImage;
        private final TextView mTvName;
        private final LinearLayout mLlRy;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            //绑定控件
            mIvImage = itemView.findViewById(R.id.iv_image);
            mTvName = itemView.findViewById(R.id.tv_name);
            mLlRy = itemView.findViewById(R.id.ll_ry);
        }
    }

    //设置回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
