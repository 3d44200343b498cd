package app.ui;

/**
 * Subclasses must provide setUp; Up-button handling comes from ToolbarFragment.
 */
public abstract class ActionFragment extends ToolbarFragment {
    public abstract void setUp();
}
