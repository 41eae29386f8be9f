/*
 * Lists the child entries of a FirstAuthorityBean as text-only rows from item_location_next, each
 * showing the child's label. A tap on the label's text view, not on the whole row, is passed with
 * its position to the listener set through setOnItemClickListener. That position indexes the same
 * list the constructor received.
 */
package com.nortetia.device.moudle.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortetia.device.R;
import com.nortetia.device.moudle.bean.FirstAuthorityBean;

import java.util.List;

public class FirstNextAdapter extends RecyclerView.Adapter<FirstNextAdapter.MyViewHolder> {
    private Context mContext;
    private List<FirstAuthorityBean.ChildBean> mList;
    private OnItemClickListener mOnItemClickListener = null;

    public FirstNextAdapter(Context context, List<FirstAuthorityBean.ChildBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    //创建新View，被LayoutManager所调用
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_location_next, parent, false);
        return new MyViewHolder(view);
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        myViewHolder.mItemName.setText(mList.get(position).getLabel());
        // Only the TextView is clickable here. The listener has no null check, so it has to be
        // registered before the first tap, and the position is fixed at bind time.
        myViewHolder.mItemName.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(v, position);
        });
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // A null list means the RecyclerView shows nothing.
        return mList == null ? 0 : mList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView mItemName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemName = itemView.findViewById(R.id.tv_item_name);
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
