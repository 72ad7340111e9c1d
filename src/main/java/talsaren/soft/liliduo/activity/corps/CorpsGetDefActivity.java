/*
 * Shows two amounts passed in the launching Intent and four period pages of CorpsGetDefFragment
 * ("all", "today", "week", "month") in a tabbed pager. onCreate sets and binds the layout before
 * init, which titles the header and then builds the tabs. The titles list, the tabs and the
 * fragments list share one order, so index 0 is the all-time page.
 */
package talsaren.soft.liliduo.activity.corps;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.TabPagerAdapter;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.fragment.CorpsGetDefFragment;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.ArrayList;
import java.util.HashMap;

public class CorpsGetDefActivity extends BaseActivity {
  
  @BindView(R.id.header)
  TalsarenHeader header;
  @BindView(R.id.gorps_no_end)
  TextView gorpsNoEnd;
  @BindView(R.id.gorps_has_end)
  TextView gorpsHasEnd;
  @BindView(R.id.corps_get_tab)
  TabLayout corpsGetTab;
  @BindView(R.id.corps_get_viewpage)
  ViewPager corpsGetViewpage;
  
  private CorpsGetDefFragment allFragment;
  private CorpsGetDefFragment todayFragment;
  private CorpsGetDefFragment weekFragment;
  private CorpsGetDefFragment monthFragment;
  
  private ArrayList<Fragment> fragments;
  private String moneyTotal="";
  private String money="";
  
  private void init() {
    initHeader();
    initTabs();
  }
  
  private void initTabs() {
    // A missing extra reads as 0 and is shown as "0". Callers must use these exact keys,
    // "MoneyTotle" and "Money". moneyTotal goes to gorpsNoEnd and money to gorpsHasEnd.
    moneyTotal = String.valueOf(getIntent().getIntExtra("MoneyTotle", 0));
    money = String.valueOf(getIntent().getIntExtra("Money", 0));
    gorpsNoEnd.setText(moneyTotal);
    gorpsHasEnd.setText(money);

    fragments=new ArrayList<>();
    // Each page is the same fragment class told which period to show by the string it is
    // constructed with.
    allFragment=new CorpsGetDefFragment("all");
    todayFragment=new CorpsGetDefFragment("today");
    weekFragment=new CorpsGetDefFragment("week");
    monthFragment=new CorpsGetDefFragment("month");
    
    fragments.add(allFragment);
    fragments.add(todayFragment);
    fragments.add(weekFragment);
    fragments.add(monthFragment);
    corpsGetTab.setTabMode(TabLayout.MODE_FIXED);
    
    // The titles must stay in the same order as fragments, because the adapter pairs them by
    // index.
    ArrayList<String> titles=new ArrayList<>();
    titles.add("全部");
    titles.add("今天");
    titles.add("一周");
    titles.add("当月");
  
    // setupWithViewPager below rebuilds the tab row from the adapter's pages, so the pager's
    // adapter decides the tabs that finally appear.
    corpsGetTab.addTab(corpsGetTab.newTab().setText("全部"));
    corpsGetTab.addTab(corpsGetTab.newTab().setText("今天"));
    corpsGetTab.addTab(corpsGetTab.newTab().setText("一周"));
    corpsGetTab.addTab(corpsGetTab.newTab().setText("当月"));
  
    TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments,titles);
    corpsGetViewpage.setAdapter(adapter);
    // This links tab taps and swipes, so selecting either one moves the other.
    corpsGetTab.setupWithViewPager(corpsGetViewpage);
    
  }
  
  private void initHeader() {
    HashMap<String, Object> prams = new HashMap<>();
    prams.put("center", "战队详情");
    prams.put("left", "left");
    header.configure(CorpsGetDefActivity.this, prams);
    
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The layout is bound before init, because initTabs and initHeader touch the bound views.
    setContentView(R.layout.activity_corps_get_def);
    ButterKnife.bind(this);
    super.onCreate(savedInstanceState);
    init();
  }
}
