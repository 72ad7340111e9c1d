/*
 * Autolayout attribute that applies a scaled pixel value as the compound-drawable padding of
 * EditText views; other views are left untouched, and width is the default scaling base.
 */
package com.zhy.autolayout.attr;

import android.view.View;
import android.widget.EditText;

public class DrawablePaddingAttr extends AutoAttr {

    public DrawablePaddingAttr(int pxVal, int baseWidth, int baseHeight) {
        super(pxVal, baseWidth, baseHeight);
    }

    @Override
    protected int attrVal() {
        return 131072;
    }

    @Override
    protected void execute(View view, int val) {
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.setCompoundDrawablePadding(val);
        }
    }

    @Override
    protected boolean defaultBaseWidth() {
        return true;
    }
}
