/*
 * Binds picture categories into an alphabetical index, each row showing the name, a number badge,
 * and a letter header only where the first letter changes. The header is decided by comparing each
 * row's first letter from FirstLetterUtil with the first letter of the previous item in getData().
 * The badge style follows the bean's update flag.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ListPictureTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nanchen.wavesidebar.FirstLetterUtil;

public class LiuheGalleryAdapter extends BaseQuickAdapter<ListPictureTypeBean.ListBean, BaseViewHolder> {
    public LiuheGalleryAdapter() {
        super(R.layout.item_liuhe_gallery);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListPictureTypeBean.ListBean item) {
        TextView index = helper.getView(R.id.tv_index);
        TextView title = helper.getView(R.id.pictureName);
        TextView number = helper.getView(R.id.number);
        title.setText(item.getPictureName());
        number.setText(item.getNumber() + "");
        int position = helper.getAdapterPosition();
        // Header rule: a later row shows its letter only when it differs from the letter of the
        // row above. For example, names starting A, A, B show headers on rows 0 and 2 only.
        if (position!=0) {
            String lastCatalog = FirstLetterUtil.getFirstLetter(getData().get(position - 1).getPictureName());
            String currentCatalog = FirstLetterUtil.getFirstLetter(item.getPictureName());
            if (lastCatalog.equals(currentCatalog)) {
                index.setVisibility(View.GONE);
            } else {
                index.setVisibility(View.VISIBLE);
                // A first letter of "{" is shown as "#".
                if ("{".equals(FirstLetterUtil.getFirstLetter(item.getPictureName()))) {
                    index.setText("#");
                }else {
                    index.setText(FirstLetterUtil.getFirstLetter(item.getPictureName()));
                }
            }
        }else {
            // Row 0 has no row above it, so it always shows its header, with the same "#"
            // substitution.
            index.setVisibility(View.VISIBLE);
            if ("{".equals(FirstLetterUtil.getFirstLetter(item.getPictureName()))) {
                index.setText("#");
            }else {
                index.setText(FirstLetterUtil.getFirstLetter(item.getPictureName()));
            }
        }

        //判断是否更新过
        if (item.getUpdate() == 1) {
            //更新过
            number.setBackgroundResource(R.drawable.shape_button_sm);
            // Only update flag 1 gets the red style; any other value takes the gray branch. Both
            // branches set the background and the text color, so a recycled row keeps no earlier
            // style.
            number.setTextColor(Color.parseColor("#ff0000"));
        } else {
            //未更新过
            number.setBackgroundResource(R.drawable.shape_button_gray_n);
            number.setTextColor(Color.parseColor("#434343"));
        }

    }
}
