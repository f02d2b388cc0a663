/*
 * Builds one grid cell in code: a centre-cropped picture filling the cell and a delete icon pinned
 * to the top-right corner, hidden unless delete mode is on. In onMeasure the icon's layout size is
 * set to a square fraction of the width the parent offers, before the frame measures its children.
 */
package com.app.lhcs.app.view.nineview;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * One cell of the editable NineGridView: the picture, and in edit mode a delete icon in its top
 * right corner (its size a ratio of the cell width).
 */
public class NineGirdImageContainer extends FrameLayout {

    private final ImageView mImageView;
    private final ImageView mDeleteView;
    /**
     * Fraction of the cell width used for the icon's side.
     */
    private float mRatioOfDeleteIcon = 0.2f;

    public NineGirdImageContainer(Context context) {
        super(context);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDeleteView = new ImageView(context);
        mDeleteView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mDeleteView.setVisibility(GONE);
        // Starts at 0x0; onMeasure gives it its real size.
        addView(mDeleteView, new LayoutParams(0, 0, Gravity.TOP | Gravity.END));
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public ImageView getDeleteView() {
        return mDeleteView;
    }

    public void setIsDeleteMode(boolean deleteMode) {
        mDeleteView.setVisibility(deleteMode ? VISIBLE : GONE);
    }

    public void setDeleteIcon(int resId) {
        // 0 leaves the icon without an image, so a resource id of 0 means "none set".
        if (resId != 0) {
            mDeleteView.setImageResource(resId);
        }
    }

    public void setRatioOfDeleteIcon(float ratio) {
        mRatioOfDeleteIcon = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a 200px cell at ratio 0.2 gets a 40px square icon; setting the params
        // before super.onMeasure lets this same pass use them.
        int size = (int) (MeasureSpec.getSize(widthMeasureSpec) * mRatioOfDeleteIcon);
        LayoutParams lp = (LayoutParams) mDeleteView.getLayoutParams();
        if (lp.width != size) {
            lp.width = size;
            lp.height = size;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
