/*
 * A labelled text field built from XML attributes: a title on the left and an EditText with a
 * hint, an optional length limit and an input mode. The constructor reads the attributes into
 * fields, then inflates view_common_edit into this layout and applies them in bindViews, so the
 * fields must be set before initView runs. Callers read and write the text through getEditText and
 * setEditText.
 */
package talsaren.soft.liliduo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import talsaren.soft.liliduo.R;

public class CommonEditView extends AutoLinearLayout {

    private View view;
    private Context context;
    private String title;
    private String hint;
    /**
     * 0 means no length limit.
     */
    private int maxLength = 0;
    /**
     * 0 plain text, 1 number, 2 password.
     */
    private int inputType = 0;
    private TextView titleView;
    private EditText editView;

    public CommonEditView(Context context) {
        this(context, null);
    }

    public CommonEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes are read by index: 0 title, 1 hint, 2 maxLength, 3 inputType. The order must
        // match R.styleable.CommonEditView.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonEditView);
        title = typedArray.getString(0);
        hint = typedArray.getString(1);
        String maxLength = typedArray.getString(2);
        // Read as a string and parsed, so a non-numeric maxLength throws NumberFormatException
        // during inflation.
        if (maxLength != null) {
            this.maxLength = Integer.parseInt(maxLength);
        }
        String inputType = typedArray.getString(3);
        // Any value other than "num" or "pass" leaves the default 0, plain text.
        if (inputType == null) {
            this.inputType = 0;
        } else if ("num".equals(inputType)) {
            this.inputType = 1;
        } else if ("pass".equals(inputType)) {
            this.inputType = 2;
        }
        typedArray.recycle();
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with this as the root, so the layout's views become children of this view and
        // the lookups on the returned view find them.
        view = inflater.inflate(R.layout.view_common_edit, this);
        bindViews();
    }

    private void bindViews() {
        titleView = (TextView) view.findViewById(R.id.text_edit_left);
        editView = (EditText) view.findViewById(R.id.text_edit_context);
        if (maxLength != 0) {
            editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        titleView.setText(title);
        editView.setHint(hint);

        if (inputType == 1) {
            editView.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == 2) {
            // The password variation together with the transformation method masks the typed
            // characters.
            editView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public String getEditText() {
        return editView.getText().toString();
    }

    public void setEditText(String editText) {
        editView.setText(editText);
    }
}
