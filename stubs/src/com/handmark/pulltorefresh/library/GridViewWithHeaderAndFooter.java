// Stand-in for the Handmark pull-to-refresh library (com.handmark.pulltorefresh.library): a GridView that
// shows header views above its items and footer views below them, each header or footer taking a whole
// row. Written from the callers in this project.
//
// The item click listener gets positions counted in the caller's adapter (the first item is 0) and the
// item's id; a click on a header or footer row gets id -1.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;

/**
 * Wraps the caller's adapter so each header and footer fills one grid row: a row is as many cells
 * as there are columns, the first holding the view in a container measured to the grid's inner
 * width and the rest invisible fillers as tall as the cell before them, and the item count is
 * rounded up to whole rows. The column count comes from getNumColumns(), else the value last
 * passed to setNumColumns(), else 1. onMeasure pushes a changed count into the adapter and
 * refreshes it. The click listener subtracts the header cells, so with 2 headers and 3 columns a
 * click at grid position 6 reaches the caller as item 0, and any cell that is not an item gets id
 * -1.
 */
public class GridViewWithHeaderAndFooter extends GridView {

    private static class FixedViewInfo {
        View view;
        Object data;
        boolean isSelectable;
        FullWidthLayout container;
    }

    private final ArrayList<FixedViewInfo> mHeaderViewInfos = new ArrayList<>();
    private final ArrayList<FixedViewInfo> mFooterViewInfos = new ArrayList<>();
    private HeaderFooterAdapter mWrapperAdapter;
    // Set from the constructor of GridView (android:numColumns), before the fields above exist.
    private int mRequestedNumColumns;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        addHeaderView(view, null, true);
    }

    public void addHeaderView(View view, Object data, boolean isSelectable) {
        mHeaderViewInfos.add(newInfo(view, data, isSelectable));
        if (mWrapperAdapter != null) {
            mWrapperAdapter.notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        mFooterViewInfos.add(newInfo(view, null, true));
        if (mWrapperAdapter != null) {
            mWrapperAdapter.notifyDataSetChanged();
        }
    }

    private FixedViewInfo newInfo(View view, Object data, boolean isSelectable) {
        FixedViewInfo info = new FixedViewInfo();
        info.view = view;
        info.data = data;
        info.isSelectable = isSelectable;
        info.container = new FullWidthLayout(getContext());
        info.container.addView(view);
        return info;
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        mRequestedNumColumns = numColumns;
    }

    private int columnCount() {
        int columns = getNumColumns();
        if (columns <= 0) {
            columns = mRequestedNumColumns;
        }
        return columns > 0 ? columns : 1;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (adapter == null) {
            mWrapperAdapter = null;
            super.setAdapter(null);
            return;
        }
        mWrapperAdapter = new HeaderFooterAdapter(adapter, columnCount());
        super.setAdapter(mWrapperAdapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int columns = getNumColumns();
        if (mWrapperAdapter != null && columns > 0 && columns != mWrapperAdapter.mColumns) {
            mWrapperAdapter.mColumns = columns;
            mWrapperAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (listener == null) {
            super.setOnItemClickListener(null);
            return;
        }
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mWrapperAdapter == null) {
                    listener.onItemClick(parent, view, position, id);
                    return;
                }
                int adapterPosition = position - mWrapperAdapter.headerCellCount();
                long itemId = mWrapperAdapter.isDataItem(position) ? id : -1;
                listener.onItemClick(parent, view, adapterPosition, itemId);
            }
        });
    }

    /**
     * Holds a header or footer view and measures it as wide as the grid, so it covers its whole row.
     */
    private class FullWidthLayout extends FrameLayout {

        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = GridViewWithHeaderAndFooter.this.getMeasuredWidth()
                    - GridViewWithHeaderAndFooter.this.getPaddingLeft()
                    - GridViewWithHeaderAndFooter.this.getPaddingRight();
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * An invisible cell that fills the rest of a row (after a header, a footer or the last items). It is
     * as tall as the cell before it, so the row keeps its height.
     */
    private static class RowFiller extends View {

        RowFiller(Context context) {
            super(context);
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = 0;
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                int index = parent.indexOfChild(this);
                if (index > 0) {
                    height = parent.getChildAt(index - 1).getMeasuredHeight();
                }
            }
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }
    }

    /**
     * Lays out header rows, then the caller's items (the last row filled up with empty cells), then
     * footer rows. A header or footer row is one full-width cell followed by empty cells.
     */
    private class HeaderFooterAdapter extends BaseAdapter implements WrapperListAdapter {

        private final ListAdapter mAdapter;
        private int mColumns;
        private int mObservers;
        private final DataSetObserver mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };

        HeaderFooterAdapter(ListAdapter adapter, int columns) {
            mAdapter = adapter;
            mColumns = columns;
        }

        int headerCellCount() {
            return mHeaderViewInfos.size() * mColumns;
        }

        private int dataCellCount() {
            int count = mAdapter.getCount();
            return (count + mColumns - 1) / mColumns * mColumns;
        }

        boolean isDataItem(int position) {
            int index = position - headerCellCount();
            return index >= 0 && index < mAdapter.getCount();
        }

        /**
         * The header or footer at position, or null when position holds an item or a filler cell.
         */
        private FixedViewInfo fixedViewAt(int position) {
            int headerCells = headerCellCount();
            if (position < headerCells) {
                return position % mColumns == 0 ? mHeaderViewInfos.get(position / mColumns) : null;
            }
            int footerPosition = position - headerCells - dataCellCount();
            if (footerPosition >= 0) {
                return footerPosition % mColumns == 0 ? mFooterViewInfos.get(footerPosition / mColumns) : null;
            }
            return null;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public int getCount() {
            return headerCellCount() + dataCellCount() + mFooterViewInfos.size() * mColumns;
        }

        @Override
        public Object getItem(int position) {
            if (isDataItem(position)) {
                return mAdapter.getItem(position - headerCellCount());
            }
            FixedViewInfo info = fixedViewAt(position);
            return info != null ? info.data : null;
        }

        @Override
        public long getItemId(int position) {
            if (isDataItem(position)) {
                return mAdapter.getItemId(position - headerCellCount());
            }
            return -1;
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            if (isDataItem(position)) {
                return mAdapter.isEnabled(position - headerCellCount());
            }
            FixedViewInfo info = fixedViewAt(position);
            return info != null && info.isSelectable;
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (isDataItem(position)) {
                return mAdapter.getItemViewType(position - headerCellCount());
            }
            return AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (isDataItem(position)) {
                return mAdapter.getView(position - headerCellCount(), convertView, parent);
            }
            FixedViewInfo info = fixedViewAt(position);
            if (info != null) {
                return info.container;
            }
            return new RowFiller(parent.getContext());
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            super.registerDataSetObserver(observer);
            if (mObservers++ == 0) {
                mAdapter.registerDataSetObserver(mObserver);
            }
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            super.unregisterDataSetObserver(observer);
            if (--mObservers == 0) {
                mAdapter.unregisterDataSetObserver(mObserver);
            }
        }
    }
}
