package com.garvator.camera.ui.mime.launcher;

/**
 * Splash logic: once consent is there (stored or just given) the screen moves on to the main
 * screen; the view starts the SDK on the way.
 */
public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        // There are no further checks here: it hides loading, then moves straight on to the main
        // screen.
        view.hideLoading();
        view.toMain();
    }
}
