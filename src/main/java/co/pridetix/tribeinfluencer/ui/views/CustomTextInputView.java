/*
 * Builds a labelled text field in code: a vertical stack of a header label, an editable field and
 * an error label, styled from XML attributes when they are given. An error shown with setError
 * tints the field red and stays until the user types non-empty text, which hides it through this
 * view's own text watcher. While the error label is visible, the focus listener leaves the tint
 * alone, so the red survives focus changes. Callers reach the inner field through the accessors or
 * through getEdtValue.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import co.pridetix.tribeinfluencer.R;

public class CustomTextInputView extends LinearLayout implements TextWatcher {

    /**
     * The three children are created in init, not inflated, and are added in the order header,
     * field, error.
     */
    TextView lblHeader;
    AppCompatEditText edtValue;

    TextView lblError;

    public CustomTextInputView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomTextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public CustomTextInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Runs from every constructor. With null attrs, as from the one-argument constructor, the
     * whole styling block is skipped: the children get only the font, padding, listeners and the
     * hidden error label.
     */
    private void init(Context context, AttributeSet attrs) {
        lblHeader = new TextView(context);
        edtValue = new AppCompatEditText(context);
        lblError = new TextView(context);

        lblHeader.setTypeface(ResourcesCompat.getFont(context,R.font.rubik_regular));
        edtValue.setTypeface(ResourcesCompat.getFont(context,R.font.rubik_regular));
        lblError.setTypeface(ResourcesCompat.getFont(context,R.font.rubik_regular));

        // A fixed id on the inner field lets it be looked up by id like a normally inflated view.
        edtValue.setId(R.id.custom_text_input_view_edittext);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputView);

            // A required field gets an asterisk on both header and hint, so a header of Name
            // becomes Name*. An empty header or hint is left unset and gets no asterisk.
            boolean required = typedArray.getBoolean(R.styleable.CustomTextInputView_requiredField, false);

            String headerText = typedArray.getString(R.styleable.CustomTextInputView_textHeader);
            if (!TextUtils.isEmpty(headerText)) {
                if (required) {
                    headerText = String.format("%s*", headerText);
                }
                lblHeader.setText(headerText);
            }

            String prefix = typedArray.getString(R.styleable.CustomTextInputView_textValue);
            edtValue.setText(prefix);

            String suffix = typedArray.getString(R.styleable.CustomTextInputView_errorColorOrSuffix);
            // The suffix is appended after the prefix set just above.
            if (suffix != null) {
                edtValue.append(suffix);
            }

            // Sizes are read as plain integers and applied in sp: 10 sp for the header and 15 sp
            // for the field when the attributes are absent.
            int headerTextSize = typedArray.getInt(R.styleable.CustomTextInputView_textHeaderSize, 10);
            int valueTextSize = typedArray.getInt(R.styleable.CustomTextInputView_textValueSize, 15);

            lblHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, headerTextSize);
            edtValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueTextSize);
            lblHeader.setTextColor(typedArray.getColor(R.styleable.CustomTextInputView_textHeaderColor, getResources().getColor(R.color.black)));
            // The field's text colour always comes from the selector resource; no attribute
            // changes it here.
            edtValue.setTextColor(getResources().getColor(R.color.selector_disabled_text_color));

            // errorColorOrSuffix is also read above as the suffix string.
            lblError.setTextColor(typedArray.getColor(R.styleable.CustomTextInputView_errorColorOrSuffix, Color.parseColor("#FF0000")));

            int inputType = typedArray.getInt(R.styleable.CustomTextInputView_inputType, InputType.TYPE_CLASS_TEXT);
            edtValue.setInputType(inputType);

            // Extra line spacing and multi-line mode apply only when the attribute value equals
            // the multi-line flag alone. A value that combines it with a class such as text does
            // not match.
            if (inputType == InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
                edtValue.setLineSpacing(getResources().getDimension(R.dimen.vertical_text_margin), 1);
                edtValue.setSingleLine(false);
            }

            if (!typedArray.getBoolean(R.styleable.CustomTextInputView_headerVisible, true)) {
                lblHeader.setVisibility(View.GONE);
            }

            String hint = typedArray.getString(R.styleable.CustomTextInputView_hint);
            if (!TextUtils.isEmpty(hint)) {
                if (required) {
                    hint = String.format("%s*", hint);
                }
                edtValue.setHint(hint);
            }

            // With no attributes, ems is Integer.MAX_VALUE, minEms is 0 and maxEms is
            // Integer.MAX_VALUE.
            edtValue.setEms(typedArray.getInt(R.styleable.CustomTextInputView_ems, Integer.MAX_VALUE));
            edtValue.setMinEms(typedArray.getInt(R.styleable.CustomTextInputView_minEms, 0));
            edtValue.setMaxEms(typedArray.getInt(R.styleable.CustomTextInputView_maxEms, Integer.MAX_VALUE));

            // These set only the initial flags; setEditTextEnabled later also changes
            // focusability, colours and tint.
            edtValue.setEnabled(typedArray.getBoolean(R.styleable.CustomTextInputView_textEnabled, true));
            edtValue.setClickable(typedArray.getBoolean(R.styleable.CustomTextInputView_textClickable, true));
        }

        // The header and error label share one left inset from the dimension resource, rounded to
        // whole pixels; the field gets none.
        lblHeader.setPadding(Math.round(getResources().getDimension(R.dimen.custom_text_input_margin)), 0, 0, 0);
        lblError.setPadding(Math.round(getResources().getDimension(R.dimen.custom_text_input_margin)), 0, 0, 0);

        this.setOrientation(LinearLayout.VERTICAL);
        this.addView(lblHeader);
        this.addView(edtValue);
        this.addView(lblError);
        // The field and header keep their own pressed and focused states instead of copying this
        // layout's state.
        edtValue.setDuplicateParentStateEnabled(false);
        lblHeader.setDuplicateParentStateEnabled(false);

        // The view watches its own field so onTextChanged can hide an error once text is entered.
        edtValue.addTextChangedListener(this);

        // Tints the field's background: accent while focused, and the enabled or disabled colour
        // when focus leaves, chosen from the field's current enabled flag.
        edtValue.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (lblError.getVisibility() != View.VISIBLE) {
                    if (!hasFocus) {
                        if (v.isEnabled()) {
                            v.getBackground().mutate().setColorFilter(ContextCompat.getColor(getContext(), R.color.color_input_enabled), PorterDuff.Mode.SRC_ATOP);
                        } else {
                            v.getBackground().mutate().setColorFilter(ContextCompat.getColor(getContext(), R.color.color_input_disabled), PorterDuff.Mode.SRC_ATOP);
                        }
                    } else {
                        v.getBackground().mutate().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
                    }
                }
            }
        });

        // Hidden last, after the listeners are set. Both the focus listener and onTextChanged
        // branch on this visibility.
        lblError.setVisibility(GONE);
    }

    /**
     * Switches editing, focus and clicks together. On disabling, the text colour changes only when
     * the field is empty, so existing text keeps its colour. The background tint always follows
     * the new state, replacing an error tint while the error label stays visible.
     */
    public void setEditTextEnabled(boolean isEnabled) {
        edtValue.setEnabled(isEnabled);

        edtValue.setFocusable(isEnabled);
        edtValue.setFocusableInTouchMode(isEnabled);
        edtValue.setClickable(isEnabled);

        if (!isEnabled) {
            if (TextUtils.isEmpty(edtValue.getText().toString()))
                edtValue.setTextColor(getResources().getColor(R.color.color_input_disabled));
        } else
            edtValue.setTextColor(getResources().getColor(R.color.color_input_enabled));

        edtValue.getBackground().mutate().setColorFilter(ContextCompat.getColor(getContext(), isEnabled ? R.color.color_input_enabled : R.color.color_input_disabled), PorterDuff.Mode.SRC_ATOP);
    }

    public CharSequence getHeaderText() {
        return lblHeader.getText();
    }

    public CharSequence getEditTextValue() {
        return edtValue.getText();
    }

    public void addTextChangeListener(TextWatcher textWatcher) {
        edtValue.addTextChangedListener(textWatcher);
    }

    /**
     * Applies to the inner field only, in both normal and touch mode; this layout's own
     * focusability is not changed.
     */
    @Override
    public void setFocusable(boolean focusable) {
        edtValue.setFocusable(focusable);
        edtValue.setFocusableInTouchMode(focusable);
    }

    /**
     * Forces the field enabled so the click listener can fire, even if it was disabled before.
     */
    public void setClickableListener(OnClickListener listener) {
        edtValue.setEnabled(true);
        edtValue.setOnClickListener(listener);
    }

    public void setText(String text) {
        edtValue.setText(text);
    }

    /**
     * Shows the message and tints the field red. The tint persists because the focus listener
     * skips tinting while the error is visible.
     */
    public void setError(String error) {
        lblError.setVisibility(VISIBLE);
        lblError.setText(error);
        edtValue.getBackground().mutate().setColorFilter(ContextCompat.getColor(getContext(), android.R.color.holo_red_dark), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clears only when the field holds text: deleting back to empty keeps the error. The
        // accent tint assumes the field is focused while typing.
        if (lblError.getVisibility() == VISIBLE && !TextUtils.isEmpty(edtValue.getText())) {
            lblError.setVisibility(GONE);
            edtValue.getBackground().mutate().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Exposes the inner field itself, so callers can change it directly.
     */
    public EditText getEdtValue() {
        return edtValue;
    }
}
