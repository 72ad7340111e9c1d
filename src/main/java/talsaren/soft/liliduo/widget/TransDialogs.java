/*
 * Builds and shows the app's modal dialogs: the trade buy form, the post-trade countdown, a QR
 * code viewer, wheel-style value pickers, and confirm, single-choice, edit and notice dialogs.
 * Every show method writes one static Dialog field, so a new dialog replaces the reference to the
 * previous one and dismissDialog closes only the latest. The buy form keeps its selection in
 * static fields and sends it through ApiClient on confirm. On success it stores a local hold
 * record and opens the countdown dialog, which compares TransFragment's live prices with the entry
 * price. The picker pads the caller's lists with blank rows while it is open and strips them again
 * when it closes. QR codes are encoded with ZXing on a worker thread, written as a JPEG, then
 * loaded into the view on the UI thread.
 */
package talsaren.soft.liliduo.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.list.ChooseOnlyAdapter;
import talsaren.soft.liliduo.adapter.list.TextListAdapter;
import talsaren.soft.liliduo.application.AppConstants;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.bean.BaseResult;
import talsaren.soft.liliduo.bean.dbentity.TransHoldBean;
import talsaren.soft.liliduo.net.ToastUtil;
import talsaren.soft.liliduo.util.DateUtil;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.fragment.HoldOrderFragment;
import talsaren.soft.liliduo.fragment.TransFragment;
import talsaren.soft.liliduo.fragment.TransHisFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state. All state is static, so only the latest dialog of each kind is tracked,
 * and values such as picker positions and the payout rate carry over from one call to the next.
 */
public class TransDialogs {

    /**
     * Price captured when the countdown dialog opens. Every tick and the final result compare the
     * product's latest price against it.
     */
    public static double currentPrice = 0;
    /**
     * Payout rate for the open buy dialog, set from the trade period: 30 s gives 0.8, 60 s gives
     * 0.82, and any other period gives 0.85. Every expected-return figure in the buy dialog
     * multiplies by it.
     */
    public static double profitRate = 0.8;
    /**
     * Records the last amount choice: 1 to 6 for the fixed buttons from 5000 down to 100, 0 for a
     * typed amount, and -1 for no choice or the direct coupon.
     */
    public static int selectedTypeIndex = -1;
    /**
     * Number of coupons the user holds of the kind chosen last. For the gain coupon it is one of
     * the two caps on the plus button.
     */
    public static int selectedCount = 0;
    /**
     * Stake sent with the trade. The fixed buttons and the text field set it to their amount, and
     * the direct coupon sets it to 0.
     */
    public static double selectedMoney = 0;
    /**
     * Sent as the trade's last argument: 0 for a plain stake, 2 after choosing the direct coupon,
     * 3 after choosing the gain coupon. Choosing an amount turns 2 back into 0 but leaves 3 as it
     * is.
     */
    public static int selectionMode = 0;
    /**
     * Price label of the latest buy dialog. It is held in a static field so it stays reachable
     * after showBuyDialog returns.
     */
    public static TextView currentPriceView;
    /**
     * Timer of the latest countdown dialog. The close and continue buttons call its onFinish
     * directly rather than waiting for it to run out.
     */
    public static CountDownTimer countDownTimer;

    /**
     * Written by every show method, so dismissDialog and the listeners that cancel through this
     * field act on whichever dialog was opened last.
     */
    public static Dialog dialog = null;
    /**
     * Set by the picker's confirm action just before dismissing, so the dismiss listener knows the
     * padding is already gone and does not remove four more entries.
     */
    private static boolean dismissedBySure = false;
    /**
     * These are the caller's own lists, not copies. showChooseValueDialog pads them in place with
     * two blank rows at each end while the picker is open.
     */
    private static ArrayList<String> items1 = null;
    private static ArrayList<String> items2 = null;
    /**
     * Text typed in the edit dialog. It is stored just before that dialog's listener runs, which
     * is how the listener gets the value.
     */
    public static String inputText = "";

    /**
     * Title of the last picker shown. Reopening with the same title keeps the previous positions
     * instead of recentring on the middle entry.
     */
    public static String lastTitle = "";
    /**
     * Selected row of the first picker column, as an index into the padded list, so the caller's
     * index is this value minus 2.
     */
    public static int list1Position = -1;
    /**
     * The same for the second column; the starting value 2 points at the first real entry.
     */
    public static int list2Position = 2;
    private static boolean[] flags = new boolean[4];

    private static List<PoiInfo> poiList = new ArrayList<>();

    /**
     * Receives picker results as indexes into the unpadded lists: onSingleChosen when only one
     * list was given, onDoubleChosen when both were given.
     */
    public interface ChooseCallback {
        void onSingleChosen(int position);
        void onDoubleChosen(int position1, int position2);
    }

    /**
     * Acts only on the dialog currently held in the shared field, and does nothing when that field
     * is null or the dialog is already hidden.
     */
    public static void dismissDialog() {
        if(dialog != null && dialog.isShowing()) dialog.dismiss();
    }



    /**
     * 买涨跌
     *
     * @param money  当前报价
     */
    public static void showBuyDialog(final Activity activity, int strCount, int upCount, final String hy, final int jszq, final String zqlx,
                                     final double money, final HoldOrderFragment holdOrderFragment,
                                     final TransHisFragment transHisFragment, int upValue, int strValue,
                                     final Handler handler, final TransFragment fragment) {
        // Builds the buy dialog for one product and direction. The selection lives in static
        // fields, reset here so that what is sent is what this dialog shows.
        selectedTypeIndex = -1;
        selectedCount = 0;
        selectedMoney = 0;
        selectionMode = 0;
        // This replaces the shared dialog reference. Confirm, close and the success path all
        // cancel through that field, so another dialog opened from this class while this one is up
        // would be the one they close.
        dialog = new Dialog(activity, R.style.loading_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_trans_buy);
        dialog.setCanceledOnTouchOutside(true);
        AutoUtils.auto(dialog.findViewById(R.id.trans_buy));
        ImageView trans_buy_close = (ImageView) dialog.findViewById(R.id.trans_buy_close);
        final Button trans_bnt1 = (Button) dialog.findViewById(R.id.trans_bnt1);
        final Button trans_bnt2 = (Button) dialog.findViewById(R.id.trans_bnt2);
        final Button trans_bnt3 = (Button) dialog.findViewById(R.id.trans_bnt3);
        final Button trans_bnt4 = (Button) dialog.findViewById(R.id.trans_bnt4);
        final Button trans_bnt5 = (Button) dialog.findViewById(R.id.trans_bnt5);
        final Button trans_bnt6 = (Button) dialog.findViewById(R.id.trans_bnt6);
        EditText trans_input_money = (EditText) dialog.findViewById(R.id.trans_input_money);

        final Button trans_choose_str = (Button) dialog.findViewById(R.id.trans_choose_str);
        final Button trans_choose_up = (Button) dialog.findViewById(R.id.trans_choose_up);

        final TextView dialog_trans_value = (TextView) dialog.findViewById(R.id.dialog_trans_value);
        final Button dialog_trans_plus = (Button) dialog.findViewById(R.id.dialog_trans_plus);
        final Button dialog_trans_class = (Button) dialog.findViewById(R.id.dialog_trans_class);

        TextView trans_shouyilv = (TextView) dialog.findViewById(R.id.trans_shouyilv);
        final TextView trans_buy_text = (TextView) dialog.findViewById(R.id.trans_buy_text);//共购买
        final TextView trans_yqsr = (TextView) dialog.findViewById(R.id.trans_yqsr);//预期收益
        TextView trans_hy = (TextView) dialog.findViewById(R.id.trans_hy);
        TextView trans_jszq = (TextView) dialog.findViewById(R.id.trans_jszq);
        TextView trans_ddfx = (TextView) dialog.findViewById(R.id.trans_ddfx);
        currentPriceView = (TextView) dialog.findViewById(R.id.trans_dqbj);
        Button trans_sure_buy = (Button) dialog.findViewById(R.id.trans_sure_buy);

        // The coupon labels are fixed text. The amounts used in the sums are the strValue and
        // upValue arguments.
        trans_choose_str.setText("直盈券\n" + "10" + "元");
        trans_choose_up.setText("增益券\n" + "100" + "元");

        // Only 30 and 60 are matched exactly. Any other period, for example 120, gets 0.85 here
        // and the term "2M" when the trade is sent.
        if(jszq==30){
            profitRate = 0.8;
            trans_shouyilv.setText("80%");
        }else if(jszq==60){
            profitRate = 0.82;
            trans_shouyilv.setText("82%");
        }else{
            trans_shouyilv.setText("85%");
            profitRate = 0.85;
        }

        trans_jszq.setText(jszq + "秒");

        // Product codes map to display names. Any code other than the two checked falls to the
        // third product, both here and again on success and in the countdown dialog.
        if ("GSBTCUSD".equals(hy)) {
            trans_hy.setText(AppConstants.productNameA);
        } else if ("OCLMASTER".equals(hy)) {
            trans_hy.setText(AppConstants.productNameB);
        } else {
            trans_hy.setText(AppConstants.productNameC);
        }

        // zqlx "0" means a rise trade and any other value a fall trade. The same string is sent
        // unchanged with the trade.
        trans_ddfx.setText("0".equals(zqlx) ? "买涨" : "买跌");
        currentPriceView.setText(money + "");
        trans_buy_text.setText("0" + "元");
        trans_yqsr.setText("0" + "元");

        // Listeners are attached after show. They only fire on user input, which is handled on
        // this thread after this method returns.
        dialog.show();

        // Each fixed-amount button highlights itself and greys the other five and the direct
        // coupon. It shows the stake plus stake times profitRate, so at rate 0.8 the 5000 button
        // shows about 9000.
        trans_bnt1.setOnClickListener(new View.OnClickListener() {//5000
            @Override
            public void onClick(View v) {
                selectedTypeIndex = 1;
                trans_bnt1.setBackgroundResource(R.drawable.recharge_select_bg);
                trans_bnt1.setTextColor(activity.getResources().getColor(R.color.black));
                trans_bnt2.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt2.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt3.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt3.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt4.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt4.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt5.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt5.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt6.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt6.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_buy_text.setText("5000" + "元");
                trans_yqsr.setText(profitRate * 5000.0 + 5000.0 + "元");
                trans_choose_str.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_choose_str.setBackgroundResource(R.drawable.recharge_noselect_bg);
                // Choosing an amount leaves direct-coupon mode, because that mode sends no stake.
                // Gain-coupon mode 3 is kept, but its counter goes back to 0.
                if (selectionMode == 2) {
                    selectionMode = 0;
                }
                // The counter is zeroed so any gain-coupon count is rebuilt under the new stake's
                // cap of one coupon per full 1000.
                dialog_trans_value.setText("0");
                selectedMoney = 5000.0;
            }
        });

        // Same steps as the 5000 button, with a 3000 stake and index 2.
        trans_bnt2.setOnClickListener(new View.OnClickListener() {//3000
            @Override
            public void onClick(View v) {
                selectedTypeIndex = 2;
                trans_bnt2.setBackgroundResource(R.drawable.recharge_select_bg);
                trans_bnt2.setTextColor(activity.getResources().getColor(R.color.black));
                trans_bnt1.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt1.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt3.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt3.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt4.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt4.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt5.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt5.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt6.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt6.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_buy_text.setText("3000" + "元");
                trans_yqsr.setText(profitRate * 3000.0 + 3000.0 + "元");
                trans_choose_str.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_choose_str.setBackgroundResource(R.drawable.recharge_noselect_bg);
                if (selectionMode == 2) {
                    selectionMode = 0;
                }
                dialog_trans_value.setText("0");
                selectedMoney = 3000.0;
            }
        });


        // Same steps with a 1000 stake and index 3; this is the smallest stake that allows a gain
        // coupon.
        trans_bnt3.setOnClickListener(new View.OnClickListener() {//1000
            @Override
            public void onClick(View v) {
                selectedTypeIndex = 3;
                trans_bnt3.setBackgroundResource(R.drawable.recharge_select_bg);
                trans_bnt3.setTextColor(activity.getResources().getColor(R.color.black));
                trans_bnt1.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt1.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt2.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt2.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt4.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt4.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt5.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt5.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt6.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt6.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_buy_text.setText("1000" + "元");
                trans_yqsr.setText(profitRate * 1000.0 + 1000.0 + "元");
                trans_choose_str.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_choose_str.setBackgroundResource(R.drawable.recharge_noselect_bg);
                if (selectionMode == 2) {
                    selectionMode = 0;
                }
                dialog_trans_value.setText("0");
                selectedMoney = 1000.0;
            }
        });

        // Same steps with a 500 stake and index 4; with this stake the plus button cannot add any
        // gain coupon.
        trans_bnt4.setOnClickListener(new View.OnClickListener() {//500
            @Override
            public void onClick(View v) {
                selectedTypeIndex = 4;
                trans_bnt4.setBackgroundResource(R.drawable.recharge_select_bg);
                trans_bnt4.setTextColor(activity.getResources().getColor(R.color.black));
                trans_bnt1.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt1.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt2.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt2.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt3.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt3.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt5.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt5.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt6.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt6.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_buy_text.setText("500" + "元");
                trans_yqsr.setText(profitRate * 500.0 + 500.0 + "元");
                trans_choose_str.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_choose_str.setBackgroundResource(R.drawable.recharge_noselect_bg);
                if (selectionMode == 2) {
                    selectionMode = 0;
                }
                dialog_trans_value.setText("0");
                selectedMoney = 500.0;
            }
        });

        // Same steps with a 200 stake and index 5.
        trans_bnt5.setOnClickListener(new View.OnClickListener() {//200
            @Override
            public void onClick(View v) {
                selectedTypeIndex = 5;
                trans_bnt5.setBackgroundResource(R.drawable.recharge_select_bg);
                trans_bnt5.setTextColor(activity.getResources().getColor(R.color.black));
                trans_bnt1.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt1.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt2.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt2.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt3.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt3.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt4.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt4.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt6.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt6.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_buy_text.setText("200" + "元");
                trans_yqsr.setText(profitRate * 200.0 + 200.0 + "元");
                trans_choose_str.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_choose_str.setBackgroundResource(R.drawable.recharge_noselect_bg);
                if (selectionMode == 2) {
                    selectionMode = 0;
                }
                dialog_trans_value.setText("0");
                selectedMoney = 200.0;
            }
        });


        // Same steps with a 100 stake and index 6; at rate 0.8 the return shown is about 180.
        trans_bnt6.setOnClickListener(new View.OnClickListener() {//100
            @Override
            public void onClick(View v) {
                selectedTypeIndex = 6;
                trans_bnt6.setBackgroundResource(R.drawable.recharge_select_bg);
                trans_bnt6.setTextColor(activity.getResources().getColor(R.color.black));
                trans_bnt1.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt1.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt2.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt2.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt3.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt3.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt4.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt4.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt5.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt5.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_buy_text.setText("100" + "元");
                trans_yqsr.setText(profitRate * 100.0 + 100.0 + "元");
                trans_choose_str.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_choose_str.setBackgroundResource(R.drawable.recharge_noselect_bg);
                if (selectionMode == 2) {
                    selectionMode = 0;
                }
                dialog_trans_value.setText("0");
                selectedMoney = 100.0;
            }
        });


        // A typed amount acts like a seventh amount button. It clears every button highlight and
        // the direct coupon, and it replaces the stake.
        trans_input_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0) {
                    // Only text that reads as a number is applied, so clearing the field or a lone
                    // point keeps the last amount.
                    // A typed amount uses selection index 0. The return shown is the value plus
                    // profitRate times it, as the buttons show, so 100 at 0.8 gives 180.0.
                    selectedTypeIndex = 0;
                    //获取edit金额
                    double value;
                    try {
                        // Double.valueOf also accepts forms such as "1e3", which gives a stake of
                        // 1000.0.
                        value = Double.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    trans_bnt5.setBackgroundResource(R.drawable.recharge_noselect_bg);
                    trans_bnt5.setTextColor(activity.getResources().getColor(R.color.text_grey));
                    trans_bnt1.setBackgroundResource(R.drawable.recharge_noselect_bg);
                    trans_bnt1.setTextColor(activity.getResources().getColor(R.color.text_grey));
                    trans_bnt2.setBackgroundResource(R.drawable.recharge_noselect_bg);
                    trans_bnt2.setTextColor(activity.getResources().getColor(R.color.text_grey));
                    trans_bnt3.setBackgroundResource(R.drawable.recharge_noselect_bg);
                    trans_bnt3.setTextColor(activity.getResources().getColor(R.color.text_grey));
                    trans_bnt4.setBackgroundResource(R.drawable.recharge_noselect_bg);
                    trans_bnt4.setTextColor(activity.getResources().getColor(R.color.text_grey));
                    trans_bnt6.setBackgroundResource(R.drawable.recharge_noselect_bg);
                    trans_bnt6.setTextColor(activity.getResources().getColor(R.color.text_grey));

                    trans_choose_str.setTextColor(activity.getResources().getColor(R.color.text_grey));
                    trans_choose_str.setBackgroundResource(R.drawable.recharge_noselect_bg);
                    if (selectionMode == 2) {
                        selectionMode = 0;
                    }
                    dialog_trans_value.setText("0");
                    // The stake is shown as a double, so typing 50 shows 50.0元.
                    trans_buy_text.setText(value + "元");//共购买
                    trans_yqsr.setText(profitRate * value + value + "元");//收益
                    selectedMoney = value;
                }
            }
        });


        //直盈券
        trans_choose_str.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is zeroed first, so a tap with no coupons still clears any
                // gain-coupon count.
                dialog_trans_value.setText("0");
                // With no direct coupons the tap changes nothing else: the mode, the stake and the
                // highlights stay as they were.
                if (strCount == 0) {
                    return;
                }
                selectedTypeIndex = -1;
                // The counter shows 1, which confirm sends as the number of coupons used.
                dialog_trans_value.setText("1");
                trans_bnt5.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt5.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt1.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt1.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt2.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt2.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt3.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt3.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt4.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt4.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_bnt6.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_bnt6.setTextColor(activity.getResources().getColor(R.color.text_grey));

                // For the direct coupon, the coupon value is shown as the purchase and only its
                // payout is shown as the return, with no stake added. With strValue 10 at rate 0.8
                // the return is about 8.
                trans_buy_text.setText(strValue + "元");
                trans_yqsr.setText(strValue * profitRate + "元");
                selectedCount = strCount;

                trans_choose_str.setBackgroundResource(R.drawable.recharge_select_bg);
                trans_choose_str.setTextColor(activity.getResources().getColor(R.color.black));
                trans_choose_up.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_choose_up.setTextColor(activity.getResources().getColor(R.color.text_grey));

                // Mode 2 together with a stake of 0 is what confirm sends for a coupon-only trade.
                selectionMode = 2;

                selectedMoney = 0;
            }
        });

        //增益券
        trans_choose_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_trans_value.setText("0");
                // A gain coupon needs at least one held. With none, the counter stays at 0 and the
                // mode is unchanged.
                if (upCount == 0) {//暂无可用券
                    return;
                }
                // The amount highlight is not cleared here, so the stake already chosen stays and
                // the coupons are added on top of it.
                selectedCount = upCount;
                trans_choose_up.setBackgroundResource(R.drawable.recharge_select_bg);
                trans_choose_str.setTextColor(activity.getResources().getColor(R.color.text_grey));
                trans_choose_up.setTextColor(activity.getResources().getColor(R.color.black));
                trans_choose_str.setBackgroundResource(R.drawable.recharge_noselect_bg);
                trans_buy_text.setText(selectedMoney + "元");

                // Return = stake + stake×rate + coupons×upValue×rate. The counter was just zeroed,
                // so this first shows the stake's return alone; 3000 at rate 0.8 gives about 5400.
                trans_yqsr.setText(selectedMoney + selectedMoney * profitRate + Integer.valueOf(dialog_trans_value.getText().toString()) * upValue * profitRate + "元");

                selectionMode = 3;
            }
        });

        //+
        dialog_trans_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus and minus do anything only in gain-coupon mode 3.
                if (selectionMode != 3) {
                    return;
                }
                int value = Integer.valueOf(dialog_trans_value.getText().toString());
                // One coupon per full 1000 of stake, because the cast truncates: 3000 allows 3,
                // 2500 allows 2, and 500 allows none.
                int maxTicket = (int) (selectedMoney / 1000.0);

                // Both caps apply. With 5 coupons held and a 2000 stake the counter stops at 2;
                // with 1 coupon held and a 5000 stake it stops at 1.
                if (value < selectedCount && value + 1 <= maxTicket) {
                    dialog_trans_value.setText(value + 1 + "");
                    trans_buy_text.setText(selectedMoney + "元");
                    // The counter is read again after the increment, so each step adds
                    // upValue×profitRate to the return; upValue 100 at rate 0.8 adds about 80.
                    trans_yqsr.setText(selectedMoney + selectedMoney * profitRate + Integer.valueOf(dialog_trans_value.getText().toString()) * upValue * profitRate + "元");
                }
            }
        });

        //-
        dialog_trans_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectionMode != 3) {
                    return;
                }
                int value = Integer.valueOf(dialog_trans_value.getText().toString());
                // The counter never goes below 0, and each step removes one upValue×profitRate
                // from the return.
                if (value > 0) {
                    dialog_trans_value.setText(value - 1 + "");
                    trans_buy_text.setText(selectedMoney + "元");
                    trans_yqsr.setText(selectedMoney + selectedMoney * profitRate + Integer.valueOf(dialog_trans_value.getText().toString()) * upValue * profitRate + "元");
                }
            }
        });

        //close
        trans_buy_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel also dismisses the dialog. No trade is sent, and the static selection
                // stays as it is until the next showBuyDialog resets it.
                dialog.cancel();
            }
        });


        //确认买入
        trans_sure_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number of coupons used comes from the counter label. The direct coupon sets
                // it to 1, and the gain coupon counts it from 0 up to its cap.
                int useTicket = Integer.valueOf(dialog_trans_value.getText().toString());
                String term_of_trading = "";
                // Maps the period in seconds to the term string: 30 to "0.5M", 60 to "1M", and
                // anything else to "2M".
                if (jszq == 30) {
                    term_of_trading = "0.5M";
                } else if (jszq == 60) {
                    term_of_trading = "1M";
                } else {
                    term_of_trading = "2M";
                }

                // The stake is sent as text built from a double, so 500 becomes "500.0". The
                // coupon count and the mode go as their decimal numbers, the mode last.
                ApiClient.getInstance().request(ApiClient.ApiRequest.trade("0", UserQuery.getCurrentUserId("userId"),
                        zqlx
                        , selectedMoney + "",
                        term_of_trading,
                        useTicket + "",
                        hy,
                        String.valueOf(selectionMode)
                ), (RxAppCompatActivity) activity, new ResultCallback<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // The local record is built from client-side prices, not from the server
                        // reply. The open price is TransFragment's last price for this product at
                        // the moment the reply arrives.
                        ToastUtil.showToast("交易成功");

                        TransHoldBean bean = new TransHoldBean();
                        if ("GSBTCUSD".equals(hy)) {
                            bean.setHy(AppConstants.productNameA);
                            bean.setOpenPrice(TransFragment.lastPrice1 + "");
                        } else if ("OCLMASTER".equals(hy)) {
                            bean.setHy(AppConstants.productNameB);
                            bean.setOpenPrice(TransFragment.lastPrice2 + "");
                        } else {
                            bean.setHy(AppConstants.productNameC);
                            bean.setOpenPrice(TransFragment.lastPrice3 + "");
                        }

                        bean.setDir(zqlx);
                        bean.setMoney(selectedMoney + "");
                        bean.setOpenData(DateUtil.getCurrentTime());
                        // Seconds since the epoch plus the period, stored as text. For now =
                        // 1000000 s and a 60 s period it is "1000060".
                        bean.setCanSeeDate(System.currentTimeMillis() / 1000 + jszq + "");
                        bean.save();
                        // Refreshes the holding list, the history and the balance, then sends an
                        // empty Message so the handler's owner can react to the trade.
                        holdOrderFragment.onRefresh();
                        transHisFragment.loadTransHis((RxAppCompatActivity) activity);
                        fragment.refreshBalance();
                        handler.sendMessage(new Message());

                        // The buy dialog is cancelled before the next dialog opens, because
                        // showAfterBuyDialog overwrites the shared field and a later cancel would
                        // close the new dialog instead.
                        dialog.cancel();
                        showAfterBuyDialog(activity, hy, selectedMoney, jszq, zqlx, fragment);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }, true);
            }
        });
    }


    /**
     * Shows the QR dialog at once and fills the image later. A worker thread writes an 800x800
     * code, with the launcher icon as its logo, to a timestamped JPEG in the app folder, and the
     * UI thread then decodes that file into the view.
     */
    public static void showQrDialog(final Activity activity, final String content) {
        dialog = new Dialog(activity, R.style.loading_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_show_erweima);
        dialog.setCanceledOnTouchOutside(true);
        AutoUtils.auto(dialog.findViewById(R.id.person_center_v2_erweima_layout));
        final ImageView qrImage = (ImageView) dialog.findViewById(R.id.cd_image);
        // Each call makes a new file named from the current milliseconds, so earlier codes are not
        // overwritten.
        final String filePath = getAppDirPath(activity) + File.separator
                + "qr_" + (System.currentTimeMillis()) + ".jpg";
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = createQrCodeFile(content, 800, 800, BitmapFactory.decodeResource(activity.getResources(), R.mipmap
                                .ic_launcher),
                        filePath);
                // If the file could not be written, the image view is left as the layout defines
                // it.
                if (success) {
                    // Views may only be changed on the UI thread, so the file is decoded and set
                    // there rather than on the worker.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            qrImage.setImageBitmap(BitmapFactory.decodeFile(filePath));
                        }
                    });
                }
            }
        });

        thread.start();
        dialog.show();
    }

    /**
     * Shows the trade just made and counts down its period. Each second it compares the product's
     * latest price with the price read when the dialog opened.
     */
    public static void showAfterBuyDialog(final Activity activity, final String hy, final double money, final int jszq, final String zqlx,
                                          final TransFragment fragment) {
        dialog = new Dialog(activity, R.style.loading_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_trans_after_buy);
        dialog.setCanceledOnTouchOutside(true);
        AutoUtils.auto(dialog.findViewById(R.id.trans_buy));
        ImageView trans_after_buy_close = (ImageView) dialog.findViewById(R.id.trans_after_buy_close);
        final TextView trans_after_hy = (TextView) dialog.findViewById(R.id.trans_after_hy);
        final TextView trans_after_money = (TextView) dialog.findViewById(R.id.trans_after_money);
        final TextView trans_after_time = (TextView) dialog.findViewById(R.id.trans_after_time);
        final TextView trans_after_exe_price = (TextView) dialog.findViewById(R.id.trans_after_exe_price);
        final TextView trans_after_cur_price = (TextView) dialog.findViewById(R.id.trans_after_cur_price);
        final TextView trans_after_buy_close_dir = (TextView) dialog.findViewById(R.id.trans_after_buy_close_dir);
        final TextView trans_after_buy_close_res = (TextView) dialog.findViewById(R.id.trans_after_buy_close_res);
        TextView trans_after_buy_continue = (TextView) dialog.findViewById(R.id.trans_after_buy_continue);

        // The stake is shown as a double, for example 500.0.
        trans_after_money.setText(money + "");
        if ("GSBTCUSD".equals(hy)) {
            trans_after_hy.setText(AppConstants.productNameA);
            trans_after_exe_price.setText(TransFragment.lastPrice1 + "");
            // currentPrice is the entry price that every tick compares against. It is read here,
            // after the trade succeeded, not when the trade was sent.
            currentPrice = TransFragment.lastPrice1;
        } else if ("OCLMASTER".equals(hy)) {
            trans_after_hy.setText(AppConstants.productNameB);
            trans_after_exe_price.setText(TransFragment.lastPrice2 + "");
            currentPrice = TransFragment.lastPrice2;
        } else {
            trans_after_hy.setText(AppConstants.productNameC);
            trans_after_exe_price.setText(TransFragment.lastPrice3 + "");
            currentPrice = TransFragment.lastPrice3;
        }

        // Only the direction label uses zqlx. The win, lose or draw text below depends on price
        // movement alone.
        trans_after_buy_close_dir.setText(zqlx.equals("0") ? "涨" : "跌");

        // The period is turned into milliseconds with 1 s ticks, so 30 gives 30000. The label
        // shows the remaining whole seconds on each tick.
        countDownTimer = new CountDownTimer(jszq * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                trans_after_time.setText((millisUntilFinished / 1000) + "");
                if ("GSBTCUSD".equals(hy)) {
                    trans_after_cur_price.setText(TransFragment.lastPrice1 + "");
                } else if ("OCLMASTER".equals(hy)) {
                    trans_after_cur_price.setText(TransFragment.lastPrice2 + "");
                } else {
                    trans_after_cur_price.setText(TransFragment.lastPrice3 + "");
                }

                double newPrice = 0;
                if ("GSBTCUSD".equals(hy)) {
                    newPrice = TransFragment.lastPrice1;
                } else if ("OCLMASTER".equals(hy)) {
                    newPrice = TransFragment.lastPrice2;
                } else {
                    newPrice = TransFragment.lastPrice3;
                }

                // A price above entry shows 盈 in red, a price below shows 亏 in green, and an equal
                // price shows 平 in grey.
                if (newPrice > currentPrice) {
                    trans_after_buy_close_res.setText("盈");
                    trans_after_buy_close_res.setTextColor(activity.getResources().getColor(R.color.common_red));
                } else if (newPrice < currentPrice) {
                    trans_after_buy_close_res.setText("亏");
                    trans_after_buy_close_res.setTextColor(activity.getResources().getColor(R.color.common_green));
                } else {
                    trans_after_buy_close_res.setText("平");
                    trans_after_buy_close_res.setTextColor(activity.getResources().getColor(R.color.text_grey));
                }
            }

            @Override
            public void onFinish() {
                // Stopped, as the continue and close buttons call this by hand, so the result and
                // the balance refresh happen once.
                cancel();
                double newPrice = 0;

                if ("GSBTCUSD".equals(hy)) {
                    trans_after_cur_price.setText(TransFragment.lastPrice1 + "");
                    newPrice = TransFragment.lastPrice1;
                } else if ("OCLMASTER".equals(hy)) {
                    trans_after_cur_price.setText(TransFragment.lastPrice2 + "");
                    newPrice = TransFragment.lastPrice2;
                } else {
                    trans_after_cur_price.setText(TransFragment.lastPrice3 + "");
                    newPrice = TransFragment.lastPrice3;
                }

                // The final result goes into the time label, replacing the countdown.
                if (newPrice > currentPrice) {
                    trans_after_time.setText("盈");
                    trans_after_time.setTextColor(activity.getResources().getColor(R.color.common_red));
                } else if (newPrice < currentPrice) {
                    trans_after_time.setText("亏");
                    trans_after_time.setTextColor(activity.getResources().getColor(R.color.common_green));
                } else {
                    trans_after_time.setText("平");
                    trans_after_time.setTextColor(activity.getResources().getColor(R.color.text_grey));
                }

                // The balance is refreshed once the period is over, or as soon as the user closes
                // the dialog.
                fragment.refreshBalance();
            }
        };
        countDownTimer.start();

        trans_after_buy_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling onFinish by hand shows the result and refreshes the balance at once. Its
                // own cancel() stops the timer, so ticks and the natural finish do not run
                // afterwards.
                countDownTimer.onFinish();
                // This cancel relies on the shared field still holding this dialog.
                dialog.cancel();
            }
        });

        //close
        trans_after_buy_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer.onFinish();
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Wheel-style picker over one or two lists. The caller's lists are changed in place while it
     * is open and restored when it closes. Results come back through the callback as unpadded
     * indexes.
     */
    public static void showChooseValueDialog(Activity activity, ArrayList<String> list1, ArrayList<String> list2,
                                             String unit, String title, ChooseCallback callback, int... defaultPosition) {
        items1 = list1;
        items2 = list2;
        // Two blank rows go at each end so the first and last real entries can reach the selection
        // row, two rows below the top. A 5-entry list becomes 9 rows.
        items1.add(0, "");
        items1.add(0, "");
        items1.add("");
        items1.add("");

        if (items2 != null) {
            items2.add(0, "");
            items2.add(0, "");
            items2.add("");
            items2.add("");
        }

        // A new title starts at the middle entry. For 9 padded rows (5 real), (9-4)/2+2 = 4, the
        // third real entry. For 10 padded rows (6 real) it gives 5, the fourth real entry.
        if (!lastTitle.equals(title)) {
            if (items1.size() > 4) {
                list1Position = (items1.size() - 4) / 2 + 2;
            } else {
                // A list with no real entries still points at padded row 2.
                list1Position = 2;
            }
            if (items2 != null && items2.size() > 4) {
                list2Position = (items2.size() - 4) / 2 + 2;
            } else {
                list2Position = 2;
            }

        }

        // Explicit defaults win over both the remembered and the centred positions. They are real
        // indexes, so 0 becomes padded row 2.
        if (defaultPosition.length == 1) {
            list1Position = defaultPosition[0] + 2;
        } else if (defaultPosition.length == 2) {
            list1Position = defaultPosition[0] + 2;
            list2Position = defaultPosition[1] + 2;
        }

        // The title is remembered so the next call with the same title keeps where the user left
        // off.
        lastTitle = title;

        dialog = new Dialog(activity, R.style.loading_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_choose_value);
        dialog.setCanceledOnTouchOutside(true);
        AutoUtils.auto(dialog.findViewById(R.id.dialog_choose_value_layout));
        TextView infoSetDanWei = (TextView) dialog.findViewById(R.id.info_set_danwei);
        TextView chooseValueTitle = (TextView) dialog.findViewById(R.id.choose_value_title);
        AutoRelativeLayout sure_layout = (AutoRelativeLayout) dialog.findViewById(R.id.sure_layout);
        TextView dialog_sure = (TextView) dialog.findViewById(R.id.sure);

        infoSetDanWei.setText(unit);
        chooseValueTitle.setText(title);

        final RecyclerView list1View = (RecyclerView) dialog.findViewById(R.id.list1);
        final TextListAdapter adapter1 = new TextListAdapter(activity, R.layout.item_text);
        // The highlight is set before the data is bound, so the first draw already marks the row.
        adapter1.setSelectedPosition(list1Position);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        list1View.setLayoutManager(layoutManager1);
        list1View.setAdapter(adapter1);
        adapter1.setData(items1);
        // Scrolling so the first visible row is two above the selection puts the selection in the
        // selection row.
        list1View.scrollToPosition(list1Position - 2);

        // Selection follows scrolling. While the list moves, the highlight tracks the nearer row;
        // once it stops, the position is stored and the list is snapped.
        list1View.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager manager = list1View.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                    int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    View view = manager.findViewByPosition(firstPosition);
                    int itemHeight = view.getHeight();
                    // Snaps to the nearer row: when more than half an item height is hidden, the
                    // selection moves one row further (+3 instead of +2). For itemHeight 100,
                    // firstPosition 4 and top -60, 400 + 60 = 460 and 460 % 100 = 60, which is over
                    // 50, so +3 is used.
                    int invisibleHeight = itemHeight * firstPosition - view.getTop();
                    if (invisibleHeight % itemHeight > itemHeight / 2) {
                        adapter1.setSelectedPosition(firstPosition + 3);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            list1Position = firstPosition + 3;
                            // Snaps forward: firstPosition+1 is brought to the top, so
                            // firstPosition+3 lands in the selection row.
                            scrollToPosition(firstPosition + 1, linearLayoutManager, list1View);
                        }
                        // notifyDataSetChanged redraws every row, which removes the old highlight.
                        adapter1.notifyDataSetChanged();
                    } else {
                        adapter1.setSelectedPosition(firstPosition + 2);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            list1Position = firstPosition + 2;
                            // Snaps back: firstPosition returns to the top, which leaves
                            // firstPosition+2 in the selection row.
                            list1View.scrollToPosition(firstPosition);
                        }
                        adapter1.notifyDataSetChanged();
                    }
                }
            }
        });

        final RecyclerView list2View = (RecyclerView) dialog.findViewById(R.id.list2);
        // With no second list its column is hidden. list2Position keeps its last value, which the
        // single callback does not use.
        if (items2 == null) {
            list2View.setVisibility(View.GONE);
        } else {
            list2View.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
            layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
            list2View.setLayoutManager(layoutManager2);

            final TextListAdapter adapter2 = new TextListAdapter(activity, R.layout.item_text);
            list2View.setAdapter(adapter2);

            adapter2.setSelectedPosition(list2Position);
            adapter2.setData(items2);
            list2View.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    RecyclerView.LayoutManager manager = list2View.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        View view = manager.findViewByPosition(firstPosition);
                        int itemHeight = view.getHeight();
                        int invisibleHeight = itemHeight * firstPosition - view.getTop();
                        // The same nearest-row rule as the first column, with the same +2 and +3
                        // offsets.
                        if (invisibleHeight % itemHeight > itemHeight / 2) {
                            adapter2.setSelectedPosition(firstPosition + 3);
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                list2Position = firstPosition + 3;
                                // layoutManager2 is used directly; it is the same manager that
                                // list2View holds.
                                scrollToPosition(firstPosition + 1, layoutManager2, list2View);
                            }
                            adapter2.notifyDataSetChanged();
                        } else {
                            adapter2.setSelectedPosition(firstPosition + 2);
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                list2Position = firstPosition + 2;
                                list2View.scrollToPosition(firstPosition);
                            }
                            adapter2.notifyDataSetChanged();
                        }
                    }
                }
            });

            // Unlike the first column, the initial scroll is done after the listener is added.
            // Both columns place the stored position two rows below the top.
            list2View.scrollToPosition(list2Position - 2);
        }

        // Confirm strips the four pads first, so the callback sees the caller's lists as they came
        // in, and it reports the positions minus 2.
        sure_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (items2 == null) {
                    items1.remove(0);
                    items1.remove(0);
                    items1.remove(items1.size() - 1);
                    items1.remove(items1.size() - 1);
                    callback.onSingleChosen(list1Position - 2);
                } else {
                    items1.remove(0);
                    items1.remove(0);
                    items1.remove(items1.size() - 1);
                    items1.remove(items1.size() - 1);
                    items2.remove(0);
                    items2.remove(0);
                    items2.remove(items2.size() - 1);
                    items2.remove(items2.size() - 1);
                    callback.onDoubleChosen(list1Position - 2, list2Position - 2);
                }
                // Set before dismissing so that the dismiss listener, which also runs for this
                // close, skips stripping the pads a second time.
                dismissedBySure = true;
                dismissDialog();
            }
        });

        // Reset for each new picker, because the flag is static and the last confirm left it true.
        dismissedBySure = false;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing any other way, such as a touch outside or cancel, strips the pads here,
                // so the caller's lists are restored either way.
                if (!dismissedBySure) {
                    if (items2 == null) {
                        items1.remove(0);
                        items1.remove(0);
                        items1.remove(items1.size() - 1);
                        items1.remove(items1.size() - 1);
                    } else {
                        items1.remove(0);
                        items1.remove(0);
                        items1.remove(items1.size() - 1);
                        items1.remove(items1.size() - 1);
                        items2.remove(0);
                        items2.remove(0);
                        items2.remove(items2.size() - 1);
                        items2.remove(items2.size() - 1);
                    }
                }
            }
        });

        dialog.show();
    }

    /**
     * Notice dialog whose close icon and confirm button both just cancel it.
     */
    public static void showCorpsRuleDialog(Context context) {
        dialog = new Dialog(context, R.style.loading_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_corps_rule);
        dialog.setCanceledOnTouchOutside(true);
        AutoUtils.autoSize(dialog.findViewById(R.id.trans_buy));
        final TextView trans_sure_buy = (TextView) dialog.findViewById(R.id.trans_sure_buy);
        ImageView trans_buy_close = (ImageView) dialog.findViewById(R.id.trans_buy_close);

        trans_buy_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        trans_sure_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Default buttons: the left one dismisses, the right one runs the given listener, and no
     * description is shown.
     */
    public static void showChooseTwoSimpleDialog(Context context, String title, View.OnClickListener onClickListener) {
        showChooseTwoFullDialog(context, title, "取消" , null, "确认",
                null, onClickListener);
    }

    public static void showChooseTwoDialog(Context context, String title, String backText, String nextText,
                                           View.OnClickListener onClickListener1, View.OnClickListener onClickListener2) {
        // Same as the full version, without a description line.
        showChooseTwoFullDialog(context, title, backText, null, nextText, onClickListener1, onClickListener2);
    }

    /**
     * Two-button confirm dialog. A null text falls back to a default label, and a null listener
     * means that button just dismisses.
     */
    public static void showChooseTwoFullDialog(Context context, String title, String backText, String desc, String nextText,
                                               View.OnClickListener onClickListener1, View.OnClickListener onClickListener2) {
        dialog = new Dialog(context, R.style.loading_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_choose_two);
        dialog.setCanceledOnTouchOutside(true);
        AutoUtils.autoSize(dialog.findViewById(R.id.choose_two_layout));
        final TextView dialog_title = (TextView) dialog.findViewById(R.id.dialog_title);
        final TextView dialog_desc = (TextView) dialog.findViewById(R.id.dialog_desc);
        final TextView dialog_clear = (TextView) dialog.findViewById(R.id.dialog_clear);
        final TextView dialog_sure = (TextView) dialog.findViewById(R.id.dialog_sure);

        if (title != null) {
            dialog_title.setText(title);
        } else {
            dialog_title.setText("标题");
        }

        if (backText != null) {
            dialog_clear.setText(backText);
        } else {
            dialog_clear.setText("取消");
        }

        if (nextText != null) {
            dialog_sure.setText(nextText);
        } else {
            dialog_sure.setText("确认");
        }

        if (desc == null) {
            dialog_desc.setVisibility(View.GONE);
        } else {
            dialog_desc.setVisibility(View.VISIBLE);
            dialog_desc.setText(desc);
        }

        // A supplied listener replaces the dismiss, so it must close the dialog itself, for
        // example with dismissDialog.
        if (onClickListener1 == null) {
            dialog_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
        } else {
            dialog_clear.setOnClickListener(onClickListener1);
        }

        if (onClickListener2 == null) {
            dialog_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
        } else {
            dialog_sure.setOnClickListener(onClickListener2);
        }

        dialog.show();
    }

    /**
     * 只能选择一个类型
     *
     * @param context
     * @param title
     * @param dataList
     */
    public static void showChooseOnlyDialog(Context context, String title, ArrayList<String> dataList,
                                            AdapterView.OnItemClickListener onItemClickListener) {
        dialog = new Dialog(context, R.style.loading_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_choose_only);
        dialog.setCanceledOnTouchOutside(true);
        AutoUtils.autoSize(dialog.findViewById(R.id.choose_only_layout));
        TextView choose_only_text = (TextView) dialog.findViewById(R.id.choose_only_text);
        choose_only_text.setText(title);
        ListView choose_only_list = (ListView) dialog.findViewById(R.id.choose_only_list);
        ChooseOnlyAdapter adapter1 = new ChooseOnlyAdapter(context, R.layout.dialog_item_choose_only);
        choose_only_list.setAdapter(adapter1);
        adapter1.setData(dataList, true);
        // Item taps go straight to the caller's listener; nothing here closes the dialog on a tap.
        choose_only_list.setOnItemClickListener(onItemClickListener);
        dialog.show();
    }


    /**
     * 创建二维码文件
     *
     * @param content    二维码内容
     * @param widthPix   图片的宽
     * @param heightPix  图片的高
     * @param logoBitmap logo的图片
     * @param filepath   图片存放路径
     */
    public static boolean createQrCodeFile(String content, int widthPix, int heightPix, Bitmap logoBitmap, String filepath) {
        try {
            // Null or empty content gives false and writes no file.
            if (content == null || "".equals(content)) {
                return false;
            }
            //配置参数
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 设置容错级别，H为最高
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix matrix = null;
            try {
                // The requested size is passed to the encoder, so the matrix is read at widthPix
                // by heightPix below.
                matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            //设置图像参数
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            //设置logo
            if (logoBitmap != null) {
                // overlayBitmap can return null, and the compress check below turns that into
                // false.
                bitmap = overlayBitmap(bitmap, logoBitmap);
            }
            // try-with-resources closes the stream on every path, including the early false
            // return.
            try (FileOutputStream out = new FileOutputStream(filepath)) {
                // Writes a JPEG at quality 100. A failed compress gives false, so the caller never
                // decodes a bad file.
                if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return false;
                }
            }
            return true;
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return false;
    }

    //把logo缩放后画到二维码中间
    private static Bitmap overlayBitmap(Bitmap qrBitmap, Bitmap logoBitmap) {
        // A null QR gives null. A null or zero-size logo returns the QR unchanged, and a zero-size
        // QR gives null.
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }
        //大小设定
        int qrWidth = qrBitmap.getWidth();
        int qrHeight = qrBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        if (qrWidth == 0 || qrHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qrBitmap;
        }
        // Scales the logo to a fifth of the QR width: a QR 800 wide and a logo 192 wide give
        // 800/5/192 ≈ 0.833, so the logo is drawn 160 px wide.
        float scaleFactor = qrWidth * 1.0f / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling around the centre, then drawing the logo centred in unscaled coordinates,
            // keeps the logo centred after scaling. The QR was drawn before the scale, so its size
            // does not change.
            canvas.scale(scaleFactor, scaleFactor, qrWidth / 2, qrHeight / 2);
            canvas.drawBitmap(logoBitmap, (qrWidth - logoWidth) / 2, (qrHeight - logoHeight) / 2, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure gives null, which createQrCodeFile reports as failure.
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

    //滚动到指定的item
    private static void scrollToPosition(int n, LinearLayoutManager lim, RecyclerView view) {
        // Works from the visible range. Targets outside it are jumped to, and targets inside it
        // are scrolled to the top by their child's offset.
        int firstItem = lim.findFirstVisibleItemPosition();
        int lastItem = lim.findLastVisibleItemPosition();
        if (n <= firstItem) {
            //跳转位置在firstItem之前，直接跳转
            view.scrollToPosition(n);
        } else if (n <= lastItem) {
            //跳转位置在firstItem和lastItem之间，把该item滑动到顶部
            int movePosition = n - firstItem;
            // Child indexes count from the first visible item, so n minus firstItem picks the
            // child for position n.
            int top = view.getChildAt(movePosition).getTop();
            // Scrolling by the child's top moves it exactly to the top edge.
            view.scrollBy(0, top);
        } else {
            //跳转位置在lastItem之后，直接跳转
            view.scrollToPosition(n);
        }
    }

    /**
     * Same pattern as the rule notice, with a different layout and close icon; both buttons only
     * cancel.
     */
    public static void showRegRiskDialog(Context context) {
        dialog = new Dialog(context, R.style.loading_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_reg_risk);
        dialog.setCanceledOnTouchOutside(true);
        AutoUtils.autoSize(dialog.findViewById(R.id.trans_buy));
        final TextView trans_sure_buy = (TextView) dialog.findViewById(R.id.trans_sure_buy);
        ImageView reg_risk_close = (ImageView) dialog.findViewById(R.id.reg_risk_close);

        reg_risk_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        trans_sure_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    //可编辑的一个dialog
    public static void showEditDialog(Context context, String title, View.OnClickListener onClickListener) {
        dialog = new Dialog(context, R.style.loading_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_edit);
        dialog.setCanceledOnTouchOutside(true);
        AutoUtils.autoSize(dialog.findViewById(R.id.dialog_edit_layout));
        final EditText name_dialog = (EditText) dialog.findViewById(R.id.edit_dialog);
        final TextView choose_only_text = (TextView) dialog.findViewById(R.id.choose_only_text);
        final TextView sure = (TextView) dialog.findViewById(R.id.sure);
        choose_only_text.setText(title);
        // Stores the typed text in inputText, closes the dialog, then calls the listener, so the
        // listener can read inputText. The view passed on is the confirm button.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputText = name_dialog.getText().toString();
                dismissDialog();
                onClickListener.onClick(v);
            }
        });
        dialog.show();
    }

    /**
     * 获取app中的目录地址
     * 外部存储可用时取getExternalFilesDir(null)的路径
     */
    public static String getAppDirPath(Context context) {
        // Uses the app's external files folder when storage is mounted and that folder resolves;
        // otherwise it uses the internal files folder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = context.getExternalFilesDir(null);
            if (dir != null) {
                return dir.getAbsolutePath();
            }
        }
        //获取不到上面的路径，就取内部存储作为缓存目录
        return context.getFilesDir().getAbsolutePath();
    }


}
