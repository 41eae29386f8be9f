/*
 * Shows SecondBean.DataBean entries in the same item_first layout that FirstAdapter uses. Instead
 * of loading each row's icon from a URL, it picks a bundled mipmap resource by the entry's code,
 * and it shows the entry's name as text. Row taps are forwarded with their position to the
 * listener set through setOnItemClickListener.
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

import com.nortetia.device.R;
import com.nortetia.device.moudle.bean.SecondBean;

import java.util.List;

public class SecondAdapter extends RecyclerView.Adapter<SecondAdapter.MyViewHolder> {
    private Context mContext;
    private List<SecondBean.DataBean> mList;
    public Typeface mIconfont;
    private OnItemClickListener mOnItemClickListener = null;

    public SecondAdapter(Context context, List<SecondBean.DataBean> list) {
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

        // Each code is tested in turn against ten fixed strings that are all distinct, so at most
        // one branch sets the image; for example, code "smcx" selects huanei_smch. getCode() must
        // not return null, because equals is called on its result. A code that matches none of the
        // strings leaves the ImageView unchanged, so a recycled row can keep an earlier entry's
        // icon.
        if (mList.get(position).getCode().equals("bjgl")) {
            myViewHolder.mIvImage.setImageResource(R.mipmap.water_pos_alarm);
        }
        if (mList.get(position).getCode().equals("ssjk")) {
            myViewHolder.mIvImage.setImageResource(R.mipmap.production_execution);
        }
        if (mList.get(position).getCode().equals("xjgl")) {
            myViewHolder.mIvImage.setImageResource(R.mipmap.hidden_dangers_handling);
        }
        if (mList.get(position).getCode().equals("qxgl")) {
            myViewHolder.mIvImage.setImageResource(R.mipmap.task_reminderr);
        }
        if (mList.get(position).getCode().equals("gdsh")) {
            myViewHolder.mIvImage.setImageResource(R.mipmap.inspection_plan);
        }
        if (mList.get(position).getCode().equals("sbbg")) {
            myViewHolder.mIvImage.setImageResource(R.mipmap.gdbg);
        }
        if (mList.get(position).getCode().equals("shgl")) {
            myViewHolder.mIvImage.setImageResource(R.mipmap.inspection_record);
        }
        if (mList.get(position).getCode().equals("smcx")) {
            myViewHolder.mIvImage.setImageResource(R.mipmap.huanei_smch);
        }
        if (mList.get(position).getCode().equals("nfcxr")) {
            myViewHolder.mIvImage.setImageResource(R.mipmap.nfcxr);
        }
        if (mList.get(position).getCode().equals("nyjk")) {
            myViewHolder.mIvImage.setImageResource(R.mipmap.task_reminder);
        }


        // The text comes from getName, whereas FirstAdapter reads getLabel for the same view.
        myViewHolder.mTvName.setText(mList.get(position).getName());

        // The listener is called without a null check, so register it before rows can be tapped;
        // position is the value captured at bind time.
        myViewHolder.mLlRy.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(v, position);
        });
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Caches the image, the label and the clickable container, each looked up once per inflated
     * row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvImage;
        private final TextView mTvName;
        private final LinearLayout mLlRy;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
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
