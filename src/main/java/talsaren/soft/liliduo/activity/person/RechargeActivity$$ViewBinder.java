/*
 * Connects RechargeActivity's views to its fields and click handlers, and later undoes that. bind
 * hands the work to Bindings. Its constructor looks up each required view by id in source and
 * stores it in the matching target field. For the nine amount buttons, five payment rows and the
 * submit button, it also keeps the view in a private field and attaches a debounced listener that
 * calls chooseMoney, choosePay or onViewClicked. unbind is meant to run once after a complete
 * construction: it nulls every target field, detaches the listeners through the kept views, then
 * clears target so a second call throws.
 */
package talsaren.soft.liliduo.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;


import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.widget.TalsarenHeader;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// Each call builds a new Bindings. The returned Unbinder is the only handle that can later
		// release these views, so the caller has to keep it.
		return new Bindings<>(target, finder, source);
	}

	/**
	 * Holds the target and every clickable view so that unbind can still reach them after the
	 * constructor has returned.
	 */
	protected static class Bindings<T extends RechargeActivity> implements Unbinder {
		/**
		 * Non-null from construction until unbind finishes; unbind treats null here as the sign
		 * that it has already run.
		 */
		protected T target;

		/**
		 * Kept only for unbind. By the time listeners are removed, unbind has already nulled
		 * target.rechargeBnt1, so the view must be reachable from here instead.
		 */
		private View bnt1View;

		private View bnt2View;

		private View bnt3View;

		private View bnt4View;

		private View bnt5View;

		private View bnt6View;

		private View bnt7View;

		private View bnt8View;

		private View bnt9View;

		private View weixinPayView;

		private View weixinScanView;

		private View aliPayView;

		private View aliScanView;

		private View quickPayView;

		private View bindButtonView;

		/**
		 * Views are resolved in declaration order. If an id is absent, the findRequired calls
		 * throw at that point, and the fields assigned before it stay assigned on target.
		 */
		protected Bindings(T target, Finder finder, Object source) {
			this.target = target;

			// findRequiredViewAsType finds the view and casts it to the given class in one step,
			// so a layout element of the wrong type also fails here.
			target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", TalsarenHeader.class);
			target.rechargeMoney = finder.findRequiredViewAsType(source, R.id.recharge_money, "field 'rechargeMoney'", TextView.class);
			View bnt1; // R.id.recharge_bnt1
			// The description names both the field and the method because this one view feeds
			// both. The text only appears in the error raised when the id is missing.
			bnt1 = finder.findRequiredView(source, R.id.recharge_bnt1, "field 'rechargeBnt1' and method 'chooseMoney'");
			// castView takes its target type from the field being assigned, here Button.
			target.rechargeBnt1 = finder.castView(bnt1, R.id.recharge_bnt1, "field 'rechargeBnt1'");
			bnt1View = bnt1;
			// A DebouncingOnClickListener drops a click that arrives before the reset from an
			// earlier debounced click has run. A quick double tap therefore calls chooseMoney only
			// once.
			bnt1.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					// The clicked view is passed on because all nine amount buttons share
					// chooseMoney, which switches on the view's id.
					target.chooseMoney(view);
				}
			});
			View bnt2; // R.id.recharge_bnt2
			bnt2 = finder.findRequiredView(source, R.id.recharge_bnt2, "field 'rechargeBnt2' and method 'chooseMoney'");
			target.rechargeBnt2 = finder.castView(bnt2, R.id.recharge_bnt2, "field 'rechargeBnt2'");
			bnt2View = bnt2;
			bnt2.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.chooseMoney(view);
				}
			});
			View bnt3; // R.id.recharge_bnt3
			bnt3 = finder.findRequiredView(source, R.id.recharge_bnt3, "field 'rechargeBnt3' and method 'chooseMoney'");
			target.rechargeBnt3 = finder.castView(bnt3, R.id.recharge_bnt3, "field 'rechargeBnt3'");
			bnt3View = bnt3;
			bnt3.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.chooseMoney(view);
				}
			});
			View bnt4; // R.id.recharge_bnt4
			bnt4 = finder.findRequiredView(source, R.id.recharge_bnt4, "field 'rechargeBnt4' and method 'chooseMoney'");
			target.rechargeBnt4 = finder.castView(bnt4, R.id.recharge_bnt4, "field 'rechargeBnt4'");
			bnt4View = bnt4;
			bnt4.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.chooseMoney(view);
				}
			});
			View bnt5; // R.id.recharge_bnt5
			bnt5 = finder.findRequiredView(source, R.id.recharge_bnt5, "field 'rechargeBnt5' and method 'chooseMoney'");
			target.rechargeBnt5 = finder.castView(bnt5, R.id.recharge_bnt5, "field 'rechargeBnt5'");
			bnt5View = bnt5;
			bnt5.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.chooseMoney(view);
				}
			});
			View bnt6; // R.id.recharge_bnt6
			bnt6 = finder.findRequiredView(source, R.id.recharge_bnt6, "field 'rechargeBnt6' and method 'chooseMoney'");
			target.rechargeBnt6 = finder.castView(bnt6, R.id.recharge_bnt6, "field 'rechargeBnt6'");
			bnt6View = bnt6;
			bnt6.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.chooseMoney(view);
				}
			});
			View bnt7; // R.id.recharge_bnt7
			bnt7 = finder.findRequiredView(source, R.id.recharge_bnt7, "field 'rechargeBnt7' and method 'chooseMoney'");
			target.rechargeBnt7 = finder.castView(bnt7, R.id.recharge_bnt7, "field 'rechargeBnt7'");
			bnt7View = bnt7;
			bnt7.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.chooseMoney(view);
				}
			});
			View bnt8; // R.id.recharge_bnt8
			bnt8 = finder.findRequiredView(source, R.id.recharge_bnt8, "field 'rechargeBnt8' and method 'chooseMoney'");
			target.rechargeBnt8 = finder.castView(bnt8, R.id.recharge_bnt8, "field 'rechargeBnt8'");
			bnt8View = bnt8;
			bnt8.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.chooseMoney(view);
				}
			});
			View bnt9; // R.id.recharge_bnt9
			bnt9 = finder.findRequiredView(source, R.id.recharge_bnt9, "field 'rechargeBnt9' and method 'chooseMoney'");
			target.rechargeBnt9 = finder.castView(bnt9, R.id.recharge_bnt9, "field 'rechargeBnt9'");
			bnt9View = bnt9;
			bnt9.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.chooseMoney(view);
				}
			});
			target.recharPic1 = finder.findRequiredViewAsType(source, R.id.rechar_pic1, "field 'recharPic1'", ImageView.class);
			// The indicator lines are plain View fields, so no cast is needed.
			target.rechargeLine1 = finder.findRequiredView(source, R.id.recharge_line1, "field 'rechargeLine1'");
			View weixinPay; // R.id.recharge_weixin_pay
			// The five payment rows all call choosePay, which shows the indicator line bound just
			// before each row and hides the others.
			weixinPay = finder.findRequiredView(source, R.id.recharge_weixin_pay, "field 'rechargeWeixinPay' and method 'choosePay'");
			target.rechargeWeixinPay = finder.castView(weixinPay, R.id.recharge_weixin_pay, "field 'rechargeWeixinPay'");
			weixinPayView = weixinPay;
			weixinPay.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.choosePay(view);
				}
			});
			target.recharPic2 = finder.findRequiredViewAsType(source, R.id.rechar_pic2, "field 'recharPic2'", ImageView.class);
			target.recharLine2 = finder.findRequiredView(source, R.id.rechar_line2, "field 'recharLine2'");
			View weixinScan; // R.id.recharge_weixin_scan
			weixinScan = finder.findRequiredView(source, R.id.recharge_weixin_scan, "field 'rechargeWeixinScan' and method 'choosePay'");
			target.rechargeWeixinScan = finder.castView(weixinScan, R.id.recharge_weixin_scan, "field 'rechargeWeixinScan'");
			weixinScanView = weixinScan;
			weixinScan.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.choosePay(view);
				}
			});
			target.recharPic3 = finder.findRequiredViewAsType(source, R.id.rechar_pic3, "field 'recharPic3'", ImageView.class);
			target.rechargeLine3 = finder.findRequiredView(source, R.id.recharge_line3, "field 'rechargeLine3'");
			View aliPay; // R.id.recharge_ali_pay
			aliPay = finder.findRequiredView(source, R.id.recharge_ali_pay, "field 'rechargeAliPay' and method 'choosePay'");
			target.rechargeAliPay = finder.castView(aliPay, R.id.recharge_ali_pay, "field 'rechargeAliPay'");
			aliPayView = aliPay;
			aliPay.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.choosePay(view);
				}
			});
			target.recharPic4 = finder.findRequiredViewAsType(source, R.id.rechar_pic4, "field 'recharPic4'", ImageView.class);
			target.recharLine4 = finder.findRequiredView(source, R.id.rechar_line4, "field 'recharLine4'");
			View aliScan; // R.id.recharge_ali_scan
			aliScan = finder.findRequiredView(source, R.id.recharge_ali_scan, "field 'rechargeAliScan' and method 'choosePay'");
			target.rechargeAliScan = finder.castView(aliScan, R.id.recharge_ali_scan, "field 'rechargeAliScan'");
			aliScanView = aliScan;
			aliScan.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.choosePay(view);
				}
			});
			target.recharPic5 = finder.findRequiredViewAsType(source, R.id.rechar_pic5, "field 'recharPic5'", ImageView.class);
			target.recharLine5 = finder.findRequiredView(source, R.id.rechar_line5, "field 'recharLine5'");
			View quickPay; // R.id.recharge_quick_pay
			quickPay = finder.findRequiredView(source, R.id.recharge_quick_pay, "field 'rechargeQuickPay' and method 'choosePay'");
			target.rechargeQuickPay = finder.castView(quickPay, R.id.recharge_quick_pay, "field 'rechargeQuickPay'");
			quickPayView = quickPay;
			quickPay.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.choosePay(view);
				}
			});
			View bindButton; // R.id.bind_button
			// The submit button calls onViewClicked without the view, because that method takes no
			// argument and reads the stored selections instead.
			bindButton = finder.findRequiredView(source, R.id.bind_button, "field 'bindButton' and method 'onViewClicked'");
			target.bindButton = finder.castView(bindButton, R.id.bind_button, "field 'bindButton'");
			bindButtonView = bindButton;
			bindButton.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.onViewClicked();
				}
			});
		}

		@Override
		public void unbind() {
			// Reads into a local so the null check and every later assignment use the same
			// reference.
			T target = this.target;
			// A null target means unbind has already run. It throws rather than silently doing
			// nothing twice.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			// Nulling the activity's fields drops its references to the layout's views once the
			// binding is released.
			target.header = null;
			target.rechargeMoney = null;
			target.rechargeBnt1 = null;
			target.rechargeBnt2 = null;
			target.rechargeBnt3 = null;
			target.rechargeBnt4 = null;
			target.rechargeBnt5 = null;
			target.rechargeBnt6 = null;
			target.rechargeBnt7 = null;
			target.rechargeBnt8 = null;
			target.rechargeBnt9 = null;
			target.recharPic1 = null;
			target.rechargeLine1 = null;
			target.rechargeWeixinPay = null;
			target.recharPic2 = null;
			target.recharLine2 = null;
			target.rechargeWeixinScan = null;
			target.recharPic3 = null;
			target.rechargeLine3 = null;
			target.rechargeAliPay = null;
			target.recharPic4 = null;
			target.recharLine4 = null;
			target.rechargeAliScan = null;
			target.recharPic5 = null;
			target.recharLine5 = null;
			target.rechargeQuickPay = null;
			target.bindButton = null;

			// Listeners are removed through the kept views, since the target fields were cleared
			// above. Each private field is then nulled so Bindings itself holds no views.
			bnt1View.setOnClickListener(null);
			bnt1View = null;
			bnt2View.setOnClickListener(null);
			bnt2View = null;
			bnt3View.setOnClickListener(null);
			bnt3View = null;
			bnt4View.setOnClickListener(null);
			bnt4View = null;
			bnt5View.setOnClickListener(null);
			bnt5View = null;
			bnt6View.setOnClickListener(null);
			bnt6View = null;
			bnt7View.setOnClickListener(null);
			bnt7View = null;
			bnt8View.setOnClickListener(null);
			bnt8View = null;
			bnt9View.setOnClickListener(null);
			bnt9View = null;
			weixinPayView.setOnClickListener(null);
			weixinPayView = null;
			weixinScanView.setOnClickListener(null);
			weixinScanView = null;
			aliPayView.setOnClickListener(null);
			aliPayView = null;
			aliScanView.setOnClickListener(null);
			aliScanView = null;
			quickPayView.setOnClickListener(null);
			quickPayView = null;
			bindButtonView.setOnClickListener(null);
			bindButtonView = null;

			// Cleared last, so the check at the top of unbind only trips once every field above
			// has been released.
			this.target = null;
		}
	}
}
