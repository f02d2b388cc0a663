/*
 * Binds one ranking entry per row of item_winning_streack: a rounded avatar loaded by Glide, the
 * nickname, the title, the current winning streak, the view count, a type tag and a view button.
 * The type code sets both the tag label and its background. needPurchase decides whether the
 * button shows a price in points or a plain details label, and taps on the button reach the
 * child-click listener.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ArticleMarketRankBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WinningStreakAdapter extends BaseQuickAdapter<ArticleMarketRankBean, BaseViewHolder> {

    int recordType;

    public WinningStreakAdapter(int recordType) {
        super(R.layout.item_winning_streack);
        this.recordType = recordType;
    }


    @Override
    protected void convert(BaseViewHolder helper, ArticleMarketRankBean item) {
        TextView textView = helper.getView(R.id.tvTypeIcon);
        ImageView iv_user_img = helper.getView(R.id.iv_user_img);
        TextView tvShowPay = helper.getView(R.id.tvShowPay);
        TextView tvTextTitle = helper.getView(R.id.tvTextTitle);
        TextView tvConsecutiveCount = helper.getView(R.id.tvLotteryConsecutiveCount);
        TextView tvClickCount = helper.getView(R.id.tvClickCount);
        TextView tv_user_nick_name = helper.getView(R.id.tv_user_nick_name);

        helper.addOnClickListener(R.id.tvShowPay);

        //用户头像
        Glide.with(mContext)
                .load(item.getImageUrl())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(90))
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_header))
                .into(iv_user_img);

        tvTextTitle.setText(item.getTitle() + "");
        tv_user_nick_name.setText(item.getNickname() + "");
        tvConsecutiveCount.setText("已连胜：" + item.getLotteryConsecutiveCount());
        tvClickCount.setText("查看数：" + item.getClickCount());

        // Only a value of 1 marks a paid entry; any other value shows 查看详情 with no price.
        if (item.getNeedPurchase() == 1) {

            // Example: an amount of 20 gives 查看(20积分).
            helper.setText(R.id.tvShowPay, "查看(" + item.getAmount() + "积分" + ")");

        } else {
            helper.setText(R.id.tvShowPay, "查看详情");
        }


        // The code table matches UserKingLiuheAdapter. Codes 1 to 7 and 9 use
        // bac_solid_48a8ff_corner_3, and codes 8, 10, 11 and 12 use the lsgjb_sts mipmap. Codes 1
        // and 8 share the 特肖 label, and any other code shows 未知.
        switch (item.getType()) {
            case 1:
                textView.setText("特肖");
                textView.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 2:
                textView.setText("特码");
                textView.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 3:
                textView.setText("单双");
                textView.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 4:
                textView.setText("一肖");
                textView.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 5:
                textView.setText("大小");
                textView.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 6:
                textView.setText("波色");
                textView.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 7:
                textView.setText("连肖");
                textView.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 8:
                textView.setText("特肖");
                textView.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            case 9:
                textView.setText("一尾");
                textView.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 10:
                textView.setText("肖");
                textView.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            case 11:
                textView.setText("特尾");
                textView.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            case 12:
                textView.setText("尾");
                textView.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            // Each case sets the text and the background together, so a recycled tag keeps nothing
            // from the previous row.
            default:
                textView.setText("未知");
                textView.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
        }

    }

}
