/*
 * Static data-binding adapters that map XML attributes onto view calls: visibility, a top compound
 * drawable, left padding, image loading from a URL or file path, text, a text-change callback and
 * the input type. The text-watcher adapter keeps the currently attached watcher in a view tag, so
 * rebinding swaps watchers instead of adding more.
 */
package me.nereo.smartcommunity.binding;

import android.databinding.BindingAdapter;
import android.databinding.adapters.ListenerUtil;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import me.nereo.smartcommunity.R;
import me.nereo.smartcommunity.utils.BitmapUtilsKt;
import me.nereo.smartcommunity.widgets.OnTextChangeListener;

public class BindingAdapters {
    @BindingAdapter("showHide")
    public static void showHide(View view, boolean show) {
        // false maps to GONE, not INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("drawableTop")
    public static void setDrawableTop(TextView view, Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    @BindingAdapter("paddingLeft")
    public static void setPaddingLeft(View view, int value) {
        // Replaces only the left padding and reads the current top, right and bottom so they stay
        // as they are; for example, padding (0,8,4,8) with value 16 becomes (16,8,4,8).
        view.setPadding(value, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        // A url equal to "add1" shows the take-photo drawable instead of loading anything;
        // TextUtils.equals is null-safe, so a null url falls through to the loader.
        if (TextUtils.equals(url, "add1")) {
            view.setImageResource(R.drawable.icon_take_photo);
            return;
        }
        BitmapUtilsKt.loadImageFromUrl(url, view);
    }

    @BindingAdapter("imageFile")
    public static void loadImageFile(ImageView view, String filepath) {
        // A null or empty path returns early and leaves whatever image the view already shows.
        if (TextUtils.isEmpty(filepath)) return;
        BitmapUtilsKt.loadImageFromFile(new File(filepath), view);
    }

    @BindingAdapter("bindText")
    public static void intTextValue(EditText editText, String value) {
        // setText notifies any attached TextWatcher, so a listener bound through bindTextWatcher
        // also receives values pushed here.
        editText.setText(value);
    }


    @BindingAdapter("bindTextWatcher")
    public static void setOnTextChange(EditText editText, final OnTextChangeListener listener) {
        // A null listener yields a null watcher, which clears the tracked watcher below without
        // adding a new one.
        TextWatcher newValue = listener == null ? null : new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                listener.onTextChange(text.toString());
            }
        };

        // trackListener stores newValue under the R.id.textWatcher tag and returns what was stored
        // before. Removing that old watcher keeps repeated bindings from stacking up callbacks.
        TextWatcher oldValue =
                ListenerUtil.trackListener(editText, newValue, R.id.textWatcher);
        if (oldValue != null) {
            editText.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            editText.addTextChangedListener(newValue);
        }
    }

    @BindingAdapter("inputMethod")
    public static void setInputMethod(EditText editText, String method) {
        // Matching ignores case; any other value, including null, leaves the input type unchanged.
        if ("text".equalsIgnoreCase(method)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if ("phone".equalsIgnoreCase(method)) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        }
    }

}
