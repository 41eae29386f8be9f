/*
 * Lists StatisticalSecondBean entries as single text rows inflated from item_form_next_location,
 * each showing its routeName. Tapping the text view hands that view and the row position to the
 * listener set with setOnItemClickListener. The receiver can use that position to read the
 * matching bean from the list it passed in.
 */
package com.nortetia.device.moudle.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortetia.device.R;
import com.nortetia.device.moudle.bean.StatisticalSecondBean;

import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.MyViewHolder> {
    private Context mContext;
    private List<StatisticalSecondBean> mList;
    public Typeface mIconfont;
    private OnItemClickListener mOnItemClickListener = null;

    public StatisticsAdapter(Context context, List<StatisticalSecondBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    //创建新View，被LayoutManager所调用
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_form_next_location, parent, false);
        return new MyViewHolder(view);
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        // If getRouteName returns null, setText shows an empty line.
        myViewHolder.mItemName.setText(mList.get(position).getRouteName());
        myViewHolder.mItemName.setOnClickListener(v -> {
            // The listener has no null check, so it must be set before the first tap, and position
            // is fixed at bind time.
            mOnItemClickListener.onItemClick(v, position);
        });
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Holds the one TextView, which is looked up once when the row is inflated.
     */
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
