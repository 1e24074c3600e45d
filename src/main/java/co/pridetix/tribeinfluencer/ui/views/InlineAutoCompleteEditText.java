/*
 * Shows an inline completion inside a text field. As the user types, the rest of the first list
 * entry that starts with the typed text, ignoring case, is appended in a dimmer colour after the
 * cursor. The watcher keeps the field's text equal to the input followed by mSuggestion. It
 * recovers the input by cutting that suffix off and rewrites the text on every change.
 * setSuggestions must be called to attach the watcher. autoCompleteSuggestion then commits the
 * shown suffix and swaps in the list's own casing when the result matches an entry.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import co.pridetix.tribeinfluencer.R;

import java.util.ArrayList;
import java.util.List;

public class InlineAutoCompleteEditText extends DismissEditText {
    private static final String TAG = "InlineAutoCompleteEditText";

    private int mInputTextColor;
    private int mSuggestionTextColor;
    private final String DEFAULT_INPUT_COLOR = "#ffffff";
    private final String DEFAULT_SUGGESTION_COLOR = "#70ffffff";
    private String mSuggestion = "";
    private AutoTextWatcher mTextWatcher;
    private List<String> mSuggestions = new ArrayList<>();

    /**
     * Its own setText calls would fire it again, so it detaches itself while editing. It relies on
     * mSuggestion always being the suffix currently shown after the input.
     */
    private class AutoTextWatcher implements TextWatcher {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        public void afterTextChanged(Editable s) {}

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            InlineAutoCompleteEditText.this.removeTextChangedListener(this); //Prevent infinite loop

            // Example: the field shows "Mal" plus the suggestion "e". Typing "x" at the cursor
            // gives "Malxe", whose length 5 minus 1 leaves the input "Malx". Its suggestion is
            // looked up again from scratch.
            if (s.length() - mSuggestion.length() > 0) {
                String input = s.toString().substring(0, s.length() - mSuggestion.length());
                mSuggestion = findSuggestion(input);
                if (mSuggestion.length() != 0) {
                    String text = input + mSuggestion;
                    setText(getMultiColorSpannable(text, input.length()));
                } else {
                    setText(input); //No suggestion, just set the input
                }

                //restore cursor position
                setSelection(input.length());
            } else {
                // Reached when the text is no longer than the suggestion, for example after every
                // typed character is deleted. Both are reset so the next keystroke starts a fresh
                // lookup.
                mSuggestion = "";
                setText("");
            }
            // Reattached only after all of its own setText calls, so those edits are not
            // reprocessed.
            InlineAutoCompleteEditText.this.addTextChangedListener(this);
        }
    }

    public InlineAutoCompleteEditText(Context context) {
        super(context);
        init();
    }

    public InlineAutoCompleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        init();
    }

    /**
     * Colours missing from XML stay 0, which init treats as unset and replaces with the defaults.
     */
    public InlineAutoCompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.InlineAutoCompleteEditText, defStyleAttr, 0
        );

        String inputText = a.getString(R.styleable.InlineAutoCompleteEditText_inputTextColor);
        if (inputText != null) {
            mInputTextColor = Color.parseColor(inputText);
            setTextColor(Color.parseColor(inputText));
        }

        String suggestionText = a.getString(R.styleable.InlineAutoCompleteEditText_suggestionTextColor);
        if (suggestionText != null) {
            mSuggestionTextColor = Color.parseColor(suggestionText);
        }

        String hint = a.getString(R.styleable.InlineAutoCompleteEditText_hintText);
        if (hint != null) {
            setHint(hint);
        }

        init();
        a.recycle();
    }

    private void init() {
        if (mInputTextColor == 0) {
            mInputTextColor = Color.parseColor(DEFAULT_INPUT_COLOR);
            setTextColor(Color.parseColor(DEFAULT_INPUT_COLOR));
        }

        if (mSuggestionTextColor == 0) {
            mSuggestionTextColor = Color.parseColor(DEFAULT_SUGGESTION_COLOR);
        }

        // The watcher is created here but only attached by setSuggestions, so no completion
        // happens until a list is given.
        mTextWatcher = new AutoTextWatcher();
    }

    /**
     * getText already ends with the suggestion, so this doubles it. For example "Male" becomes
     * "Malee". While that setText runs, the watcher still sees the old mSuggestion "e", strips one
     * character back to "Male", finds an empty remainder and writes "Male". mSuggestion is then
     * cleared.
     */
    public void autoCompleteSuggestion() {
        if (!mSuggestion.isEmpty()) {
            String text = getText() + mSuggestion;
            setText(text); //append the suggestion
            mSuggestion = "";
            // Restores the list's casing. Typing "mal" and committing "e" gives "male", which is
            // replaced by the entry "Male".
            if (isInputValid()) {
                setText(getFormattedString());
            }
        }
    }

    /**
     * Exact, case-insensitive comparison of the whole text against every entry. It returns false
     * for an empty list.
     */
    public boolean isInputValid() {
        for (String suggestion: mSuggestions) {
            if (suggestion.toLowerCase().equals(getText().toString().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first entry equal to the text ignoring case, or null when none match.
     * autoCompleteSuggestion calls it only after isInputValid has returned true.
     */
    public String getFormattedString() {
        for (String suggestion: mSuggestions) {
            if (suggestion.toLowerCase().equals(getText().toString().toLowerCase())) {
                return suggestion;
            }
        }

        return null;
    }

    /**
     * Only the stored value changes. It affects spans built after this call, not the text already
     * shown or the plain text colour.
     */
    public void setInputTextColor(int inputTextColor) {
        mInputTextColor = inputTextColor;
    }

    public void setSuggestionColor(int suggestionTextColor) {
        mSuggestionTextColor = suggestionTextColor;
    }

    /**
     * The caller's list is kept by reference, not copied. Removing before adding keeps exactly one
     * watcher attached however often this is called.
     */
    public void setSuggestions(List<String> strings) {
        mSuggestions = strings;
        removeTextChangedListener(mTextWatcher); //Remove previous
        addTextChangedListener(mTextWatcher);
    }

    /**
     * List order decides ties: the first entry with the prefix wins, and only its remainder is
     * returned. Example: "fe" against ["Female", "Male"] gives "male".
     */
    private String findSuggestion(String input) {
        for (String suggestion : mSuggestions) {
            if (suggestion.toLowerCase().startsWith(input.toLowerCase())) {
                return suggestion.substring(input.length());
            }
        }
        return "";
    }

    /**
     * Indices 0 to inputLength get the input colour and the rest get the suggestion colour.
     * inputLength must not exceed the string length.
     */
    public Spannable getMultiColorSpannable(String entireString, int inputLength) {
        Spannable outputSpan = new SpannableString(entireString);
        outputSpan.setSpan(new ForegroundColorSpan(mInputTextColor), 0, inputLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        outputSpan.setSpan(new ForegroundColorSpan(mSuggestionTextColor), inputLength, outputSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return outputSpan;
    }
}
