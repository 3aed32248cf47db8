/*
 * Wraps one of several targets together with a kind code so that a single Runnable type can be
 * posted and later perform an action specific to that target. Each constructor fixes the pair
 * (kind, target), and run() switches on kind and casts target back to the matching type. Some
 * cases do the work inline: player progress and the load-more callback. The others hand the target
 * to a static helper on its own class or call dispose() on it. Neither field changes after
 * construction.
 */
package app.callback;

import cn.jzvd.Jzvd;

import com.lxj.xpopup.util.XPopupUtils;
import com.stark.camera.kit.height.AltimeterHelpDialog;
import com.zhpan.bannerview.BannerViewPager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import loadmore.LoadMoreOwner;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {
    // Selects which action run() performs on target.
    public final int kind;
    /**
     * The object the action runs on. Its runtime type must match kind, because run() casts it
     * without checking; only the constructors pair the two.
     */
    public final Object target;

    public DeferredAction(Jzvd player) {
        this.kind = 0;
        this.target = player;
    }

    public DeferredAction(Runnable r) {
        this.kind = 2;
        this.target = r;
    }

    public DeferredAction(LoadMoreOwner loadMoreOwner) {
        this.kind = 1;
        this.target = loadMoreOwner;
    }

    public DeferredAction(AltimeterHelpDialog helpDialog) {
        this.kind = 3;
        this.target = helpDialog;
    }

    public DeferredAction(BannerViewPager pager) {
        this.kind = 4;
        this.target = pager;
    }

    public DeferredAction(MainThreadDisposable mainThreadDisposable) {
        this.kind = 5;
        this.target = mainThreadDisposable;
    }

    public DeferredAction(Disposable disposable) {
        this.kind = 6;
        this.target = disposable;
    }

    @Override
    public final void run() {
        // Codes are not in constructor order: the Runnable constructor uses 2, and the
        // LoadMoreOwner constructor uses 1.
        switch (this.kind) {
            case 0:
                Jzvd player = (Jzvd) this.target;
                long currentPositionWhenPlaying = player.getCurrentPositionWhenPlaying();
                long duration = player.getDuration();
                // The percentage is multiplied before dividing so that integer division keeps
                // precision, and a zero duration is replaced by 1 to avoid dividing by zero. For
                // example, position 30000 and duration 120000 give 100*30000/120000 = 25.
                player.onProgress((int) ((100 * currentPositionWhenPlaying) / (duration == 0 ? 1 : duration)), currentPositionWhenPlaying, duration);
                return;
            case 1:
                LoadMoreOwner loadMoreOwner = (LoadMoreOwner) this.target;
                Intrinsics.checkNotNullParameter(loadMoreOwner, "this$0");
                OnLoadMoreListener listener = loadMoreOwner.onLoadMoreListener;
                // With no listener registered, the action does nothing.
                if (listener != null) {
                    listener.onLoadMore();
                    return;
                }
                return;
            case 2:
                // The wrapped Runnable is not run here directly; it is passed to
                // XPopupUtils.runOnMainThread.
                XPopupUtils.runOnMainThread((Runnable) this.target);
                return;
            case 3:
                AltimeterHelpDialog.runPending((AltimeterHelpDialog) this.target);
                return;
            case 4:
                BannerViewPager.handlePosition((BannerViewPager) this.target);
                return;
            case 5:
                // onDispose() is protected: dispose() runs it once, on the main thread.
                ((MainThreadDisposable) this.target).dispose();
                return;
            // Handles kind 6, the plain Disposable constructor.
            default:
                ((Disposable) this.target).dispose();
                return;
        }
    }
}
