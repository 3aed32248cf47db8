package loadmore;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Holds the listener that a deferred load-more call (app.callback.DeferredAction kind 1) invokes.
 */
public class LoadMoreOwner {
    // May stay null: the deferred call is then dropped.
    public OnLoadMoreListener onLoadMoreListener;
}
