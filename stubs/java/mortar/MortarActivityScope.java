package mortar;

import android.os.Bundle;

import dagger.ObjectGraph;

/**
 * Stand-in for Mortar's activity scope (the served mortar has another API): saves its presenters'
 * state into the activity's bundle and hands it back to them after the activity is recreated.
 */
public class MortarActivityScope extends MortarScope {

  private static final String MORTAR_STATE = "mortar";

  private Bundle savedState;

  MortarActivityScope(String name, MortarScope parent, ObjectGraph objectGraph) {
    super(name, parent, objectGraph);
  }

  public void onCreate(Bundle savedInstanceState) {
    savedState = savedInstanceState == null ? null : savedInstanceState.getBundle(MORTAR_STATE);
  }

  public void onSaveInstanceState(Bundle outState) {
    Bundle state = new Bundle();
    save(state);
    outState.putBundle(MORTAR_STATE, state);
  }

  @Override Bundle getSavedState() {
    return savedState;
  }
}
