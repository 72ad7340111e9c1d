/*
 * Tests edit fields for empty text through TextUtils.isEmpty, which treats null and zero-length
 * text alike; check is the negation for an EditText.
 */
package talsaren.soft.liliduo.utils;

import android.text.TextUtils;
import android.widget.EditText;

import talsaren.soft.liliduo.widget.CommonEditView;

public class EditTextUtils {

    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText());
    }

    public static boolean isEmpty(CommonEditView editView) {
        return TextUtils.isEmpty(editView.getEditText());
    }

    /**
     * True when the field holds some text.
     */
    public static boolean check(EditText editText) {
        return !isEmpty(editText);
    }
}
