/*
 * Provides the concrete binding for the location-selection layout, which has no expressions to
 * evaluate. The constructor maps two view slots, the root LinearLayout and the map container found
 * by its id. It then schedules one rebind, and that rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldaza.app.R;

public class SelectLocationBindingImpl extends SelectLocationBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Places the map view at slot 1 by its id, leaving slot 0 for the root.
    sViewsWithIds.put(R.id.map, 1);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SelectLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots, matching the indexes read in the private constructor: 0 for the root and 1 for
    // the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SelectLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Apart from the initial all-ones value, 0x2 is the only bit this class ever sets, and
        // executeBindings clears it without acting on it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the single variable id accepted; every other id reports false.
    if (5 == variableId) {
      setViewModel((com.meldaza.app.ui.lababak.LababakViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.meldaza.app.ui.lababak.LababakViewModel ViewModel) {
    // Stores the view model without marking anything dirty, since no view in this layout reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound here, so the pass only clears the flags, which keeps hasPendingBindings
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
