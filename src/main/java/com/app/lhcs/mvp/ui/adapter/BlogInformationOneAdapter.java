/*
 * Binds each blog item into a cell half the usable screen width wide: the title goes into a text
 * view, the image view is resized from the screen size and the item's width and height, and Glide
 * then loads the picture into that box with a center crop, so the placeholder and the final image
 * fill the same area.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ScreenUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.mvp.model.bean.BlogInformationBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BlogInformationOneAdapter extends BaseQuickAdapter<BlogInformationBean, BaseViewHolder> {
    public BlogInformationOneAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlogInformationBean item) {
        ImageView image = helper.getView(R.id.image);
        TextView tvTitle = helper.getView(R.id.title);
        tvTitle.setText(item.getTitle());
        // Width is half of the screen width after 24dp is taken off; a 1080px screen at density 3
        // gives (1080 - 72) / 2 = 504px.
        int imgWidth = (ScreenUtils.getScreenWidth(mContext) - Utils.dp2px(mContext, 24)) / 2;
        item.getWidth();
        // Width is divided by the item's width-to-height ratio, truncated, reduced by 60px and
        // capped at a third of the screen height; with a 504px width and an 800x600 item that
        // gives 378 - 60 = 318. A zero item height makes the ratio infinite, so this yields -60.
        int Height = (int) (imgWidth / ((double) item.getWidth() / (double) item.getHeight()))-60;
        if (Height>ScreenUtils.getScreenHeight(mContext)/3){
            Height=ScreenUtils.getScreenHeight(mContext)/3;
        }
        // Math.max keeps the height at zero or more, since small or zero-height items make the
        // value above negative.
        image.setLayoutParams(new FrameLayout.LayoutParams(imgWidth, Math.max(Height, 0)));

        Glide.with(mContext)
                .load(item.getImageUrl())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop()) //是跟布局有关，这是图片的裁剪适应的样式
                        .placeholder(R.mipmap.ic_placeholder2)
                        .error(R.mipmap.ic_error))
                .into(image);
    }
}
