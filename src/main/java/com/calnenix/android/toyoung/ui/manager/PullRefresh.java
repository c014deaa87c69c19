/*
 * Builder that wires a pull-to-refresh view to a ListDataManager. The setters only record the
 * parts. build attaches the header, footer, adapter and empty view to the wrapped view, then
 * registers a listener that turns a pull down into reloadData and a pull up into loadData. build
 * must run after listview, dataManager and adapter are set. It throws when the manager or adapter
 * is missing, or when the wrapper is none of the four supported types. Afterward, reloadData and
 * delayReloadData put the view into its refreshing state, and loadMoreData calls the manager
 * directly.
 */
package com.calnenix.android.toyoung.ui.manager;

import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.GridViewWithHeaderAndFooter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshHeadGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PullRefresh {

    private ListDataManager<?> dataManager;
    private View emptyView;
    private View headerView;
    private View footerView;
    private PullToRefreshBase<?> pullListview;
    private ListAdapter adapter;


    /**
     * The constructor is private, so instances come only from newInstance and are configured
     * through the chained setters.
     */
    private PullRefresh() {

    }

    public static PullRefresh newInstance() {
        return new PullRefresh();
    }

    public PullRefresh listview(PullToRefreshBase<?> pullListview) {
        this.pullListview = pullListview;
        return this;
    }

    public PullRefresh dataManager(ListDataManager<?> dataManager) {
        this.dataManager = dataManager;
        return this;
    }

    public PullRefresh headerView(View headerView) {
        this.headerView = headerView;
        return this;
    }

    public PullRefresh footerView(View footerView) {
        this.footerView = footerView;
        return this;
    }

    public PullRefresh emptyView(View emptyView) {
        this.emptyView = emptyView;
        return this;
    }

    public PullRefresh adapter(ListAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public PullRefresh build() {
        // pullListview is not checked here; if it was never set, the first getRefreshableView call
        // fails with a NullPointerException.
        if (dataManager == null) {
            throw new NullPointerException("build之前请先设置ListDataManager");
        }
        if (adapter == null) {
            throw new NullPointerException("build之前请先设置Adapter");
        }
        // Header and footer are added only for ListView content. Other views ignore them. They
        // go in before setAdapter, as ListViews before KitKat reject them after it.
        boolean isListview = pullListview.getRefreshableView() instanceof ListView;
        if (isListview) {
            ListView listView = (ListView) pullListview.getRefreshableView();
            if (headerView != null) {
                // Passing false keeps the header and footer rows from being selectable, and null
                // attaches no data to them.
                listView.addHeaderView(headerView, null, false);
            }
            if (footerView != null) {
                listView.addFooterView(footerView, null, false);
            }

        }

        // AbsListView covers both list and grid content, so the adapter and empty view go on
        // whichever inner view the wrapper holds.
        if (pullListview.getRefreshableView() instanceof AbsListView) {
            AbsListView listView = (AbsListView) pullListview.getRefreshableView();
            listView.setAdapter(adapter);
            if (emptyView != null) {
                // The AdapterView shows emptyView in place of the list while the adapter reports
                // no items.
                listView.setEmptyView(emptyView);
            }
        }

        // Each wrapper takes a listener typed to its own inner view, so the same pair of calls is
        // repeated per branch.
        if (pullListview instanceof PullToRefreshListView) {
            PullToRefreshListView pullToRefreshListView = (PullToRefreshListView) pullListview;
            pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Pull down resets paging to page 0 so the next success replaces the list.
                    dataManager.reloadData();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Pull up asks for the next page, and the manager ignores it while a request
                    // is already running.
                    dataManager.loadData();
                }
            });
        } else if (pullListview instanceof PullToRefreshExpandableListView) {
            PullToRefreshExpandableListView pullExpandableView = (PullToRefreshExpandableListView) pullListview;
            pullExpandableView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ExpandableListView>() {

                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                    dataManager.reloadData();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                    dataManager.loadData();
                }
            });
        } else if (pullListview instanceof PullToRefreshGridView) {

            PullToRefreshGridView pullGridView = (PullToRefreshGridView) pullListview;
            pullGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

                @Override
                public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                    dataManager.reloadData();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                    dataManager.loadData();
                }
            });
        } else if (pullListview instanceof PullToRefreshHeadGridView) {

            PullToRefreshHeadGridView pullHeadGridView = (PullToRefreshHeadGridView) pullListview;
            pullHeadGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridViewWithHeaderAndFooter>() {

                @Override
                public void onPullDownToRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
                    dataManager.reloadData();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
                    dataManager.loadData();
                }
            });
        } else {
            // Any other wrapper type is rejected here, after the adapter has already been set on
            // it.
            throw new ClassCastException("unsupport " + pullListview.getClass().getName());
        }

        return this;
    }

    public void reloadData() {
        // A refresh already on screen is cleared first, so setRefreshing below starts a fresh one.
        if (pullListview.isRefreshing()) {
            pullListview.setRefreshing(false);
        }
        pullListview.setRefreshing();
    }

    public void delayReloadData() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread; the reload runs 1000 ms later.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                reloadData();
            }
        }, 1000);
    }

    public void loadMoreData() {
        // Goes straight to the manager without the view's refresh indicator, unlike reloadData.
        dataManager.loadData();
    }

    public ListDataManager<?> getDataManager() {
        return dataManager;
    }

}
