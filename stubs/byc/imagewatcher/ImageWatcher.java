/*
 * Stands in for the image viewer library byc.imagewatcher, which no package registry serves. A small
 * replacement written from this app's calls: a full-screen view over the activity that shows one
 * picture loaded through a Loader (the error image when loading fails) and closes on tap or back.
 */
package byc.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public class ImageWatcher extends FrameLayout {
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    /** Loads the picture at uri and reports through the callback. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clickedImageView, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    private final ImageView imageView;
    private final Loader loader;
    private final int errorImageRes;
    private final OnStateChangedListener listener;
    private OnBackPressedCallback backCallback;
    private int position;
    private Uri uri;

    ImageWatcher(Context context, Loader loader, int errorImageRes, OnStateChangedListener listener) {
        super(context);
        this.loader = loader;
        this.errorImageRes = errorImageRes;
        this.listener = listener;
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> hide());
        if (context instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(false) {
                @Override
                public void handleOnBackPressed() {
                    hide();
                }
            };
            ((ComponentActivity) context).getOnBackPressedDispatcher().addCallback((ComponentActivity) context, backCallback);
        }
    }

    void show(int position, Uri uri) {
        this.position = position;
        this.uri = uri;
        imageView.setImageDrawable(null);
        setVisibility(VISIBLE);
        bringToFront();
        setBackEnabled(true);
        loader.load(getContext(), uri, new LoadCallback() {
            @Override
            public void onResourceReady(Drawable resource) {
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (errorImageRes != 0) {
                    imageView.setImageResource(errorImageRes);
                } else {
                    imageView.setImageDrawable(errorDrawable);
                }
            }
        });
        notifyState(1f, STATE_ENTER_DISPLAYING);
    }

    /** Closes the viewer; does nothing when it is not showing. */
    public void hide() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        setVisibility(GONE);
        setBackEnabled(false);
        notifyState(0f, STATE_EXIT_HIDING);
    }

    private void setBackEnabled(boolean enabled) {
        if (backCallback != null) {
            backCallback.setEnabled(enabled);
        }
    }

    private void notifyState(float value, int actionTag) {
        if (listener != null) {
            listener.onStateChangeUpdate(this, imageView, position, uri, value, actionTag);
            listener.onStateChanged(this, position, uri, actionTag);
        }
    }
}
