/*
 * Binds picture entries into two-column grid cells, each showing the picture with its name below.
 * The cell width is half the screen width minus a 24dp margin, and its height follows the
 * picture's own width-to-height ratio. Both are set on the ImageView before Glide loads the URL,
 * so the center crop fills a box of known size.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ScreenUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.mvp.model.bean.HomeImageBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeImageAdapter extends BaseQuickAdapter<HomeImageBean.ListBean, BaseViewHolder> {

    public HomeImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeImageBean.ListBean item) {

        ImageView imageView = helper.getView(R.id.image);
        TextView textView = helper.getView(R.id.text);

        // Example: a 1080px-wide screen where 24dp is 72px gives (1080 - 72) / 2 = 504px per cell.
        int width = (ScreenUtils.getScreenWidth(mContext) - Utils.dp2px(mContext, 24)) / 2;

        double rate = ((double) item.getWidth() / (double) item.getHeight());
        int calHeight = item.getWidth();
        // Height keeps the picture's aspect ratio, less 10px: a 400x600 picture has rate 0.667, so
        // 504 / 0.667 - 10 = 746px, which the cap below lowers to 640 on a 1920px-tall screen.
        int height = (int) ((float) width / rate) - 10;
        // cap the image height at a third of the screen
        if (height > ScreenUtils.getScreenHeight(mContext) / 3) {
            height = ScreenUtils.getScreenHeight(mContext) / 3;
        }

        // Math.max turns any negative height into 0.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, Math.max(height, 0));
        imageView.setLayoutParams(params);

        Glide.with(mContext).load(item.getPictureUrl())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop())
                        .placeholder(R.mipmap.ic_placeholder2)
                        .error(R.mipmap.ic_error)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);

        textView.setText(item.getPictureName());
    }
}
