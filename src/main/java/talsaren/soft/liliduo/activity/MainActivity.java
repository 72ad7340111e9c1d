/*
 * Hosts the app's four main pages in a swipeable pager with a bottom tab bar, and keeps the tab
 * highlight and the current page in step in both directions. onCreate sets the layout and binds
 * the views, then runs the base setup and init, which configures the header, builds the pager and
 * registers with the WeChat SDK. Tab taps go through onViewClicked to selectTab, which moves the
 * pager. Pager page changes also call selectTab, so swipes update the highlight. onKeyDown needs
 * two back presses within two seconds before ExitHelper closes the app.
 */
package talsaren.soft.liliduo.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.TabPagerAdapter;
import talsaren.soft.liliduo.application.AppConstants;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.base.RefreshListFragment;
import talsaren.soft.liliduo.fragment.CorpsFragment;
import talsaren.soft.liliduo.fragment.InviteFragment;
import talsaren.soft.liliduo.fragment.PersonFragment;
import talsaren.soft.liliduo.fragment.TransFragment;
import talsaren.soft.liliduo.util.ExitHelper;
import talsaren.soft.liliduo.widget.CustomViewPager;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends BaseActivity {
  
  /**
   * List order is the page index: 0 is trade, 1 invite, 2 corps, 3 person. selectTab and
   * onViewClicked use the same numbering.
   */
  private ArrayList<Fragment> fragments;
  private TransFragment transFragment;
  private InviteFragment inviteFragment;
  private CorpsFragment corpsFragment;
  private PersonFragment personFragment;
  @BindView(R.id.main_tab_trans)
  ImageView mainTabTrans;
  @BindView(R.id.main_tab_trans_text)
  TextView mainTabTransText;
  @BindView(R.id.main_tab_trans_layout)
  AutoRelativeLayout mainTabTransLayout;
  @BindView(R.id.main_tab_invite)
  ImageView mainTabInvite;
  @BindView(R.id.main_tab_invite_text)
  TextView mainTabInviteText;
  @BindView(R.id.main_tab_invite_layout)
  AutoRelativeLayout mainTabInviteLayout;
  @BindView(R.id.main_tab_corps)
  ImageView mainTabCorps;
  @BindView(R.id.main_tab_corps_text)
  TextView mainTabCorpsText;
  @BindView(R.id.main_tab_corps_layout)
  AutoRelativeLayout mainTabCorpsLayout;
  @BindView(R.id.main_tab_health_person)
  ImageView mainTabHealthPerson;
  @BindView(R.id.main_tab_health_person_text)
  TextView mainTabHealthPersonText;
  @BindView(R.id.main_tab_health_person_layout)
  AutoRelativeLayout mainTabHealthPersonLayout;
  @BindView(R.id.main_tab)
  AutoLinearLayout mainTab;
  @BindView(R.id.header)
  TalsarenHeader header;
  @BindView(R.id.viewPager)
  CustomViewPager viewPager;

  
  /**
   * Holds the time in milliseconds of the last back press that showed the prompt. Starting at 0
   * means the first press always prompts, because the current time minus 0 is far above 2000.
   */
  long lastBackPressTime=0;
  
  /**
   * Needs the bound header and viewPager, so it must run after ButterKnife.bind.
   */
  private void init() {
    initHeader();
    initViewPager();
    registerWxApp();
  }
  private void registerWxApp() {
    // The API object is created with a null app id, and the app id constant is supplied afterwards
    // through registerApp.
    IWXAPI api = WXAPIFactory.createWXAPI(this, null);
    api.registerApp(AppConstants.wechatAppId);
  }
  
  private void initViewPager() {
    transFragment=new TransFragment();
    inviteFragment=new InviteFragment();
    corpsFragment=new CorpsFragment();
    personFragment=new PersonFragment();
    
    fragments=new ArrayList<>();
    fragments.add(transFragment);
    fragments.add(inviteFragment);
    fragments.add(corpsFragment);
    fragments.add(personFragment);
    
    viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),fragments));
    // A limit of 4 on each side covers all 3 other pages from any position, so none of the four
    // fragments is destroyed while swiping.
    viewPager.setOffscreenPageLimit(4);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
      }
      
      @Override
      public void onPageSelected(int position) {
        // Swipes go through the same styling path as tab taps.
        selectTab(position);
      }
      
      @Override
      public void onPageScrollStateChanged(int state) {
        
      }
    });
  }
  
  private void initHeader() {
    // The "center" entry gives the header the app name as its title.
    HashMap<String, Object> prams = new HashMap<String, Object>();
    prams.put("center", getResources().getString(R.string.app_name));
    header.configure(this, prams);
  }
  
  /**
   * Called from both tab taps and the pager's onPageSelected callback, so repeating it for the same index must
   * give the same result. It resets the tab styling first, then highlights num. Any value other
   * than 0-3 falls to default and keeps only the reset look.
   */
  public void selectTab(int num) {
    viewPager.setCurrentItem(num);
    // Holds a colour resource id, not a colour value. Each case turns it into a colour with
    // getColor.
    int yellow=R.color.back_yellow;
    mainTabTransText.setTextColor(getResources().getColor(R.color.main_tab_color));
    mainTabCorpsText.setTextColor(getResources().getColor(R.color.main_tab_color));
    mainTabHealthPersonText.setTextColor(getResources().getColor(R.color.main_tab_color));
    mainTabInviteText.setTextColor(getResources().getColor(R.color.main_tab_color));
    mainTabTrans.setBackgroundDrawable(getResources().getDrawable(R.drawable.trans_class_grey_small));
    mainTabInvite.setBackgroundDrawable(getResources().getDrawable(R.drawable.notselected));
    mainTabCorps.setBackgroundDrawable(getResources().getDrawable(R.drawable.notselecteddefense));
    mainTabHealthPerson.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected));
    // Example: selectTab(2) first greys all four labels and sets every icon to its default. It
    // then turns only the corps label yellow and switches its icon to the defense drawable.
    switch(num){
      case 0:
        mainTabTransText.setTextColor(getResources().getColor(yellow));
        mainTabTrans.setBackgroundDrawable(getResources().getDrawable(R.drawable.trans_class_yellow_small));
        break;
      case 1:
        mainTabInviteText.setTextColor(getResources().getColor(yellow));
        mainTabInvite.setBackgroundDrawable(getResources().getDrawable(R.drawable.invitationselected));
        break;
      case 2:
        mainTabCorpsText.setTextColor(getResources().getColor(yellow));
        mainTabCorps.setBackgroundDrawable(getResources().getDrawable(R.drawable.defense));
        break;
      case 3:
        mainTabHealthPersonText.setTextColor(getResources().getColor(yellow));
        mainTabHealthPerson.setBackgroundDrawable(getResources().getDrawable(R.drawable.mine));
        break;
      default:
        break;
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The layout is set and bound before super.onCreate and init. init reaches header and
    // viewPager through the bound fields.
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);
    super.onCreate(savedInstanceState);
    init();
  }
  
  /**
   * "Try again" on the trade tab's lists loads each of them again.
   */
  @Override
  public void reload() {
    // Only child fragments of the trade page that are RefreshListFragment are refreshed. Other
    // child fragments are skipped.
    for (Fragment list : transFragment.getChildFragmentManager().getFragments())
      if (list instanceof RefreshListFragment) ((RefreshListFragment) list).onRefresh();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // A repeat count of 0 keeps a held-down key from counting as the second press.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
      // Example: a press at time t shows the toast and stores t. A press at t+1500 exits. A press
      // at t+2500 shows the toast again and stores the new time.
      if (System.currentTimeMillis() - lastBackPressTime > 2000) {// 判断间隔时间
        Toast.makeText(this, "再按一次返回键退出" + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        lastBackPressTime = System.currentTimeMillis();
      } else {// 退出程序
        new ExitHelper().exitApp(this);
      }
      // The press is consumed in both branches, so the default back handling never finishes the
      // activity here.
      return true;
    }
    
    return super.onKeyDown(keyCode, event);
  }
  
  /**
   * Each container id maps to its page index. An id outside these four matches no case and does
   * nothing.
   */
  @OnClick({R.id.main_tab_trans_layout, R.id.main_tab_invite_layout, R.id.main_tab_corps_layout, R.id.main_tab_health_person_layout})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.main_tab_trans_layout:
        selectTab(0);
        break;
      case R.id.main_tab_invite_layout:
        selectTab(1);
        break;
      case R.id.main_tab_corps_layout:
        selectTab(2);
        break;
      case R.id.main_tab_health_person_layout:
        selectTab(3);
        break;
    }
  }
}
