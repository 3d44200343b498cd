// A stand-in for maskara's MaskEditText (com.santalu.maskara), which no registry serves: an
// EditText that lays what is typed into the layout's app:mask (slots are app:maskCharacter, "_" by
// default; e.g. "____ ____ ____ ____" or "__/__") and gives back the typed characters alone.
package com.santalu.maskara.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Only app:mask and app:maskCharacter are read here. maskara's app:maskStyle, which sets how the
 * mask shows while typing, is ignored, so every field acts the same.
 */
public class MaskEditText extends AppCompatEditText {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final String mask;
    private final char maskCharacter;
    private boolean formatting;

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        String mask = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "mask");
        String maskCharacter = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "maskCharacter");
        this.mask = mask != null ? mask : "";
        this.maskCharacter = maskCharacter != null && !maskCharacter.isEmpty() ? maskCharacter.charAt(0) : '_';
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                format(s);
            }
        });
    }

    /** The typed characters, without the mask's own characters. */
    public String getUnMasked() {
        return typed(String.valueOf(getText()));
    }

    private String typed(CharSequence text) {
        StringBuilder typed = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == maskCharacter || mask.indexOf(c) < 0) {
                typed.append(c);
            }
        }
        return typed.toString();
    }

    private void format(Editable text) {
        if (formatting || mask.isEmpty()) {
            return;
        }
        String typed = typed(text);
        StringBuilder masked = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < typed.length(); i++) {
            masked.append(mask.charAt(i) == maskCharacter ? typed.charAt(next++) : mask.charAt(i));
        }
        if (!masked.toString().contentEquals(text)) {
            formatting = true;
            text.replace(0, text.length(), masked);
            formatting = false;
        }
    }
}
