/*
 * Text field that hands tag handling to a ChangeAware helper, which setSpanListener creates,
 * registers as a text watcher and starts. The tag methods only forward to that helper and
 * onDestroy calls its quit, so each of them requires setSpanListener to have run first.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import co.pridetix.tribeinfluencer.ui.views.helpers.ChangeAware;

import java.util.ArrayList;
import java.util.List;

public class CustomEditText extends EditText implements TextWatcher {

    List<Tag> tags = new ArrayList<>();
    boolean changedInternally;
    private ChangeAware changeHandler;
    ChangeAware.OnSpanChangedListener listener;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSpanListener(ChangeAware.OnSpanChangedListener l) {
        listener = l;
        // Each call creates a new helper that watches this field and reports span changes to the
        // listener passed in.
        changeHandler = new ChangeAware(this, l);
        addTextChangedListener(changeHandler);
        changeHandler.start();
    }

    public void setTag(String tag) {
        // This overload takes a String, so string arguments come here rather than to
        // View.setTag(Object).
        changeHandler.setTag(tag);
    }

    public void addAvailableTag(String tag) {
        changeHandler.addAvailableTag(tag);
    }

    public void removeTag(String tag) {
        changeHandler.removeTag(tag);
    }

    /**
     * A clickable span drawn without an underline; its click does nothing.
     */
    public class ClickSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {

        }
    }

    /**
     * Describes one tag by its text, start offset and length, plus an active flag.
     */
    private class Tag {
        String text;
        int startPosition;
        int length;
        boolean isActive;

        public boolean isActive() {
            return isActive;
        }

        public void setIsActive(boolean active) {
            isActive = active;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getStartPosition() {
            return startPosition;
        }

        public void setStartPosition(int position) {
            startPosition = position;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }
    }

    /* HELPERS */

    private int getTagIndex(String text, String tag) {
        // Finds the first occurrence of tag that is followed by a space or that runs to the end of
        // text, or returns -1. Example: text "hi @ann @an x" with tag "@an" first matches at 3,
        // where 'n' follows, then matches at 8, where a space follows, so 8 is returned. A later
        // search that finds nothing also returns -1, and empty text returns -1 without searching.
        int lastIndex = 0;
        int wordIndex = -1;
        while (lastIndex < text.length() - 1) {
            wordIndex = text.indexOf(tag, lastIndex);

            if (wordIndex > -1) {
                lastIndex = wordIndex + 1;
            } else {
                break;
            }

            int end = wordIndex + tag.length();
            // A match that reaches the end of the text is accepted as it is.
            if (end >= text.length()) break;

            if (text.charAt(end) == ' ') {
                break;
            }
        }
        return wordIndex;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void onDestroy() {
        // The helper's quit is called here, so this must run after setSpanListener.
        changeHandler.quit();
    }

}
