/*
 * Tracks paging for a list loaded from a server through Retrofit and merges each page into the
 * list a DataSource owns. loadData sets a busy flag and calls the subclass's requestData. Its
 * request must end in the callback from getCallback, or in setLoading(false), because loadData
 * skips while the flag stays set. On success the callback clears the list for a reload and appends
 * the page filtered by compareData. It then copies totalCount, pageSize, serverTime and page from
 * the result and calls onLoadCompelet. Any other outcome reaches onLoadFailure as a RetrofitError.
 * reloadData resets page to 0 so the next success replaces the list instead of extending it.
 */
package com.calnenix.android.toyoung.ui.manager;

import com.calnenix.android.toyoung.api.AuthError;
import com.calnenix.android.toyoung.api.RequestListResult;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 列表分页加载数据管理器
 */
public abstract class ListDataManager<T> {
    private boolean isLoading;
    private boolean cancel;
    /**
     * Starts at Integer.MAX_VALUE so hasNextPage is true before the server has reported a total.
     */
    private int totalCount = MAX_COUNT;
    private int pageSize = 10;
    private int serverTime = MAX_COUNT;
    /**
     * 0 means nothing has loaded since the last reload; after a success it holds the page number
     * the server reported.
     */
    private int page;
    private DataSource<T> dataSource;

    public static interface DataSource<T> {
        List<T> getDataList();

        void setDataList(List<T> dataList);


        void notifyDataChange();
    }

    public int getServerTime() {
        return this.serverTime;
    }

    private static final int MAX_COUNT = Integer.MAX_VALUE;

    public ListDataManager(DataSource<T> dataSource) {
        this.dataSource = dataSource;
    }

    public int nextPage() {
        // Example: with page 2 already loaded, 20 items and pageSize 10, getCurrentPage gives
        // 20/10+1 = 3; right after a reset it is always 1.
        int currentPage = page == 0 ? 1 : getCurrentPage();
        return currentPage;
    }

    private int getCurrentPage() {
        // Integer division: 25 items with pageSize 10 also give 3, so a partly filled page is
        // requested again.
        return dataSource.getDataList().size() / pageSize + 1;
    }

    public boolean hasNextPage() {
        return dataSource.getDataList().size() < totalCount;
    }

    private void appendDataList(ArrayList<T> dataList) {
        if (dataList != null) {
            // compareData lets the subclass filter the page against what is already held; a null
            // page still triggers the change notice below.
            dataList = compareData(dataList);
            dataSource.getDataList().addAll(dataList);
        }
        dataSource.notifyDataChange();
    }

    public void reloadData() {
        serverTime = MAX_COUNT;
        page = 0;
        loadData();
    }

    public void loadData() {
        // A call made while a request is in flight is dropped, not queued.
        if (!isLoading()) {
            isLoading = true;
            requestData();
        }
    }

    public void notifyDataSetChanged() {
        dataSource.notifyDataChange();
    }

    public List<T> getDataList() {
        return dataSource.getDataList();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    protected abstract ArrayList<T> compareData(ArrayList<T> dataList);

    protected abstract void requestData();


    protected abstract void onLoadCompelet();

    protected abstract void onLoadFailure(RetrofitError error);

    public int getPageSize() {
        return pageSize;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isReload() {
        return page == 0;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    private Callback<RequestListResult<T>> callback = new Callback<RequestListResult<T>>() {

        @Override
        public void success(RequestListResult<T> result, Response response) {
            isLoading = false;
            // A cancelled result is discarded, but isLoading has already been cleared above so
            // later loads can still start.
            if (!cancel) {
                if (result != null && result.code == 0) {
                    // A page of 0 here means this response answers a reload, so the old items go
                    // before the new page is appended; page is only updated afterward.
                    if (isReload()) {
                        dataSource.getDataList().clear();
                    }
                    appendDataList(result.data);

                    // These server values replace anything passed to setPageSize, so nextPage uses
                    // the server's page size from here on.
                    totalCount = result.totalCount;
                    pageSize = result.pageSize;
                    serverTime = result.serverTime;
                    page = result.page;
                    onLoadCompelet();
                } else {
                    RetrofitError error;
                    // A null body becomes UnknownError, code 1 becomes AuthError, and any other
                    // nonzero code becomes UnknownError carrying the server's message.
                    if (result == null) {
                        error = RetrofitError.unexpectedError(response.getUrl(), new UnknownError("data is null"));
                    } else if (result.code == 1) {
                        error = RetrofitError.unexpectedError(response.getUrl(), new AuthError(result.message));
                    } else {
                        error = RetrofitError.unexpectedError(response.getUrl(), new UnknownError(result.message));
                    }
                    onLoadFailure(error);
                }
            }
        }

        @Override
        public void failure(RetrofitError error) {
            // Network and conversion failures skip the cancel check and always reach
            // onLoadFailure.
            isLoading = false;
            onLoadFailure(error);
        }
    };

    public Callback<RequestListResult<T>> getCallback() {
        return callback;
    }

    public void setDataSource(DataSource<T> dataSource) {
        this.dataSource = dataSource;
    }

}
