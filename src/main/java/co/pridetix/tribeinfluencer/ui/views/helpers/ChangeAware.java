/*
 * Tracks which registered tag strings currently appear in a CustomEditText and reports the active
 * ones to a listener, doing the string work on a low-priority HandlerThread. Text-watcher events,
 * setTag and removeTag post messages to the worker handler, which runs the matching handle method;
 * edits to the field go back through mainHandler, which replaces the whole text. Each replacement
 * fires afterTextChanged again, so a rescan of all tags follows every add or remove. The shared
 * state is the tags list with each tag's position and active flag.
 */
package co.pridetix.tribeinfluencer.ui.views.helpers;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import co.pridetix.tribeinfluencer.ui.views.CustomEditText;
import co.pridetix.tribeinfluencer.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * start() must have run before any watcher callback, setTag or removeTag, because workHandler
 * stays null until onLooperPrepared.
 */
public class ChangeAware extends HandlerThread implements TextWatcher, Handler.Callback {

    /**
     * Must be non-null, since every rescan and backspace pass calls it, and those calls arrive on
     * the worker thread.
     */
    OnSpanChangedListener listener;
    /**
     * Candidates in insertion order; duplicates are allowed, but add and remove act only on the
     * first match.
     */
    List<Tag> tags = new ArrayList<>();
    private CustomEditText editText;
    private boolean isUpdating = false;
    private Handler workHandler;
    private Handler mainHandler;


    private class Tag {
        String text;
        int length;
        boolean isActive;
        int startPosition;

        public boolean isActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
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

        public void setStartPosition(int startPosition) {
            this.startPosition = startPosition;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }
    }

    public interface OnSpanChangedListener {
        void onSpanChanged(List<String> spanTexts);
    }

    public static final int ON_BACKPRESS = 0;
    public static final int TAG_ADD = 1;
    public static final int TAG_REMOVE = 2;
    public static final int SET_TEXT = 3;
    public static final int AFTER_TEXT_CHANGED = 4;

    public ChangeAware(CustomEditText editText, OnSpanChangedListener listener) {
        super("EDT_WORKER", Thread.MIN_PRIORITY);
        this.editText = editText;
        this.listener = listener;

        // Created without a looper, so it posts to the constructing thread; it ignores msg.what
        // and replaces the whole text with msg.obj.
        mainHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                ChangeAware.this.editText.setText(msg.obj.toString());
            }
        };
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        // Created on the worker thread itself, so every handle method runs there, one message at a
        // time in posting order.
        workHandler = new Handler(Looper.myLooper()) {//worker message handler
            @Override
            public void handleMessage(Message msg) {
             Log.d("handle_message", msg.obj+"");
                if (msg != null) {
                    switch (msg.what) {
                        case TAG_ADD:
                            handleTagAdd(msg.obj.toString());
                            break;
                        case TAG_REMOVE:
                            handleTagRemove(msg.obj.toString());
                            break;
                        case ON_BACKPRESS:
                            handleBackPress(msg.obj.toString());
                            break;
                        case AFTER_TEXT_CHANGED:
                            handleAfterTextChange(msg.obj.toString());
                            break;
                    }
                }
            }
        };

        Log.d("worker thread", workHandler.getLooper().getThread().getName());
        Log.d("ui thread", mainHandler.getLooper().getThread().getName());
    }


    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A net loss of exactly one character, such as one backspace: deleting 'g' from 'hi #tag'
        // gives before 1 and count 0.
        if (before - count == 1) {
            String text = s.toString();
            Message msg = workHandler.obtainMessage();
            msg.what = ON_BACKPRESS;
            msg.obj = text;
            msg.sendToTarget();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires after onTextChanged for the same edit, so a backspace queues ON_BACKPRESS then
        // AFTER_TEXT_CHANGED and the listener hears twice.
        String text = s.toString();
        Message msg = workHandler.obtainMessage();
        msg.what = AFTER_TEXT_CHANGED;
        msg.obj = text;
        msg.sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
      Log.d("handle_message", msg.obj+"");
        if (msg != null) {
            switch (msg.what) {
                case TAG_ADD:
                    handleTagAdd(msg.obj.toString());
                    break;
                case TAG_REMOVE:
                    handleTagRemove(msg.obj.toString());
                    break;
                case ON_BACKPRESS:
                    handleBackPress(msg.obj.toString());
                    break;
                case AFTER_TEXT_CHANGED:
                    handleAfterTextChange(msg.obj.toString());
                    break;
            }
        }
        return true;
    }

    /**
     * Only a tag registered through addAvailableTag can be added, matched by exact string
     * equality; unknown strings are ignored.
     */
    private void handleTagAdd(String newTag) {
        String existingText = editText.getText().toString();
        for (Tag tag : tags) {
            if (tag.getText().equals(newTag)) {
                if (TextUtils.isEmpty(editText.getText())) {
                    tag.setStartPosition(existingText.length());
                } else
                    tag.setStartPosition(existingText.length() + 1);
                tag.setLength(newTag.trim().length());
                tag.setIsActive(true);

                // The new text goes to the main thread: an empty field with '#a' becomes '#a ',
                // and 'hi ' becomes 'hi #a '; that change then triggers a full rescan.
                if (TextUtils.isEmpty(editText.getText())) {
                    Message msg = mainHandler.obtainMessage();
                    msg.what = SET_TEXT;
                    msg.obj = newTag + " ";
                    msg.sendToTarget();
                } else {
                    Message msg = mainHandler.obtainMessage();
                    msg.what = SET_TEXT;
                    msg.obj = editText.getText() + newTag.trim() + " ";
                    msg.sendToTarget();
                }

                break;
            }
        }
    }

    /**
     * Rescans the whole text for every candidate, updating positions and active flags, then
     * reports the active texts in list order.
     */
    private void handleAfterTextChange(String editTextString) {
        for (int i = 0; i < tags.size(); i++) {
            Tag oldTag = tags.get(i);
            int index = getTagIndex(editTextString, oldTag.getText());
            if (index > -1) {
                oldTag.setStartPosition(index);
                oldTag.setIsActive(true);
            } else
                oldTag.setIsActive(false);
        }
        List<String> activeTags = new ArrayList<>();
        for (Tag tag : tags)
            if (tag.isActive())
                activeTags.add(tag.getText());
        listener.onSpanChanged(activeTags);
    }

    private void handleBackPress(String str) {
        // The last word is everything after the final space, or the whole string when there is
        // none.
        String lastWord = str.substring(str.lastIndexOf(' ') + 1, str.length());
        List<String> activeTags = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            Tag tag = tags.get(i);
            // A tag one character longer than the last word and starting with it has lost its
            // final character, so '#ta' deactivates '#tag'; that tag is left out of this report.
            if (tag.getText().startsWith(lastWord) && (tag.getText().length() - lastWord.length()) == 1) {
                tag.setIsActive(false);
            } else if (tag.isActive()) {
                activeTags.add(tag.getText());
            }
        }
        listener.onSpanChanged(activeTags);
    }

    private void handleTagRemove(String str) {
        String editTextString = editText.getText().toString().trim();

        for (Tag tag : tags) {
            if (tag.getText().trim().equals(str.trim())) {
                tag.setIsActive(false);
                try {
                    String newText;
                    // Cuts the tag's span out and rejoins with one space: 'hi #a there' with start
                    // 3 and length 2 gives 'hi' + ' ' + 'there' = 'hi there'; at start 0 the
                    // remainder is just trimmed.
                    if (tag.getStartPosition() > 0)
                        newText = editTextString.substring(0, tag.getStartPosition()).trim() + " " + editTextString.substring(tag.getStartPosition() + tag.getLength(), editTextString.length()).replaceFirst(" ", "");
                    else
                        newText = editTextString.substring(tag.getStartPosition() + tag.getLength(), editTextString.length()).trim();
                    Message msg = mainHandler.obtainMessage();
                    msg.what = SET_TEXT;
                    msg.obj = newText;
                    msg.sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
        }
    }

    // Finds an occurrence of the word that ends at a space or at the end of the text
    private int getTagIndex(String text, String word) {
        // Trace for text '#ab #a' and word '#a': the match at 0 is followed by 'b', so the search
        // resumes at 1 and finds 4, which reaches the end, so 4 is returned. Text shorter than two
        // characters skips the loop and returns -1.
        int pos = -1;
        for (int i = 0; i < text.length() - 1; ) {
            pos = text.indexOf(word, i);
            if (pos == -1)
                break;
            i = pos + 1;
            if (word.length() + pos >= text.length() || text.charAt(word.length() + pos) == ' ')
                break;
        }
        return pos;
    }

    /**
     * Posts the add to the worker; the tag must already be registered through addAvailableTag.
     */
    public void setTag(String tag) {
        Message msg = workHandler.obtainMessage();
        msg.what = TAG_ADD;
        msg.obj = tag;
        msg.sendToTarget();
    }

    /**
     * Registers a candidate that stays inactive until a rescan finds it; this runs on the caller's
     * thread, not the worker.
     */
    public void addAvailableTag(String newTag) {
        Tag tag = new Tag();
        tag.setText(newTag.trim());
        tag.setLength(newTag.trim().length());
        tags.add(tag);
    }

    public void removeTag(String tag) {
        Message msg = workHandler.obtainMessage();
        msg.what = TAG_REMOVE;
        msg.obj = tag;
        msg.sendToTarget();
    }
}
