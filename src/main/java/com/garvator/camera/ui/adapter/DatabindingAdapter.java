package com.garvator.camera.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garvator.camera.utils.DimenUtil;

/**
 * Binding adapters used by the generated binding classes.
 */
public class DatabindingAdapter {

    public static class DrawableBindingAdapter {

        /** Puts the drawable resId, sized widthDp x heightDp, under the text; other sides stay. */
        public static void drawableBottom(TextView view, int resId, int widthDp, int heightDp) {
            // resId 0 gives no drawable, which clears the bottom side.
            Drawable drawable = resId == 0 ? null : ContextCompat.getDrawable(view.getContext(), resId);
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // here or it stays invisible.
                drawable.setBounds(0, 0, DimenUtil.dp2px(view.getContext(), widthDp),
                        DimenUtil.dp2px(view.getContext(), heightDp));
            }
            // Reuses the current left, top and right drawables so only the bottom one changes.
            Drawable[] d = view.getCompoundDrawables();
            view.setCompoundDrawables(d[0], d[1], d[2], drawable);
        }
    }
}
