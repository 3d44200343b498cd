package app.ui;

/**
 * Subclasses must provide goToNextStep; Up-button handling comes from ToolbarFragment.
 */
public abstract class ActionFragment extends ToolbarFragment {
    public abstract void goToNextStep();
}
