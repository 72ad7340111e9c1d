/*
 * Inflates a menu layout with three buttons, fills them from the name list, and wraps the view in
 * a focusable, full-width popup that callers show and dismiss.
 */
package talsaren.soft.liliduo.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import talsaren.soft.liliduo.R;

import java.util.List;

/**
 * Bottom menu with one button per name: btn_one, btn_two, btn_three in the order of the list.
 * Buttons without a name are hidden; a click goes to the caller's listener.
 */
public class ChooseMenuWindow {

    private final PopupWindow popup;

    public ChooseMenuWindow(Activity activity, List<String> names, View.OnClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.window_choose_menu, null);
        int[] ids = {R.id.btn_one, R.id.btn_two, R.id.btn_three};
        // Names beyond the third are ignored, and with two names btn_three is hidden. All shown
        // buttons share one listener, so it must tell them apart by view id.
        for (int i = 0; i < ids.length; i++) {
            Button button = (Button) view.findViewById(ids[i]);
            if (i < names.size()) {
                button.setText(names.get(i));
                button.setOnClickListener(listener);
            } else {
                button.setVisibility(View.GONE);
            }
        }
        // The width matches the parent and the height wraps the buttons; the last argument makes
        // the popup focusable.
        popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // A touch outside the popup is delivered to it, which lets it close on such a touch.
        popup.setOutsideTouchable(true);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popup.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popup.dismiss();
    }
}
