package com.ixtefen.stickygridheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView that shows a header row above each section of a StickyGridHeadersSimpleAdapter. The
 * adapter is wrapped: each section starts a new row with its header (drawn across the whole row,
 * the other cells of that row are empty fillers), and the section's last row is padded with
 * fillers. Item clicks report the adapter's own positions.
 */
public class StickyGridHeadersGridView extends GridView {

    private HeadersAdapter headersAdapter;

    public StickyGridHeadersGridView(Context context) {
        super(context);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (headersAdapter != null) {
            headersAdapter.release();
            headersAdapter = null;
        }
        if (adapter instanceof StickyGridHeadersSimpleAdapter) {
            headersAdapter = new HeadersAdapter((StickyGridHeadersSimpleAdapter) adapter, Math.max(1, getNumColumns()));
            super.setAdapter(headersAdapter);
        } else {
            super.setAdapter(adapter);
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
                int original = headersAdapter != null ? headersAdapter.originalPosition(position) : position;
                if (original >= 0) {
                    listener.onItemClick(parent, view, original, id);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The column count is known only after measuring (auto_fit), and the rows depend on it.
        if (headersAdapter != null && getNumColumns() > 0 && getNumColumns() != headersAdapter.numColumns) {
            headersAdapter.numColumns = getNumColumns();
            headersAdapter.build();
            headersAdapter.notifyDataSetChanged();
        }
    }

    private class HeadersAdapter extends BaseAdapter {

        private static final int ITEM = 0;
        private static final int HEADER = 1;
        private static final int FILLER = 2;
        private final StickyGridHeadersSimpleAdapter delegate;
        private int numColumns;
        private final List<int[]> cells = new ArrayList<>();// {种类, 原位置}
        private final SparseArray<View> rowStartViews = new SparseArray<>();// 每行第一个格子，填充格按它的高度
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                build();
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                build();
                notifyDataSetInvalidated();
            }
        };

        HeadersAdapter(StickyGridHeadersSimpleAdapter delegate, int numColumns) {
            this.delegate = delegate;
            this.numColumns = numColumns;
            delegate.registerDataSetObserver(observer);
            build();
        }

        void release() {
            delegate.unregisterDataSetObserver(observer);
        }

        void build() {
            cells.clear();
            int count = delegate.getCount();
            long lastId = 0;
            for (int i = 0; i < count; i++) {
                long id = delegate.getHeaderId(i);
                if (i == 0 || id != lastId) {
                    // close the previous section's last row, then a full row for the header
                    while (cells.size() % numColumns != 0) {
                        cells.add(new int[]{FILLER, -1});
                    }
                    cells.add(new int[]{HEADER, i});
                    for (int k = 1; k < numColumns; k++) {
                        cells.add(new int[]{FILLER, -1});
                    }
                    lastId = id;
                }
                cells.add(new int[]{ITEM, i});
            }
            while (cells.size() % numColumns != 0) {
                cells.add(new int[]{FILLER, -1});
            }
        }

        /**
         * The adapter's position of an item cell, -1 for headers and fillers.
         */
        int originalPosition(int position) {
            int[] cell = cells.get(position);
            return cell[0] == ITEM ? cell[1] : -1;
        }

        @Override
        public int getCount() {
            return cells.size();
        }

        @Override
        public Object getItem(int position) {
            int[] cell = cells.get(position);
            return cell[0] == ITEM ? delegate.getItem(cell[1]) : null;
        }

        @Override
        public long getItemId(int position) {
            int[] cell = cells.get(position);
            return cell[0] == ITEM ? delegate.getItemId(cell[1]) : -1;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int[] cell = cells.get(position);
            return cell[0] == ITEM && delegate.isEnabled(cell[1]);
        }

        @Override
        public int getViewTypeCount() {
            return delegate.getViewTypeCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            int[] cell = cells.get(position);
            if (cell[0] == HEADER) {
                return delegate.getViewTypeCount();
            } else if (cell[0] == FILLER) {
                return delegate.getViewTypeCount() + 1;
            }
            return delegate.getItemViewType(cell[1]);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int[] cell = cells.get(position);
            View view;
            if (cell[0] == HEADER) {
                HeaderContainer container = convertView instanceof HeaderContainer ? (HeaderContainer) convertView
                        : new HeaderContainer(getContext());
                View old = container.getChildCount() > 0 ? container.getChildAt(0) : null;
                View header = delegate.getHeaderView(cell[1], old, container);
                if (header != old) {
                    container.removeAllViews();
                    container.addView(header);
                }
                view = container;
            } else if (cell[0] == FILLER) {
                FillerView filler = convertView instanceof FillerView ? (FillerView) convertView : new FillerView(getContext());
                filler.setTarget(rowStartViews.get(position / numColumns));
                return filler;
            } else {
                view = delegate.getView(cell[1], convertView, parent);
            }
            if (position % numColumns == 0) {
                rowStartViews.put(position / numColumns, view);
            }
            return view;
        }
    }

    /**
     * Holds a header view and measures it to the grid's full inner width, so it spans its row.
     */
    private class HeaderContainer extends FrameLayout {

        HeaderContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = StickyGridHeadersGridView.this.getWidth() - StickyGridHeadersGridView.this.getPaddingLeft()
                    - StickyGridHeadersGridView.this.getPaddingRight();
            if (width <= 0) {
                width = MeasureSpec.getSize(widthMeasureSpec);
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    /**
     * An empty cell as high as the first cell of its row, so the next row starts below that row.
     */
    private static class FillerView extends View {

        private View target;

        FillerView(Context context) {
            super(context);
        }

        void setTarget(View target) {
            this.target = target;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = target != null ? target.getMeasuredHeight() : 0;
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }
    }
}
