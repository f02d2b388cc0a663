/*
 * Binds one recommendation record per row of item_user_king_liuhe, with the view count, win and
 * lose counts, win rate, price, total, streak and a type tag. The streak text joins the type name
 * with a 连胜 or 连负 phrase chosen by the consecutive type, and the count goes into a separate view.
 * The type code picks both the tag label and its background, and needPurchase chooses the button
 * text. Button taps reach the child-click listener.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.UserLotteryRecommendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserKingLiuheAdapter extends BaseQuickAdapter<UserLotteryRecommendBean.ListBean, BaseViewHolder> {
    int recordType;

    public UserKingLiuheAdapter(int recordType) {
        super(R.layout.item_user_king_liuhe);
        this.recordType = recordType;
    }


    //    1特肖、2特码、3单双、4一肖、5大小、6波色、7连肖
    @Override
    protected void convert(BaseViewHolder helper, UserLotteryRecommendBean.ListBean item) {

        helper.setText(R.id.clickCount, "查看数：" + item.getClickCount());

        helper.setText(R.id.loseCount, item.getLoseCount() + "");
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.totalCount, "总 " + item.getTotalCount());


        String typeName;
        // Only consecutive type 1 takes the 连胜 phrase; every other value, including 0, falls
        // through to 连负. Example: type name 特码 with consecutive type 1 gives "特码 (最近连胜 ", with the
        // count shown in the view beside it.
        if (item.getLotteryConsecutiveType() == 1) {
            typeName = " (最近连胜 ";
        } else {
            typeName = " (最近连负 ";
        }
        helper.setText(R.id.typeName, item.getTypeName() + typeName);

        helper.setText(R.id.typeName2, item.getLotteryConsecutiveCount() + "");


        helper.setText(R.id.amount, "价格：" + item.getAmount());
        helper.setText(R.id.winRate, "" + item.getWinRate());
        helper.setText(R.id.winCount, "" + item.getWinCount());

        TextView textView = helper.getView(R.id.tvTypeIcon);
        // Codes 1 to 7 and code 9 use the bac_solid_48a8ff_corner_3 drawable, while codes 8, 10,
        // 11 and 12 use the lsgjb_sts mipmap. Codes 1 and 8 both show 特肖 and differ only in their
        // background. Any other code shows 未知.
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
            default:
                textView.setText("未知");
                textView.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
        }

        // Any value other than 1, including 0, gives 查看.
        if (item.getNeedPurchase() == 1) {
            helper.setText(R.id.tvGoShow, "购买");
        } else {
            helper.setText(R.id.tvGoShow, "查看");
        }


        helper.addOnClickListener(R.id.tvGoShow);

    }
}
