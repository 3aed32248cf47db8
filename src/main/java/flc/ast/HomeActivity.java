/*
 * Builds the launcher screen: it hands BaseTabFragmentHomeActivity its layout id, the frame the
 * tab pages load into, and three fragment-plus-tab pairs.
 */
package flc.ast;

import java.util.Arrays;
import java.util.List;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PunchFragment;

import qinglv.youxi.chuqi.R;

import stark.common.basic.base.BaseTabFragmentHomeActivity;

/**
 * The launcher: the home, calendar and together-things tabs, in their page-type order.
 */
public class HomeActivity extends BaseTabFragmentHomeActivity<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.flContainer;
    }

    @Override
    protected List<FragmentViewBinder> getFragmentViewBinders() {
        // List order is tab order: home, then calendar, then together-things. Every call makes new
        // fragment instances, each tied to the TextView that serves as its tab.
        return Arrays.asList(new FragmentViewBinder(new HomeFragment(), mDataBinding.tvHome),
                new FragmentViewBinder(new CalendarFragment(), mDataBinding.tvCalendar),
                new FragmentViewBinder(new PunchFragment(), mDataBinding.tvTogether));
    }

    @Override
    public void initData() {
    }
}
