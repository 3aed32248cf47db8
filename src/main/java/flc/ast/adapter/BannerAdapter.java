/*
 * Binds each EventBean page of a looping banner: a description line shown only when it is
 * non-empty, a title whose text colour depends on the page's real index, and either an image
 * loaded from a path or a fallback icon resource. The banner library inflates each page from
 * getLayoutId and fills it in bindData. The data list is typed as Object, so every item must be an
 * EventBean or the cast fails.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import flc.ast.bean.EventBean;

import com.zhpan.bannerview.utils.BannerUtils;

import stark.common.api.R;

public class BannerAdapter extends BaseBannerAdapter<Object> {
    @Override
    public void bindData(BaseViewHolder<Object> holder, Object data, int position, int pageSize) {
        EventBean eventBean = (EventBean) data;

        TextView tvContent = holder.findViewById(R.id.tvContent);
        ImageView ivIconImg = holder.findViewById(qinglv.youxi.chuqi.R.id.ivIconImg);
        ImageView ivImg = holder.findViewById(qinglv.youxi.chuqi.R.id.ivImg);
        FrameLayout flImg = holder.findViewById(qinglv.youxi.chuqi.R.id.flImg);
        TextView tvDesc = holder.findViewById(qinglv.youxi.chuqi.R.id.tvDesc);
        if (!TextUtils.isEmpty(eventBean.getDesc())) {
            tvDesc.setText(eventBean.getDesc());
            tvDesc.setVisibility(View.VISIBLE);
        } else {
            tvDesc.setText(eventBean.getDesc());
            tvDesc.setVisibility(View.GONE);
        }
        // The incoming position can be a looped index, so it is mapped back to an index within
        // mList before it picks the colour.
        position = BannerUtils.getRealPosition(position, mList.size());
        // Even real indices get black text and odd ones white, except index 8, which is also
        // white: index 0 is black, 1 is white, 8 is white.
        tvContent.setTextColor(Color.parseColor(((position + 1) % 2 == 0 || position == 8) ? "#ffffff" : "#000000"));
        tvContent.setText(eventBean.getTitle());
        if (TextUtils.isEmpty(eventBean.getImgPath())) {
            flImg.setVisibility(View.GONE);
            ivIconImg.setVisibility(View.VISIBLE);
            ivIconImg.setImageResource(eventBean.getDefIcon());
        } else {
            flImg.setVisibility(View.VISIBLE);
            ivIconImg.setVisibility(View.GONE);
            Glide.with(ivImg.getContext())
                    .load(eventBean.getImgPath())
                    .into(ivImg);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return qinglv.youxi.chuqi.R.layout.item_banner_style;
    }
}
