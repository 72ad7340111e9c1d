/*
 * Shows the current user's avatar, name and earnings figures above two tabs that host
 * CorpsClassFragment and CorpsGetFragment. onCreateView inflates and binds the views. initView
 * then builds the tab pager, fills the header from UserQuery and requests the main corps data. The
 * request's callback writes three totals into the text views, and CorpsClassFragment issues the
 * same request for its own counts. The rule button opens a dialog through TransDialogs.
 */
package talsaren.soft.liliduo.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.TabPagerAdapter;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseFragment;
import talsaren.soft.liliduo.bean.result.MainCorpsResult;
import talsaren.soft.liliduo.util.ImageLoader;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.widget.CircleImageView;
import talsaren.soft.liliduo.widget.TransDialogs;

import java.util.ArrayList;

public class CorpsFragment extends BaseFragment {
    @BindView(R.id.corps_header)
    CircleImageView corpsHeader;
    @BindView(R.id.corps_name)
    TextView corpsName;
    @BindView(R.id.corps_all_get)
    TextView corpsAllGet;
    @BindView(R.id.corps_not_end)
    TextView corpsNotEnd;
    @BindView(R.id.corps_corps_get)
    TextView corpsCorpsGet;
    @BindView(R.id.corps_view)
    Button corpsView;
    @BindView(R.id.corps_tab)
    TabLayout corpsTab;
    @BindView(R.id.corps_viewpage)
    ViewPager corpsViewpage;
    /**
     * Holds the child fragments in tab order, the class page first and the earnings page second;
     * the two typed fields below refer to the same instances.
     */
    private ArrayList<Fragment> pages;
    private CorpsClassFragment classFragment;
    private CorpsGetFragment getFragment;

    @Override
    protected void initView() {
        initTabs();
        ImageLoader.load(corpsHeader, UserQuery.getCurrentUserHeader(), getActivity());
        corpsName.setText(UserQuery.getCurrentUser().getChnName());
        loadStats();
    }

    private void loadStats() {
        // As in CorpsClassFragment, the host must be an RxAppCompatActivity or the cast throws.
        ApiClient.getInstance().request(
                ApiClient.ApiRequest.getMainCorps(
                        UserQuery.getCurrentUserId("userId")
                ), (RxAppCompatActivity) getActivity(), new ResultCallback<ArrayList<MainCorpsResult>>() {
                    @Override
                    public void onSuccess(ArrayList<MainCorpsResult> userResults) {
                        // Null or empty results leave the three totals untouched, and only the
                        // first element is read.
                        if (userResults != null && userResults.size() != 0) {
                            corpsAllGet.setText(userResults.get(0).getUser().getReturnMoneyTotal() + "");
                            corpsNotEnd.setText(userResults.get(0).getUser().getReturnMoney() + "");
                            // When both counts are numeric, the addition runs before the
                            // concatenation with "", so counts of 3 and 5 show as 8 rather than
                            // 35.
                            corpsCorpsGet.setText(userResults.get(0).getCorpsCount().getQiBingCount()
                                    + userResults.get(0).getCorpsCount().getBuBingCount() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }, true);
    }

    /**
     * The titles list is built parallel to pages, so title i belongs to page i. The child fragment
     * manager is used because these pages are nested inside this fragment and follow its
     * lifecycle.
     */
    private void initTabs() {
        pages = new ArrayList<>();
        classFragment = new CorpsClassFragment();
        getFragment = new CorpsGetFragment();
        pages.add(classFragment);
        pages.add(getFragment);
        corpsTab.setTabMode(TabLayout.MODE_FIXED);
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("战队分级");
        tabs.add("战队收益");
        corpsTab.addTab(corpsTab.newTab().setText("战队分级"));
        corpsTab.addTab(corpsTab.newTab().setText("战队分级"));
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pages, tabs);
        corpsViewpage.setAdapter(pagerAdapter);
        // setupWithViewPager removes the tabs added above, recreates them from the adapter's page
        // titles and keeps tab selection and page swiping in step.
        corpsTab.setupWithViewPager(corpsViewpage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_corps, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.corps_view)
    public void onViewClicked() {
        TransDialogs.showCorpsRuleDialog(getActivity());
    }

}
