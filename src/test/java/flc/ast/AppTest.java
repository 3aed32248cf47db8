package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stark.common.basic.utils.FastClickUtil;

/** Base of the app's Robolectric tests: a fresh app, taps as a user makes them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The static last-click time would otherwise carry over from the previous test.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", -1L);
        // Background work runs at once; its result still comes through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /** A user's tap: past the fast-click window, then the main looper runs what it posted. */
    protected static void tap(View view) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Builds the activity that was started last, as the system would. */
    protected <T extends Activity> T startedActivity(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
