/*
 * Adds nothing to CommonEditView; it only passes the context and attributes to the parent
 * constructor.
 */
package talsaren.soft.liliduo.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The bind-card form's edit field: a CommonEditView under the name that form's layout uses.
 */
public class YellowEditView extends CommonEditView {

    public YellowEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
