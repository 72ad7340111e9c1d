/*
 * Receives each picker value as it changes, before any confirmation.
 */
package talsaren.soft.liliduo.widget.timepick;

import java.util.Date;

public interface OnPickerChangeListener {
    void onPickerChanged(Date date);
}
