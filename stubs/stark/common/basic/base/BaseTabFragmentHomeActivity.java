// Stand-in for the stark SDK's BaseTabFragmentHomeActivity: a home screen whose tab views switch fragments.
package stark.common.basic.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import app.callback.ViewClickListener;

public abstract class BaseTabFragmentHomeActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    private List<FragmentViewBinder> mBinders;

    /** A tab: its fragment and the view that is tapped to show it. */
    public static class FragmentViewBinder {
        public Fragment fragment;
        public final View tabView;

        public FragmentViewBinder(Fragment fragment, View tabView) {
            this.fragment = fragment;
            this.tabView = tabView;
        }
    }

    protected abstract int getFragmentContainerId();

    protected abstract List<FragmentViewBinder> getFragmentViewBinders();

    /** Adds every tab's fragment to the container and shows the first; subclasses call super. */
    @Override
    public void initView() {
        mBinders = getFragmentViewBinders();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < mBinders.size(); i++) {
            FragmentViewBinder binder = mBinders.get(i);
            // After a re-creation the manager already holds the tab's fragment: that one is used.
            Fragment restored = manager.findFragmentByTag("tab" + i);
            if (restored != null) {
                binder.fragment = restored;
            } else {
                transaction.add(getFragmentContainerId(), binder.fragment, "tab" + i);
            }
            binder.tabView.setOnClickListener(new ViewClickListener(this, binder));
        }
        transaction.commitNow();
        if (!mBinders.isEmpty()) {
            onTabClick(this, mBinders.get(0), mBinders.get(0).tabView);
        }
    }

    /** Shows the binder's fragment, hides the others and marks only its tab view selected. */
    public static void onTabClick(BaseTabFragmentHomeActivity<?> activity, FragmentViewBinder binder, View view) {
        List<FragmentViewBinder> binders = activity.mBinders;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (FragmentViewBinder each : binders) {
            if (each == binder) {
                transaction.show(each.fragment);
            } else {
                transaction.hide(each.fragment);
            }
            each.tabView.setSelected(each == binder);
        }
        transaction.commitNow();
    }
}
