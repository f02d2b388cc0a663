/*
 * Keeps the picture list in mDataList; every change to the list or to a setting that affects cells
 * calls rebuild. rebuild replaces all child views: one NineGirdImageContainer per picture, then,
 * in edit mode while below maxNum, an add cell. onMeasure picks the column count and cell size and
 * stores them in mCellWidth/mCellHeight; onLayout places children on the same grid, and cells
 * built by rebuild pass that size to the image loader. Delete taps remove the picture from the
 * list, rebuild, and then notify the listener.
 */
package com.app.lhcs.app.view.nineview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of pictures (NineGridBean) in a set number of columns, at most maxNum of them. In edit
 * mode each picture has a delete icon and, while fewer than maxNum are shown, a last "add" cell
 * follows; the callbacks report add, delete and picture taps. A single picture outside edit mode
 * shows at singleImageSize dp wide with singleImageRatio (width / height).
 */
public class NineGridView extends ViewGroup {

    public interface onItemClickListener {
        /** The add cell was tapped; leftCount pictures may still be added. */
        void onNineGirdAddMoreClick(int leftCount);

        void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);

        /** The picture was already removed from the grid. */
        void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);
    }

    /**
     * Owned by the view; setDataList and addDataList copy beans in, and getDataList hands out a
     * copy.
     */
    private final List<NineGridBean> mDataList = new ArrayList<>();
    private INineGridImageLoader mImageLoader;
    private onItemClickListener mListener;
    private int mColumnCount = 3;
    private boolean mIsEditMode;
    private int mSingleImageSize = 120;
    private float mSingleImageRatio = 1f;
    private int mMaxNum = 9;
    private int mIcDeleteResId;
    private float mRatioOfDeleteIcon = 0.2f;
    private int mIcAddMoreResId;
    /**
     * 4dp gap between cells, both across and down.
     */
    private final int mSpace;
    /**
     * Set by onMeasure and read by onLayout; they stay 0 until the first measure, so cells built
     * before then pass 0 to the image loader.
     */
    private int mCellWidth;
    private int mCellHeight;
    /**
     * Rebuilt with the other children; null when the add cell is not shown.
     */
    private ImageView mAddView;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpace = dp(4);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setImageLoader(INineGridImageLoader loader) {
        mImageLoader = loader;
        rebuild();
    }

    public void setColumnCount(int columnCount) {
        // At least one column, so the width division in onMeasure never divides by zero.
        mColumnCount = Math.max(1, columnCount);
        requestLayout();
    }

    public void setIsEditMode(boolean editMode) {
        mIsEditMode = editMode;
        rebuild();
    }

    public void setSingleImageSize(int sizeDp) {
        mSingleImageSize = sizeDp;
        requestLayout();
    }

    public void setSingleImageRatio(float ratio) {
        // A ratio of zero or less falls back to square, which keeps the height division valid.
        mSingleImageRatio = ratio <= 0 ? 1f : ratio;
        requestLayout();
    }

    public void setMaxNum(int maxNum) {
        // Lowering the limit does not trim pictures already held; it only hides the add cell and
        // limits later additions.
        mMaxNum = Math.max(1, maxNum);
        rebuild();
    }

    public void setIcDeleteResId(int resId) {
        mIcDeleteResId = resId;
        rebuild();
    }

    public void setRatioOfDeleteIcon(float ratio) {
        mRatioOfDeleteIcon = ratio;
        rebuild();
    }

    public void setIcAddMoreResId(int resId) {
        mIcAddMoreResId = resId;
        rebuild();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    /** Replaces the pictures (at most maxNum are kept). */
    public void setDataList(List<NineGridBean> dataList) {
        mDataList.clear();
        addDataList(dataList);
    }

    /** Appends pictures up to maxNum. */
    public void addDataList(List<NineGridBean> dataList) {
        if (dataList != null) {
            for (NineGridBean bean : dataList) {
                // Pictures beyond maxNum are dropped without notice.
                if (mDataList.size() >= mMaxNum) {
                    break;
                }
                mDataList.add(bean);
            }
        }
        rebuild();
    }

    /** The pictures shown, in order (a copy). */
    public List<NineGridBean> getDataList() {
        return new ArrayList<>(mDataList);
    }

    private boolean showAddCell() {
        return mIsEditMode && mDataList.size() < mMaxNum;
    }

    private void rebuild() {
        // Cells are never reused, so each one's click handlers capture the position and bean that
        // apply at this rebuild.
        removeAllViews();
        for (int i = 0; i < mDataList.size(); i++) {
            addView(createCell(i, mDataList.get(i)));
        }
        mAddView = null;
        if (showAddCell()) {
            mAddView = new ImageView(getContext());
            mAddView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (mIcAddMoreResId != 0) {
                mAddView.setImageResource(mIcAddMoreResId);
            }
            mAddView.setOnClickListener(v -> {
                if (mListener != null) {
                    // Computed at tap time: with maxNum 9 and 4 pictures the listener gets 5.
                    mListener.onNineGirdAddMoreClick(mMaxNum - mDataList.size());
                }
            });
            addView(mAddView);
        }
        // The grid hides itself only when it has no children: no pictures and no add cell.
        setVisibility(getChildCount() == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    private NineGirdImageContainer createCell(final int position, final NineGridBean bean) {
        final NineGirdImageContainer container = new NineGirdImageContainer(getContext());
        container.setDeleteIcon(mIcDeleteResId);
        container.setRatioOfDeleteIcon(mRatioOfDeleteIcon);
        container.setIsDeleteMode(mIsEditMode);
        if (mImageLoader != null) {
            // Glide waits for the cell's layout to size the request.
            mImageLoader.displayNineGridImage(getContext(), bean.getOriginUrl(), container.getImageView(), mCellWidth, mCellHeight);
        }
        // position is fixed at creation; it stays correct because every list change rebuilds all
        // cells.
        container.getImageView().setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onNineGirdItemClick(position, bean, container);
            }
        });
        container.getDeleteView().setOnClickListener(v -> {
            // NineGridBean does not override equals, so this finds this very bean instance; a
            // missing bean (already removed) does nothing.
            int index = mDataList.indexOf(bean);
            if (index >= 0) {
                mDataList.remove(index);
                // Rebuilds before the callback, so the listener already sees the grid without the
                // picture and gets its old index.
                rebuild();
                if (mListener != null) {
                    mListener.onNineGirdItemDeleted(index, bean, container);
                }
            }
        });
        return container;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int totalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int width = totalWidth - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        if (count == 0 || width <= 0) {
            setMeasuredDimension(totalWidth, getPaddingTop() + getPaddingBottom());
            return;
        }
        int columns;
        // A lone picture outside edit mode: for example, width 1000px, 120dp at density 3 gives
        // 360px wide, and ratio 1.5 gives 240px high.
        if (count == 1 && !mIsEditMode) {
            columns = 1;
            mCellWidth = Math.min(width, dp(mSingleImageSize));
            mCellHeight = (int) (mCellWidth / mSingleImageRatio);
        } else {
            columns = mColumnCount;
            // The gaps come off first; for example, 1000px with 12px gaps and 3 columns gives
            // (1000 - 24) / 3 = 325px square cells.
            mCellWidth = (width - mSpace * (columns - 1)) / columns;
            mCellHeight = mCellWidth;
        }
        // Rounds up: 7 children in 3 columns need 3 rows.
        int rows = (count + columns - 1) / columns;
        int specW = MeasureSpec.makeMeasureSpec(mCellWidth, MeasureSpec.EXACTLY);
        int specH = MeasureSpec.makeMeasureSpec(mCellHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(specW, specH);
        }
        // Rows plus the gaps between them plus vertical padding; the width always takes the full
        // size offered.
        setMeasuredDimension(totalWidth, rows * mCellHeight + (rows - 1) * mSpace + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        // Must choose columns exactly as onMeasure does, or children would be placed on a grid of
        // a different shape.
        int columns = (count == 1 && !mIsEditMode) ? 1 : mColumnCount;
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            int col = i % columns;
            // Each child steps one cell plus one gap from the padding edge; child 4 with 3 columns
            // lands in row 1, column 1.
            int left = getPaddingLeft() + col * (mCellWidth + mSpace);
            int top = getPaddingTop() + row * (mCellHeight + mSpace);
            getChildAt(i).layout(left, top, left + mCellWidth, top + mCellHeight);
        }
    }
}
