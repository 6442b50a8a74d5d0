// Stand-in for BGAPhotoPicker's BGASortableNinePhotoLayout (not served here): a grid of photo thumbnails with delete marks and a "+" cell.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Photos (paths or URLs) in rows of itemSpanCount square cells. Editable, each photo has a
 * delete mark and a "+" cell follows while fewer than maxItemCount photos are shown. Clicks go to
 * the Delegate; nothing changes the data by itself. XML attributes read by name:
 * bga_snpl_maxItemCount (default 9), bga_snpl_itemSpanCount (3), bga_snpl_editable (true).
 * Not sortable by drag.
 */
public class BGASortableNinePhotoLayout extends ViewGroup {

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);
    }

    private final ArrayList<String> data = new ArrayList<>();
    private final int gap;
    private int maxItemCount = 9;
    private int spanCount = 3;
    private boolean editable = true;
    private Delegate delegate;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The spacing between cells is fixed at 4dp here; in the library it comes from an
        // attribute.
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                // Attributes are matched by plain name in the XML, so values set through a style
                // or theme are not seen, and other bga_snpl_ attributes of the library (such as
                // the plus and delete drawables) are ignored; the library reads them through its
                // styleable.
                if ("bga_snpl_maxItemCount".equals(name)) maxItemCount = attrs.getAttributeIntValue(i, maxItemCount);
                else if ("bga_snpl_itemSpanCount".equals(name)) spanCount = Math.max(1, attrs.getAttributeIntValue(i, spanCount));
                else if ("bga_snpl_editable".equals(name)) editable = attrs.getAttributeBooleanValue(i, editable);
            }
        }
        rebuild();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(ArrayList<String> photos) {
        data.clear();
        addMoreData(photos);
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) data.addAll(photos);
        rebuild();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < data.size()) data.remove(position);
        rebuild();
    }

    public ArrayList<String> getData() {
        return data;
    }

    public int getItemCount() {
        return data.size();
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        rebuild();
    }

    /**
     * Every change removes and recreates all cells, so each photo is loaded again through Glide;
     * the library's layout is a RecyclerView that updates its items through an adapter.
     */
    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < data.size(); i++) addView(photoCell(i));
        if (editable && data.size() < maxItemCount) {
            TextView plus = new TextView(getContext());
            plus.setText("+");
            plus.setTextSize(32);
            plus.setTextColor(Color.GRAY);
            plus.setGravity(Gravity.CENTER);
            plus.setBackgroundColor(0xFFEEEEEE);
            plus.setOnClickListener(v -> {
                if (delegate != null) delegate.onClickAddNinePhotoItem(this, v, data.size(), data);
            });
            addView(plus);
        }
    }

    private View photoCell(final int position) {
        final String model = data.get(position);
        FrameLayout cell = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(0xFFEEEEEE);
        cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Glide.with(getContext()).load(model).centerCrop().into(image);
        cell.setOnClickListener(v -> {
            if (delegate != null) delegate.onClickNinePhotoItem(this, v, position, model, data);
        });
        if (editable) {
            TextView delete = new TextView(getContext());
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            delete.setBackgroundColor(0x99000000);
            int size = (int) (20 * getResources().getDisplayMetrics().density);
            cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            delete.setOnClickListener(v -> {
                if (delegate != null) delegate.onClickDeleteNinePhotoItem(this, v, position, model, data);
            });
        }
        return cell;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int cell = cellSize(width);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(spec, spec);
        int rows = (getChildCount() + spanCount - 1) / spanCount;
        int height = getPaddingTop() + getPaddingBottom() + rows * cell + Math.max(0, rows - 1) * gap;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % spanCount) * (cell + gap);
            int top = getPaddingTop() + (i / spanCount) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    private int cellSize(int width) {
        int inner = width - getPaddingLeft() - getPaddingRight() - (spanCount - 1) * gap;
        return Math.max(0, inner / spanCount);
    }
}
