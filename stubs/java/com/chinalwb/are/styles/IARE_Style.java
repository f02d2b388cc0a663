// Stand-in for the ARE rich editor (com.chinalwb.are): a text style a toolbar button applies to the
// editor's text.
package com.chinalwb.are.styles;

import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;

public interface IARE_Style {

    /** Applies the style to {@code editable} between {@code start} and {@code end}. */
    void applyStyle(Editable editable, int start, int end);

    /** The toolbar button of this style. */
    ImageView getImageView();

    void setChecked(boolean checked);

    boolean getIsChecked();

    /** Wires the toolbar button's clicks to this style. */
    void setListenerForImageView(ImageView imageView);

    /** Variant for styles chosen by an alignment constant. */
    void setListenerForImageView(int align);

    /** The editor the style works on. */
    EditText getEditText();
}
