/*
 * Builds the historical champion ranking rows. Each bean gets a rounded avatar loaded through
 * Glide, its nickname, loss and win counts, total, win rate and longest winning streak. A type
 * badge takes its label and background from the bean's type code. Row backgrounds alternate by
 * adapter position, so the list reads as stripes.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ArticleMarketRankBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HistoricalChampionAdapter extends BaseQuickAdapter<ArticleMarketRankBean, BaseViewHolder> {

    int recordType;

    public HistoricalChampionAdapter(int recordType) {
        super(R.layout.item_historical_champion);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleMarketRankBean item) {

        RelativeLayout historicalLayout = helper.getView(R.id.historicalLayouot);
        TextView tvTypeIcon = helper.getView(R.id.tvTypeIcon);
        ImageView ivUserImg = helper.getView(R.id.iv_user_img);
        TextView tvUserNickName = helper.getView(R.id.tv_user_nick_name);
        TextView tvLoseCount = helper.getView(R.id.tvLoseCount);
        TextView tvWinCount = helper.getView(R.id.tvWinCount);
        TextView tvTotalCount = helper.getView(R.id.tvTotalCount);
        TextView tvWinRate = helper.getView(R.id.tvWinRate);
        TextView tvMaxLotteryConsecutiveCount = helper.getView(R.id.tvMaxLotteryConsecutiveCount);

        // The avatar is center-cropped, then rounded with a 90-pixel corner radius, which makes a
        // circle for avatars up to 180 pixels across. ic_header shows while loading and
        // ic_user_normal on failure.
        Glide.with(mContext).load(item.getImageUrl()).apply(new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(90))
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_header))
                .into(ivUserImg);


        // Appending an empty string turns each value into text, so a null nickname shows as
        // "null".
        tvUserNickName.setText(item.getNickname() + "");
        tvLoseCount.setText(item.getLoseCount() + "");
        tvWinCount.setText(item.getWinCount() + "");
        tvTotalCount.setText("总:" + item.getTotalCount());
        // The rate is shown as given with a percent sign appended; no rounding happens here.
        tvWinRate.setText(item.getWinRate() + "%");
        tvMaxLotteryConsecutiveCount.setText("最大连胜:" + item.getMaxLotteryConsecutiveCount());

        // Odd positions get the bg color and even positions white, so rows 0, 2 and 4 are white
        // and rows 1 and 3 are shaded.
        if (helper.getAdapterPosition() % 2 != 0){
            historicalLayout.setBackgroundColor(mContext.getResources().getColor(R.color.bg));
        }else {
            historicalLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // Types 1 to 12 each have a label. Types 8, 10, 11 and 12 use the lsgjb_sts image as the
        // badge background, and the rest use the blue rounded shape. Any other code shows 未知 on
        // the blue shape.
        switch (item.getType()) {

            // Types 1 and 8 share the same label and differ only in the badge background.
            case 1:
                tvTypeIcon.setText("特肖");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 2:
                tvTypeIcon.setText("特码");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 3:
                tvTypeIcon.setText("单双");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;

            case 4:
                tvTypeIcon.setText("一肖");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;

            case 5:
                tvTypeIcon.setText("大小");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 6:
                tvTypeIcon.setText("波色");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;

            case 7:
                tvTypeIcon.setText("连肖");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;

            case 8:
                tvTypeIcon.setText("特肖");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            case 9:
                tvTypeIcon.setText("一尾");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 10:
                tvTypeIcon.setText("肖");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            case 11:
                tvTypeIcon.setText("特尾");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            case 12:
                tvTypeIcon.setText("尾");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            default:
                tvTypeIcon.setText("未知");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
        }

    }
}
