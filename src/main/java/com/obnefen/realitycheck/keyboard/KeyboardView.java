/*
 * Provides a numeric on-screen keypad used in place of the system soft keyboard for registered
 * EditText fields. Each registered field gets touch, long-click and focus listeners: a touch or
 * focus change makes it the dispatcher's target, focus gain shows the keypad and focus loss hides
 * it. Key buttons forward their label text, the separator, OK or delete to the shared
 * CustomKeyboardInputDispatcher, which edits the field targeted last. Visibility changes of the
 * keypad itself go to an optional listener.
 */
package com.obnefen.realitycheck.keyboard;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.realitycheck.databinding.KeyboardLayoutBinding;

import java.text.DecimalFormatSymbols;

public class KeyboardView extends LinearLayout {

    private KeyboardLayoutBinding viewBinding;
    /**
     * One dispatcher serves every registered field; its target is replaced on each touch or focus
     * change, so keys act on the field touched or focused most recently.
     */
    private CustomKeyboardInputDispatcher inputDispatcher = new CustomKeyboardInputDispatcher();
    private ValueCallback<Integer> keyboardVisibilityListener;

    public KeyboardView(Context context) {
        super(context);
        init(context);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        viewBinding = KeyboardLayoutBinding.inflate(inflater, this, true);

        // Each digit button sends its own label, so labels must be single digits matching a
        // KeyEvent KEYCODE_ name, e.g. "5" resolves to KEYCODE_5.
        setupNumberInput(viewBinding.numPad1);
        setupNumberInput(viewBinding.numPad2);
        setupNumberInput(viewBinding.numPad3);
        setupNumberInput(viewBinding.numPad4);
        setupNumberInput(viewBinding.numPad5);
        setupNumberInput(viewBinding.numPad6);
        setupNumberInput(viewBinding.numPad7);
        setupNumberInput(viewBinding.numPad8);
        setupNumberInput(viewBinding.numPad9);
        setupNumberInput(viewBinding.numPad0);

        // On OK button click move focus out and submit keyboard data
        viewBinding.numPadOkButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDispatcher.onOkPressed();
            }
        });


        // The separator key shows the default locale's decimal separator, e.g. ',' under a German
        // locale and '.' under an English one, and its click sends that same text.
        viewBinding.numPadSeparator.setText(
                String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator())
        );
        viewBinding.numPadSeparator.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDispatcher.onSeparatorInput(viewBinding.numPadSeparator.getText().toString());
            }
        });

        viewBinding.numPadDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDispatcher.onDeletePressed();
            }
        });
    }

    public void setDecimalSeparatorVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the key's space in the layout, so the other keys do not
        // shift when the separator is hidden.
        viewBinding.numPadSeparator.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Set the listener that is called when the keyboard visibility is changed.
     *
     * @param keyboardVisibilityListener value of {@value View#GONE} if the keyboard is gone
     *                                   or {@value View#VISIBLE} if the keyboard is visible.
     */
    public void setKeyboardVisibilityListener(@NonNull ValueCallback<Integer> keyboardVisibilityListener) {
        this.keyboardVisibilityListener = keyboardVisibilityListener;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The listener is notified only about the visibility of the current custom keyboard root view
        if(changedView.getId() == getId()) {
            if (keyboardVisibilityListener != null) {
                keyboardVisibilityListener.onReceiveValue(visibility);
            }
        }
    }

    private void setupNumberInput(TextView inputButton) {
        inputButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDispatcher.onNumberInput(inputButton.getText().toString());
            }
        });
    }

    public void registerEditText(EditText editText, @Nullable View.OnFocusChangeListener onFocusChangeListener) {
        editText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(v instanceof EditText) {
                    ((EditText)v).setSelection(0, ((EditText)v).getText().length());
                }

                // Returning true consumes the long click so the default long-press handling does
                // not run; the whole text is selected instead.
                return true;
            }
        });
        editText.setOnTouchListener(getOnTouchListener());
        editText.setOnFocusChangeListener(getOnFocusChangedListener(onFocusChangeListener));
    }

    public OnTouchListener getOnTouchListener() {
        return new OnTouchListener() {
            @Override
            public boolean onTouch(@Nullable View v, MotionEvent event) {
                // The cast assumes this listener is attached only to EditText views, as
                // registerEditText does; on any other view type it throws ClassCastException.
                EditText editText = (EditText) v;
                inputDispatcher.setFocusedEditText(editText);

                // Disables showing editTexts IME + copy/paste dialog
                int inputType = editText.getInputType();
                // With TYPE_NULL the field handles the touch, taking focus and placing the cursor,
                // without opening the system soft keyboard; the original input type is restored
                // right after.
                editText.setInputType(InputType.TYPE_NULL);
                editText.onTouchEvent(event);
                editText.setInputType(inputType);
                // Selecting all leaves the selection start at 0, so the dispatcher clears the
                // field on the next digit or separator and new input replaces the old value.
                editText.selectAll();

                return true;
            }
        };
    }

    public OnFocusChangeListener getOnFocusChangedListener(@Nullable OnFocusChangeListener nullableCallback) {
        return new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(v instanceof EditText) {
                    inputDispatcher.setFocusedEditText((EditText) v);
                    ((EditText)v).setCursorVisible(hasFocus);
                }
                // GONE on focus loss removes the keypad from the layout; a change of visibility is
                // reported through onVisibilityChanged before the caller's callback runs.
                KeyboardView.this.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                if(nullableCallback != null) {
                    nullableCallback.onFocusChange(v, hasFocus);
                }
            }
        };
    }
}
