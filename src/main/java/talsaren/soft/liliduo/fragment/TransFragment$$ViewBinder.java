/*
 * Binds TransFragment's view fields and click handlers to the views of an inflated layout through
 * ButterKnife's Finder, and undoes that binding on request. bind returns a ViewBinding, whose
 * constructor looks up each required id in source and stores it on the fragment. For the nine
 * clickable ids it also installs a DebouncingOnClickListener that forwards to the fragment's
 * handler. It keeps those clickable views in its own fields so unbind can detach their listeners.
 * unbind nulls every fragment field and throws if the binding was already cleared.
 */
package talsaren.soft.liliduo.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import talsaren.soft.liliduo.R;

/**
 * ButterKnife looks up this class for TransFragment and calls bind with the finder strategy, the
 * fragment and the object to search, which is the root view given to ButterKnife.bind in
 * onCreateView.
 */
public class TransFragment$$ViewBinder<T extends talsaren.soft.liliduo.fragment.TransFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups and listener wiring happen eagerly in the ViewBinding constructor, so a missing
    // or mistyped id fails here rather than on first use.
    return new ViewBinding<>(target, finder, source);
  }

  /**
   * Owns the binding state for one fragment instance; the returned Unbinder is the only way to
   * release it.
   */
  protected static class ViewBinding<T extends talsaren.soft.liliduo.fragment.TransFragment> implements Unbinder {
    /**
     * Doubles as the cleared flag: unbind sets it to null, and a second unbind detects that and
     * throws.
     */
    protected T target;
    /**
     * These nine view fields exist only so unbind can remove the click listeners; the fragment
     * holds its own typed references separately.
     */
    private View viewPersonCenter;
    private View viewTicket;
    private View viewGet;
    private View viewPut;
    private View viewClass1Layout;
    private View viewClass2Layout;
    private View viewClass3Layout;
    private View viewBuyUp;
    private View viewBuyDown;

    protected ViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The quoted description only ends up in the exception message when the id is absent or the
      // view cannot be cast to the requested class.
      target.transHeader = finder.findRequiredViewAsType(source, R.id.trans_header, "field 'transHeader'", ImageView.class);
      // Clickable views are fetched as plain View first because the same reference is needed for
      // the typed field, the listener and the saved copy; castView then casts to the field's
      // declared type.
      view = finder.findRequiredView(source, R.id.trans_person_center, "field 'transPersonCenter' and method 'toPerCenter'");
      target.transPersonCenter = finder.castView(view, R.id.trans_person_center, "field 'transPersonCenter'");
      viewPersonCenter = view;
      // The debouncing listener drops a repeat click that arrives before the previous one has been
      // handled, so one tap does not open the person-center tab twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // toPerCenter takes no argument, so the clicked view p0 is discarded.
          target.toPerCenter();
        }
      });
      target.transBalanceText = finder.findRequiredViewAsType(source, R.id.trans_balance_text, "field 'transBalanceText'", TextView.class);
      target.transBalance = finder.findRequiredViewAsType(source, R.id.trans_balance, "field 'transBalance'", TextView.class);
      view = finder.findRequiredView(source, R.id.trans_ticket, "field 'transTicket' and method 'onTopClicked'");
      target.transTicket = finder.castView(view, R.id.trans_ticket, "field 'transTicket'");
      viewTicket = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Ticket, get and put all route to the same onTopClicked, which picks its action by
          // switching on the clicked view's id.
          target.onTopClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.trans_get, "field 'transGet' and method 'onTopClicked'");
      target.transGet = finder.castView(view, R.id.trans_get, "field 'transGet'");
      viewGet = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTopClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.trans_put, "field 'transPut' and method 'onTopClicked'");
      target.transPut = finder.castView(view, R.id.trans_put, "field 'transPut'");
      viewPut = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTopClicked(p0);
        }
      });
      target.transClass1Left = finder.findRequiredViewAsType(source, R.id.trans_class1_left, "field 'transClass1Left'", TextView.class);
      target.transClass1Right = finder.findRequiredViewAsType(source, R.id.trans_class1_right, "field 'transClass1Right'", TextView.class);
      view = finder.findRequiredView(source, R.id.trans_class1_layout, "field 'transClass1Layout' and method 'onClassClick'");
      target.transClass1Layout = finder.castView(view, R.id.trans_class1_layout, "field 'transClass1Layout'");
      viewClass1Layout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All three market rows share onClassClick; the row is identified by p0's id, so p0 must
          // be passed through unchanged.
          target.onClassClick(p0);
        }
      });
      target.transClass2Left = finder.findRequiredViewAsType(source, R.id.trans_class2_left, "field 'transClass2Left'", TextView.class);
      target.transClass2Right = finder.findRequiredViewAsType(source, R.id.trans_class2_right, "field 'transClass2Right'", TextView.class);
      view = finder.findRequiredView(source, R.id.trans_class2_layout, "field 'transClass2Layout' and method 'onClassClick'");
      target.transClass2Layout = finder.castView(view, R.id.trans_class2_layout, "field 'transClass2Layout'");
      viewClass2Layout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClassClick(p0);
        }
      });
      target.transClass3Left = finder.findRequiredViewAsType(source, R.id.trans_class3_left, "field 'transClass3Left'", TextView.class);
      target.transClass3Right = finder.findRequiredViewAsType(source, R.id.trans_class3_right, "field 'transClass3Right'", TextView.class);
      view = finder.findRequiredView(source, R.id.trans_class3_layout, "field 'transClass3Layout' and method 'onClassClick'");
      target.transClass3Layout = finder.castView(view, R.id.trans_class3_layout, "field 'transClass3Layout'");
      viewClass3Layout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClassClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.trans_buy_up, "field 'transBuyUp' and method 'onBuyClicked'");
      target.transBuyUp = finder.castView(view, R.id.trans_buy_up, "field 'transBuyUp'");
      viewBuyUp = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Both buy buttons go to onBuyClicked, which reads the id of this view to choose the up
          // or down direction.
          target.onBuyClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.trans_buy_down, "field 'transBuyDown' and method 'onBuyClicked'");
      target.transBuyDown = finder.castView(view, R.id.trans_buy_down, "field 'transBuyDown'");
      viewBuyDown = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBuyClicked(p0);
        }
      });
      // These last three views are bound without listeners; the fragment drives them itself.
      target.kWebView = finder.findRequiredViewAsType(source, R.id.kWebView, "field 'kWebView'", WebView.class);
      target.transTab = finder.findRequiredViewAsType(source, R.id.trans_tab, "field 'transTab'", TabLayout.class);
      target.transViewpage = finder.findRequiredViewAsType(source, R.id.trans_viewpage, "field 'transViewpage'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against double unbind; without it the listener calls below would throw a
      // NullPointerException on the already-nulled saved views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fragment fields stops the fragment from pinning the destroyed view tree;
      // refreshBalance's transBalance null check relies on this after the view is gone.
      target.transHeader = null;
      target.transPersonCenter = null;
      target.transBalanceText = null;
      target.transBalance = null;
      target.transTicket = null;
      target.transGet = null;
      target.transPut = null;
      target.transClass1Left = null;
      target.transClass1Right = null;
      target.transClass1Layout = null;
      target.transClass2Left = null;
      target.transClass2Right = null;
      target.transClass2Layout = null;
      target.transClass3Left = null;
      target.transClass3Right = null;
      target.transClass3Layout = null;
      target.transBuyUp = null;
      target.transBuyDown = null;
      target.kWebView = null;
      target.transTab = null;
      target.transViewpage = null;

      // Each listener is detached before its saved reference is dropped, because the anonymous
      // listeners capture target and would otherwise keep the fragment reachable from the views.
      viewPersonCenter.setOnClickListener(null);
      viewPersonCenter = null;
      viewTicket.setOnClickListener(null);
      viewTicket = null;
      viewGet.setOnClickListener(null);
      viewGet = null;
      viewPut.setOnClickListener(null);
      viewPut = null;
      viewClass1Layout.setOnClickListener(null);
      viewClass1Layout = null;
      viewClass2Layout.setOnClickListener(null);
      viewClass2Layout = null;
      viewClass3Layout.setOnClickListener(null);
      viewClass3Layout = null;
      viewBuyUp.setOnClickListener(null);
      viewBuyUp = null;
      viewBuyDown.setOnClickListener(null);
      viewBuyDown = null;

      // Cleared last, so the guard above only trips once every field has actually been released.
      this.target = null;
    }
  }
}
