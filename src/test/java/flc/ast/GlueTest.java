/*
 * Drives small glue classes against real targets under Robolectric. A binder proxy calls an
 * in-process Binder, and listeners and DeferredAction move a video player through progress,
 * clarity, replay and release. Click listeners route taps into three adapter kinds, and
 * DeferredAction runs its action on six other target types. The player test reads and resets
 * static state shared across tests: Media.did, Jzvd.CURRENT_JZVD and Jzvd.WIFI_TIP_DIALOG_SHOWED.
 * The helpers used without qualification are inherited from AppTest.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Binder;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.*;
import cn.jzvd.*;
import com.chad.library.adapter.base.*;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.*;
import com.stark.camera.kit.height.AltimeterHelpDialog;
import com.zhpan.bannerview.*;
import deviceid.ipc.IDeviceIdInterface.DeviceIdStub.DeviceIdProxy;
import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.*;
import loadmore.LoadMoreOwner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Jobs 12 and 13: the device-id proxy and the app.callback glue, each on a real target. */
public class GlueTest extends AppTest {
    /**
     * The interface token the service checks on every call. The proxy must write the same token
     * first, or Parcel.enforceInterface throws a SecurityException before any reply is written.
     */
    static final String TOKEN = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";

    /** A device's id service as a plain Binder: 1 answers the id, 3 whether ids are supported. */
    static class IdService extends Binder {
        /**
         * The int code 3 answers with. The tests below expect the proxy to read the default 0 as
         * false and 2 as true.
         */
        int supported;
        /**
         * When set, every call, whatever its code, writes this exception as its reply and reports
         * itself as handled.
         */
        RuntimeException error;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // The token is checked before the error branch, so even a failing reply needs a
            // correctly headed request.
            data.enforceInterface(TOKEN);
            if (error != null) {
                // Parcel can carry only a fixed set of exception types, IllegalStateException
                // among them, which is why the test uses that type.
                reply.writeException(error);
            } else if (code == 1) {
                reply.writeNoException();
                reply.writeString("oaid-42");
            } else if (code == 3) {
                reply.writeNoException();
                reply.writeInt(supported);
            } else {
                // False tells the Binder framework the code is unknown, so the caller's transact
                // also returns false.
                return false;
            }
            return true;
        }
    }

    @Test
    public void deviceIdProxyAsksTheRemoteBinder() throws Exception {
        // A plain Binder in the same process runs onTransact on the calling thread, so the proxy's
        // transact returns synchronously.
        IdService service = new IdService();
        DeviceIdProxy proxy = new DeviceIdProxy(service);
        assertEquals("oaid-42", proxy.getOaid());
        // The service's supported field is still 0 here.
        assertFalse(proxy.isSupported());
        service.supported = 2;
        assertTrue(proxy.isSupported());
    }

    @Test
    public void deviceIdProxyThrowsWhatTheRemoteWrites() throws Exception {
        // The error is written as the reply, then re-read and rethrown by the proxy with its
        // message intact.
        IdService service = new IdService();
        service.error = new IllegalStateException("no id");
        DeviceIdProxy proxy = new DeviceIdProxy(service);
        try {
            proxy.getOaid();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("no id", e.getMessage());
        }
    }

    /** A media engine at 30 s of 2 min that records what the player asks of it. */
    public static class Media extends JZMediaSystem {
        /**
         * The player is given only the engine class and creates the instance itself, so the test
         * keeps no reference to it; this static log is how assertions see what was called. It must
         * be reset before each check.
         */
        static String did = "";

        public Media(Jzvd jzvd) {
            super(jzvd);
        }

        /**
         * Prepare does nothing, so no real media is opened and nothing reports the player as
         * prepared.
         */
        @Override public void prepare() { }
        @Override public void start() { did += "start "; }
        @Override public void release() { did += "release "; }
        /**
         * These fixed values make progress 30000 * 100 / 120000 = 25 and the current time "00:30".
         */
        @Override public long getCurrentPosition() { return 30000; }
        @Override public long getDuration() { return 120000; }
    }

    @Test
    public void playerGlue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JzvdStd player = new JzvdStd(activity);
        LinkedHashMap<String, String> urls = new LinkedHashMap<>();
        urls.put("HD", "/hd.mp4");
        urls.put("SD", "/sd.mp4");
        JZDataSource source = new JZDataSource(urls, "Trip");
        // LinkedHashMap keeps insertion order, so HD is clarity index 0 and SD is index 1.
        player.setUp(source, Jzvd.SCREEN_NORMAL, Media.class);
        player.startVideo();
        // With prepare doing nothing, the state is set to playing by hand so the progress action
        // treats the player as playing.
        player.state = Jzvd.STATE_PLAYING;

        // Player progress: 30 s of 2 min is 25 %.
        new DeferredAction(player).run();
        assertEquals(25, player.progressBar.getProgress());
        assertEquals("00:30", player.currentTimeTextView.getText().toString());

        // Clarity switch to the second url, keeping the position.
        LinearLayout layout = new LinearLayout(activity);
        // Each child's tag is its index into the url map, so the child tagged 1 stands for "SD".
        for (int i = 0; i < 2; i++) {
            TextView item = new TextView(activity);
            item.setTag(i);
            layout.addView(item);
        }
        // Clicking the second child switches clarity. The assertions below show the same data
        // source is kept, its current url moves to "/sd.mp4", and the engine's 30000 ms position
        // is held in seekToInAdvance for the new url.
        new ViewClickListener(player, layout).onClick(layout.getChildAt(1));
        assertSame(source, player.jzDataSource);
        assertEquals("/sd.mp4", source.getCurrentUrl());
        assertEquals("SD", player.clarity.getText().toString());
        assertEquals(30000, player.seekToInAdvance);
        // The chosen entry turns the highlight colour and the rest turn white.
        assertEquals(Color.parseColor("#fff85959"), ((TextView) layout.getChildAt(1)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) layout.getChildAt(0)).getCurrentTextColor());

        // Replay when paused clicks start (the engine resumes); otherwise playback starts anew.
        Dialog dialog = new Dialog(activity);
        dialog.show();
        // Clears the log so only the replay's calls are checked.
        Media.did = "";
        player.state = Jzvd.STATE_PAUSE;
        // From STATE_PAUSE the listener dismisses the dialog and calls the engine's start, and the
        // state moves back to playing.
        new JzvdReplayListener(player).onClick(dialog, 0);
        assertFalse(dialog.isShowing());
        assertEquals("start ", Media.did);
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        // With CURRENT_JZVD cleared, finding it set again afterwards proves the listener started
        // playback anew from STATE_NORMAL, which leaves the player preparing.
        Jzvd.CURRENT_JZVD = null;
        player.state = Jzvd.STATE_NORMAL;
        new JzvdReplayListener(player).onClick(dialog, 0);
        assertSame(player, Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        // Release stops every player.
        dialog.show();
        // Release dismisses the dialog, clears CURRENT_JZVD and calls the engine's release.
        new JzvdReleaseListener(player).onClick(dialog, 0);
        assertFalse(dialog.isShowing());
        assertNull(Jzvd.CURRENT_JZVD);
        // EndsWith is used because the log still holds calls from the replays above.
        assertTrue(Media.did.endsWith("release "));
        // Resets the static flag so it does not carry over into other tests in the same JVM.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;

        StringBuilder line = new StringBuilder("at ");
        // Puts the player's hashCode between the existing text and the suffix, then logs the whole
        // line under the tag. ShadowLog captures that log for the check below.
        JzvdLog.appendHashAndLog(player, line, " end", "JZ");
        assertEquals("at " + player.hashCode() + " end", line.toString());
        assertEquals(line.toString(), ShadowLog.getLogsForTag("JZ").get(0).msg);
    }

    @Test
    public void adapterClicksReachTheirItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();

        // 1: binder adapter with a header row: the binder hears the item below the header.
        BaseBinderAdapter binderAdapter = new BaseBinderAdapter();
        binderAdapter.addItemBinder(String.class, new QuickItemBinder<String>() {
            @Override public int getLayoutId() { return android.R.layout.simple_list_item_1; }
            @Override public void convert(BaseViewHolder holder, String s) { }
            @Override public void onClick(BaseViewHolder h, View v, String s, int i) { clicks.add(s + i); }
        });
        binderAdapter.addHeaderView(new TextView(activity));
        binderAdapter.setList(Arrays.asList("a", "b"));
        View button = new View(activity);
        // The tapped view is unrelated to the row, so the item and index must come from the
        // holder's position.
        new ViewClickListener((BaseViewHolder) holderAt(activity, binderAdapter, 2), binderAdapter).onClick(button);

        // 2: provider adapter: the provider hears the row.
        BaseProviderMultiAdapter<String> providerAdapter = new BaseProviderMultiAdapter<String>() {
            @Override protected int getItemType(List<? extends String> data, int position) { return 0; }
        };
        providerAdapter.addItemProvider(new BaseItemProvider<String>() {
            @Override public int getItemViewType() { return 0; }
            @Override public int getLayoutId() { return android.R.layout.simple_list_item_1; }
            @Override public void convert(BaseViewHolder holder, String s) { }
            @Override public void onClick(BaseViewHolder h, View v, String s, int i) { clicks.add(s + i); }
        });
        providerAdapter.setList(Arrays.asList("c", "d"));
        new ViewClickListener((BaseViewHolder) holderAt(activity, providerAdapter, 1), providerAdapter).onClick(button);

        // 3: multi-type adapter: its item-click listener hears the tapped row's position.
        MultiItemTypeAdapter<String> easy = new MultiItemTypeAdapter<String>() {
            @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                ViewHolder holder = new ViewHolder(new TextView(parent.getContext()));
                // SetListener is what wires the row's click to the item-click listener, so this
                // override must keep calling it.
                setListener(holder);
                return holder;
            }
            @Override public void onBindViewHolder(ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 2; }
        };
        easy.setOnItemClickListener((v, h, position) -> clicks.add("e" + position));
        // The row's own click reaches the listener with position 1.
        holderAt(activity, easy, 1).itemView.performClick();

        // Each route fired once, in the order the taps were made.
        assertEquals(Arrays.asList("b1", "d1", "e1"), clicks);
    }

    /**
     * Shows the adapter in a RecyclerView sized exactly 480x800 and lays it out, so rows in view
     * are bound and findViewHolderForAdapterPosition can return them; it returns null for a row
     * that was not laid out. Each call replaces the activity's content view.
     */
    private static RecyclerView.ViewHolder holderAt(Activity activity, RecyclerView.Adapter<?> adapter, int position) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void deferredActionsRunTheirTargets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder ran = new StringBuilder();

        LoadMoreOwner owner = new LoadMoreOwner();
        // Run once before any listener is set; the final string shows this run added nothing.
        new DeferredAction(owner).run();
        owner.onLoadMoreListener = () -> ran.append("more ");
        // With the listener set, the run appends "more ".
        new DeferredAction(owner).run();

        new DeferredAction(() -> ran.append("popup ")).run();

        new DeferredAction(new AltimeterHelpDialog(activity, () -> ran.append("altimeter "))).run();

        // Robolectric runs the test on the main thread, so dispose calls onDispose at once instead
        // of posting it.
        MainThreadDisposable mainThread = new MainThreadDisposable() {
            @Override protected void onDispose() { ran.append("main "); }
        };
        new DeferredAction(mainThread).run();
        assertTrue(mainThread.isDisposed());

        BannerViewPager<String> pager = new BannerViewPager<>(activity);
        activity.setContentView(pager); // a banner turns only while it is shown
        // The adapter is set directly before create, which builds pages for the two items.
        pager.mBannerPagerAdapter = new BaseBannerAdapter<String>() {
            @Override protected void bindData(com.zhpan.bannerview.BaseViewHolder<String> h, String s, int position, int size) { }
            @Override protected int getLayoutId(int viewType) { return android.R.layout.simple_list_item_1; }
        };
        pager.create(Arrays.asList("x", "y"));
        new DeferredAction(pager).run();
        // One run turns the banner from page 0 to page 1.
        assertEquals(1, pager.getCurrentItem());

        // FromRunnable's disposable runs its runnable once, when it is disposed.
        Disposable disposable = Disposable.fromRunnable(() -> ran.append("disposed"));
        new DeferredAction(disposable).run();
        assertTrue(disposable.isDisposed());
        // The string's order shows each target's action ran exactly once, in turn.
        assertEquals("more popup altimeter main disposed", ran.toString());
    }
}
