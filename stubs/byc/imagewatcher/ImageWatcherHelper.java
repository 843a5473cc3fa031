/*
 * Stands in for the helper of the image viewer library byc.imagewatcher, which no package registry
 * serves: it keeps the viewer's settings and puts one ImageWatcher over the activity's content.
 */
package byc.imagewatcher;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.List;

public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private int errorImageRes;
    private ImageWatcher.OnStateChangedListener listener;
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Context context, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper((Activity) context, loader);
    }

    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the picture at position of urls over the activity. */
    public void show(List<Uri> urls, int position) {
        if (watcher == null) {
            watcher = new ImageWatcher(activity, loader, errorImageRes, listener);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        watcher.show(position, urls.get(position));
    }
}
