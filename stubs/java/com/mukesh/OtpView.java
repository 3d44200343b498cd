// A stand-in for OtpView (com.mukesh's one-time-password field), which no registry serves: an
// EditText that takes at most itemCount characters (the layout's app:itemCount, 4 by default).
package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A plain EditText limited to itemCount characters, whereas the library's OtpView draws a separate
 * box for each item.
 */
public class OtpView extends AppCompatEditText {

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int itemCount = attrs == null ? 4
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "itemCount", 4);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
    }
}
