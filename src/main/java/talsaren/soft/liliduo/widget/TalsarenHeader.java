/*
 * A title bar with a left icon, a centered title and a right slot that holds either an icon or a
 * text, inflated from common_header. configure reads the keys "left", "center" and "right" from a
 * map and sets each part from the type of the value found, while a missing or null key leaves that
 * part as inflated. rightView points at the right-hand view last chosen, so callers can attach a
 * listener without knowing which kind it is.
 */
package talsaren.soft.liliduo.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.AutoRelativeLayout;

import talsaren.soft.liliduo.R;

import java.util.HashMap;

public class TalsarenHeader extends AutoRelativeLayout {
    private Context context;
    private View headerView;
    public ImageView leftIcon;
    private TextView centerText;
    public TextView rightText;
    public ImageView rightIcon;
    /**
     * Starts as rightIcon and is switched by configure to rightText when the right value is a
     * String.
     */
    public View rightView;
    private Activity activity;

    public TalsarenHeader(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TalsarenHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        headerView = inflater.inflate(R.layout.common_header, this);
        bindViews();
    }

    private void bindViews() {
        leftIcon = (ImageView) headerView.findViewById(R.id.header_left);
        centerText = (TextView) headerView.findViewById(R.id.header_center);
        rightText = (TextView) headerView.findViewById(R.id.header_right_tv);
        rightIcon = (ImageView) headerView.findViewById(R.id.header_right_img);
        this.rightView = rightIcon;
    }

    public void configure(final Activity activity, HashMap<String, Object> map) {
        this.activity = activity;
        if (map.get("left") != null) {
            // A String of any content picks the built-in back drawable, and lifting the finger
            // finishes the activity passed to configure.
            if (map.get("left") instanceof String) {
                leftIcon.setImageResource(R.drawable.back);
                // Consumes every event by returning true, dimming the icon to 30% on press and
                // restoring it on release or cancel.
                leftIcon.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                leftIcon.setAlpha(0.3f);
                                break;
                            case MotionEvent.ACTION_UP:
                                leftIcon.setAlpha(1f);
                                activity.finish();
                                break;
                            case MotionEvent.ACTION_CANCEL:
                                leftIcon.setAlpha(1f);
                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                });
            } else if (map.get("left") instanceof Integer) {
                leftIcon.setImageResource((Integer) map.get("left"));
                leftIcon.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                leftIcon.setAlpha(0.3f);
                                break;
                            case MotionEvent.ACTION_UP:
                                leftIcon.setAlpha(1f);
                                // Because onTouch returns true the normal click never fires, so it
                                // is called by hand; callOnClick exists only from API 15, so older
                                // devices get no action.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                    leftIcon.callOnClick();
                                }
                                break;
                            case MotionEvent.ACTION_CANCEL:
                                leftIcon.setAlpha(1f);
                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                });
            }
        }
        if (map.get("center") != null) {
            // The value is cast, so anything but a String throws ClassCastException.
            centerText.setText((String) map.get("center"));
        }
        if (map.get("right") != null) {
            // An Integer shows that resource as the icon and hides the text, and a String shows
            // the text and hides the icon; the chosen view's visibility itself is not changed
            // here.
            if (map.get("right") instanceof Integer) {
                rightText.setVisibility(GONE);
                rightIcon.setImageResource(Integer.valueOf(map.get("right").toString()));
                rightView = rightIcon;
            } else if (map.get("right") instanceof String) {
                rightIcon.setVisibility(GONE);
                rightText.setText((String) map.get("right"));
                rightView = rightText;
            }
        }
    }

    public void setTitle(String title) {
        centerText.setText(title);
    }
}
