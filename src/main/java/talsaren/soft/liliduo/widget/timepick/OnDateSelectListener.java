/*
 * Receives the date the user confirmed in DatePickerDialog.
 */
package talsaren.soft.liliduo.widget.timepick;

import java.util.Date;

public interface OnDateSelectListener {
    void onDateSelected(Date date);
}
